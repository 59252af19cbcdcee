/*
 * Draws a vector path, optionally trimmed, with a fill brush and a stroke brush. draw rebuilds
 * sourcePath from the node list in dashes when needsReset is set, and reapplies trimming when
 * needsReset or invalidated is set, then clears both flags. The Stroke is cached and rebuilt when
 * needsStrokeStyle is set or none exists yet. applyTrim uses a lazily created path measure to cut
 * from sourcePath the range between trimStart and trimEnd, both shifted by trimOffset.
 */
package unnamed;

import android.graphics.Path;

import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.AndroidPathMeasure;
import androidx.compose.ui.graphics.AndroidPathMeasure_androidKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.graphics.vector.PathParserKt;
import androidx.compose.ui.graphics.vector.VectorKt;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public final class TrimPathPainter extends VectorNode {
    public Brush fillBrush;
    public float strokeWidth;
    public Brush strokeBrush;
    public float trimStart;
    public float trimOffset;
    public boolean invalidated;
    public Stroke strokeStyle;
    /**
     * Scratch path for wrap-around segments, created on first use and reset before each segment.
     */
    public AndroidPath cachedPath;
    public float fillAlpha = 1.0F;
    public List dashes;
    public float strokeAlpha;
    public int strokeCap;
    public int strokeJoin;
    public float strokeMiter;
    public float trimEnd;
    /**
     * Starts true so that the first draw parses dashes into sourcePath.
     */
    public boolean needsReset;
    public boolean needsStrokeStyle;
    public final AndroidPath sourcePath;
    /**
     * Aliases sourcePath while no trim applies; applyTrim allocates a separate path the first time
     * it trims.
     */
    public AndroidPath trimmedPath;
    /**
     * Uses LazyThreadSafetyMode.NONE, so first creation is not synchronized.
     */
    public final Lazy pathMeasure;

    public TrimPathPainter() {
        int size = VectorKt.getDefaultFillType();
        dashes = VectorKt.getEmptyPath();
        strokeAlpha = 1.0F;
        strokeCap = 0;
        strokeJoin = 0;
        strokeMiter = 4.0F;
        trimEnd = 1.0F;
        needsReset = true;
        needsStrokeStyle = true;
        sourcePath = Paths.create();
        trimmedPath = sourcePath;
        pathMeasure = LazyKt.lazy(LazyThreadSafetyMode.NONE, AndroidPathMeasure_androidKt::PathMeasure);
    }

    @Override
    public final void draw(DrawScope canvas) {
        if (needsReset) {
            PathParserKt.toPath(dashes, sourcePath);
            applyTrim();
        } else if (invalidated) {
            applyTrim();
        }
        needsReset = false;
        invalidated = false;
        Brush fill = this.fillBrush;
        if (fill != null) {
            // Fill is drawn before stroke, and each is skipped when its brush is null.
            DrawScopes.drawPath(canvas, trimmedPath, fill, fillAlpha, null, 56);
        }
        Brush stroke = this.strokeBrush;
        if (stroke != null) {
            Stroke style = this.strokeStyle;
            if (needsStrokeStyle || style == null) {
                style = this.strokeStyle = DrawScopes.stroke(strokeWidth, strokeMiter, strokeCap, strokeJoin, null, 16);
                needsStrokeStyle = false;
            }
            DrawScopes.drawPath(canvas, trimmedPath, stroke, strokeAlpha, style, 48);
        }
    }

    public final void applyTrim() {
        float start = this.trimStart;
        AndroidPath source = this.sourcePath;
        // Start 0 and end 1 return the untrimmed source, whatever trimOffset is.
        if (start == 0.0F && trimEnd == 1.0F) {
            trimmedPath = source;
            return;
        }
        // A new path is made while trimmedPath still aliases the source, so trimming never alters
        // sourcePath. Otherwise the old path is rewound, and any fill type other than EVEN_ODD is
        // set to WINDING.
        if (Intrinsics.areEqual(trimmedPath, source)) {
            trimmedPath = Paths.create();
        } else {
            Path.FillType fillType = trimmedPath.getInternalPath().getFillType();
            Path.FillType type = Path.FillType.EVEN_ODD;
            int evenOdd = fillType == type ? 1 : 0;
            trimmedPath.getInternalPath().rewind();
            trimmedPath.getInternalPath().setFillType(evenOdd != 1 ? Path.FillType.WINDING : type);
        }
        Lazy measure = this.pathMeasure;
        ((AndroidPathMeasure) measure.getValue()).setPath(source != null ? source : null, false);
        float length = ((AndroidPathMeasure) measure.getValue()).getLength();
        float trimStartValue = this.trimStart;
        float offset = this.trimOffset;
        // Example: with trimStart 0.25, trimEnd 0.75, offset 0.5 and length 200, start is 150 and
        // end is 0.25 of the length, which is 50.
        float startDistance = (trimStartValue + offset) % 1.0F * length;
        float endDistance = (trimEnd + offset) % 1.0F * length;
        // The trimmed range wraps around the path's end, so it is built from two segments.
        if (startDistance > endDistance) {
            AndroidPath segment = this.cachedPath;
            if (segment == null) {
                segment = Paths.create();
                this.cachedPath = segment;
            }
            segment.reset();
            ((AndroidPathMeasure) measure.getValue()).getSegment(startDistance, length, segment, true);
            Paths.addPath(trimmedPath, segment);
            segment.reset();
            ((AndroidPathMeasure) measure.getValue()).getSegment(0.0F, endDistance, segment, true);
            Paths.addPath(trimmedPath, segment);
            return;
        }
        ((AndroidPathMeasure) measure.getValue()).getSegment(startDistance, endDistance, trimmedPath, true);
    }

    @Override
    public final String toString() {
        // Describes the node by the untrimmed source path.
        return sourcePath.toString();
    }
}
