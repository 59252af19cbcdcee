/*
 * Wraps Material 3's OutlinedTextField as a full-width, single-line password input whose masking
 * and eye icon both follow one visibility flag. The field keeps no state of its own: the text and
 * the flag come in as parameters and every change leaves through the callbacks, so the caller must
 * store both and pass them back on the next composition.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

/** The password fields of the protect dialog (ContentDetailsLambda mode 0). */
object PasswordFields {
    /**
     * A one-line password field labelled [label]; [visible] shows the typed characters, the eye
     * button calls [onToggleVisible]; [isError] marks it; [focusRequester], when given, lets the
     * dialog focus it.
     */
    @Composable
    @JvmStatic
    fun passwordField(
        label: String,
        value: String,
        onValueChange: (String) -> Unit,
        visible: Boolean,
        onToggleVisible: () -> Unit,
        isError: Boolean,
        focusRequester: FocusRequester? = null
    ) {
        // The padding is set before the optional focus requester, so both modifier branches share
        // the same width and inset.
        val base = Modifier.fillMaxWidth().padding(horizontal = 24.dp)
        // The Password keyboard type only changes the keyboard offered; the masking comes from the
        // visual transformation alone.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = if (focusRequester != null) base.focusRequester(focusRequester) else base,
            label = { Text(label) },
            trailingIcon = {
                IconButton(onClick = onToggleVisible) {
                    // The icon swaps with the visible flag, and the null content description
                    // leaves it without a spoken label.
                    Icon(if (visible) AppIcons.hidePasswordIcon.value else AppIcons.showPasswordIcon.value, null)
                }
            },
            isError = isError,
            visualTransformation = if (visible) VisualTransformation.None else PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            singleLine = true
        )
    }
}
