/*
 * Selects three recent files and shares them, checking that the chooser wraps an
 * ACTION_SEND_MULTIPLE intent with one content URI per file and the read permission flag. The
 * screen qualifiers give a narrow, very tall window for the home list.
 */
package io.github.brirovio.pdfcraft

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** Sharing from the home screen's selection, in a JVM of its own: after its chooser a later test's engine stalls. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
class HomeShareTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun freshUiDispatcher() = Screen.freshUiDispatcher()

    @Test
    fun shareSelectedFilesSendsTheirContentUris() {
        // An A.pdf of two pages in another folder: its shared copy takes the same name as A.pdf's.
        Screen.open(Screen.pdf("Three", "Four").copyTo(File(app.cacheDir, "twin/A.pdf")))
        Screen.open(Screen.pdf("One", name = "A.pdf"))
        Screen.open(Screen.pdf("Two", name = "B.pdf"))
        val screen = Screen.launch()
        screen.waitFor { screen.model.recentsState.value.size == 3 }
        // A.pdf's options button, then the text B, then the twin's "Page count: 2" label select
        // the three rows.
        screen.longClick(app.getString(R.string.cd_file_more_options, "A.pdf")).longClick("B").longClick("Page count: 2")
        screen.click(app.getString(R.string.action_share), topmost = true)
        var started: Intent? = null
        // Polls until the chooser has started; nextStartedActivity removes each intent it returns,
        // so the one found is kept in started.
        screen.waitFor { started = shadowOf(screen.activity).nextStartedActivity; started != null }
        val send = started!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.action)
        val uris = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals(listOf("content", "content", "content"), uris.map { it.scheme })
        // Both A.pdf files keep that name as the last segment of their shared URIs, so the sorted
        // list holds it twice.
        assertEquals(listOf("A.pdf", "A.pdf", "B.pdf"), uris.map { it.lastPathSegment!! }.sorted())
        assertTrue(send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }

}
