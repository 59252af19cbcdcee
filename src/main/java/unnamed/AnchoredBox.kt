package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Parts of LambdaDispatcher kind 0, a box that lays out its content and then an overlay anchored
 * to it: the box reports where it was placed into [LayoutState] and the overlay reads it back.
 */
class LayoutState {
    /** Where the box was last placed; null before the first layout. */
    var coordinates: LayoutCoordinates? = null
}

/** Draws over the box's content; [anchor] gives the box's coordinates (null before layout). */
fun interface BoxOverlay {
    @Composable
    fun Content(anchor: () -> LayoutCoordinates?)
}

/** The box's placement callback (kind 3): stores the coordinates in [state]. */
class ModifierLambda(private val kind: Int, private val state: LayoutState) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        state.coordinates = coordinates
    }
}

/** The anchor handed to the overlay (kind 1): the coordinates in [state]. */
class ContentLambda(private val kind: Int, private val state: LayoutState) : () -> LayoutCoordinates? {
    override fun invoke(): LayoutCoordinates? = state.coordinates
}
