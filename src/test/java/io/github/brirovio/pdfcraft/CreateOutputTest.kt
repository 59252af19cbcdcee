package io.github.brirovio.pdfcraft

import android.app.Activity
import android.content.ClipData
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintJob
import android.print.PrintManager
import android.view.KeyEvent
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy
import unnamed.DocumentPrintAdapter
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
import org.robolectric.shadows.ShadowActivity
import org.robolectric.annotation.GraphicsMode

/**
 * Create and output jobs, clicked through MainActivity; the PDF work is the engine stand-in's (PdfBox).
 * One class (one JVM) a job: a later test's screen in the same JVM no longer recomposes.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [CreateOutputTest.PrintHost::class])
abstract class CreateOutputTest {
    /** The print service: records each job handed to PrintManager. */
    @Implements(PrintManager::class)
    class PrintHost {
        @Implementation
        fun print(name: String, adapter: PrintDocumentAdapter, attributes: PrintAttributes?): PrintJob? {
            jobs.add(name to adapter)
            return null
        }

        companion object {
            val jobs = ArrayList<Pair<String, PrintDocumentAdapter>>()
        }
    }

    /** MediaStore as the device has it: rows with a name and a folder, each backed by a file. */
    class MediaProvider : ContentProvider() {
        val rows = LinkedHashMap<Long, ContentValues>()
        val dir: File by lazy { File(RuntimeEnvironment.getApplication().filesDir, "media").apply { mkdirs() } }
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            val id = rows.size + 1L
            rows[id] = ContentValues(values)
            val item = ContentUris.withAppendedId(uri, id)
            val resolver = shadowOf(RuntimeEnvironment.getApplication().contentResolver)
            resolver.registerOutputStreamSupplier(item) { File(dir, "$id").outputStream() }
            resolver.registerInputStreamSupplier(item) { File(dir, "$id").inputStream() }
            return item
        }
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor {
            val row = rows.getValue(ContentUris.parseId(uri))
            val columns = projection ?: arrayOf("_display_name", "_size")
            return MatrixCursor(columns).apply {
                addRow(columns.map { if (it == "_size") File(dir, "${ContentUris.parseId(uri)}").length() else row.get(it) })
            }
        }
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 1
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun getType(uri: Uri): String? = rows[ContentUris.parseId(uri)]?.getAsString("mime_type")

        /** The saved file named [name] under the folder [path] ("Download", "Pictures/PdfCraft"). */
        fun file(path: String, name: String): File? = rows.entries
            .firstOrNull { it.value.getAsString("_display_name") == name && it.value.getAsString("relative_path") == path }
            ?.let { File(dir, "${it.key}") }
    }

    protected lateinit var media: MediaProvider

    @Before
    fun setUp() {
        Screen.freshUiDispatcher()
        media = Robolectric.setupContentProvider(MediaProvider::class.java, "media")
        // FileProvider keeps the roots of the first test's data folder; each test has its own.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    protected fun image(name: String, color: Int): File {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, name)
        val bitmap = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** The picker (or camera) the last click started, once its request has reached the activity. */
    protected fun started(screen: Screen): ShadowActivity.IntentForResult {
        var request: ShadowActivity.IntentForResult? = null
        screen.waitFor { request = shadowOf(screen.activity).nextStartedActivityForResult; request != null }
        return request!!
    }

    /** Opens [uri] as the user does: "Open PDF", then the picked document. */
    protected fun open(screen: Screen, uri: Uri) {
        screen.click("Open PDF")
        shadowOf(screen.activity).receiveResult(started(screen).intent, Activity.RESULT_OK, Intent().setData(uri))
        screen.waitFor { screen.model.currentDocument() != null }
    }

    /** Leaves the viewer with its Back button, once the viewer shows. */
    protected fun back(screen: Screen) {
        shown(screen, "Back").click("Back").waitFor { screen.model.currentDocument() == null }
    }

    /** The screen once [label] shows: a loaded machine can take minutes to compose the viewer. */
    protected fun shown(screen: Screen, label: String): Screen {
        repeat(6) { if (!screen.has(label)) screen.waitFor { screen.has(label) } }
        return screen
    }

    /** Opens the viewer's more menu with the top bar's "More options". */
    protected fun more(screen: Screen): Screen = shown(screen, "More options").click("More options").also { s -> s.waitFor { s.has("Document properties") } }

    /** Changes the open document with the more menu's "Compress PDF". */
    protected fun compress(screen: Screen) {
        more(screen).click("Compress PDF").waitFor { screen.model.currentDocument()!!.info().dirty }
    }

    /** Answers the picker the last click started with [files]. */
    protected fun pick(screen: Screen, vararg files: File) {
        val request = started(screen)
        val data = Intent().apply {
            clipData = ClipData.newRawUri(null, Uri.fromFile(files[0])).also { clip -> files.drop(1).forEach { clip.addItem(ClipData.Item(Uri.fromFile(it))) } }
        }
        shadowOf(screen.activity).receiveResult(request.intent, Activity.RESULT_OK, data)
    }

    /** A PDF whose page content streams are stored without a filter. */
    protected fun unfiltered(): File {
        Screen.pdf("Init")
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "plain.pdf")
        PDDocument().use { pdf ->
            repeat(3) {
                val page = PDPage().also { pdf.addPage(it) }
                PDPageContentStream(pdf, page, PDPageContentStream.AppendMode.OVERWRITE, false).use { out ->
                    out.beginText(); out.setFont(PDType1Font.HELVETICA, 10f); out.newLineAtOffset(36f, 750f)
                    repeat(60) { out.showText("The same line of text, again and again."); out.newLineAtOffset(0f, -12f) }
                    out.endText()
                }
            }
            pdf.save(file)
        }
        return file
    }

    /** New scan from the Tools tab, the camera answered with a photo: the scan review, once it shows. */
    protected fun scanPhoto(): Screen {
        // The Tools tab shows two tiles at a time: its "Create" filter brings "New scan" into view.
        val screen = Screen.launch().click("Tools", topmost = true).click("Create").click("New scan")
        val request = started(screen)
        // The camera writes its photo where the app's launcher asked: the output URI's file under the cache root.
        val output = request.intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        assertEquals("cache", output.pathSegments.first())
        image("photo.png", Color.WHITE).copyTo(File(RuntimeEnvironment.getApplication().cacheDir, output.pathSegments.drop(1).joinToString("/")))
        shadowOf(screen.activity).receiveResult(request.intent, Activity.RESULT_OK, Intent())
        return screen.waitFor { screen.has("Page 1") }
    }

    protected fun pages(file: File?) = PDDocument.load(file).use { it.numberOfPages }

    /** A PDF kept in MediaStore's Downloads, which the app can read but has no grant to write. */
    protected fun download(file: File): Uri {
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        val uri = resolver.insert(android.provider.MediaStore.Downloads.EXTERNAL_CONTENT_URI, ContentValues().apply { put("_display_name", file.name); put("relative_path", "Download") })!!
        resolver.openOutputStream(uri)!!.use { out -> file.inputStream().use { it.copyTo(out) } }
        return uri
    }
}

