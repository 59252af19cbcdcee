package io.github.brirovio.pdfcraft

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import com.tom_roush.pdfbox.pdmodel.graphics.color.PDColor
import com.tom_roush.pdfbox.pdmodel.graphics.color.PDDeviceRGB
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotationText
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotationTextMarkup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ColorPalette
import unnamed.ColorValue
import unnamed.Tool

/** The comment tools' further jobs: voice notes, the taps of each tool, the ink options, resizing and deleting (engine stand-in: comment_add etc.). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
class CommentMoreTest {
    @Before
    fun freshUiDispatcher() = Screen.freshUiDispatcher()

    private fun Screen.comments() = model.currentDocument()!!.comments


    /** The Comment tool: a tap beside the comments records a voice note there (MediaRecorder), Stop adds it as a sound comment (engine stand-in: comment_add), kept in the file. */
    @Test
    fun voiceNoteRecordedWithTheCommentToolIsKeptInTheFile() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val file = Screen.pdf("Voice", name = "voice.pdf")
        val screen = Screen.open(file)
        screen.click("Note").waitFor { screen.model.currentDocument()!!.tools.currentTool() == Tool.Comment }
        screen.click("Cancel")
        screen.tapPage(0, 200f, 300f, 50).waitFor { screen.has("Recording a voice note…") }
        screen.click("Stop").waitFor { screen.comments().isNotEmpty() }
        val note = screen.comments().single()
        assertEquals("Sound", note.subtype)
        assertTrue(note.rect.toString(), note.rect[0] in 195f..205f && note.rect[1] in 295f..305f)
        assertTrue(screen.texts().toString(), !screen.has("Recording a voice note…"))
        screen.activity.onBackPressedDispatcher.onBackPressed()
        screen.idle().click("Back").waitFor { screen.model.currentDocument() == null }
        assertEquals(listOf("Sound"), PDDocument.load(file).use { pdf -> pdf.getPage(0).annotations.map { it.subtype } })
    }

    /** With Fill & Sign, a tap on a mark already put picks it (AnnotationTapHandler), and its popup deletes it (engine stand-in: comment_delete). */
    @Test
    fun fillSignMarkTappedAgainIsDeletedFromItsPopup() {
        val file = Screen.pdf("Marks", name = "delete.pdf")
        val screen = Screen.launch()
        screen.waitFor { screen.model.engine() != null }.click("Fill & Sign")
        val picker = shadowOf(screen.activity).nextStartedActivityForResult
        shadowOf(screen.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        screen.waitFor { screen.model.currentDocument()?.tools?.currentTool() == Tool.FillSign }
        screen.click("Check mark").tapPage(0, 200f, 300f, 50)
        screen.waitFor { screen.comments().isNotEmpty() }
        screen.tapPage(0, 200f, 300f, 50).waitFor { screen.has("Delete") }
        assertEquals(1, screen.comments().size)
        screen.click("Delete").waitFor { screen.comments().isEmpty() }
        assertEquals(emptyList<Any>(), screen.comments())
    }

    /** The ink options under Draw (LambdaDispatcher kind 3): the width and colour picked there are the stroke's (engine stand-in: comment_add). */
    @Test
    fun inkStrokeTakesTheWidthAndColourOfTheInkOptions() {
        val screen = Screen.open(Screen.pdf("Ink", name = "inkoptions.pdf"))
        val doc = screen.model.currentDocument()!!
        screen.click("Drawing").waitFor { doc.tools.currentTool() == Tool.Draw }
        screen.click("Cancel").click("Pen")
        val slider = screen.nodes().single { it.config.contains(SemanticsActions.SetProgress) }
        slider.config[SemanticsActions.SetProgress].action!!.invoke(6f)
        screen.idle().click("Color")
        val below = screen.find("Color").first().boundsInRoot.bottom
        val swatches = screen.nodes().filter {
            it.config.contains(SemanticsActions.OnClick) && !it.config.contains(SemanticsProperties.ContentDescription) &&
                it.children.none { c -> c.config.contains(SemanticsProperties.Text) } && it.boundsInRoot.top >= below
        }
        val colours = ColorPalette.palette.take(9).map { Color(ColorValue.unbox(it.first!!).toULong()).toArgb() and 0xFFFFFF }
        val pick = colours.indexOfFirst { it != 0 }
        swatches[pick].config[SemanticsActions.OnClick].action!!.invoke()
        screen.idle().dragPage(0, 100f, 200f, 300f, 260f)
        screen.activity.onBackPressedDispatcher.onBackPressed()
        screen.waitFor { screen.comments().isNotEmpty() }
        val ink = screen.comments().single()
        assertEquals(colours[pick], ink.color?.toInt())
        assertEquals(6f, ink.width)
    }

    /** The selected comment's corner handle dragged along its diagonal to twice its length doubles it about its top-left corner (engine stand-in: comment_edit). */
    @Test
    fun commentHandleDraggedResizesTheComment() {
        val screen = Screen.open(Screen.commented("resize"))
        screen.waitFor { screen.comments().isNotEmpty() }
        val before = screen.comments().single().rect
        screen.tapPage(0, 150f, 125f, 50).dragPage(0, before[2], before[3], 2 * before[2] - before[0], 2 * before[3] - before[1])
        screen.waitFor { screen.comments().single().rect != before }
        val after = screen.comments().single().rect
        val expected = listOf(before[0], before[1], 2 * before[2] - before[0], 2 * before[3] - before[1])
        assertTrue("$before -> $after", after.zip(expected).all { (a, e) -> Math.abs(a - e) < 3f })
    }

    /** A 30 x 30 note and a highlight the file had, drawn on the page but not touched, keep their rectangles when a drawing is added and the file saved (engine stand-in: render, comment_add, doc_save). */
    @Test
    fun untouchedCommentsKeepTheirRectanglesWhenTheFileIsSaved() {
        val file = Screen.pdf("Keep", name = "keep.pdf")
        fun rects() = PDDocument.load(file).use { pdf -> pdf.getPage(0).annotations.map { it.rectangle.cosArray.toFloatArray().toList() } }
        PDDocument.load(file).use { pdf ->
            val note = PDAnnotationText().apply { rectangle = PDRectangle(100f, 500f, 30f, 30f); contents = "Note" }
            val highlight = PDAnnotationTextMarkup(PDAnnotationTextMarkup.SUB_TYPE_HIGHLIGHT).apply {
                rectangle = PDRectangle(72f, 690f, 80f, 30f); quadPoints = floatArrayOf(72f, 720f, 152f, 720f, 72f, 690f, 152f, 690f)
                color = PDColor(floatArrayOf(1f, 1f, 0f), PDDeviceRGB.INSTANCE)
            }
            pdf.getPage(0).annotations.addAll(listOf(note, highlight))
            pdf.save(file)
        }
        val before = rects()
        val screen = Screen.open(file)
        val doc = screen.model.currentDocument()!!
        // The page is drawn with them (PdfBox makes up their missing appearances as it draws).
        screen.waitFor { screen.comments().size == 2 && synchronized(doc.renderer.lock) { doc.renderer.bitmaps.isNotEmpty() } }
        assertTrue(synchronized(doc.renderer.lock) { doc.renderer.bitmaps.isNotEmpty() })
        screen.click("Drawing").waitFor { doc.tools.currentTool() == Tool.Draw }
        screen.click("Cancel").dragPage(0, 300f, 400f, 400f, 460f)
        screen.activity.onBackPressedDispatcher.onBackPressed()
        screen.waitFor { screen.comments().size == 3 }
        screen.idle().click("Back").waitFor { screen.model.currentDocument() == null }
        val after = rects()
        assertEquals(before, after.take(2))
        assertEquals(3, after.size)
    }

    /** The viewer's toolbar (ListSectionContent): its handle shows the menu under the tools, and Star there stars the document. */
    @Test
    fun toolbarHandleShowsTheMenuWhoseStarStarsTheDocument() {
        val screen = Screen.open(Screen.pdf("Bar", name = "bar.pdf"))
        val doc = screen.model.currentDocument()!!
        assertTrue(screen.has("Drawing") && !screen.has("Star"))
        screen.click("Show more").waitFor { screen.has("Star") }
        screen.click("Star").waitFor { screen.model.isStarred(doc) }
        assertTrue(screen.model.isStarred(doc))
    }

    /** The comments panel's row menu (Comment options) deletes the comment (engine stand-in: comment_delete). */
    @Test
    fun commentDeletedFromItsMenuInTheCommentsPanel() {
        val screen = Screen.open(Screen.commented("menu"))
        screen.waitFor { screen.comments().isNotEmpty() }
        screen.click("More options").click("Comments").waitFor { screen.has("Comment options") }
        screen.click("Comment options").waitFor { screen.has("Delete") }
        screen.click("Delete", topmost = true).waitFor { screen.comments().isEmpty() }
        assertEquals(emptyList<Any>(), screen.comments())
    }
}
