package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * Trailing switch of a settings row: 0 form suggestions, 1 keep the screen on, 2 keyboard
 * shortcuts, 3 status bar in documents. Switching it does what a tap on the row does (the
 * ViewerActionCallback of the same setting: flip, publish, store).
 */
class SettingTrailing(private val viewModel: DocumentViewModel, private val index: Int) : Function3<Any?, Composer, Int, Unit> {

    private fun state(): MutableState<Boolean> = when (index) {
        0 -> viewModel.formSuggestions
        1 -> viewModel.keepScreenOn
        2 -> viewModel.keyboardShortcuts
        else -> viewModel.statusBarInDocuments
    }

    private val content: @Composable (Any?) -> Unit = {
        val toggle = ViewerActionCallback(viewModel, if (index == 0) 24 else 25 + index)
        ComponentsKt.drawToggle(state().value, { _: Any? -> toggle.invoke() }, Modifier, currentComposer, 0)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) =
        ComposeNodes.invoke(content, scope, composer, changed)
}
