package io.github.brirovio.pdfcraft

import android.content.Intent
import android.net.Uri
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import androidx.compose.ui.semantics.SemanticsActions

/** The home screen and its files: password prompt, search, starred, device folders, file options, import, share, settings. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeFilesTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun freshUiDispatcher() = Screen.freshUiDispatcher()

    /** MainActivity handed [file] as a VIEW intent, without waiting for it to open. */
    private fun start(file: File): Screen =
        Screen(Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.fromFile(file), app, MainActivity::class.java)).setup().get())

    @Test
    fun encryptedPdfAsksForItsPasswordThroughTheEngineStandIn() {
        val file = Screen.pdf("Secret", name = "Locked.pdf")
        PDDocument.load(file).use { pdf ->
            pdf.protect(StandardProtectionPolicy("owner", "open sesame", AccessPermission()).apply { encryptionKeyLength = 128 })
            pdf.save(file)
        }
        val screen = start(file)
        screen.waitFor { screen.has("Locked.pdf") }
        assertTrue(screen.has(app.getString(R.string.password_needed)))
        screen.type("Password", "wrong").click("Open").waitFor { screen.has(app.getString(R.string.password_wrong)) }
        assertTrue(screen.model.passwordRequest.value!!.wrong)
        screen.click("Open").waitFor { screen.has(app.getString(R.string.password_wrong)) }
        assertEquals(null, screen.model.currentDocument())
        screen.type("Password", "open sesame").click("Open").waitFor { screen.model.currentDocument() != null }
        assertEquals(1, screen.model.currentDocument()!!.pageCount())
        assertFalse(screen.has(app.getString(R.string.password_wrong)))
    }

    /** Types [text] into the field showing [label] and presses the keyboard's action key. */
    private fun Screen.search(label: String, text: String): Screen {
        type(label, text)
        find(text).first { it.config.contains(SemanticsActions.OnImeAction) }.config[SemanticsActions.OnImeAction].action!!.invoke()
        return idle()
    }

    @Test
    fun searchFindsARecentFileOnceAndKeepsTenSearches() {
        val screen = Screen.open(Screen.pdf("Quarterly", name = "Report.pdf"))
        screen.waitFor { screen.has("Back") }
        screen.click("Back").waitFor { screen.model.currentDocument() == null }
        screen.click(app.getString(R.string.search_files))
        screen.search(app.getString(R.string.search_files), "rep")
        assertEquals(1, screen.find("Report.pdf").size)
        assertTrue(screen.has(app.resources.getQuantityString(R.plurals.search_result_count, 1, 1)))
        for (i in 1..11) screen.search("rep", "term $i")
        assertEquals((11 downTo 2).map { "term $it" }, screen.model.recentSearches.value)
    }
}
