package unnamed

import androidx.compose.ui.semantics.SemanticsActions

/** Semantics keys read from Java as plain fields. */
object SemanticsKeys {
    @JvmField
    val GET_TEXT_LAYOUT = SemanticsActions.GetTextLayoutResult
}