/** Create PDF from picked images. */
class CreatePdfTest : CreateOutputTest() {
    @Test
    fun createPdfFromTwoPickedImagesOpensATwoPagePdf() {
        val screen = Screen.launch()
        screen.click("Create PDF")
        pick(screen, image("red.png", Color.RED), image("blue.png", Color.BLUE))
        screen.waitFor { screen.model.currentDocument() != null }
        assertEquals(2, screen.model.currentDocument()!!.pageCount())
        assertEquals(2, pages(media.file("Download", "red.pdf")))
    }
}

/** Combine files. */
class CombineFilesTest : CreateOutputTest() {
    @Test
    fun combiningTwoTwoPagePdfsOpensAFourPagePdf() {
        val screen = Screen.launch()
        screen.click("Combine files")
        pick(screen, Screen.pdf("A", "B"), Screen.pdf("C", "D"))
        screen.waitFor { screen.model.currentDocument() != null }
        assertEquals(4, screen.model.currentDocument()!!.pageCount())
        assertEquals(4, pages(media.file("Download", "AB.pdf")))
    }
}

/** New scan from the Tools tab. */
class NewScanTest : CreateOutputTest() {
    @Test
    fun aScanOfAPhotoSavesScanStampAndOpensIt() {
        val screen = scanPhoto()
        // The review shows the photo as the scan's one page; Save runs the scan.
        assertTrue(screen.has("Page 1") && !screen.has("Page 2"))
        screen.click("Save", topmost = true).waitFor { screen.model.currentDocument() != null }
        val saved = media.rows.values.single()
        assertTrue(saved.getAsString("_display_name"), Regex("Scan \\d{4}-\\d\\d-\\d\\d \\d\\d\\.\\d\\d\\.\\d\\d\\.pdf").matches(saved.getAsString("_display_name")))
        assertEquals(1, screen.model.currentDocument()!!.pageCount())
    }
}

