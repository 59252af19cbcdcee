package io.github.brirovio.pdfcraft

import android.content.Intent
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Device folders granted through the folder picker, in a JVM of its own: after its scan a later test's engine stalls. */
@RunWith(RobolectricTestRunner::class)
class HomeDeviceFolderTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun freshUiDispatcher() = Screen.freshUiDispatcher()

    @Test
    fun grantedFolderListsItsPdfsWithoutHiddenOnes() {
        val folder = File(app.cacheDir, "granted").apply { mkdirs() }
        FolderProvider.root = folder
        Robolectric.buildContentProvider(FolderProvider::class.java).create(FolderProvider.AUTHORITY)
        Screen.pdf("A", name = "a.pdf").copyTo(File(folder, "a.pdf"))
        Screen.pdf("H", name = "h.pdf").copyTo(File(folder, ".hidden.pdf"))
        Screen.pdf("B", name = "b.pdf").copyTo(File(folder, "sub/b.PDF"))
        // No all-files access: the device list asks for a folder.
        shadowOf(app.getSystemService(android.app.AppOpsManager::class.java)).setMode("android:manage_external_storage", android.os.Process.myUid(), app.packageName, android.app.AppOpsManager.MODE_ERRORED)
        val screen = Screen.launch().click(app.getString(R.string.cd_starred)).click(app.getString(R.string.open_file))
        assertTrue(screen.waitFor { screen.has(app.getString(R.string.file_access_needed_title)) }.has(app.getString(R.string.file_access_needed_title)))
        screen.waitFor { screen.has(app.getString(R.string.action_choose_file)) }.click(app.getString(R.string.action_choose_file))
        val picker = shadowOf(screen.activity).nextStartedActivity
        val tree = android.provider.DocumentsContract.buildTreeDocumentUri(FolderProvider.AUTHORITY, "root")
        shadowOf(screen.activity).receiveResult(picker, android.app.Activity.RESULT_OK, Intent().setData(tree))
        screen.waitFor { screen.model.deviceFilesState.value.size >= 2 }
        assertEquals(listOf("a.pdf", "b.PDF"), screen.model.deviceFilesState.value.map { it.name }.sorted())
        assertTrue(screen.has(app.getString(R.string.cd_file_more_options, "a.pdf")) && screen.has(app.getString(R.string.cd_file_more_options, "b.PDF")))
    }
}
