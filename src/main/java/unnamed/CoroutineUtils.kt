package unnamed

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.HorizontalRuler
import androidx.compose.ui.unit.dp
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Ruler
import androidx.compose.ui.layout.VerticalRuler

object CoroutineUtils {
    /**
     * material3 HorizontalDivider(modifier, thickness, color) for Java (Dp and Color are value
     * classes: thickness in dp as a float, colour as its packed long). A null modifier is
     * Modifier, a thickness of 0 is DividerDefaults.Thickness.
     */
    @Composable
    @JvmStatic
    fun divider(modifier: Modifier?, thickness: Float, color: Long) {
        HorizontalDivider(
            modifier = modifier ?: Modifier,
            thickness = if (thickness == 0f) DividerDefaults.Thickness else thickness.dp,
            color = Color(color.toULong()),
        )
    }

    /**
     * The merged value of [rulers] in [scope]: the largest ([isMax]) or smallest value among the
     * rulers that have one, else [defaultValue]. Hands on to the maxOf/minOf rulers of Compose UI,
     * which do this merge.
     */
    @JvmStatic
    fun m(scope: Placeable.PlacementScope, isMax: Boolean, rulers: Array<out Ruler>, defaultValue: Float): Float {
        val merged: Ruler = if (rulers.all { it is VerticalRuler }) {
            val vertical = Array(rulers.size) { rulers[it] as VerticalRuler }
            if (isMax) VerticalRuler.maxOf(*vertical) else VerticalRuler.minOf(*vertical)
        } else {
            val horizontal = Array(rulers.size) { rulers[it] as HorizontalRuler }
            if (isMax) HorizontalRuler.maxOf(*horizontal) else HorizontalRuler.minOf(*horizontal)
        }
        return with(scope) { merged.current(defaultValue) }
    }

    /** An engine render (R, G, B, A bytes, not premultiplied, row after row) as an ARGB_8888 bitmap. */
    @JvmStatic
    fun toBitmap(image: io.github.brirovio.pdfcraft.core.RenderedImage): android.graphics.Bitmap {
        val rgba = image.rgba
        val pixels = IntArray(image.width * image.height) { i ->
            val o = i * 4
            ((rgba[o + 3].toInt() and 255) shl 24) or ((rgba[o].toInt() and 255) shl 16) or
                ((rgba[o + 1].toInt() and 255) shl 8) or (rgba[o + 2].toInt() and 255)
        }
        val bitmap = android.graphics.Bitmap.createBitmap(image.width, image.height, android.graphics.Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, image.width, 0, 0, image.width, image.height)
        return bitmap
    }
}
