package unnamed

import android.graphics.BitmapFactory
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import io.github.brirovio.pdfcraft.R

/**
 * The scan review over the screen while a scan has photos: the header's back drops the scan, the
 * body is PdfViewerPanel kind 1 (the pages, the add box for one more photo, the mode chips, retake /
 * crop / delete of the shown page), Gallery adds a picked photo and Save runs the scan in the
 * chosen mode.
 */
class ScanReview(private val viewModel: DocumentViewModel) : ComposableBlock() {
    override val content: @Composable () -> Unit = {
        val photos = viewModel.scanImages.toList()
        if (photos.isNotEmpty()) {
            val colors = AppTheme.LocalColors.current
            val page = remember { mutableStateOf(0) }
            val mode = remember { mutableStateOf(ScanMode.Original) }
            val crop = remember { mutableStateOf<Any?>(null) }
            val bitmaps = remember(photos) { photos.map { BitmapFactory.decodeFile(it.file.absolutePath).asImageBitmap() } }
            val label = stringResource(R.string.cd_page_number)
            // The panel's pages: removing one (its delete button) drops the photo.
            val items = object : AbstractMutableList<ThumbnailItem>() {
                override val size get() = bitmaps.size
                override fun get(index: Int) = ThumbnailItem(bitmaps[index], String.format(label, index + 1))
                override fun removeAt(index: Int) = get(index).also { viewModel.scanImages.removeAt(index).file.delete() }
                override fun add(index: Int, element: ThumbnailItem) = throw UnsupportedOperationException()
                override fun set(index: Int, element: ThumbnailItem) = throw UnsupportedOperationException()
            }
            val body = PdfViewerPanel(viewModel, colors, viewModel.searchQueryState, items, page, stringResource(R.string.scan_add_page), mode, crop)
            // Taps on the review stay on it, off the screen below.
            Column(Modifier.fillMaxSize().background(Color(colors.background.toULong())).pointerInput(Unit) {}) {
                ComponentsKt.drawHeader(stringResource(R.string.tool_new_scan), { viewModel.cancelScan() }, currentComposer, 0)
                body.invoke(this, currentComposer, 0)
                Row(Modifier.fillMaxWidth()) {
                    TextButton(onClick = { viewModel.pickScanImage() }) { Text(stringResource(R.string.edit_image_gallery)) }
                    TextButton(onClick = { viewModel.finishScan(mode.value) }) { Text(stringResource(R.string.action_save)) }
                }
            }
        }
    }
}
