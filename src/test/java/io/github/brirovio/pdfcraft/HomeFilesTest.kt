/*
 * Drives MainActivity through Robolectric and the shared Screen helper to check the home screen's
 * file jobs end to end: an encrypted PDF's password prompt, searching recents, duplicate, rename,
 * delete, star, page counts and importing picked files. Most tests build PDFs with Screen.pdf and
 * get them into the recent list, either by opening them through a VIEW intent or by answering the
 * picker's result. They then act through visible labels and check the UI text, the view model's
 * state flows or the files on disk. Private helpers wrap the recurring steps: start hands a file
 * over without waiting, recents seeds the list and waits for every file, search submits a query
 * through the keyboard action, and options opens a row's sheet.
 */
package io.github.brirovio.pdfcraft

import android.content.Intent
import android.net.Uri
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy
import java.io.File
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.semantics.SemanticsActions

/** The home screen and its files: password prompt, search, starred, device folders, file options, import, share, settings. */
@RunWith(RobolectricTestRunner::class)
class HomeFilesTest {
    /**
     * A getter, so each access returns the application Robolectric made for the running test; it
     * resolves string resources, so the asserted labels match whatever the resources hold.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs before each test, so no test starts from dispatcher state left by an earlier test in
     * the same JVM.
     */
    @Before
    fun freshUiDispatcher() = Screen.freshUiDispatcher()

