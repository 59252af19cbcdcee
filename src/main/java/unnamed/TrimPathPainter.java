package unnamed;

import android.graphics.Path;

import java.util.List;

/**
 * Draws a path that can be trimmed and offset, with an optional fill and an optional stroke.
 */
public final class TrimPathPainter extends d52 {
    public si fillBrush;
    public float strokeWidth;
    public si strokeBrush;
    public float trimStart;
    public float trimOffset;
    public boolean invalidated;
    public ns1 strokeStyle;
    public s6 cachedPath;
    public float fillAlpha = 1.0F;
    public List dashes;
    public float strokeAlpha;
    public int strokeCap;
    public int strokeJoin;
    public float strokeMiter;
    public float trimEnd;
    public boolean needsReset;
    public boolean needsStrokeStyle;
    public final s6 sourcePath;
    public s6 trimmedPath;
    public final vn0 pathMeasure;

    public TrimPathPainter() {
        int size = l52.a;
        dashes = l40.e;
        strokeAlpha = 1.0F;
        strokeCap = 0;
        strokeJoin = 0;
        strokeMiter = 4.0F;
        trimEnd = 1.0F;
        needsReset = true;
        needsStrokeStyle = true;
        sourcePath = v6.a();
        trimmedPath = sourcePath;
        pathMeasure = ev0.K(new IconSupplier(12));
    }

    @Override
    public final void draw(Canvas2 canvas) {
        // needsReset rebuilds sourcePath from dashes before trimming. invalidated only re-trims
        // the existing source. Both flags are cleared afterwards.
        if (needsReset) {
            FocusUtils.d0(dashes, sourcePath);
            applyTrim();
        } else if (invalidated) {
            applyTrim();
        }
        needsReset = false;
        invalidated = false;
        si fill = this.fillBrush;
        if (fill != null) {
            Canvas2.u(canvas, trimmedPath, fill, fillAlpha, null, 56);
        }
        si stroke = this.strokeBrush;
        if (stroke != null) {
            ns1 style = this.strokeStyle;
            // The stroke style is rebuilt only when flagged or missing, then reused on later
            // draws.
            if (needsStrokeStyle || style == null) {
                style = this.strokeStyle = new ns1(strokeWidth, strokeMiter, strokeCap, strokeJoin, null, 16);
                needsStrokeStyle = false;
            }
            Canvas2.u(canvas, trimmedPath, stroke, strokeAlpha, style, 48);
        }
    }

    public final void applyTrim() {
        float start = this.trimStart;
        s6 source = this.sourcePath;
        // With no trim, the source itself is drawn and no copy is made.
        if (start == 0.0F && trimEnd == 1.0F) {
            trimmedPath = source;
            return;
        }
        // A trimmed path that is still the source gets its own path, so trimming never writes into
        // sourcePath. A separate path is rewound and keeps only EVEN_ODD; any other fill type
        // becomes WINDING.
        if (kk0.A(trimmedPath, source)) {
            trimmedPath = v6.a();
        } else {
            Path.FillType fillType = trimmedPath.a.getFillType();
            Path.FillType type = Path.FillType.EVEN_ODD;
            int evenOdd = fillType == type ? 1 : 0;
            trimmedPath.a.rewind();
            trimmedPath.a.setFillType(evenOdd != 1 ? Path.FillType.WINDING : type);
        }
        vn0 measure = this.pathMeasure;
        ((u6) measure.getValue()).a.setPath(source != null ? source.a : null, false);
        float length = ((u6) measure.getValue()).a.getLength();
        float trimStartValue = this.trimStart;
        float offset = this.trimOffset;
        // The offset shifts both ends modulo 1. For example, start 0.8, end 1.0, offset 0.1 on
        // length 200 gives 180 and 20, which wraps.
        float startDistance = (trimStartValue + offset) % 1.0F * length;
        float endDistance = (trimEnd + offset) % 1.0F * length;
        // The trimmed range wraps around the path's end, so it is built from two segments.
        if (startDistance > endDistance) {
            // cachedPath is created once and cleared before each segment is reused.
            s6 segment = this.cachedPath;
            if (segment == null) {
                segment = v6.a();
                this.cachedPath = segment;
            }
            segment.g();
            ((u6) measure.getValue()).a(startDistance, length, segment);
            s6.a(trimmedPath, segment);
            segment.g();
            ((u6) measure.getValue()).a(0.0F, endDistance, segment);
            s6.a(trimmedPath, segment);
            return;
        }
        ((u6) measure.getValue()).a(startDistance, endDistance, trimmedPath);
    }

    @Override
    public final String toString() {
        return sourcePath.toString();
    }
}
