package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawContext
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

    /**
     * DrawScope.drawRoundRect(brush, topLeft, size, cornerRadius, style); alpha, colour filter and
     * blend mode at their defaults. Offsets, sizes and radii come packed (x or width bits high, y
     * or height bits low). [defaults] bit 1 gives topLeft zero, bit 2 the size from topLeft to the
     * scope's end, bit 3 no corner radius, bit 5 style Fill.
     */
    @JvmStatic
    fun drawRoundRect(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle?, defaults: Int) {
        val offset = if (defaults and 2 != 0) Offset.Zero else Offset(high(topLeft), low(topLeft))
        scope.drawRoundRect(
            brush,
            offset,
            if (defaults and 4 != 0) Size(scope.size.width - offset.x, scope.size.height - offset.y) else Size(high(size), low(size)),
            if (defaults and 8 != 0) CornerRadius.Zero else CornerRadius(high(cornerRadius), low(cornerRadius)),
            style = if (defaults and 32 != 0 || style == null) Fill else style,
        )
    }

    /** The scope's size, packed (width bits high, height bits low). */
    @JvmStatic
    fun size(scope: DrawScope): Long = pack(scope.size.width, scope.size.height)

    /** The draw context's size, packed (width bits high, height bits low). */
    @JvmStatic
    fun size(context: DrawContext): Long = pack(context.size.width, context.size.height)

    /** The clip step of DrawScope.clipRect on [context]'s transform; [clipOp] 0 is Difference, 1 Intersect. */
    @JvmStatic
    fun clipRect(context: DrawContext, left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) {
        context.transform.clipRect(left, top, right, bottom, if (clipOp == 0) ClipOp.Difference else ClipOp.Intersect)
    }

    /** The end of DrawScope's inline clipRect/withTransform: restores the canvas and the packed size saved before it. */
    @JvmStatic
    fun restoreCanvas(context: DrawContext, size: Long) {
        context.canvas.restore()
        context.size = Size(high(size), low(size))
    }

    /**
     * DrawScope.drawRect(color, topLeft, size, alpha, style, colorFilter, blendMode) with a packed
     * colour, offset and size; alpha and colour filter at their defaults. [defaults] bit 4 gives
     * style Fill, bit 6 the default blend mode; else [blendMode] is BlendMode's int (24 Multiply).
     */
    @JvmStatic
    fun drawRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, style: DrawStyle?, blendMode: Int, defaults: Int) {
        scope.drawRect(
            Color(color.toULong()),
            Offset(high(topLeft), low(topLeft)),
            Size(high(size), low(size)),
            style = if (defaults and 16 != 0 || style == null) Fill else style,
            blendMode = if (defaults and 64 != 0 || blendMode != 24) DrawScope.DefaultBlendMode else BlendMode.Multiply,
        )
    }

    /** DrawScope.drawPath(path, color, style) with a packed colour; [defaults] bit 3 gives style Fill. */
    @JvmStatic
    fun drawPath(scope: DrawScope, path: Path, color: Long, style: DrawStyle?, defaults: Int) {
        scope.drawPath(path, Color(color.toULong()), style = if (defaults and 8 != 0 || style == null) Fill else style)
    }

    /** DrawScope.drawCircle(color, radius, center, style) with a packed colour and centre; [defaults] bit 4 gives style Fill. */
    @JvmStatic
    fun drawCircle(scope: DrawScope, color: Long, radius: Float, center: Long, style: DrawStyle?, defaults: Int) {
        scope.drawCircle(Color(color.toULong()), radius, Offset(high(center), low(center)), style = if (defaults and 16 != 0 || style == null) Fill else style)
    }

    /** DrawScope.drawLine(color, start, end, strokeWidth) with a packed colour and ends; [defaults] bit 3 gives a hairline. */
    @JvmStatic
    fun drawLine(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, defaults: Int) {
        scope.drawLine(Color(color.toULong()), Offset(high(start), low(start)), Offset(high(end), low(end)), if (defaults and 8 != 0) Stroke.HairlineWidth else strokeWidth)
    }

    private fun pack(high: Float, low: Float): Long = (high.toRawBits().toLong() shl 32) or (low.toRawBits().toLong() and 0xFFFFFFFFL)

    private fun high(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    private fun low(packed: Long): Float = Float.fromBits(packed.toInt())
}
