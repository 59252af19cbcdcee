package unnamed

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

/** Foundation's gesture detectors as blocks Java can launch. */
object GestureDetectors {
    /** detectDragGestures on [scope], handing each change and its drag amount to [onDrag]. */
    @JvmStatic
    fun detectDrag(scope: PointerInputScope, onDrag: (PointerInputChange, Offset) -> Unit): suspend CoroutineScope.() -> Unit =
        { scope.detectDragGestures(onDrag = onDrag) }
}
