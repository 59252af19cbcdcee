/*
 * Shows material3's OutlinedTextField for Java callers with a plain string label, which becomes a
 * Text composable in the label slot; parameters not passed here keep material3's defaults.
 */
package unnamed

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/** Java access to material3's OutlinedTextField with a plain text label. */
object TextFields {
    @Composable
    @JvmStatic
    fun outlinedTextField(
        value: String,
        onValueChange: (String) -> Unit,
        label: String,
        modifier: Modifier? = Modifier,
        isError: Boolean,
        singleLine: Boolean = true,
        keyboardOptions: KeyboardOptions,
        keyboardActions: KeyboardActions,
        textStyle: TextStyle,
    ) {
        // A null modifier falls back to the empty Modifier; value is shown exactly as given, so
        // the caller must feed each onValueChange result back in as the next value.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier ?: Modifier,
            textStyle = textStyle,
            label = { Text(label) },
            isError = isError,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
        )
    }
}