/** Compress PDF. */
class CompressTest : CreateOutputTest() {
    @Test
    fun compressMakesAPdfWithUnfilteredStreamsSmallerOnSave() {
        val file = unfiltered()
        val before = file.length()
        val screen = Screen.launch()
        screen.click("Compress PDF")
        val request = started(screen)
        shadowOf(screen.activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        screen.waitFor { screen.model.currentDocument()?.info()?.dirty == true }
        back(screen)
        assertTrue("${file.length()} < $before", file.length() < before)
        assertEquals(3, pages(file))
    }
}

/** Print: Ctrl+P, the viewer's one print control (the more menu has no print entry). */
class PrintTest : CreateOutputTest() {
    @Test
    fun ctrlPHandsTheDocumentToThePrintManagerUnlessPrintingIsForbidden() {
        PrintHost.jobs.clear()
        val screen = Screen.launch()
        open(screen, Uri.fromFile(Screen.pdf("One", "Two", "Three")))
        screen.model.keyboardShortcuts.value = true
        val ctrlP = KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_P, 0, KeyEvent.META_CTRL_ON)
        screen.activity.onKeyDown(KeyEvent.KEYCODE_P, ctrlP)
        screen.waitFor { PrintHost.jobs.isNotEmpty() }
        assertEquals("OneTwoThree.pdf", PrintHost.jobs.single().first)
        assertEquals(3, pages((PrintHost.jobs.single().second as DocumentPrintAdapter).file))

        val locked = Screen.pdf("Secret", name = "locked.pdf")
        PDDocument.load(locked).use { pdf ->
            pdf.protect(StandardProtectionPolicy("owner", "", AccessPermission().apply { setCanPrint(false) }))
            pdf.save(locked)
        }
        back(screen)
        open(screen, Uri.fromFile(locked))
        screen.activity.onKeyDown(KeyEvent.KEYCODE_P, ctrlP)
        screen.waitFor { screen.has("This document doesn't allow printing.") }
        assertTrue(screen.has("This document doesn't allow printing."))
        assertEquals(1, PrintHost.jobs.size)
    }
}

/** Open with, from the file options sheet. */
class OpenWithTest : CreateOutputTest() {
    @Test
    fun openWithSendsAViewIntentOfAPdf() {
        val screen = Screen.open(Screen.pdf("One"))
        back(screen)
        screen.click("More options for One.pdf").click("Open with")
        var chooser: Intent? = null
        screen.waitFor { chooser = shadowOf(screen.activity).nextStartedActivity; chooser != null }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        val view = chooser!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("application/pdf", view.type)
        assertEquals("io.github.brirovio.pdfcraft.files", view.data!!.authority)
        assertEquals("One.pdf", view.data!!.lastPathSegment)
        assertTrue(view.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }
}

/** Closing a changed document. */
class CloseChangedTest : CreateOutputTest() {
    @Test
    fun closingAChangedDocumentThatCannotBeWrittenBackAsksFirst() {
        val uri = download(unfiltered())
        val original = media.file("Download", "plain.pdf")!!.readBytes()
        val screen = Screen.launch()
        open(screen, uri)
        compress(screen)
        shown(screen, "Back").click("Back")
        screen.click("Discard").waitFor { screen.model.currentDocument() == null }
        assertTrue(original.contentEquals(media.file("Download", "plain.pdf")!!.readBytes()))

        open(screen, uri)
        compress(screen)
        shown(screen, "Back").click("Back").click("Save as…")
        val request = started(screen)
        val target = download(Screen.pdf("Empty", name = "copy.pdf"))
        shadowOf(screen.activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(target))
        screen.waitFor { screen.model.currentDocument() == null }
        // The viewer has closed to the home screen, as Discard leaves it.
        assertTrue(screen.texts().toString(), screen.model.currentDocument() == null && screen.has("Open PDF"))
        val saved = media.file("Download", "copy.pdf")!!
        assertTrue("${saved.length()} < ${original.size}", saved.length() < original.size)
        assertEquals(3, pages(saved))
    }
}

/** Set and remove a password. */
class PasswordTest : CreateOutputTest() {
    @Test
    fun aPasswordSetAsksOnReopenAndRemovedNoLonger() {
        val file = Screen.pdf("Private")
        val screen = Screen.launch()
        screen.click("Set password")
        val request = started(screen)
        shadowOf(screen.activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        shown(screen, "Confirm password")
        screen.type("Password", "secret").type("Confirm password", "secret").click("Set password")
        screen.waitFor { screen.model.currentDocument()?.info()?.encrypted == true }
        assertTrue(runCatching { PDDocument.load(file) }.exceptionOrNull() is com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException)

        back(screen)
        screen.model.openUri(Uri.fromFile(file))
        screen.waitFor { screen.model.passwordRequest.value != null }
        screen.model.submitPassword("secret")
        screen.waitFor { screen.model.currentDocument() != null }
        more(screen).click("Set password")
        shown(screen, "Remove password").click("Remove password")
        screen.waitFor { screen.model.currentDocument()?.info()?.encrypted == false }
        assertEquals(1, pages(file))
        back(screen)
        screen.model.openUri(Uri.fromFile(file))
        screen.waitFor { screen.model.currentDocument() != null }
        assertEquals(null, screen.model.passwordRequest.value)
    }
}
