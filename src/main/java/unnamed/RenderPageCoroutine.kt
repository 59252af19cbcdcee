/*
 * Drives page rendering and the motion after a gesture ends. renderPageTiles marks the session
 * busy and runs one render step under the render mutex at default priority. It then waits for the
 * render job to finish. However it ends, it clears the busy flag, cancels the render job with any
 * cancellation cause and marks the session inactive. setPageZoom settles the view in one of three
 * ways: it animates the zoom to a given ratio, snaps to a page in single-page mode, or flings with
 * decay.
 */
package unnamed

import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.job

internal suspend fun RenderSession.renderPageTiles(
    source: PageSource,
    options: RenderOptions,
    packedSize: Long
) {
    val job = currentCoroutineContext().job
    var cancellation: CancellationException? = null
    try {
        busy = true
        renderMutex.mutate(RenderPriority.Default) {
            renderStep(source, this@renderPageTiles, options, packedSize, job)
        }
        renderJob.awaitCompletion()
    } catch (cause: CancellationException) {
        // The cause is kept so that the finally block cancels the render job with the same cause
        // before it is rethrown.
        cancellation = cause
        throw cause
    } finally {
        busy = false
        renderJob.cancel(cancellation)
        isActive = false
    }
}

internal suspend fun setPageZoom(
    layout: PageLayout,
    ratio: Float?,
    packedVelocity: Long,
    measurable: Measurable,
    screenPosition: PageState
) {
    if (ratio != null) {
        ZoomConfig.animator(layout.zoom.value).animate(ratio, tweenSpec(250)) {
            layout.setZoom(this, screenPosition)
        }
        return
    }

    val density = measurable.width()

    if (layout.layoutMode == LayoutMode.SinglePage && layout.zoom.value <= 1.01f) {
        // The horizontal velocity is stored in the upper 32 bits
        val velocityX = Float.fromBits((packedVelocity shr 32).toInt())
        val pageWidth = layout.pageWidth
        // Fractional index of the page currently in view
        val page = layout.offset.value / max(1f, pageWidth.value)
        val snapped = when {
            // A fast leftward fling moves to the next page: page 2.3 gives floor(2.301)+1 = 3, and
            // at exactly 2.0 the nudge still gives 3, not 2.
            velocityX < -400f -> floor(page + 0.001f) + 1f
            // A rightward fling moves back: 2.3 gives ceil(2.299)-1 = 2, and 2.0 gives 1.
            velocityX > 400f -> ceil(page - 0.001f) - 1f
            else -> ZoomConfig.snap(page)
        }
        val lastIndex = layout.pageSizes.size - 1
        // With no pages lastIndex is -1, so the range falls back to 0..0 and the target offset is
        // 0.
        val clamped = snapped.coerceIn(0f, (if (lastIndex >= 0) lastIndex else 0).toFloat())
        val target = pageWidth.value * clamped

        // The spring starts from the negated horizontal velocity.
        ZoomConfig.animator(layout.offset.value).animate(
            target,
            springSpec(stiffness = 600f),
            -velocityX
        ) {
            layout.setOffset(this)
        }
        return
    }

    // Flings slower than 50 end here without any decay.
    if (PackedFloats.distance(packedVelocity) < 50f) return

    val animatable = AnimatedValue(PackedFloats(0L), ZoomConfig.offsetConverter)
    val previous = PageState()
    previous.value = 0L
    val velocity = PackedFloats(packedVelocity)
    animatable.animateDecay(velocity, DecaySpec(SplineDecay(densityOf(density)))) {
        layout.scrollBy(this, previous)
    }
}
