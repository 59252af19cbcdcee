package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/**
 * Draw block of one colour (a packed Color) behind a settings component. The kind is the tag its
 * caller passes: 14 (options dot) and 17 (notification dot) fill a circle, 15 rings the value
 * badge, 16 draws the line under the error banner.
 */
class ColorKey(@JvmField val kind: Int, @JvmField val color: Long) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val paint = Color(color.toULong())
        with(scope) {
            when (kind) {
                15 -> drawCircle(paint, radius = size.minDimension / 2 - 0.75.dp.toPx(), style = Stroke(1.5.dp.toPx()))
                16 -> {
                    val y = size.height + 0.5.dp.toPx()
                    drawLine(paint, Offset(0f, y), Offset(size.width, y), 1.dp.toPx())
                }
                else -> drawCircle(paint)
            }
        }
    }
}
