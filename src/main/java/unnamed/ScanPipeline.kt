package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import io.github.brirovio.pdfcraft.R

/**
 * The scan → PDF pipeline. Turns the captured [ScanImage]s of the ViewModel into a document:
 * enhancement of each page, optional OCR, and the final save. The result is either inserted
 * at the pending target or saved as a new file.
 *
 * The enhancement mode and level come from [settings].
 */
internal class ScanPipeline(
    private val viewModel: DocumentViewModel,
    private val settings: ScanMode,
) {

    suspend operator fun invoke(session: PdfEngine) {
        // Work from a copy of the captured pages taken before the document is created.
        val pagesSnapshot = viewModel.scanImages.toList()

        // A failure here propagates before the try block, so the finally block never closes a
        // document that was not created.
        val doc = session.call(
            "doc_create",
            mapOf(
                "from" to "images",
                "paths" to pagesSnapshot.map { it.file.absolutePath },
                "name" to "Scan",
            ),
        ).optLong("doc")

        try {
            val pages = session.call("doc_info", mapOf("doc" to doc)).optJSONArray("pages")
            // A page with untouched corners in Original mode has nothing to crop or enhance, so it
            // keeps the page as created.
            pagesSnapshot.forEachIndexed { index, capture ->
                if (capture.corners.contentEquals(ScanImage.DEFAULT_CORNERS) && settings == ScanMode.Original) return@forEachIndexed
                // A page missing from the doc_info reply is left unenhanced rather than failing
                // the scan.
                val pageInfo = pages?.optJSONObject(index) ?: return@forEachIndexed
                val width = pageInfo.optDouble("width")
                val height = pageInfo.optDouble("height")
                // Corners are stored as alternating x,y fractions of the page, so even indices
                // scale by width and odd ones by height. For example, 0.25 on an 800-wide page
                // becomes 200.0.
                val pixelCorners = capture.corners.mapIndexed { i, corner ->
                    (corner * if (i % 2 == 0) width else height).toDouble()
                }
                viewModel.setBannerText(Res.string(R.string.status_calibrating, index + 1, pagesSnapshot.size))
                // The engine numbers pages from 1, while the snapshot is 0-based.
                session.call("page_enhance_camera", mapOf("doc" to doc, "page" to index + 1, "corners" to pixelCorners, "mode" to settings.mode, "level" to settings.level))
            }

            withContext(Dispatchers.IO) { viewModel.prepareOcr(session) }

            // OCR is optional: a failing status query or recognition doesn't stop the save.
            val ocrStatus = runCatching { session.call("ocr_status", emptyMap<String, Any?>()) }.getOrNull()
            if (ocrStatus != null && ocrStatus.optBoolean("available", false)) {
                viewModel.setBannerText(Res.string(R.string.status_recognizing_text))
                runCatching { session.call("ocr_recognize", mapOf("doc" to doc)) }
            }

            // The result is saved to its own temp file before the captured images are deleted
            // below.
            val output = viewModel.tempFile("pdf")
            session.call("doc_save", mapOf("doc" to doc, "path" to output.absolutePath, "full" to true))

            val target = viewModel.pendingTarget
            // The target is consumed once, so a later scan won't insert into it again.
            viewModel.pendingTarget = null
            // The search query doubles as the name of a newly created document.
            val suggestedName = viewModel.searchQuery().trim().toString()

            // Clear the capture state before inserting or saving the result.
            viewModel.scanImages.forEach { it.file.delete() }
            viewModel.scanImages.clear()
            viewModel.searchQueryState.value = ""
            viewModel.setBannerText(null)

            if (target != null) {
                viewModel.runCommand(
                    target.first,
                    "page_insert_file",
                    mapOf("path" to output.absolutePath, "at" to target.second),
                )
            } else {
                // Locale.US keeps the digits in the stamp ASCII on any device locale.
                val stamp = SimpleDateFormat("yyyy-MM-dd HH.mm.ss", Locale.US).format(Date())
                val title = FileNames.sanitize(
                    suggestedName.ifEmpty { "Scan $stamp" },
                )
                val uri = withContext(Dispatchers.IO) { viewModel.saveDocument(output, title) }
                viewModel.showMessage(Res.string(R.string.status_saved, title), null, null)
                viewModel.openUri(uri)
            }
        } finally {
            // Always close the scanned document, discarding its changes; errors while closing
            // are ignored.
            runCatching { session.call("doc_close", mapOf("doc" to doc, "discard_changes" to true)) }
        }
    }
}