    /** MainActivity handed [file] as a VIEW intent, without waiting for it to open. */
    private fun start(file: File): Screen =
        Screen(Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.fromFile(file), app, MainActivity::class.java)).setup().get())

    @Test
    fun encryptedPdfAsksForItsPasswordThroughTheEngineStandIn() {
        // The file is written unencrypted first, then reloaded and saved over itself with a
        // 128-bit key whose user password is "open sesame"; the owner password is never typed.
        val file = Screen.pdf("Secret", name = "Locked.pdf")
        PDDocument.load(file).use { pdf ->
            pdf.protect(StandardProtectionPolicy("owner", "open sesame", AccessPermission()).apply { encryptionKeyLength = 128 })
            pdf.save(file)
        }
        // start does not wait for a document because opening stops at the prompt, and
        // currentDocument stays null until the right password is given.
        val screen = start(file)
        screen.waitFor { screen.has("Locked.pdf") }
        assertTrue(screen.has(app.getString(R.string.password_needed)))
        // A wrong password keeps the prompt up, now marked wrong both on screen and in
        // passwordRequest.
        screen.type("Password", "wrong").click("Open").waitFor { screen.has(app.getString(R.string.password_wrong)) }
        assertTrue(screen.model.passwordRequest.value!!.wrong)
        // Pressing Open again with the same wrong text still shows the error and leaves no
        // document open.
        screen.click("Open").waitFor { screen.has(app.getString(R.string.password_wrong)) }
        assertEquals(null, screen.model.currentDocument())
        // Only the user password yields a document; the fixture has one page, and the
        // wrong-password message is gone afterwards.
        screen.type("Password", "open sesame").click("Open").waitFor { screen.model.currentDocument() != null }
        assertEquals(1, screen.model.currentDocument()!!.pageCount())
        assertFalse(screen.has(app.getString(R.string.password_wrong)))
    }

    /** Types [text] into the field showing [label] and presses the keyboard's action key. */
    private fun Screen.search(label: String, text: String): Screen {
        type(label, text)
        // Several nodes show the typed text, but only the text field exposes OnImeAction, so the
        // first such node is taken and its action run directly, as the keyboard's action key
        // would.
        find(text).first { it.config.contains(SemanticsActions.OnImeAction) }.config[SemanticsActions.OnImeAction].action!!.invoke()
        return idle()
    }

    @Test
    fun searchFindsARecentFileOnceAndKeepsTenSearches() {
        // Opening the file and then leaving with Back is what puts Report.pdf among the recents
        // that search looks through.
        val screen = Screen.open(Screen.pdf("Quarterly", name = "Report.pdf"))
        screen.waitFor { screen.has("Back") }
        screen.click("Back").waitFor { screen.model.currentDocument() == null }
        screen.click(app.getString(R.string.search_files))
        screen.search(app.getString(R.string.search_files), "rep")
        // Exactly one clickable options button for Report.pdf means the file is listed once among
        // the results.
        assertEquals(1, screen.find(app.getString(R.string.cd_file_more_options, "Report.pdf")).count { it.config.contains(SemanticsActions.OnClick) })
        assertTrue(screen.has(app.resources.getQuantityString(R.plurals.search_result_count, 1, 1)))
        // Eleven more searches: the first types over the field still holding "rep", and each later
        // one over the previous term. That makes twelve searches, and only the newest ten remain,
        // newest first, so term 11 down to term 2 are kept while "rep" and term 1 drop out.
        for (i in 1..11) screen.search(if (i == 1) "rep" else "term ${i - 1}", "term $i")
        assertEquals((11 downTo 2).map { "term $it" }, screen.model.recentSearches.value)
    }

    /** A home screen whose recent files are these PDFs, each opened once through a VIEW intent. */
    private fun recents(vararg files: File): Screen {
        // Each file is opened in its own activity; the home screen launched afterwards reads them
        // from the recent list, and the wait ends once it holds exactly as many entries as files
        // were passed.
        files.forEach { Screen.open(it) }
        val screen = Screen.launch()
        return screen.waitFor { screen.model.recentsState.value.size == files.size }
    }

    /** The options sheet of the row showing [name]. */
    private fun Screen.options(name: String): Screen = click(app.getString(R.string.cd_file_more_options, name))

    @Test
    fun duplicateAndRenameFromTheFileOptions() {
        val report = Screen.pdf("Quarterly", name = "Report.pdf")
        // A bookmark of the file, which moves with it when it is renamed.
        val bookmarks = File(app.filesDir, "bookmarks.json")
        bookmarks.writeText(JSONObject().put(Uri.fromFile(report).toString(), JSONArray().put(JSONObject().put("name", "Intro").put("page", 0))).toString())
        val other = Screen.pdf("Annual", "Budget", name = "Other.pdf")
        val screen = recents(report, other)
        screen.options("Report.pdf").click(app.getString(R.string.action_duplicate))
        // The copy lands beside the original as "<stem> copy.pdf"; waiting for equal length covers
        // a copy that is still being written.
        val copy = File(report.parentFile, "Report copy.pdf")
        screen.waitFor { copy.length() == report.length() }
        assertTrue(copy.readBytes().contentEquals(report.readBytes()))
        // A second copy takes the next free name, and the message names it.
        screen.options("Report.pdf").click(app.getString(R.string.action_duplicate))
        // With "Report copy.pdf" taken, the next copy is numbered "(1)".
        val second = File(report.parentFile, "Report copy (1).pdf")
        screen.waitFor { screen.has(app.getString(R.string.pdf_copy_title, second.name)) }
        assertTrue(second.readBytes().contentEquals(report.readBytes()))
        // Onto the name another file has: refused, both files keep their pages and both stay listed.
        val before = listOf(report, other).map { it.readBytes().toList() }
        // The rename field shows the name without .pdf, so typing Other aims at Other.pdf, which
        // already exists.
        screen.options("Report.pdf").click(app.getString(R.string.action_rename)).type("Report", "Other").click(app.getString(R.string.action_done))
        // The refusal appears as the cannot-read message naming the original file.
        screen.waitFor { screen.has(app.getString(R.string.error_cannot_read_named_file, "Report.pdf")) }
        assertEquals(before, listOf(report, other).map { it.readBytes().toList() })
        for (name in listOf("Report.pdf", "Other.pdf")) assertTrue(screen.has(app.getString(R.string.cd_file_more_options, name)))
        // A free name succeeds: Report.pdf disappears and Summary.pdf takes its place.
        screen.options("Report.pdf").click(app.getString(R.string.action_rename)).type("Report", "Summary").click(app.getString(R.string.action_done))
        val renamed = File(report.parentFile, "Summary.pdf")
        screen.waitFor { screen.has(app.getString(R.string.cd_file_more_options, "Summary.pdf")) }
        assertFalse(report.exists())
        assertTrue(renamed.isFile)
        val key = Uri.fromFile(renamed).toString()
        // The recent entry is rekeyed to the new URI rather than added beside the old one, so
        // there are still exactly two keys.
        assertEquals(setOf(key, Uri.fromFile(other).toString()), screen.model.recentsState.value.map { it.key }.toSet())
        val moved = JSONObject(bookmarks.readText())
        // The bookmark file now holds only the new key, with the same entry under it.
        assertEquals(listOf(key), moved.keys().asSequence().toList())
        assertEquals("Intro", moved.getJSONArray(key).getJSONObject(0).getString("name"))
    }

    @Test
    fun rowsShowThePageCountsTheEngineStandInReads() {
        // An opened file (the count the engine stand-in gave when it opened) and two imported ones (counted from the files).
        val screen = recents(Screen.pdf("One", name = "Opened.pdf"))
        // Import starts a picker; the test answers the next started activity with two URIs in
        // ClipData, the form a multi-select result takes.
        screen.click(app.getString(R.string.tools_title)).click(app.getString(R.string.action_import))
        val picked = listOf(Screen.pdf("One", "Two"), Screen.pdf("One", "Two", "Three")).map { Uri.fromFile(it) }
        val result = Intent().apply { clipData = android.content.ClipData.newRawUri(null, picked[0]).apply { addItem(android.content.ClipData.Item(picked[1])) } }
        shadowOf(screen.activity).receiveResult(shadowOf(screen.activity).nextStartedActivity, android.app.Activity.RESULT_OK, result)
        screen.waitFor { screen.model.recentsState.value.size == 3 }
        // Counts 1, 2 and 3 each match exactly one row's page-count label, one per file.
        for (pages in 1..3) assertEquals(1, screen.find(app.getString(R.string.cd_page_count, pages)).size)
    }

    @Test
    fun deleteAsksThenRemovesTheFile() {
        val report = Screen.pdf("Quarterly", name = "Report.pdf")
        val screen = recents(report)
        screen.options("Report.pdf").click(app.getString(R.string.action_delete))
        // Delete in the sheet only asks; the file stays until the dialog is confirmed.
        assertTrue(report.exists())
        // The dialog's button, over the sheet's row of the same label.
        generateSequence(screen.find(app.getString(R.string.action_delete)).last()) { it.parent }
            .first { it.config.contains(SemanticsActions.OnClick) }.config[SemanticsActions.OnClick].action!!.invoke()
        // The file on disk and the recent entry can finish going at different times, so the wait
        // covers both.
        screen.waitFor { !report.exists() && screen.model.recentsState.value.isEmpty() }
        assertFalse(report.exists())
        assertTrue(screen.model.recentsState.value.isEmpty())
    }

    @Test
    fun starredRecentFileShowsInTheStarredTab() {
        val screen = recents(Screen.pdf("Quarterly", name = "Report.pdf"))
        screen.options("Report.pdf").click(app.getString(R.string.action_add_star))
        // The starred tab is opened only after the single recent entry reports starred in the
        // model.
        screen.waitFor { screen.model.recentsState.value.single().starred }
        screen.click(app.getString(R.string.cd_starred))
        assertTrue(screen.has(app.getString(R.string.cd_file_more_options, "Report.pdf")))
    }

    @Test
    fun importTwoPickedPdfsListsBoth() {
        val screen = Screen.launch()
        screen.click(app.getString(R.string.tools_title)).click(app.getString(R.string.action_import))
        // The picker that Import launches is taken from the activity's started intents, so its
        // result can be delivered back to it.
        val picker = shadowOf(screen.activity).nextStartedActivity
        val a = Uri.fromFile(Screen.pdf("One", name = "A.pdf"))
        val b = Uri.fromFile(Screen.pdf("Two", name = "B.pdf"))
        val result = Intent().apply { clipData = android.content.ClipData.newRawUri(null, a).apply { addItem(android.content.ClipData.Item(b)) } }
        shadowOf(screen.activity).receiveResult(picker, android.app.Activity.RESULT_OK, result)
        screen.waitFor { screen.model.recentsState.value.size == 2 }
        // Names are sorted before comparing, so the order in which the imports land does not
        // matter.
        assertEquals(listOf("A.pdf", "B.pdf"), screen.model.recentsState.value.map { it.name }.sorted())
        assertTrue(screen.has(app.getString(R.string.cd_file_more_options, "A.pdf")) && screen.has(app.getString(R.string.cd_file_more_options, "B.pdf")))
    }
}
