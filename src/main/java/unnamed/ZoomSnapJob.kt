/*
 * Animates from minScale to scale over 250 ms, passing each frame to a ScaleAction built from
 * layout and sink. Afterwards, in single-page mode at scale 1 or below, it jumps to the page that
 * findPageIndex returns.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.ui.geometry.Offset

class ZoomSnapJob(
    private val minScale: Float,
    private val scale: Float,
    private val layout: PageLayout,
    private val sink: Offset,
) {
    suspend fun run() {
        val animatable = Animatable(minScale)
        val spec = tween<Float>(250)
        val listener = ScaleAction(1, layout, sink)
        animatable.animateTo(scale, spec, block = listener)
        if (layout.getLayoutMode() == LayoutMode.SinglePage && scale <= 1f) {
            layout.jumpToPage(layout.findPageIndex(), null)
        }
    }
}
