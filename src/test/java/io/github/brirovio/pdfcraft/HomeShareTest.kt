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

/** Sharing from the home screen's selection, in a JVM of its own: after its chooser a later test's engine stalls. */
@RunWith(RobolectricTestRunner::class)
class HomeShareTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun freshUiDispatcher() = Screen.freshUiDispatcher()

    @Test
    fun shareTwoSelectedFilesSendsTheirContentUris() {
        Screen.open(Screen.pdf("One", name = "A.pdf"))
        Screen.open(Screen.pdf("Two", name = "B.pdf"))
        val screen = Screen.launch()
        screen.waitFor { screen.model.recentsState.value.size == 2 }
        screen.longClick(app.getString(R.string.cd_file_more_options, "A.pdf")).longClick("B")
        screen.click(app.getString(R.string.action_share), topmost = true)
        var started: Intent? = null
        screen.waitFor { started = shadowOf(screen.activity).nextStartedActivity; started != null }
        val send = started!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.action)
        val uris = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals(listOf("content", "content"), uris.map { it.scheme })
        assertEquals(listOf("A.pdf", "B.pdf"), uris.map { it.lastPathSegment!! }.sorted())
        assertTrue(send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }

}
