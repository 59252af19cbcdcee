package io.github.brirovio.pdfcraft

import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Device folders granted through the folder picker, in a JVM of its own: after its scan a later test's engine stalls. */
@RunWith(RobolectricTestRunner::class)
class HomeDeviceFolderTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun freshUiDispatcher() = Screen.freshUiDispatcher()

    @Test
    fun grantedFolderListsItsPdfsWithoutHiddenOnes() {
        val folder = File(app.cacheDir, "granted").apply { mkdirs() }
        Screen.pdf("A", name = "a.pdf").copyTo(File(folder, "a.pdf"))
        Screen.pdf("H", name = "h.pdf").copyTo(File(folder, ".hidden.pdf"))
        Screen.pdf("B", name = "b.pdf").copyTo(File(folder, "sub/b.PDF"))
        val screen = FolderProvider.grant(Screen.launch(), folder)
        screen.waitFor { screen.model.deviceFilesState.value.size >= 2 }
        assertEquals(listOf("a.pdf", "b.PDF"), screen.model.deviceFilesState.value.map { it.name }.sorted())
        assertTrue(screen.has(app.getString(R.string.cd_file_more_options, "a.pdf")) && screen.has(app.getString(R.string.cd_file_more_options, "b.PDF")))
    }
}
