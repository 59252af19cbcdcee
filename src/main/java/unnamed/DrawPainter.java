/*
 * Draw callback that always paints the wrapped content first and then paints a rounded rectangle
 * over it with the shape brush. The clip flag and the first float packed into elevation pick one
 * of three ways to draw that rectangle: the full area, a clipped inset area, or a reduced packed
 * value with extra colors and a style.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawPainter implements Function1 {
    public final boolean clip;
    public final Brush shape;
    public final long elevation;
    public final float threshold;
    public final float minAlpha;
    public final long ambientColor;
    public final long spotColor;
    public final DrawStyle color;

    public DrawPainter(boolean clip, Brush shape, long elevation, float threshold, float minAlpha, long ambientColor, long spotColor, DrawStyle color) {
        this.clip = clip;
        this.shape = shape;
        this.elevation = elevation;
        this.threshold = threshold;
        this.minAlpha = minAlpha;
        this.ambientColor = ambientColor;
        this.spotColor = spotColor;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj) {
        ContentDrawScope cacheDrawScope = (ContentDrawScope) obj;
        cacheDrawScope.drawContent();
        DrawScope size = cacheDrawScope;
        // With clip set, the rectangle is drawn directly, passing elevation and fixed arguments,
        // and none of the other fields are read.
        if (this.clip) {
            DrawScopes.drawRoundRect(cacheDrawScope, this.shape, 0L, 0L, this.elevation, null, 246);
        } else {
            // Elevation packs two floats, and its high 32 bits hold the first one. That float is
            // compared with threshold to choose between the clipped-inset path and the shrink
            // path.
            float drawColor = Float.intBitsToFloat((int) (this.elevation >> 32));
            float drawShadow = this.threshold;
            if (drawColor < drawShadow) {
                // Each side is inset by minAlpha. For a size of 200x100 and minAlpha 4, the clip
                // runs from (4,4) to (196,96).
                float radiusX = Float.intBitsToFloat((int) (DrawScopes.size(size) >> 32)) - this.minAlpha;
                float radiusY = Float.intBitsToFloat((int) (DrawScopes.size(size) & 0xFFFFFFFFL)) - this.minAlpha;
                DrawContext drawContext = size.getDrawContext();
                // The token captured before save is handed back in the finally block, so the
                // canvas returns to its earlier state even when drawing throws.
                long token = DrawScopes.size(drawContext);
                drawContext.getCanvas().save();
                try {
                    DrawScopes.clipRect(drawContext, this.minAlpha, this.minAlpha, radiusX, radiusY, 0);
                    DrawScopes.drawRoundRect(cacheDrawScope, this.shape, 0L, 0L, this.elevation, null, 246);
                } finally {
                    DrawScopes.restoreCanvas(drawContext, token);
                }
            } else {
                // When the first float is at least threshold, the packed value is reduced by
                // threshold. The rectangle is then drawn with ambientColor, spotColor and the
                // color style.
                long topLeft = CornerRadii.shrinkBy(this.elevation, drawShadow);
                DrawScopes.drawRoundRect(cacheDrawScope, this.shape, this.ambientColor, this.spotColor, topLeft, this.color, 208);
            }
        }
        return Unit.INSTANCE;
    }
}
