/*
 * The constructor used fixes the callback's job: the Source constructor sets kind 0 and the
 * AppColors one sets kind 1. subject holds that object, and invoke casts it back by kind. For
 * semantics, first chooses the start or end handle and second chooses the left or right anchor.
 * For drawing, first adds a stroke above the text line and second adds one below it.
 */
package unnamed;

import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.selection.SelectionHandleAnchor;
import androidx.compose.foundation.text.selection.SelectionHandleInfo;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One class serves two lambdas. kind 0 sets selection semantics. Any other kind draws the handle
 * strokes on a DrawScope.
 */
public final class SelectionHandle implements Function1 {
    public final int kind;
    public final Object subject;
    public final boolean first;
    public final boolean second;

    public SelectionHandle(Source source, boolean first, boolean second) {
        this.kind = 0;
        this.subject = source;
        this.first = first;
        this.second = second;
    }

    public SelectionHandle(boolean first, AppColors target, boolean second) {
        this.kind = 1;
        this.first = first;
        this.subject = target;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p1) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean z = this.second;
        Object obj = this.subject;
        boolean z2 = this.first;
        switch (i) {
            case 0: {
                Source source = (Source) obj;
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) p1;
                long position = source.getPosition();
                // the last argument is false while the position holds the packed NaN "unspecified" value
                semantics.setProperty(SemanticsKeys.Selection,
                        new SelectionHandleInfo(z2 ? Handle.SelectionStart : Handle.SelectionEnd, position, z ? SelectionHandleAnchor.Left : SelectionHandleAnchor.Right,
                        (0x7fffffff7fffffffL & position) != 9205357640488583168L));
                return unit;
            }
            default: {
                AppColors target = (AppColors) obj;
                DrawScope scope = (DrawScope) p1;
                // These dp sizes are converted to pixels. At density 1, the handle is 32 wide and
                // the stroke is 2 wide with its x at 31. The text band ends at 48.
                float handleSize = scope.toPx(32.0f);
                float strokeWidth = scope.toPx(2.0f);
                float center = handleSize - (strokeWidth / 2.0f);
                float gapAboveText = scope.toPx(8.0f);
                float textLineHeight = scope.toPx(40.0f);
                float textBottomY = textLineHeight + gapAboveText;
                if (z2) {
                    long origin = target.origin;
                    // Offsets and sizes pack x's bits high and y's bits low. The upper stroke
                    // starts at y 0 with a height of the gap minus 2, so it ends at 6 at density
                    // 1, short of the gap's end at 8.
                    long topLeft = (((long) Float.floatToRawIntBits(center)) << 32) | (4294967295L & ((long) Float.floatToRawIntBits(0.0f)));
                    long size = (((long) Float.floatToRawIntBits(strokeWidth)) << 32) | (4294967295L & ((long) Float.floatToRawIntBits(gapAboveText - scope.toPx(2.0f))));
                    Canvas2.drawHandle(scope, origin, topLeft, size, null, 0, 120);
                }
                if (z) {
                    long origin = target.origin;
                    // The lower stroke starts 2 below the text band and runs to the bottom of the
                    // drawing area. At density 1 it starts at 50 with height H - 50, where H is
                    // the low 32 bits of the packed size.
                    long topLeft = (((long) Float.floatToRawIntBits(center)) << 32) | (4294967295L & ((long) Float.floatToRawIntBits(scope.toPx(2.0f) + textBottomY)));
                    long packedSize = scope.getPackedSize();
                    float height = Float.intBitsToFloat((int) (packedSize & 4294967295L));
                    long size = (((long) Float.floatToRawIntBits(strokeWidth)) << 32) | (4294967295L & ((long) Float.floatToRawIntBits(height - textBottomY - scope.toPx(2.0f))));
                    Canvas2.drawHandle(scope, origin, topLeft, size, null, 0, 120);
                }
                return unit;
            }
        }
    }
}
