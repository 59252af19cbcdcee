package io.github.brirovio.pdfcraft

import androidx.compose.ui.semantics.SemanticsActions
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** File search over recents and a granted device folder, in a JVM of its own: the folder's grant and scan need a fresh activity. */
@RunWith(RobolectricTestRunner::class)
class HomeSearchTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun freshUiDispatcher() = Screen.freshUiDispatcher()

    /** Types [text] into the field showing [label] and presses the keyboard's action key. */
    private fun Screen.search(label: String, text: String): Screen {
        type(label, text)
        find(text).first { it.config.contains(SemanticsActions.OnImeAction) }.config[SemanticsActions.OnImeAction].action!!.invoke()
        return idle()
    }

    @Test
    fun searchFindsAFileOnTheDeviceListAndInRecentsOnceAndKeepsTenSearches() {
        val report = Screen.pdf("Quarterly", name = "Report.pdf")
        Screen.open(report)
        val screen = Screen.launch()
        screen.waitFor { screen.model.recentsState.value.size == 1 }
        // The same file also on the device list, through a granted folder.
        val folder = File(app.cacheDir, "granted").apply { mkdirs() }
        report.copyTo(File(folder, "Report.pdf"))
        FolderProvider.grant(screen, folder).waitFor { screen.model.deviceFilesState.value.isNotEmpty() }
        assertEquals(listOf("Report.pdf"), screen.model.deviceFilesState.value.map { it.name })
        screen.click(app.getString(R.string.home_my_files)).click(app.getString(R.string.search_files))
        screen.search(app.getString(R.string.search_files), "rep")
        assertEquals(1, screen.find(app.getString(R.string.cd_file_more_options, "Report.pdf")).size)
        assertTrue(screen.has(app.resources.getQuantityString(R.plurals.search_result_count, 1, 1)))
        for (i in 1..11) screen.search(if (i == 1) "rep" else "term ${i - 1}", "term $i")
        assertEquals((11 downTo 2).map { "term $it" }, screen.model.recentSearches.value)
    }
}
