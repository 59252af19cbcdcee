package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/**
 * Draw block in the theme's colours. Kinds 7 and 8 (the section bar and the search bar) draw the
 * divider along the bottom edge, which the bars keep free with a bottom padding of 1; kind 9 draws
 * the rounded field behind the text field.
 */
class ThemeDraw(@JvmField val colors: AppColors, @JvmField val kind: Int) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        with(scope) {
            if (kind == 9) {
                val radius = 8.dp.toPx()
                drawRoundRect(Color(colors.surfaceVariant.toULong()), cornerRadius = CornerRadius(radius, radius))
            } else {
                val stroke = 1.dp.toPx()
                val y = size.height - stroke / 2
                drawLine(Color(colors.divider.toULong()), Offset(0f, y), Offset(size.width, y), stroke)
            }
        }
    }
}
