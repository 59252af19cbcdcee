package io.github.brirovio.pdfcraft

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.tom_roush.pdfbox.cos.COSName
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.interactive.action.PDActionURI
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDComboBox
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDPushButton
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDTextField
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.Tool

/** The viewer's comment tools picked from the bottom toolbar, each doing its work on the page (engine stand-in: comment_add). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
class CommentToolsTest {
    @Before
    fun freshUiDispatcher() = Screen.freshUiDispatcher()

    private fun Screen.comments() = model.currentDocument()!!.comments

    @Test
    fun textBoxHelloIsThereWhenTheFileIsReopened() {
        val file = Screen.pdf("Box", name = "textbox.pdf")
        val screen = Screen.open(file)
        screen.click("Text box").waitFor { screen.model.currentDocument()!!.tools.currentTool() == Tool.Text }
        // The first comment tool asks once for the author's name.
        screen.type("Your name", "Ann").click("OK")
        screen.tapPage(0, 200f, 300f, 50).type("Text box", "Hello").click("OK")
        screen.waitFor { screen.comments().any { it.contents == "Hello" } }
        assertTrue(screen.texts().toString() + screen.comments(), screen.comments().any { it.contents == "Hello" })
        // Back leaves the tool; the top bar's Back closes the viewer and writes the document back to the file.
        screen.activity.onBackPressedDispatcher.onBackPressed()
        screen.idle().click("Back").waitFor { screen.model.currentDocument() == null }
        assertEquals(null, screen.model.currentDocument())
        val again = Screen.open(file)
        again.waitFor { again.comments().isNotEmpty() }
        val box = again.comments().single()
        assertEquals("Hello", box.contents)
        assertEquals("Ann", box.author)
        assertTrue(box.rect.toString(), box.rect[0] in 190f..210f && box.rect[1] in 290f..310f)
    }

    @Test
    fun inkStrokeDrawnThenUndoneAndRedoneIsAddedOnLeavingTheTool() {
        val screen = Screen.open(Screen.pdf("Ink", name = "ink.pdf"))
        val doc = screen.model.currentDocument()!!
        screen.click("Drawing").waitFor { doc.tools.currentTool() == Tool.Draw }
        screen.click("Cancel")
        screen.dragPage(0, 100f, 200f, 300f, 260f)
        val stroke = doc.ink!!.strokes.single()
        assertTrue(stroke.toString(), stroke.first().x in 95f..105f && stroke.last().x in 295f..305f && stroke.last().y in 255f..265f)
        // The top bar's undo and redo menu shows while a stroke can be undone: a second stroke, undone and redone from it.
        screen.dragPage(0, 100f, 400f, 300f, 460f)
        val second = doc.ink!!.strokes.last()
        screen.menuClick("Undo and redo").menuClick("Undo")
        assertEquals(listOf(stroke), doc.ink!!.strokes.toList())
        screen.menuClick("Undo and redo").menuClick("Redo")
        assertEquals(listOf(stroke, second), doc.ink!!.strokes.toList())
        // Back leaves the tool: the strokes become one ink comment (engine stand-in: comment_add).
        screen.activity.onBackPressedDispatcher.onBackPressed()
        screen.waitFor { screen.comments().isNotEmpty() }
        val ink = screen.comments().single()
        assertTrue(ink.rect.toList().toString(), ink.rect[0] in 90f..105f && ink.rect[2] in 295f..310f)
    }

    /** A form's text field: a tap opens its editor, Done sets the typed value, and the file saved on closing holds it (engine stand-in: set_field). */
    @Test
    fun textFieldTypedIntoIsSavedInTheFile() {
        val file = Screen.form("textfield", "Form") { acro, _ -> PDTextField(acro).apply { partialName = "name" } }
        val screen = Screen.open(file)
        screen.waitFor { screen.model.currentDocument()!!.widgets.isNotEmpty() }
        screen.tapPage(0, 200f, 115f, 50).type("name", "Ann Smith").click("Done")
        screen.waitFor { screen.model.currentDocument()!!.fieldValues["name"] == "Ann Smith" }
        screen.click("Back").waitFor { screen.model.currentDocument() == null }
        assertEquals("Ann Smith", PDDocument.load(file).use { it.documentCatalog.acroForm.getField("name").valueAsString })
    }

    /** A tapped combo box's editor opens with its selected option (engine stand-in: fieldValues gives a choice field's option text). */
    @Test
    fun comboBoxEditorOpensWithItsSelectedOption() {
        val options = listOf("Red", "Green")
        val file = Screen.form("combo", "Form") { acro, _ -> PDComboBox(acro).apply { partialName = "colour"; this.options = options; cosObject.setString(COSName.V, options[1]) } }
        val screen = Screen.open(file)
        screen.waitFor { screen.model.currentDocument()!!.widgets.isNotEmpty() }
        screen.tapPage(0, 200f, 115f, 50)
        assertTrue(screen.texts().toString(), screen.has("colour") && screen.has(options[1]))
    }

    /** Fill & Sign's mark picker under the tool's panel: a Check mark, then a Box (an ink rounded rectangle), both Fill & Sign marks, where the page is tapped (engine stand-in: fill_sign_add). */
    @Test
    fun checkMarkAndBoxMarkArePutWhereThePageIsTapped() {
        val file = Screen.pdf("Marks", name = "marks.pdf")
        val screen = Screen.launch()
        screen.waitFor { screen.model.engine() != null }.click("Fill & Sign")
        val picker = shadowOf(screen.activity).nextStartedActivityForResult
        shadowOf(screen.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        screen.waitFor { screen.model.currentDocument()?.tools?.currentTool() == Tool.FillSign }
        screen.click("Check mark").tapPage(0, 200f, 300f, 50)
        screen.waitFor { screen.comments().isNotEmpty() }
        val check = screen.comments().single()
        assertTrue(check.toString(), check.fillSign && check.rect[0] < 200f && check.rect[2] > 200f && check.rect[1] < 300f && check.rect[3] > 300f)
        screen.click("Box").tapPage(0, 150f, 500f, 50)
        screen.waitFor { screen.comments().size == 2 }
        val box = screen.comments().single { it != check }
        assertTrue(box.fillSign)
        assertEquals("Ink", box.subtype)
        assertTrue(box.toString(), box.rect[0] < 150f && box.rect[2] > 150f && box.rect[1] < 500f && box.rect[3] > 500f)
    }

    /** A tapped button runs its URI action (engine stand-in: field_action reads it with PdfBox): the viewer asks before opening the address. */
    @Test
    fun buttonWithAUriActionAsksToOpenTheAddress() {
        val file = Screen.form("button", "Form") { acro, _ ->
            PDPushButton(acro).apply { partialName = "go"; widgets[0].action = PDActionURI().apply { uri = "https://example.com/form" } }
        }
        val screen = Screen.open(file)
        screen.waitFor { screen.model.currentDocument()!!.widgets.isNotEmpty() }
        screen.tapPage(0, 150f, 115f, 50).waitFor { screen.has("https://example.com/form") }
        assertTrue(screen.texts().toString(), screen.has("Open link in your browser?") && screen.has("https://example.com/form"))
    }
}
