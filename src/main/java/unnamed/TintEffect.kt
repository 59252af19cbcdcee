package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInParent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/**
 * Effect of an item in a scrolling row (SettingsComponentsKt.WithTintIfEnabled): while the item is
 * enabled, scrolls the row's [scrollState] so that the whole item is in view. [coordinates] holds
 * the item's layout coordinates (null until it is placed). The continuation argument is unused.
 */
class TintEffect(
    @JvmField val enabled: Boolean,
    @JvmField val scrollState: ScrollState,
    @JvmField val coordinates: MutableState<Any?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!enabled) return
        val placed = snapshotFlow { coordinates.value as LayoutCoordinates? }.filterNotNull().first()
        val left = placed.positionInParent().x.toInt()
        val right = left + placed.size.width
        val viewport = scrollState.viewportSize
        if (left < scrollState.value) {
            scrollState.animateScrollTo(left)
        } else if (viewport > 0 && right > scrollState.value + viewport) {
            scrollState.animateScrollTo(right - viewport)
        }
    }
}
