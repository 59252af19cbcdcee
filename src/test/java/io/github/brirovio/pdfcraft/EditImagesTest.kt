/*
 * Builds a one-page PDF holding one 100 x 50 blue image, opens it in the Edit tool, selects the
 * image by tapping its centre, drags it with synthetic touch events and then rotates it. Image
 * rects come from the engine in page units, while touches are in view pixels, so unitPx and the
 * viewport's getPagePosition convert between the two. getPagePosition packs a float x in the upper
 * 32 bits and a float y in the lower 32.
 */
package io.github.brirovio.pdfcraft

import android.graphics.Bitmap
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.graphics.image.LosslessFactory
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Moving and turning an image with the Edit tool, in a class of its own: after its drag the next test's screen no longer recomposes. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditImagesTest {
    @Before
    fun setUp() = Screen.freshUiDispatcher()

    /** Drags from (x, y) of the activity's Compose view by (dx, dy), in ten moves. */
    private fun Screen.drag(x: Float, y: Float, dx: Float, dy: Float): Screen {
        val view = view()
        val down = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        for (i in 1..10) {
            // Advancing the main looper about one frame between moves lets the Compose gesture
            // code see a moving pointer rather than a jump.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x + dx * i / 10, y + dy * i / 10, 0))
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x + dx, y + dy, 0))
        return idle()
    }

    /** View pixels per page unit on the first page. */
    private fun Screen.unitPx(): Float {
        val layout = model.currentDocument()!!.viewport
        // Gives the x distance in pixels between page points (0, 0) and (100, 0), so the caller
        // divides by 100 to get pixels per page unit.
        return java.lang.Float.intBitsToFloat((layout.getPagePosition(100f, 0f, 0) ushr 32).toInt()) - java.lang.Float.intBitsToFloat((layout.getPagePosition(0f, 0f, 0) ushr 32).toInt())
    }

    /** The engine stand-in moves and turns the image (image_edit move, rotate). */
    @Test
    fun imageMovesByTheDragAndRotates() {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "image.pdf")
        PDDocument().use { pdf ->
            val page = PDPage().also { pdf.addPage(it) }
            val image = LosslessFactory.createFromImage(pdf, Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888).apply { eraseColor(android.graphics.Color.BLUE) })
            PDPageContentStream(pdf, page).use { it.drawImage(image, 100f, 500f, 100f, 50f) }
            pdf.save(file)
        }
        val screen = editPdf(file)
        val before = screen.imageRects().single()
        screen.tapPage(0, (before[0] + before[2]) / 2, (before[1] + before[3]) / 2).waitFor { screen.model.selectedImage.value != null }
        val unit = screen.unitPx() / 100f
        val center = screen.model.currentDocument()!!.viewport.getPagePosition((before[0] + before[2]) / 2, (before[1] + before[3]) / 2, 0)
        // The drag starts at the image's centre in view pixels and moves 120 px to the right.
        screen.drag(java.lang.Float.intBitsToFloat((center ushr 32).toInt()), java.lang.Float.intBitsToFloat(center.toInt()), 120f, 0f)
        screen.waitFor { screen.imageRects().single()[0] > before[0] + 1f }
        val moved = screen.imageRects().single()
        // The drag may not move the image by the touch slop it spends, so that slop in page units
        // widens the tolerance. For example, 2 px per unit turns a 120 px drag into 60 units.
        val slop = ViewConfiguration.get(screen.activity).scaledTouchSlop / unit
        assertEquals(before[0] + 120f / unit, moved[0], slop + 1f)
        assertEquals(before[1], moved[1], 1f)
        // A 100 x 50 image counts as turned once it is taller than it is wide.
        screen.click("Rotate").waitFor { screen.imageRects().single().let { it[3] - it[1] > it[2] - it[0] } }
        val turned = screen.imageRects().single()
        // A quarter turn swaps the sides: the new height equals the old width, and the new width
        // equals the old height.
        assertEquals(before[2] - before[0], turned[3] - turned[1], 1f)
        assertEquals(before[3] - before[1], turned[2] - turned[0], 1f)
    }

}
