/*
 * Shows the password dialog only while the view model holds a request, inside a replace group, so
 * the remembered text is dropped once the request is gone. Both answers clear the typed text
 * before handing the entry, or null, to the view model.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import io.github.brirovio.pdfcraft.R

/**
 * The prompt for an encrypted PDF's password ([DocumentViewModel.passwordRequest]): the file's
 * name, the password field (marked when the last entry was wrong or empty), Open submits the
 * entry and Cancel answers null ([DocumentViewModel.submitPassword]).
 */
object PasswordPrompt {
    @JvmStatic
    fun show(viewModel: DocumentViewModel, composer: Composer) {
        val request = viewModel.passwordRequest.value
        composer.startReplaceGroup(1416604811)
        if (request != null) {
            // Composer.Empty marks the first pass through this group, so the state is created once
            // and then reused.
            var value = composer.rememberedValue()
            if (value === Composer.Empty) {
                value = mutableStateOf("")
                composer.updateRememberedValue(value)
            }
            @Suppress("UNCHECKED_CAST")
            val password = value as MutableState<String>
            val content = composableLambdaInstance(1416604812, true, { _: Any?, c: Composer, _: Int ->
                ComponentsKt.drawCaption(Res.string(if (request.wrong) R.string.password_wrong else R.string.password_needed), c, 0)
                ComponentsKt.drawTextField(password.value, { text: String -> password.value = text }, Res.string(R.string.protect_password),
                    null, request.wrong, true, KeyboardSettings.keyboardOptions(7, 7, 115), null, null, c, 1769472, 392)
            })
            // Clearing first means a prompt shown again after a wrong password starts empty.
            val answer = { entry: String? -> password.value = ""; viewModel.submitPassword(entry) }
            ComponentsKt.drawDialog({ answer(null) }, request.file.name, Res.string(R.string.action_open), { answer(password.value) },
                true, null, null, false, false, content, composer, 0, 96)
        }
        composer.endReplaceGroup()
    }
}
