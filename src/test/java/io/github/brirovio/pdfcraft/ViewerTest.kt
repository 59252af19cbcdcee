/*
 * Opens a two-page PDF, waits until the renderer holds a bitmap, and checks that page 0 was drawn
 * and the label reads "1 / 2". It then checks the recents list and that Back returns to the file
 * list.
 */
package io.github.brirovio.pdfcraft

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The viewer, in a class of its own. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ViewerTest {
    @Test
    fun viewIntentOpensTheDocumentInTheViewer() {
        val screen = Screen.open(Screen.pdf("One", "Two"))
        fun rendered() = screen.model.currentDocument()?.renderer?.let { synchronized(it.lock) { it.bitmaps.keys.toList() } } ?: emptyList()
        screen.waitFor { rendered().isNotEmpty() }
        // Bitmap keys are pairs whose first element is the page index.
        assertTrue(rendered().map { (it as Pair<*, *>).first }.contains(0))
        assertTrue(screen.has("1 / 2"))
        assertEquals(listOf("OneTwo.pdf"), screen.model.recentsState.value.map { it.name })
        screen.click("Back").waitFor { screen.model.currentDocument() == null }
        assertTrue(screen.has("My files"))
    }
}
