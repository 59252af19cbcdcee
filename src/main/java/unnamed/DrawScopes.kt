package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

/** Java access to DrawScope functions and Stroke whose JVM names are mangled (BlendMode, StrokeCap and StrokeJoin are value classes). */
object DrawScopes {
    /**
     * DrawScope.drawPath(path, brush, alpha, style), colour filter and blend mode at their
     * defaults. [defaults] bit 2 gives alpha 1, bit 3 style Fill (bits 4 and 5, the colour filter
     * and blend mode, are always defaults here).
     */
    @JvmStatic
    fun drawPath(scope: DrawScope, path: Path, brush: Brush, alpha: Float, style: DrawStyle?, defaults: Int) {
        scope.drawPath(
            path,
            brush,
            alpha = if (defaults and 4 != 0) 1.0f else alpha,
            style = if (defaults and 8 != 0 || style == null) Fill else style,
        )
    }

    /**
     * Stroke(width, miter, cap, join, pathEffect); cap and join are StrokeCap/StrokeJoin's ints.
     * [defaults] bit 0 gives width 0 (hairline), bit 1 miter 4, bit 2 cap Butt, bit 3 join Miter,
     * bit 4 no path effect.
     */
    @JvmStatic
    fun stroke(width: Float, miter: Float, cap: Int, join: Int, pathEffect: PathEffect?, defaults: Int): Stroke =
        Stroke(
            width = if (defaults and 1 != 0) 0.0f else width,
            miter = if (defaults and 2 != 0) Stroke.DefaultMiter else miter,
            cap = if (defaults and 4 != 0) Stroke.DefaultCap else capOf(cap),
            join = if (defaults and 8 != 0) Stroke.DefaultJoin else joinOf(join),
            pathEffect = if (defaults and 16 != 0) null else pathEffect,
        )

    /** StrokeCap from its int (0 Butt, 1 Round, 2 Square). */
    private fun capOf(value: Int): StrokeCap = when (value) {
        1 -> StrokeCap.Round
        2 -> StrokeCap.Square
        else -> StrokeCap.Butt
    }

    /** StrokeJoin from its int (0 Miter, 1 Round, 2 Bevel). */
    private fun joinOf(value: Int): StrokeJoin = when (value) {
        1 -> StrokeJoin.Round
        2 -> StrokeJoin.Bevel
        else -> StrokeJoin.Miter
    }
}
