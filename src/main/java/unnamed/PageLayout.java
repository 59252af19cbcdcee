/*
 * Keeps a document viewer's page arrangement and viewport in Compose snapshot state, and answers
 * geometry questions about them. getLayout turns the page sizes, layout mode and viewport sizes
 * into a LayoutResult and reuses it while those inputs match; nearly every method starts from it.
 * Zoom and scroll map a document point to the view as doc * zoom - scroll. Most methods that move
 * or zoom end with clampScroll. Points come in and go out as two floats' bits packed in one long,
 * x in the high 32 bits and y in the low 32.
 */
package unnamed;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class PageLayout {
    public final MutableState pageSizesState;
    public final MutableState layoutModeState;
    /**
     * Spacing is passed to each new LayoutResult, but getLayout does not compare it. Changing
     * spacing alone keeps returning the cached layout until another input changes.
     */
    public float spacingX;
    public float spacingY;
    /**
     * contentWidth and contentHeight are the viewport size used for clamping, centering, paging
     * and visibility. viewWidth and viewHeight are separate layout inputs.
     */
    public final MutableFloatState contentWidth;
    public final MutableFloatState contentHeight;
    public final MutableFloatState viewWidth;
    public final MutableFloatState viewHeight;
    /** The height the bars cover at the top of the view (ExportJob 8 scrolls a field below it); none is reported yet. */
    public Float topInset = 0.0f;
    /**
     * Starts at 1. zoomAround keeps it between 0.25 in Continuous mode (1 in other modes) and 10,
     * and setLayoutMode resets it to 1.
     */
    public final MutableFloatState zoom;
    public final MutableFloatState scrollX;
    public final MutableFloatState scrollY;
    /** Scroll of the reader-mode (reflowed text) view; 0 at its top. */
    public final MutableFloatState reflowOffset;
    /**
     * Null until the first getLayout call; after that it holds the last LayoutResult built.
     */
    public LayoutResult cachedLayout;

    public PageLayout(ArrayList initialPageSizes) {
        this.pageSizesState = StateFactory.mutableStateOf(initialPageSizes);
        this.layoutModeState = StateFactory.mutableStateOf(LayoutMode.Continuous);
        this.contentWidth = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
        this.contentHeight = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
        this.viewWidth = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
        this.viewHeight = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
        this.zoom = PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0f);
        this.scrollX = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
        this.scrollY = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
        this.reflowOffset = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
    }

    /**
     * Below zoom 0.6 the tile uses level -1 and half the page scale; otherwise it uses level 0 and
     * the full scale. The height is then capped at pageHeight. For example, zoom 0.5 with a scale
     * of 800 and pageHeight 1000 gives min(400, 1000) = 400.
     */
    public final Tile createTile(float pageHeight, int pageIndex, long tileKey) {
        int tile = this.zoom.getFloatValue() < 0.6f ? -1 : 0;
        float tileSize = 1.0f;
        if (tile == -1) {
            tileSize = 0.5f;
        }
        float height = getLayout().getScale(pageIndex) * tileSize;
        return new Tile(new TileKey(pageIndex, tile, -1, tileKey), Math.min(height, pageHeight), null);
    }

    public final void clampScroll() {
        LayoutResult layout = getLayout();
        float width = layout.totalWidth * this.zoom.getFloatValue();
        float height = layout.totalHeight * this.zoom.getFloatValue();
        // Zoomed content that is no larger than the viewport on an axis is centered with a
        // negative scroll: content 600 wide in a 1000-wide viewport gives scrollX -200. Larger
        // content keeps scroll within 0 .. zoomed size - viewport.
        if (width <= this.contentWidth.getFloatValue()) {
            setScrollX(-(this.contentWidth.getFloatValue() - width) / 2.0f);
        } else {
            setScrollX(RangesKt.coerceIn(this.scrollX.getFloatValue(), 0.0f, width - this.contentWidth.getFloatValue()));
        }
        if (height <= this.contentHeight.getFloatValue()) {
            setScrollY(-(this.contentHeight.getFloatValue() - height) / 2.0f);
        } else {
            setScrollY(RangesKt.coerceIn(this.scrollY.getFloatValue(), 0.0f, height - this.contentHeight.getFloatValue()));
        }
        // In SinglePage mode at a zoom of about 1 (the 0.001 margin absorbs float drift), vertical
        // scroll is pinned to 0, which overrides the centering above.
        if (getLayoutMode() == LayoutMode.SinglePage && this.zoom.getFloatValue() <= 1.001f) {
            setScrollY(0.0f);
        }
    }

    /**
     * Zoom below 1.2 is step 0. Above that, the step is ceil(ln zoom / ln √2). Zoom 3 gives 1.099
     * / 0.347 ≈ 3.17, so step 4; zoom 1.3 gives 0.76, so step 1.
     */
    public final int getZoomStep() {
        MutableFloatState state = this.zoom;
        if (state.getFloatValue() < 1.2f) {
            return 0;
        }
        // each step multiplies the zoom by about the square root of two
        int result = (int) (float) Math.ceil((float) Math.log(state.getFloatValue()) / (float) Math.log(1.4142135381698608));
        if (result < 1) {
            return 1;
        }
        return result;
    }

    /**
     * An empty layout reports page 0. For the mode with ordinal 0, the probe is x = contentWidth /
     * 2 and y = (scrollY + 0.33 * contentHeight) / zoom. For ordinal 1, the probe is the
     * viewport's horizontal center at y 0. Any other mode throws NoWhenBranchMatchedException.
     */
    public final int findPageIndex() {
        LayoutResult layout = getLayout();
        if (layout.pages.isEmpty()) {
            return 0;
        }
        int ordinal = getLayoutMode().ordinal();
        if (ordinal == 0) {
            float mid = this.scrollY.getFloatValue() + (this.contentHeight.getFloatValue() * 0.33f);
            return layout.findPage(this.contentWidth.getFloatValue() / 2.0f, mid / this.zoom.getFloatValue());
        }
        if (ordinal == 1) {
            return layout.findPage((this.scrollX.getFloatValue() + (this.contentWidth.getFloatValue() / 2.0f)) / this.zoom.getFloatValue(), 0.0f);
        }
        throw new NoWhenBranchMatchedException();
    }

    public final LayoutResult getLayout() {
        LayoutResult cachedLayout = this.cachedLayout;
        if (cachedLayout != null) {
            // pageSizes is compared by reference. Setting a new list rebuilds the layout, but
            // changing the current list in place does not. The float sizes must match exactly.
            if (cachedLayout.pageSizes == getPageSizes()
                    && cachedLayout.layoutMode == getLayoutMode()
                    && cachedLayout.contentWidth == this.contentWidth.getFloatValue()
                    && cachedLayout.contentHeight == this.contentHeight.getFloatValue()
                    && cachedLayout.viewWidth == this.viewWidth.getFloatValue()
                    && cachedLayout.viewHeight == this.viewHeight.getFloatValue()
            ) {
                return cachedLayout;
            }
        }
        LayoutResult result = new LayoutResult(
                getPageSizes(),
                getLayoutMode(),
                this.contentWidth.getFloatValue(),
                this.contentHeight.getFloatValue(),
                this.spacingX,
                this.spacingY,
                this.viewWidth.getFloatValue(),
                this.viewHeight.getFloatValue()
        );
        this.cachedLayout = result;
        return result;
    }

    public final LayoutMode getLayoutMode() {
        return (LayoutMode) this.layoutModeState.getValue();
    }

    public final List getPageSizes() {
        return (List) this.pageSizesState.getValue();
    }

    /**
     * The index is clamped to the existing pages, so -1 opens the first page and 12 in a 10-page
     * layout opens the last. An empty layout returns without touching scroll or zoom.
     */
    public final void jumpToPage(int pageIndex, Float verticalFraction) {
        LayoutResult layout = getLayout();
        ArrayList pages = layout.pages;
        if (pages.isEmpty()) {
            return;
        }
        int targetPage = RangesKt.coerceIn(pageIndex, 0, CollectionsKt.getLastIndex(pages));
        RectF box = (RectF) pages.get(targetPage);
        int ordinal = getLayoutMode().ordinal();
        if (ordinal == 0) {
            // The target is the page top plus verticalFraction times the page scale, times zoom,
            // minus viewWidth. With no fraction, viewWidth is first scaled by min(zoom, 1). For
            // example, top 2000, zoom 2, viewWidth 100 and no fraction give scrollY 4000 - 100 =
            // 3900 before clamping.
            float offsetInPage = 0.0f;
            if (verticalFraction != null) {
                offsetInPage = verticalFraction.floatValue() * layout.getScale(targetPage);
            }
            float pageTop = box.top + offsetInPage;
            float scaledPageTop = this.zoom.getFloatValue() * pageTop;
            float centerOffset;
            if (verticalFraction == null) {
                float scale = this.zoom.getFloatValue();
                if (scale > 1.0f) {
                    scale = 1.0f;
                }
                centerOffset = this.viewWidth.getFloatValue() * scale;
            } else {
                centerOffset = this.viewWidth.getFloatValue();
            }
            setScrollY(scaledPageTop - centerOffset);
        } else {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            // In this mode zoom returns to 1 and each page takes one content width along x, so
            // page 3 with contentWidth 400 scrolls to x 1200.
            this.zoom.setFloatValue(1.0f);
            setScrollX(this.contentWidth.getFloatValue() * targetPage);
            setScrollY(0.0f);
        }
        clampScroll();
    }

    /**
     * Turns a page's document box into view coordinates. pageIdx must be a valid index, or
     * ArrayList.get throws.
     */
    public final RectF getPageBounds(int pageIdx) {
        RectF box = (RectF) getLayout().pages.get(pageIdx);
        float res = this.zoom.getFloatValue();
        float left = (box.left * res) - this.scrollX.getFloatValue();
        float top = (box.top * res) - this.scrollY.getFloatValue();
        float right = (box.right * res) - this.scrollX.getFloatValue();
        float bottom = (box.bottom * res) - this.scrollY.getFloatValue();
        return new RectF(left, top, right, bottom);
    }

    /**
     * A page-local point is multiplied by the page scale, offset by the page box, then zoomed and
     * scrolled. For example, box.left 10, localX 5, scale 2, zoom 1.5 and scrollX 3 give (10 + 10)
     * * 1.5 - 3 = 27.
     */
    public final long getPagePosition(float localX, float localY, int pageIndex) {
        LayoutResult layout = getLayout();
        RectF box = (RectF) layout.pages.get(pageIndex);
        float scale = layout.getScale(pageIndex);
        float scaledX = (box.left + (localX * scale)) * this.zoom.getFloatValue();
        float viewX = scaledX - this.scrollX.getFloatValue();
        float scaledY = (box.top + (localY * scale)) * this.zoom.getFloatValue();
        float viewY = scaledY - this.scrollY.getFloatValue();
        // x's float bits go in the high 32 bits and y's in the low 32, the layout that findPageAt
        // and zoomAround unpack.
        return (((long) Float.floatToRawIntBits(viewX)) << 32) | (4294967295L & ((long) Float.floatToRawIntBits(viewY)));
    }

    public final float getScaledPageHeight(int pageIndex) {
        float scale = getLayout().getScale(pageIndex);
        return scale * this.zoom.getFloatValue();
    }

    public final PagePoint findPageAt(long packed, boolean fallbackToNearest) {
        LayoutResult layout = getLayout();
        ArrayList pages = layout.pages;
        float viewX = Float.intBitsToFloat((int) (packed >> 32));
        float docX = (this.scrollX.getFloatValue() + viewX) / this.zoom.getFloatValue();
        float viewY = Float.intBitsToFloat((int) (packed & 4294967295L));
        float docY = (this.scrollY.getFloatValue() + viewY) / this.zoom.getFloatValue();
        // A zero-size rectangle at the document point yields candidate pages. Each candidate is
        // then tested with edges included, and the first page containing the point wins.
        Iterator cursor = layout.getVisiblePages(docX, docY, docX, docY).iterator();
        Object found;
        while (true) {
            Iterator idxIter = cursor;
            if (!idxIter.hasNext()) {
                found = null;
                break;
            }
            found = idxIter.next();
            RectF box = (RectF) pages.get(((Number) found).intValue());
            float left = box.left;
            if (!(docX <= box.right) || !(left <= docX)) {
                continue;
            }
            float top = box.top;
            if (docY <= box.bottom && top <= docY) {
                break;
            }
        }
        Integer hit = (Integer) found;
        int pageIndex;
        if (hit != null) {
            pageIndex = hit;
        } else {
            // With no page under the point, the result is null unless fallbackToNearest is set and
            // pages exist; then layout.findPage chooses the page.
            if (!fallbackToNearest || pages.isEmpty()) {
                return null;
            }
            pageIndex = layout.findPage(docX, docY);
        }
        RectF box = (RectF) pages.get(pageIndex);
        float scale = layout.getScale(pageIndex);
        // Local coordinates are clamped to the page size, so a fallback point past a page's right
        // edge reports x equal to that page's width.
        float localX = (docX - box.left) / scale;
        float clampedX = RangesKt.coerceIn(localX, 0.0f, ((PageSize) getPageSizes().get(pageIndex)).width);
        float localY = (docY - box.top) / scale;
        float clampedY = RangesKt.coerceIn(localY, 0.0f, ((PageSize) getPageSizes().get(pageIndex)).height);
        return new PagePoint(pageIndex, clampedX, clampedY);
    }

    /**
     * Scroll moves against the delta, then clampScroll may absorb part of the move. The method
     * returns the part not applied. From scrollX 5 with a lower bound of 0, deltaX 10 reaches only
     * 0, so it returns (0 - 5) + 10 = 5. A move that is not clamped returns 0.
     */
    public final long scrollBy(float deltaX, float deltaY) {
        float oldX = this.scrollX.getFloatValue();
        float oldY = this.scrollY.getFloatValue();
        setScrollX(this.scrollX.getFloatValue() - deltaX);
        setScrollY(this.scrollY.getFloatValue() - deltaY);
        clampScroll();
        float actualDeltaX = (this.scrollX.getFloatValue() - oldX) + deltaX;
        float actualDeltaY = (this.scrollY.getFloatValue() - oldY) + deltaY;
        return (((long) Float.floatToRawIntBits(actualDeltaX)) << 32) | (4294967295L & ((long) Float.floatToRawIntBits(actualDeltaY)));
    }

    public final void setScroll(float scrollX, float scrollY) {
        setScrollX(scrollX);
        setScrollY(scrollY);
        clampScroll();
    }

    /**
     * setScrollX and setScrollY store the value without clamping; callers that need bounds call
     * clampScroll afterwards.
     */
    public final void setScrollX(float v) {
        this.scrollX.setFloatValue(v);
    }

    public final void setScrollY(float v) {
        this.scrollY.setFloatValue(v);
    }

    public final void setLayoutMode(LayoutMode targetMode) {
        if (targetMode == getLayoutMode()) {
            return;
        }
        // The page is read before the mode changes, because findPageIndex depends on the mode.
        int currentPage = findPageIndex();
        this.layoutModeState.setValue(targetMode);
        this.zoom.setFloatValue(1.0f);
        jumpToPage(currentPage, null);
    }

    public final IntRange getVisibleRect(float padding) {
        LayoutResult layout = getLayout();
        // padding is a fraction of the viewport added on every side. For example, 0.5 on a
        // 1000-wide viewport widens the range by 500 each way before dividing by zoom.
        float padX = this.contentWidth.getFloatValue() * padding;
        float padY = this.contentHeight.getFloatValue() * padding;
        float left = (this.scrollX.getFloatValue() - padX) / this.zoom.getFloatValue();
        float top = (this.scrollY.getFloatValue() - padY) / this.zoom.getFloatValue();
        float right = ((this.contentWidth.getFloatValue() + this.scrollX.getFloatValue()) + padX) / this.zoom.getFloatValue();
        float bottom = ((this.contentHeight.getFloatValue() + this.scrollY.getFloatValue()) + padY) / this.zoom.getFloatValue();
        return layout.getVisiblePages(left, top, right, bottom);
    }

    /**
     * The document point under the focus stays in place on screen. With scrollX 100, focus x 50
     * and zoom 1, the point is at document x 150. At zoom 2, scrollX becomes 300 - 50 = 250, so
     * the point still shows at 50, unless clampScroll then moves it.
     */
    public final void zoomAround(long focusPacked, float newZoom) {
        LayoutMode mode = getLayoutMode();
        float minZoom = mode == LayoutMode.Continuous ? 0.25f : 1.0f;
        float maxZoom = 10.0f;
        float clampedZoom = RangesKt.coerceIn(newZoom, minZoom, maxZoom);
        // y's low 32 bits are moved into the high half, so the same high-half decode reads y.
        long shifted = (focusPacked & 4294967295L) << 32;
        float viewX = Float.intBitsToFloat((int) (focusPacked >> 32));
        float docX = (this.scrollX.getFloatValue() + viewX) / this.zoom.getFloatValue();
        float docY = (this.scrollY.getFloatValue() + Float.intBitsToFloat((int) (shifted >> 32))) / this.zoom.getFloatValue();
        this.zoom.setFloatValue(clampedZoom);
        setScrollX((docX * clampedZoom) - Float.intBitsToFloat((int) (focusPacked >> 32)));
        setScrollY((docY * clampedZoom) - Float.intBitsToFloat((int) (shifted >> 32)));
        clampScroll();
    }
}
