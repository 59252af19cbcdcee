/*
 * Shows a dialog with a drawing canvas, collects strokes from drag gestures, and on Done renders
 * them into a bitmap that it hands to SignatureSaveTask in the view model's scope. Finished
 * strokes live in an InkSession and the stroke in progress lives in a state list. Both are
 * remembered per target. The canvas's measured size is tracked so the saved bitmap uses the same
 * pixel space as the on-screen pad.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Paint
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import io.github.brirovio.pdfcraft.R
import kotlinx.coroutines.launch

/** The pad where the signature (or the initials) for a [SignatureTarget] is drawn; Done saves it (SignatureSaveTask), which puts it on the page. */
object SignaturePad {
    @Composable
    fun Pad(viewModel: DocumentViewModel, target: SignatureTarget) {
        // Keyed on target, so opening the pad for a different target starts from a blank
        // InkSession, and the live stroke below is reset the same way.
        val ink = remember(target) { InkSession(0) }
        val stroke = remember(target) { mutableStateListOf<PagePoint>() }
        // Not keyed on target. It holds IntSize.Zero until onSizeChanged reports the first
        // measured size.
        var size by remember { mutableStateOf(IntSize.Zero) }
        // Done sets viewModel.signaturePad to null before building the bitmap and launching the
        // save in viewModelScope, so the save can outlive the dialog. Clear only empties the
        // finished strokes and leaves the dialog open.
        AlertDialog(
            onDismissRequest = { viewModel.signaturePad.value = null },
            title = { Text(stringResource(if (target.initials) R.string.signature_kind_initials else R.string.signature_kind_signature)) },
            text = {
                Canvas(
                    Modifier.fillMaxWidth().height(160.dp).background(Color.White).onSizeChanged { size = it }.pointerInput(target) {
                        // Each drag becomes one stroke. Points collect in the state list and are
                        // copied into ink only when the finger lifts. A cancelled drag is
                        // discarded, not kept.
                        detectDragGestures(
                            onDragStart = { stroke.add(PagePoint(0, it.x, it.y)) },
                            onDragEnd = { ink.add(stroke.toList()); stroke.clear() },
                            onDragCancel = { stroke.clear() },
                        ) { change, _ -> stroke.add(PagePoint(0, change.position.x, change.position.y)) }
                    }
                ) {
                    // The finished strokes plus the live one are drawn as segments between
                    // consecutive points. zipWithNext yields nothing for a one-point stroke, so a
                    // bare tap leaves no mark.
                    for (line in ink.strokes + listOf(stroke.toList())) line.zipWithNext { a, b -> drawLine(Color.Black, Offset(a.x, a.y), Offset(b.x, b.y), 3.dp.toPx(), StrokeCap.Round) }
                }
            },
            confirmButton = {
                TextButton(enabled = ink.canUndo(), onClick = {
                    viewModel.signaturePad.value = null
                    val bitmap = drawn(ink, size)
                    viewModel.viewModelScope.launch { SignatureSaveTask(true, viewModel, target, bitmap).invoke(this) }
                }) { Text(stringResource(R.string.action_done)) }
            },
            dismissButton = { TextButton(onClick = { ink.strokes.clear() }) { Text(stringResource(R.string.action_clear)) } },
        )
    }

    /** The strokes in black on a transparent bitmap of the pad's size. */
    private fun drawn(ink: InkSession, size: IntSize): Bitmap {
        // coerceAtLeast(1) keeps createBitmap from getting a zero dimension if size is still
        // IntSize.Zero. For example, a 0×0 size becomes a 1×1 bitmap.
        val bitmap = Bitmap.createBitmap(size.width.coerceAtLeast(1), size.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = android.graphics.Canvas(bitmap)
        // The stroke width is a fixed 6 pixels, while the canvas draws 3 dp converted to pixels.
        // The saved line therefore matches the screen width only where 3 dp equals 6 pixels.
        val paint = Paint().apply { color = android.graphics.Color.BLACK; strokeWidth = 6f; style = Paint.Style.STROKE; strokeCap = Paint.Cap.ROUND; isAntiAlias = true }
        // Only ink's finished strokes are rendered; the live stroke list is not read here.
        for (line in ink.strokes) line.zipWithNext { a, b -> canvas.drawLine(a.x, a.y, b.x, b.y, paint) }
        return bitmap
    }
}
