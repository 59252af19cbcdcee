package unnamed;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

import kotlin.ranges.IntRange;

/**
 * Where each page sits at zoom 1, for one set of page sizes, layout mode and view size. Document
 * units are view pixels at zoom 1.
 *
 * Continuous mode stacks the pages in one column, each scaled to the content width less spacingX
 * on both sides, spacingY apart, below a top inset (viewWidth) and above a bottom inset
 * (viewHeight). Single-page mode puts each page in its own slot one content width wide, side by
 * side, scaled to fit the slot between the insets and centred in it.
 */
public final class LayoutResult {
    public final List pageSizes;
    public final LayoutMode layoutMode;
    public final float contentWidth;
    public final float contentHeight;
    public final float viewWidth;
    public final float viewHeight;
    /** The page boxes in document units, one per page. */
    public final ArrayList pages;
    public final float[] scales;
    public final float totalWidth;
    public final float totalHeight;

    public LayoutResult(List pageSizes, LayoutMode layoutMode, float contentWidth, float contentHeight, float spacingX, float spacingY, float viewWidth, float viewHeight) {
        this.pageSizes = pageSizes;
        this.layoutMode = layoutMode;
        this.contentWidth = contentWidth;
        this.contentHeight = contentHeight;
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        int count = pageSizes.size();
        this.pages = new ArrayList(count);
        this.scales = new float[count];
        float fitWidth = contentWidth - (2.0f * spacingX);
        if (layoutMode == LayoutMode.SinglePage) {
            float fitHeight = contentHeight - viewWidth - viewHeight - (2.0f * spacingY);
            for (int i = 0; i < count; i++) {
                PageSize size = (PageSize) pageSizes.get(i);
                // Before the view is measured the page keeps its own size.
                float scale = fitWidth > 0.0f && fitHeight > 0.0f && size.width > 0.0f && size.height > 0.0f
                        ? Math.min(fitWidth / size.width, fitHeight / size.height) : 1.0f;
                float width = size.width * scale;
                float height = size.height * scale;
                float left = (contentWidth * i) + ((contentWidth - width) / 2.0f);
                float top = viewWidth + spacingY + Math.max(0.0f, (fitHeight - height) / 2.0f);
                scales[i] = scale;
                pages.add(new RectF(left, top, left + width, top + height));
            }
            this.totalWidth = contentWidth * count;
            this.totalHeight = contentHeight;
        } else {
            float y = viewWidth;
            float widest = 0.0f;
            for (int i = 0; i < count; i++) {
                PageSize size = (PageSize) pageSizes.get(i);
                float scale = fitWidth > 0.0f && size.width > 0.0f ? fitWidth / size.width : 1.0f;
                float width = size.width * scale;
                float height = size.height * scale;
                float left = Math.max(spacingX, (contentWidth - width) / 2.0f);
                scales[i] = scale;
                pages.add(new RectF(left, y, left + width, y + height));
                widest = Math.max(widest, width + (2.0f * spacingX));
                y += height + (i < count - 1 ? spacingY : 0.0f);
            }
            this.totalWidth = Math.max(contentWidth, widest);
            this.totalHeight = y + viewHeight;
        }
    }

    /** Document units per page unit on the page. */
    public float getScale(int page) {
        return scales[page];
    }

    /**
     * The page nearest to the document point: the one it lies in, else the one with the smallest
     * distance to its box (the first of equals). 0 when there are no pages.
     */
    public int findPage(float x, float y) {
        int best = 0;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < pages.size(); i++) {
            RectF box = (RectF) pages.get(i);
            float dx = x < box.left ? box.left - x : (x > box.right ? x - box.right : 0.0f);
            float dy = y < box.top ? box.top - y : (y > box.bottom ? y - box.bottom : 0.0f);
            float distance = (dx * dx) + (dy * dy);
            if (distance < bestDistance) {
                best = i;
                bestDistance = distance;
                if (distance == 0.0f) {
                    break;
                }
            }
        }
        return best;
    }

    /** The pages whose boxes meet the document rectangle, first to last; empty when none do. */
    public IntRange getVisiblePages(float left, float top, float right, float bottom) {
        int first = -1;
        int last = -1;
        for (int i = 0; i < pages.size(); i++) {
            RectF box = (RectF) pages.get(i);
            if (box.left <= right && left <= box.right && box.top <= bottom && top <= box.bottom) {
                if (first == -1) {
                    first = i;
                }
                last = i;
            }
        }
        return first == -1 ? IntRange.Companion.getEMPTY() : new IntRange(first, last);
    }
}
