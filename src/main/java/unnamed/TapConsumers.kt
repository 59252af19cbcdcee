package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler

/**
 * Pointer handlers of full-screen panels that take taps and do nothing with them, so a tap on the
 * panel's empty space does not reach the document below.
 */
object TapConsumers {
    /** The signing screen. */
    @JvmField
    val SIGN_SCREEN = PointerInputEventHandler { detectTapGestures { } }

    /** The digital ID form. */
    @JvmField
    val FORM_SCREEN = PointerInputEventHandler { detectTapGestures { } }
}
