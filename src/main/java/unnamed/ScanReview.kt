package unnamed

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.aspectRatio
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
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.PointMode
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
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
                // "Crop pages" (ListAction 17) makes the shown page's item the crop target: its photo shows with its corners.
                val cropped = bitmaps.indexOf((crop.value as? ThumbnailItem)?.thumbnail)
                if (cropped >= 0) {
                    Corners(bitmaps[cropped], photos[cropped].corners, items[cropped].label, Color(colors.link.toULong())) { corners ->
                        if (corners != null) viewModel.scanImages[cropped] = ScanImage(photos[cropped].file, corners)
                        crop.value = null
                    }
                } else {
                    body.invoke(this, currentComposer, 0)
                    Row(Modifier.fillMaxWidth()) {
                        TextButton(onClick = { viewModel.pickScanImage() }) { Text(stringResource(R.string.edit_image_gallery)) }
                        TextButton(onClick = { viewModel.finishScan(mode.value) }) { Text(stringResource(R.string.action_save)) }
                    }
                }
            }
        }
    }

    /** The photo with its page corners (x,y fractions, clockwise from top left) to drag: Done hands them on, Cancel hands on null. */
    @Composable
    private fun ColumnScope.Corners(photo: ImageBitmap, start: FloatArray, label: String, color: Color, done: (FloatArray?) -> Unit) {
        val corners = remember(photo) { start.toList().toMutableStateList() }
        fun points(width: Float, height: Float) = (0 until 4).map { Offset(corners[2 * it] * width, corners[2 * it + 1] * height) }
        Box(Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.Center) {
            Image(photo, label, Modifier.aspectRatio(photo.width.toFloat() / photo.height).pointerInput(photo) {
                var corner = 0
                detectDragGestures(onDragStart = { at ->
                    corner = points(size.width.toFloat(), size.height.toFloat()).withIndex().minBy { (it.value - at).getDistance() }.index
                }) { change, _ ->
                    corners[2 * corner] = (change.position.x / size.width).coerceIn(0f, 1f)
                    corners[2 * corner + 1] = (change.position.y / size.height).coerceIn(0f, 1f)
                }
            }.drawWithContent {
                val points = points(size.width, size.height)
                drawContent()
                drawPoints(points + points[0], PointMode.Polygon, color, 2.dp.toPx())
                points.forEach { drawCircle(color, 8.dp.toPx(), it) }
            })
        }
        Row(Modifier.fillMaxWidth()) {
            TextButton(onClick = { done(null) }) { Text(stringResource(R.string.action_cancel)) }
            TextButton(onClick = { done(corners.toFloatArray()) }) { Text(stringResource(R.string.action_done)) }
        }
    }
}
