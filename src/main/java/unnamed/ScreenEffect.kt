package unnamed

import androidx.compose.ui.focus.FocusRequester
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * First-composition effect of the settings search bar: moves the focus into its text field. The
 * continuation argument is unused (a fresh effect has none); the kind is the tag its caller
 * passes (0).
 */
class ScreenEffect(
    @JvmField val focusRequester: FocusRequester,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        focusRequester.requestFocus()
    }
}
