/*
 * Either paints a PDF page's interactive overlays onto a DrawScope or switches night mode,
 * depending on which constructor built the instance. Both constructors store the same tools, open
 * document and view model, and only their argument order selects mode 0 or mode 1. In mode 0,
 * every PDF rectangle goes through the document viewport's getPagePosition. That call yields a
 * packed long with x in the high 32 bits and y in the low 32 bits as float bits, which each layer
 * unpacks, pads and repacks. Every other mode takes a Boolean, stores and persists it as night
 * mode, and resets the current tool to None.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import io.github.brirovio.pdfcraft.core.CommentInfo;
import io.github.brirovio.pdfcraft.core.SearchHit;
import io.github.brirovio.pdfcraft.core.WidgetInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;

import kotlin.Pair;
import kotlin.UInt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

public final class PdfOverlayRenderer implements Function1 {
    public final int mode;
    public final DocumentViewModel viewModel;
    public final OpenDocument pageState;
    public final DocumentTools settings;

    /**
     * The argument order (tools, document, view model) selects mode 0, the overlay painter.
     */
    public PdfOverlayRenderer(DocumentTools viewSettings, OpenDocument pageIndex, DocumentViewModel documentViewModel) {
        this.mode = 0;
        this.settings = viewSettings;
        this.pageState = pageIndex;
        this.viewModel = documentViewModel;
    }

    /**
     * The reversed order (view model, document, tools) selects mode 1; any mode other than 0
     * reaches the night-mode branch.
     */
    public PdfOverlayRenderer(DocumentViewModel documentViewModel, OpenDocument pageIndex, DocumentTools viewSettings) {
        this.mode = 1;
        this.viewModel = documentViewModel;
        this.pageState = pageIndex;
        this.settings = viewSettings;
    }

    @Override
    public final Object invoke(Object object) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        DocumentTools viewSettings = this.settings;
        DocumentViewModel documentViewModel = this.viewModel;
        switch (mode) {
            // Paint order is form fields, comment icons, the selected-item ring, read-aloud marks,
            // search hits, the text selection, then the flashed rect. Each later layer covers the
            // earlier ones.
            case 0: {
                OpenDocument pageIndex = this.pageState;
                PageLayout pageLayout = pageIndex.getViewport();
                // Mode 0 expects the argument to be a DrawScope.
                DrawScope canvas2 = (DrawScope) object;
                // getClass() throws NullPointerException on a null scope, so drawing fails before
                // any layer is painted.
                canvas2.getClass();
                // Form-field boxes are painted only while no tool, or the fill-and-sign tool, is
                // active.
                if (viewSettings.currentTool() == Tool.None || viewSettings.currentTool() == Tool.FillSign) {
                    // Fields whose signature entry is marked signed are gathered into a set, so
                    // their signature widgets get no box; duplicate field names collapse in the
                    // HashSet.
                    List listFilterNotNull = (List) pageIndex.getSignatures().getValue();
                    ArrayList arrayList = new ArrayList();
                    for (Object obj : listFilterNotNull) {
                        if (((SignatureEntry) obj).signed) {
                            arrayList.add(obj);
                        }
                    }
                    HashSet hashSet = new HashSet();
                    int size = arrayList.size();
                    for (int index = 0; index < size; index++) {
                        hashSet.add(((SignatureEntry) arrayList.get(index)).field);
                    }
                    List<WidgetInfo> list = pageIndex.getWidgets();
                    int widgetCount = list.size();
                    for (int index = 0; index < widgetCount; index++) {
                        WidgetInfo widgetInfo = list.get(index);
                        // A widget is boxed only when it is not read-only, has at least four rect
                        // values, is not a button, and is not a signature field that is already
                        // signed.
                        if (!widgetInfo.getReadOnly()) {
                            List rect = widgetInfo.getRect();
                            if (rect.size() >= 4) {
                                if (!Intrinsics.areEqual(widgetInfo.getKind(), "button")) {
                                    if (!Intrinsics.areEqual(widgetInfo.getKind(), "signature") || !hashSet.contains(widgetInfo.getField())) {
                                        int page = widgetInfo.getPage_pVg5ArA();
                                        // The first value pair maps to the corner used as top-left
                                        // and the second pair to bottom-right, both on the
                                        // widget's own page.
                                        long topLeft = pageLayout.getPagePosition(((Number) rect.get(0)).floatValue(), ((Number) rect.get(1)).floatValue(), page);
                                        long bottomRight = pageLayout.getPagePosition(((Number) rect.get(2)).floatValue(), ((Number) rect.get(3)).floatValue(), page);
                                        int bottomBits = (int) (bottomRight & 0xffffffffL);
                                        // A field is skipped when its bottom edge is above the
                                        // canvas top (y below 0) or its top edge is below the
                                        // canvas bottom, so only fields that cross the visible
                                        // height are painted.
                                        if (!(Float.intBitsToFloat(bottomBits) < 0.0f)) {
                                            int topBits = (int) (topLeft & 0xffffffffL);
                                            // Skip fields that start below the visible canvas
                                            if (Float.intBitsToFloat(topBits) > Float.intBitsToFloat((int) (DrawScopes.size(canvas2) & 0xffffffffL))) {
                                                continue;
                                            }
                                            long fieldColor = ColorKt.Color(1295870955);
                                            // The size is packed with width in the high half and
                                            // height in the low half; corners (10, 20) and (110,
                                            // 50) give a 100 by 30 rect drawn from (10, 20).
                                            float width = Float.intBitsToFloat((int) (bottomRight >> 32)) - Float.intBitsToFloat((int) (topLeft >> 32));
                                            float height = Float.intBitsToFloat(bottomBits) - Float.intBitsToFloat(topBits);
                                            long widthBits = Float.floatToRawIntBits(width);
                                            DrawScopes.drawRect(canvas2, fieldColor, topLeft, Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32, null, 24, 56);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Comment icons are painted unless the document hides comments.
                if (!pageIndex.getCommentsHidden()) {
                    boolean nightMode = viewSettings.isNightMode();
                    Pair item = (Pair) documentViewModel.commentDetail.getValue();
                    CommentInfo selectedComment = null;
                    if (item != null) {
                        // The detail pair counts only when its first element is this same document
                        // object, compared by reference; otherwise no comment is treated as
                        // selected.
                        if (item.getFirst() != pageIndex) {
                            item = null;
                        }
                        if (item != null) {
                            selectedComment = (CommentInfo) item.getSecond();
                        }
                    }
                    float density = canvas2.getDensity();
                    // The icon size is 21 dp in pixels, so density 2 gives 42.
                    float iconSize = density * 21.0f;
                    List<CommentInfo> comments = pageIndex.getComments();
                    int commentCount = comments.size();
                    for (int index = 0; index < commentCount; index++) {
                        CommentInfo commentInfo = comments.get(index);
                        // Only top-level notes qualify: subtype "Text", no reply target, no state,
                        // and not a fill-and-sign entry.
                        if (Intrinsics.areEqual(commentInfo.getSubtype(), "Text") && commentInfo.getReplyTo() == null && commentInfo.getState() == null && !commentInfo.getFillSign()) {
                            List rect = commentInfo.getRect();
                            if (rect.size() >= 4) {
                                int page = commentInfo.getPage_pVg5ArA();
                                long topLeft = pageLayout.getPagePosition(((Number) rect.get(0)).floatValue(), ((Number) rect.get(1)).floatValue(), page);
                                long bottomRight = pageLayout.getPagePosition(((Number) rect.get(2)).floatValue(), ((Number) rect.get(3)).floatValue(), page);
                                float left = Float.intBitsToFloat((int) (topLeft >> 32));
                                // The icon is centred on the midpoint of the mapped rect, whatever
                                // the rect's size.
                                float centerX = (Float.intBitsToFloat((int) (bottomRight >> 32)) + left) / 2.0f;
                                float top = Float.intBitsToFloat((int) (topLeft & 0xffffffffL));
                                float centerY = (Float.intBitsToFloat((int) (bottomRight & 0xffffffffL)) + top) / 2.0f;
                                float margin = -iconSize;
                                // An icon is culled only when its centre lies more than one icon
                                // size outside the canvas on some side; with canvas width 1000 and
                                // icon size 42, a centre x of 1041 is still drawn and 1043 is not.
                                if (!(centerX < margin) && !(centerY < margin) && !(centerX > Float.intBitsToFloat((int) (DrawScopes.size(canvas2) >> 32)) + iconSize)
                                        && !(centerY > Float.intBitsToFloat((int) (DrawScopes.size(canvas2) & 0xffffffffL)) + iconSize)) {
                                    // Selection is matched by page and annotation index, so a
                                    // different CommentInfo instance for the same annotation still
                                    // counts as selected.
                                    boolean isSelected = selectedComment != null && selectedComment.getPage_pVg5ArA() == commentInfo.getPage_pVg5ArA()
                                            && selectedComment.getIndex_pVg5ArA() == commentInfo.getIndex_pVg5ArA();
                                    long argb;
                                    // Night mode uses one fixed color for every icon. Otherwise
                                    // the comment's own color is used with its alpha byte forced
                                    // to 0xff by the OR, and a fixed fallback applies when the
                                    // comment has no color.
                                    if (nightMode) {
                                        argb = 4280361249L;
                                    } else {
                                        UInt color = commentInfo.getColor_0hXNFcg();
                                        argb = color != null ? UnsignedValues.bits(color) & 0xffffffffL | 0xff000000L : 4294629632L;
                                    }
                                    long iconColor = ColorKt.Color(argb);
                                    if (isSelected) {
                                        // A selected note is drawn as a filled 19 dp round rect in
                                        // its color with two white strokes; the continue below
                                        // then skips the unselected styling.
                                        DrawScopes.drawPath(canvas2, UiHelpers.createRoundRect(centerX, centerY, density * 19.0f), iconColor, null, 60);
                                        for (Number number : CollectionsKt.listOf(new Float[]{0.4f, 0.6f})) {
                                            float fraction = number.floatValue();
                                            // The two lines sit at 40% and 60% of the icon height
                                            // from its top. With icon size 42 and centre y 100
                                            // they fall at y 95.8 and 104.2, both start 10.08 left
                                            // of centre, and they end 9.24 and 0.84 right of it.
                                            float lineY = iconSize * fraction + (centerY - iconSize / 2.0f);
                                            long lineColor = ColorUtils.white;
                                            long start = (long) Float.floatToRawIntBits(centerX - 0.24f * iconSize) << 32
                                                    | Float.floatToRawIntBits(lineY) & 0xffffffffL;
                                            long endXBits = Float.floatToRawIntBits((fraction < 0.5f ? 0.22f : 0.02f) * iconSize + centerX);
                                            DrawScopes.drawLine(canvas2, lineColor, start, Float.floatToRawIntBits(lineY) & 0xffffffffL | endXBits << 32, density * 1.5f, 480);
                                        }
                                        continue;
                                    }
                                    float shadowX = 0.6f * density;
                                    float shadowY = 1.2f * density;
                                    // The shadow is drawn with the transform shifted by (0.6, 1.2)
                                    // dp, and the finally block shifts it back so that later
                                    // layers are not offset even if drawing throws.
                                    canvas2.getDrawContext().getTransform().translate(shadowX, shadowY);
                                    // Subtracting a negative term enlarges the shape: the shadow
                                    // is icon size plus one density and the white border below is
                                    // icon size plus three densities. At density 2 with icon size
                                    // 42 these are 44 and 48, the fill is 42 and the stroked
                                    // outline is 38.
                                    float shadowRadius = iconSize - -0.5f * density * 2.0f;
                                    try {
                                        DrawScopes.drawPath(canvas2, UiHelpers.createRoundRect(centerX, centerY, shadowRadius), ColorKt.Color(855638016), null, 60);
                                    } finally {
                                        canvas2.getDrawContext().getTransform().translate(-shadowX, -shadowY);
                                    }
                                    DrawScopes.drawPath(canvas2, UiHelpers.createRoundRect(centerX, centerY, iconSize - -1.5f * density * 2.0f), ColorUtils.white, null, 60);
                                    // Each fill channel is 45% of the icon's channel plus 0.55, a
                                    // blend toward white; red 1.0 and green 0.2 become 1.0 and
                                    // 0.64.
                                    long fillColor = ColorUtils.rgb(ColorUtils.red(iconColor) * 0.45f + 0.55f, ColorUtils.green(iconColor) * 0.45f + 0.55f,
                                            ColorUtils.blue(iconColor) * 0.45f + 0.55f);
                                    DrawScopes.drawPath(canvas2, UiHelpers.createRoundRect(centerX, centerY, iconSize - 0.0f), fillColor, null, 60);
                                    // The 2 dp outline in the icon color is drawn last, so it
                                    // frames the tinted fill.
                                    DrawScopes.drawPath(canvas2, UiHelpers.createRoundRect(centerX, centerY, iconSize - density * 1.0f * 2.0f), iconColor,
                                            DrawScopes.stroke(density * 2.0f, 0.0f, 0, 0, null, 30), 52);
                                }
                            }
                        }
                    }
                }
                // The selection ring reads the same detail pair again and, as above, ignores it
                // when the pair belongs to another document.
                Pair sel = (Pair) documentViewModel.commentDetail.getValue();
                if (sel != null) {
                    if (sel.getFirst() != pageIndex) {
                        sel = null;
                    }
                    if (sel != null) {
                        CommentInfo commentInfo2 = (CommentInfo) sel.getSecond();
                        // A selected comment with fewer than four rect values gets no ring.
                        if (commentInfo2 != null && commentInfo2.getRect().size() >= 4) {
                            List rect = commentInfo2.getRect();
                            int page = commentInfo2.getPage_pVg5ArA();
                            long topLeft = pageLayout.getPagePosition(((Number) rect.get(0)).floatValue(), ((Number) rect.get(1)).floatValue(), page);
                            long bottomRight = pageLayout.getPagePosition(((Number) rect.get(2)).floatValue(), ((Number) rect.get(3)).floatValue(), page);
                            float density = canvas2.getDensity();
                            // Squiggly, Underline, Highlight and StrikeOut get no ring here. Text
                            // gets three round-rect rings, Sound gets three circles, and every
                            // other subtype gets a padded outline rectangle.
                            switch (commentInfo2.getSubtype()) {
                                case "Squiggly":
                                    break;
                                case "Text": {
                                    float left = Float.intBitsToFloat((int) (topLeft >> 32));
                                    float centerX = (Float.intBitsToFloat((int) (bottomRight >> 32)) + left) / 2.0f;
                                    float top = Float.intBitsToFloat((int) (topLeft & 0xffffffffL));
                                    float centerY = (Float.intBitsToFloat((int) (bottomRight & 0xffffffffL)) + top) / 2.0f;
                                    // The rings grow from 19 dp by 2.8, 5.6 and 7.7 dp. At density
                                    // 2 they measure 43.6 and 49.2 (both 2.8 px wide) and 53.4
                                    // (1.4 px wide), colored white, a fixed color, then white.
                                    float radius = density * 19.0f;
                                    Path innerRing = UiHelpers.createRoundRect(centerX, centerY, 2.8f * density + radius);
                                    long ringColor = ColorUtils.white;
                                    float ringWidth = density * 1.4f;
                                    DrawScopes.drawPath(canvas2, innerRing, ringColor, DrawScopes.stroke(ringWidth, 0.0f, 0, 0, null, 30), 52);
                                    DrawScopes.drawPath(canvas2, UiHelpers.createRoundRect(centerX, centerY, 5.6f * density + radius), ColorKt.Color(4280713451L),
                                            DrawScopes.stroke(ringWidth, 0.0f, 0, 0, null, 30), 52);
                                    DrawScopes.drawPath(canvas2, UiHelpers.createRoundRect(centerX, centerY, 7.7f * density + radius), ringColor,
                                            DrawScopes.stroke(density * 0.7f, 0.0f, 0, 0, null, 30), 52);
                                    break;
                                }
                                case "Sound": {
                                    int leftBits = (int) (topLeft >> 32);
                                    float left = Float.intBitsToFloat(leftBits);
                                    int rightBits = (int) (bottomRight >> 32);
                                    float centerX = (Float.intBitsToFloat(rightBits) + left) / 2.0f;
                                    int topBits = (int) (topLeft & 0xffffffffL);
                                    float top = Float.intBitsToFloat(topBits);
                                    int bottomBits = (int) (bottomRight & 0xffffffffL);
                                    float centerY = (Float.intBitsToFloat(bottomBits) + top) / 2.0f;
                                    long centerXBits = Float.floatToRawIntBits(centerX);
                                    long center = Float.floatToRawIntBits(centerY) & 0xffffffffL | centerXBits << 32;
                                    // Half of the rect's larger side sets the base radius, so a
                                    // wide rect still gets round rings that clear its longer side.
                                    float halfSize = Math.max(Float.intBitsToFloat(rightBits) - Float.intBitsToFloat(leftBits),
                                            Float.intBitsToFloat(bottomBits) - Float.intBitsToFloat(topBits)) / 2.0f;
                                    float ringWidth = density * 1.4f;
                                    // At density 2 for a 40 by 30 rect: half size 20, ring width
                                    // 2.8, ring radius 22.8, giving circles of radius 26.3 (thin
                                    // white), 24.2 (colored) and 21.4 (white).
                                    float ringRadius = halfSize + ringWidth;
                                    long ringColor = ColorUtils.white;
                                    float thinWidth = density * 0.7f;
                                    DrawScopes.drawCircle(canvas2, ringColor, 0.35f * density + (ringRadius + ringWidth), center,
                                            DrawScopes.stroke(thinWidth, 0.0f, 0, 0, null, 30), 104);
                                    DrawScopes.drawCircle(canvas2, ColorKt.Color(4280713451L), ringRadius + thinWidth, center,
                                            DrawScopes.stroke(ringWidth, 0.0f, 0, 0, null, 30), 104);
                                    DrawScopes.drawCircle(canvas2, ringColor, ringRadius - thinWidth, center, DrawScopes.stroke(ringWidth, 0.0f, 0, 0, null, 30), 104);
                                    break;
                                }
                                case "Underline":
                                    break;
                                case "Highlight":
                                    break;
                                case "StrikeOut":
                                    break;
                                default: {
                                    // The outline starts 2 dp up and left of the rect, is 4 dp
                                    // wider and taller, and uses a 2 dp stroke. At density 2, the
                                    // rect (10, 20) to (110, 50) becomes origin (6, 16) with size
                                    // 108 by 38.
                                    long outlineColor = ColorKt.Color(4282682111L);
                                    int leftBits = (int) (topLeft >> 32);
                                    float left = Float.intBitsToFloat(leftBits);
                                    float padding = density * 2.0f;
                                    int topBits = (int) (topLeft & 0xffffffffL);
                                    float paddedTop = Float.intBitsToFloat(topBits) - padding;
                                    long origin = (long) Float.floatToRawIntBits(left - padding) << 32
                                            | Float.floatToRawIntBits(paddedTop) & 0xffffffffL;
                                    float width = Float.intBitsToFloat((int) (bottomRight >> 32)) - Float.intBitsToFloat(leftBits);
                                    float extra = density * 4.0f;
                                    float height = Float.intBitsToFloat((int) (bottomRight & 0xffffffffL)) - Float.intBitsToFloat(topBits) + extra;
                                    DrawScopes.drawRect(canvas2, outlineColor, origin,
                                            (long) Float.floatToRawIntBits(width + extra) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL,
                                            DrawScopes.stroke(padding, 0.0f, 0, 0, null, 30), 0, 104);
                                    break;
                                }
                            }
                        }
                    }
                }
                // Read-aloud marks are painted only while a player exists. The selected-glyph
                // rects, padded by 1.5 dp, go second, so they cover the general highlights padded
                // by 1 dp.
                ReadAloudPlayer readAloud = documentViewModel.readAloud();
                if (readAloud != null) {
                    PdfOverlayRenderer.drawHighlights(pageIndex, readAloud, canvas2, (List) readAloud.highlightsState.getValue(), ColorKt.Color(4294967227L), canvas2.getDensity() * 1.0f);
                    PdfOverlayRenderer.drawHighlights(pageIndex, readAloud, canvas2, (List) readAloud.selectedGlyphsState.getValue(), ColorKt.Color(4294498564L), canvas2.getDensity() * 1.5f);
                }
                PageSearch pageSearch = pageIndex.search;
                SnapshotStateList hits = pageSearch.hits;
                if (!hits.isEmpty()) {
                    // Only hits whose page lies inside the visible page range are painted.
                    IntRange pageRange = pageLayout.getVisibleRect(0.0f);
                    // The results value indexes into hits; an index outside the list yields null,
                    // so then no hit is marked current.
                    SearchHit currentHit = (SearchHit) CollectionsKt.getOrNull(hits, pageSearch.results.getIntValue());
                    ListIterator iterator = hits.listIterator();
                    while (true) {
                        ListIterator stateIterator = iterator;
                        if (!stateIterator.hasNext()) {
                            break;
                        }
                        SearchHit hit = (SearchHit) stateIterator.next();
                        int page = hit.getRange().getPage_pVg5ArA();
                        int firstPage = pageRange.getFirst();
                        if (page <= pageRange.getLast() && firstPage <= page) {
                            boolean isCurrent = hit == currentHit;
                            // A hit's flat rect list is split into groups of four, and a trailing
                            // group with fewer values is skipped by the size check.
                            List chunks = CollectionsKt.chunked(hit.getRects(), 4);
                            int chunkCount = chunks.size();
                            int chunkIndex = 0;
                            while (chunkIndex < chunkCount) {
                                Object chunk = chunks.get(chunkIndex);
                                chunkIndex++;
                                List rect = (List) chunk;
                                if (rect.size() >= 4) {
                                    long topLeft = pageLayout.getPagePosition(((Number) rect.get(0)).floatValue(), ((Number) rect.get(1)).floatValue(), page);
                                    long bottomRight = pageLayout.getPagePosition(((Number) rect.get(2)).floatValue(), ((Number) rect.get(3)).floatValue(), page);
                                    // The current hit gets its own color, and each rect grows by 1
                                    // pixel on every side: the origin moves back by 1 and the size
                                    // grows by 2.
                                    long hitColor = isCurrent ? ColorKt.Color(2582136350L) : ColorKt.Color(1728045645);
                                    int leftBits = (int) (topLeft >> 32);
                                    float left = Float.intBitsToFloat(leftBits) - 1.0f;
                                    int topBits = (int) (topLeft & 0xffffffffL);
                                    float top = Float.intBitsToFloat(topBits) - 1.0f;
                                    long origin = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                                    float width = Float.intBitsToFloat((int) (bottomRight >> 32)) - Float.intBitsToFloat(leftBits) + 2.0f;
                                    float height = Float.intBitsToFloat((int) (bottomRight & 0xffffffffL)) - Float.intBitsToFloat(topBits) + 2.0f;
                                    DrawScopes.drawRect(canvas2, hitColor, origin,
                                            (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL, null, 0, 120);
                                }
                            }
                        }
                    }
                }
                // The text selection's lines; with no selection no highlights are drawn.
                SearchHit pageHighlights = pageIndex.selection.current();
                if (pageHighlights != null) {
                    // All selection rects are mapped on the page of the selection's range.
                    int page = pageHighlights.getRange().getPage_pVg5ArA();
                    List rects = CollectionsKt.chunked(pageHighlights.getRects(), 4);
                    int rectCount = rects.size();
                    for (int index = 0; index < rectCount; index++) {
                        float[] rect = CollectionsKt.toFloatArray((List<Float>) rects.get(index));
                        long topLeft = pageLayout.getPagePosition(rect[0], rect[1], page);
                        long bottomRight = pageLayout.getPagePosition(rect[2], rect[3], page);
                        long highlightColor = ColorKt.Color(4289585653L);
                        float width = Float.intBitsToFloat((int) (bottomRight >> 32)) - Float.intBitsToFloat((int) (topLeft >> 32));
                        float height = Float.intBitsToFloat((int) (bottomRight & 0xffffffffL)) - Float.intBitsToFloat((int) (topLeft & 0xffffffffL));
                        long widthBits = Float.floatToRawIntBits(width);
                        DrawScopes.drawRect(canvas2, highlightColor, topLeft, Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32, null, 24, 56);
                    }
                }
                // The flash rect is painted last, over every other layer, on its own page.
                FlashHighlight selection = (FlashHighlight) pageIndex.getFlash().getValue();
                if (selection != null) {
                    float[] rect = selection.getRect();
                    int page = selection.getPage();
                    long topLeft = pageLayout.getPagePosition(rect[0], rect[1], page);
                    long bottomRight = pageLayout.getPagePosition(rect[2], rect[3], page);
                    long selectionColor = ColorKt.Color(1723034414);
                    float width = Float.intBitsToFloat((int) (bottomRight >> 32)) - Float.intBitsToFloat((int) (topLeft >> 32));
                    float height = Float.intBitsToFloat((int) (bottomRight & 0xffffffffL)) - Float.intBitsToFloat((int) (topLeft & 0xffffffffL));
                    DrawScopes.drawRect(canvas2, selectionColor, topLeft,
                            (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL, null, 0, 120);
                }
                return unit;
            }
            default: {
                // A non-Boolean argument fails this cast, and a null one fails unboxing on the
                // next line.
                Boolean enabled = (Boolean) object;
                boolean zBooleanValue = enabled;
                documentViewModel.getClass();
                // The new value goes into the tools' night-mode state and is persisted under
                // "nightMode", then the current tool is reset to None.
                this.pageState.getTools().getNightMode().setValue(enabled);
                documentViewModel.prefs.edit().putBoolean("nightMode", zBooleanValue).apply();
                Tool none = Tool.None;
                viewSettings.getTool().setValue(none);
                return unit;
            }
        }
    }

    /**
     * Marks the read-aloud [rects] (left, top, right, bottom each, on the page being read) with
     * [color], each grown by [padding] on every side.
     */
    private static void drawHighlights(OpenDocument document, ReadAloudPlayer readAloud, DrawScope scope, List rects, long color, float padding) {
        PageLayout pageLayout = document.getViewport();
        // The page comes from the player's page state, not from each rect, so every rect is placed
        // on the page being read.
        int page = readAloud.getPage().getIntValue();
        for (Object item : rects) {
            List rect = (List) item;
            if (rect.size() >= 4) {
                long topLeft = pageLayout.getPagePosition(((Number) rect.get(0)).floatValue(), ((Number) rect.get(1)).floatValue(), page);
                long bottomRight = pageLayout.getPagePosition(((Number) rect.get(2)).floatValue(), ((Number) rect.get(3)).floatValue(), page);
                float left = Float.intBitsToFloat((int) (topLeft >> 32)) - padding;
                // Casting the packed long to int keeps its low 32 bits, which hold the y value.
                float top = Float.intBitsToFloat((int) topLeft) - padding;
                // The width runs from the padded left to the right edge plus padding, that is the
                // original width plus twice the padding; with padding 2, left 10 and right 110,
                // the rect starts at 8 and is 104 wide.
                float width = Float.intBitsToFloat((int) (bottomRight >> 32)) + padding - left;
                float height = Float.intBitsToFloat((int) bottomRight) + padding - top;
                DrawScopes.drawRect(scope, color, (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL, null, 24, 56);
            }
        }
    }
}
