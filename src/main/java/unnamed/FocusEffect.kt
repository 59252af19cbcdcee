package unnamed

import androidx.compose.ui.focus.FocusRequester

/**
 * Effect block of the digital ID password dialog: moves the focus to the password field. It runs
 * as the effect's suspend block (scope, continuation) and does not suspend.
 */
class FocusEffect(private val focus: FocusRequester, private val completion: Any?, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        focus.requestFocus()
        return Unit
    }
}
