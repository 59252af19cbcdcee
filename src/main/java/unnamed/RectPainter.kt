/*
 * Draws the rectangle between two drag points, whichever way the drag went: first a translucent
 * fill, then a border.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import kotlin.math.abs
import kotlin.math.min

/** Draws the rectangle being dragged for a new signature: a light accent fill with an accent border. */
class RectPainter(
    private val start: DragPoint,
    private val end: DragPoint,
    private val colors: AppColors,
    private val kind: Int,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        // The minimum on each axis and the absolute differences make this work for a drag in any
        // direction. For example, start (50, 80) and end (10, 20) give a top-left of (10, 20) and
        // a size of 40 by 60.
        val topLeft = Offset(min(start.x, end.x), min(start.y, end.y))
        val size = Size(abs(end.x - start.x), abs(end.y - start.y))
        // The accent is a packed Long, read back as a Color.
        val accent = Color(colors.accent.toULong())
        scope.drawRect(accent.copy(alpha = 0.15f), topLeft, size)
        // The 2 dp border is turned into pixels by the scope's density. It is drawn after the fill
        // so that it sits on top.
        scope.drawRect(accent, topLeft, size, style = Stroke(width = 2f * scope.density))
    }
}
