/*
 * Composes one cell of a lazy thumbnail grid from the page at the given index. It starts a
 * LaunchedEffect keyed on the index and the document generation, and hands that effect the
 * pageStates map along with the view model, page info and document. It then emits a column holding
 * a rounded frame, a white box sized to the page's aspect ratio, an optional selection box and the
 * one-based page number. The frame border is highlighted when the page is selected, when it is the
 * viewport's current page outside selectable mode, or when pageRange holds this index but
 * currentPageState does not.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import io.github.brirovio.pdfcraft.R;
import io.github.brirovio.pdfcraft.core.PageInfo;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class PageThumbnailItem implements Function4 {
    /**
     * Read with get(index), so an index outside the list throws before any group is opened.
     */
    public final List pages;
    public final OpenDocument document;
    /**
     * Read by index for the bitmap shown in the white box; a null entry leaves the box empty.
     */
    public final PageCacheMap pageStates;
    public final DocumentViewModel viewModel;
    /**
     * Only an entry equal to Boolean.TRUE counts as selected, so a missing or null entry reads as
     * unselected.
     */
    public final PageCacheMap pageSelections;
    /**
     * When true, the selection box is shown and current-page highlighting is turned off.
     */
    public final boolean selectable;
    /**
     * When true, a pointerInput handler built from PageDragHandler is attached; when false, no
     * pointer input is added.
     */
    public final boolean showLabels;
    public final DragState dragState;
    public final Function0 menuState;
    public final MutableState pageRange;
    public final MutableState currentPageState;
    /**
     * Passed together with 162 to ChannelFactory.size for the frame.
     */
    public final float thumbnailSpacing;
    /**
     * Colors used: surfaceVariant for the frame fill and plain border, link for highlights,
     * textSecondary for an unselected box border, iconTint for the page number.
     */
    public final AppColors colors;

    public PageThumbnailItem(List pages, OpenDocument document, PageCacheMap pageStates, DocumentViewModel viewModel, PageCacheMap pageSelections, boolean selectable, boolean showLabels, DragState dragState, Function0 menuState, MutableState pageRange, MutableState currentPageState, float thumbnailSpacing, AppColors colors) {
        this.pages = pages;
        this.document = document;
        this.pageStates = pageStates;
        this.viewModel = viewModel;
        this.pageSelections = pageSelections;
        this.selectable = selectable;
        this.showLabels = showLabels;
        this.dragState = dragState;
        this.menuState = menuState;
        this.pageRange = pageRange;
        this.currentPageState = currentPageState;
        this.thumbnailSpacing = thumbnailSpacing;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyGridItemScope scope = (LazyGridItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        final AppColors colorsTarget = this.colors;
        final long baseColor = colorsTarget.surfaceVariant;
        int dirty;
        // Bits under mask 6 hold the scope's state. When they are 0 the composer is asked, and it
        // returns 4 for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The index uses bits under mask 0x30 the same way: 32 means changed and 16 means
        // unchanged.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // Example: dirty 0x92 (0x80 from changed, plus unchanged markers 2 and 16) masks to 146.
        // In that case false is passed and the composer may skip the body, while other
        // combinations pass true.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            final PageInfo info = (PageInfo) this.pages.get(index);
            composer.startReplaceGroup(-299931705);
            final Integer indexKey = index;
            final OpenDocument document = this.document;
            // Keying the effect on the generation restarts it when the document info reports a new
            // generation, even if the index stays the same.
            long generation = document.info().getGeneration_s_VKNKU();
            Long generationKey = generation;
            PageCacheMap pageStatesMap = this.pageStates;
            boolean pageStatesChanged = composer.changed(pageStatesMap);
            // Precedence makes this (dirty & 0x70) ^ 0x30. The index-changed test used below holds
            // when this exceeds 32 and composer.changed(index) is true, or when dirty's index bits are
            // exactly 32.
            int indexBits = dirty & 0x70 ^ 0x30;
            // Example: index bits 0x20 give indexBits 0x10, which is not above 32, but (dirty &
            // 0x30) == 32 holds, so the index counts as changed. Bits 0x10 give 32 and fail both
            // tests.
            boolean indexOrStatesChanged = (indexBits > 32 && composer.changed(index) || (dirty & 0x30) == 32) | pageStatesChanged;
            final DocumentViewModel viewModel = this.viewModel;
            // The render job captures pageStates, index, viewModel, info and document, so a change
            // in any of them rebuilds it.
            boolean renderJobChanged = indexOrStatesChanged | composer.changedInstance(viewModel) | composer.changedInstance(info) | composer.changed(document);
            // Stored objects are read with rememberedValue() and written with updateRememberedValue() in a fixed order, and a read
            // equal to ComposeNodes.Empty means nothing is stored yet. Inserting or reordering reads would pair
            // each read with a different stored object.
            Object renderJob = composer.rememberedValue();
            Object emptySlot = ComposeNodes.Empty;
            if (renderJobChanged || renderJob == emptySlot) {
                final DocumentViewModel viewModel1 = this.viewModel;
                final PageCacheMap pageStates1 = this.pageStates;
                renderJob = new PageRenderJob(pageStates1, index, viewModel1, info, document);
                composer.updateRememberedValue(renderJob);
            }
            // Only the index and generation keys decide a restart. A render job rebuilt with the
            // same keys does not restart the effect that is already running.
            EffectsKt.LaunchedEffect(indexKey, generationKey, (Function2) renderJob, composer, 0);
            boolean isSelected = Intrinsics.areEqual(this.pageSelections.get(index), Boolean.TRUE);
            boolean selectable = this.selectable;
            // Is 1 only outside selectable mode and only when the viewport's findPageIndex equals
            // this index.
            int isCurrentPage = !selectable && index == document.getViewport().findPageIndex() ? 1 : 0;
            MutableState currentPageState = this.currentPageState;
            int highlighted;
            // Example at index 3 with no selection and not current: pageRange 3 and
            // currentPageState 5 give 1, currentPageState 3 gives 0, and a null pageRange gives 0.
            if (!isSelected && isCurrentPage == 0) {
                Integer value = (Integer) this.pageRange.getValue();
                if (value != null && value.intValue() == index) {
                    Integer value1 = (Integer) currentPageState.getValue();
                    if (value1 == null || value1.intValue() != index) {
                        highlighted = 1;
                    } else {
                        highlighted = 0;
                    }
                } else {
                    highlighted = 0;
                }
            } else {
                highlighted = 1;
            }
            Object[] formatArgs = new Object[1];
            // The number is one-based: index 0 shows "1" in the text and in the content
            // description.
            int pageNumber = index + 1;
            formatArgs[0] = pageNumber;
            String description = StringResources_androidKt.stringResource(R.string.cd_page_thumbnail, formatArgs, composer, 0);
            // The index-changed test is repeated for the graphics-layer callback, which captures
            // only index and currentPageState.
            int indexChanged = indexBits > 32 && composer.changed(index) || (dirty & 0x30) == 32 ? 1 : 0;
            Object callbackSlot = composer.rememberedValue();
            if (indexChanged != 0 || callbackSlot == emptySlot) {
                callbackSlot = new DraggedPageAlpha(index, currentPageState);
                composer.updateRememberedValue(callbackSlot);
            }
            Function1 positionCallback = (Function1) callbackSlot;
            Modifier baseModifier = Modifier.Companion;
            // The graphics layer is applied first, and pointer input, click and semantics are
            // chained after it.
            Modifier positionedModifier = GraphicsLayerModifierKt.graphicsLayer(baseModifier, positionCallback);
            Modifier pointerModifier;
            if (this.showLabels) {
                // The two branches use different group keys, so toggling showLabels swaps the
                // group instead of reusing slots from the other branch.
                composer.startReplaceGroup(-298895810);
                final Integer pointerKey = index;
                long pointerGeneration = document.info().getGeneration_s_VKNKU();
                Long pointerGenerationKey = pointerGeneration;
                boolean pointerChanged = (indexBits > 32 && composer.changed(index) || (dirty & 0x30) == 32) | composer.changedInstance(viewModel) | composer.changed(document) | composer.changed(this.dragState);
                Object pointerHandler = composer.rememberedValue();
                if (pointerChanged || pointerHandler == emptySlot) {
                    final DocumentViewModel viewModel1 = this.viewModel;
                    final DragState dragState = this.dragState;
                    final MutableState currentPageState1 = this.currentPageState;
                    final MutableState pageRange = this.pageRange;
                    PageDragHandler handler = new PageDragHandler(index, currentPageState1, pageRange, viewModel1, document, dragState);
                    composer.updateRememberedValue(handler);
                    pointerHandler = handler;
                }
                // pointerInput is keyed on the index and the document generation.
                pointerModifier = SuspendingPointerInputFilterKt.pointerInput(baseModifier, pointerKey, pointerGenerationKey, (PointerInputEventHandler) pointerHandler);
                composer.endReplaceGroup();
            } else {
                // An empty group keeps the slot layout parallel to the showLabels branch.
                composer.startReplaceGroup(-296544460);
                composer.endReplaceGroup();
                pointerModifier = baseModifier;
            }
            Modifier combinedModifier = positionedModifier.then(pointerModifier);
            // The selection mode, the selection map, the selected flag and the menu state are captured
            // by the click handler as well, so a change in any of them rebuilds it.
            boolean clickChanged = composer.changed(selectable) | (indexBits > 32 && composer.changed(index) || (dirty & 0x30) == 32) | composer.changed(isSelected) | composer.changed(document) | composer.changedInstance(viewModel) | composer.changed(this.menuState) | composer.changed(this.pageSelections);
            Object clickHandler = composer.rememberedValue();
            if (clickChanged || clickHandler == emptySlot) {
                final DocumentViewModel viewModel1 = this.viewModel;
                final Function0 menuState = this.menuState;
                final boolean selectable1 = this.selectable;
                final PageCacheMap pageSelections = this.pageSelections;
                // The handler captures isSelected as computed in this composition, which is why
                // isSelected is part of its change test.
                clickHandler = new PageClickAction(selectable1, pageSelections, index, isSelected, document, viewModel1, menuState);
                composer.updateRememberedValue(clickHandler);
            }
            Modifier clickableModifier = ChannelFactory.clickable(combinedModifier, false, null, null, (Function0) clickHandler, 15);
            boolean descriptionChanged = composer.changed(description);
            Object semanticsBlock = composer.rememberedValue();
            if (descriptionChanged || semanticsBlock == emptySlot) {
                semanticsBlock = new SemanticsLabel(description, 0);
                composer.updateRememberedValue(semanticsBlock);
            }
            // The semantics block is rebuilt only when the formatted description string changes.
            Modifier semanticsModifier = SemanticsModifierKt.semantics(clickableModifier, false, (Function1) semanticsBlock);
            Alignment.Horizontal columnAlignment = Alignments.CenterHorizontally;
            // Each layout node below follows the same steps. It opens with startReusableNode(), takes createNode() or useNode()
            // depending on composer.getInserting(), sets policy, locals, key hash and modifier, then closes
            // with the matching endNode().
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Alignments.ArrangeTop, columnAlignment, composer, 48);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, semanticsModifier);
            ComposeNodes.Constructor.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeNodes.Constructor);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeNodes.SetMeasurePolicy;
            Updaters.set(setPolicy, composer, columnPolicy);
            Function2 setLocals = ComposeNodes.SetResolvedCompositionLocals;
            Updaters.set(setLocals, composer, columnLocals);
            Integer columnKeyHashBoxed = columnKeyHash;
            Function2 setKeyHash = ComposeNodes.SetCompositeKeyHash;
            Updaters.set(setKeyHash, composer, columnKeyHashBoxed);
            Function2 setModifier = ComposeNodes.SetModifier;
            Updaters.set(setModifier, composer, columnModifier);
            // The frame is clipped to 5-radius rounded corners and filled with surfaceVariant. Its
            // border is 2 wide in the link color when highlighted, otherwise 1 wide in the fill
            // color itself.
            Modifier frameShape = ClipKt.clip(ChannelFactory.size(baseModifier, this.thumbnailSpacing, 162.0F), ShapeFactories.roundedCorner(5.0F));
            long highlightColor = colorsTarget.link;
            Shape rectangleShape = ComposeNodes.RectangleShape;
            Modifier frameBackground = ChannelFactory.background(frameShape, baseColor, rectangleShape);
            // Used as the divisor when the page height is below 1, so zero or negative heights
            // never divide by zero.
            float fallbackHeight = 1.0F;
            Modifier frameModifier = ChannelFactory.border(frameBackground, highlighted != 0 ? 2.0F : 1.0F, highlighted != 0 ? highlightColor : baseColor, ShapeFactories.roundedCorner(5.0F));
            Alignment boxAlignment = Alignments.Center;
            MeasurePolicy framePolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
            int frameKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap frameLocals = composer.getCurrentCompositionLocalMap();
            Modifier frameNodeModifier = ComposedModifierKt.materializeModifier(composer, frameModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeNodes.Constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, framePolicy);
            Updaters.set(setLocals, composer, frameLocals);
            Updaters.applyKeyHash(frameKeyHash, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, frameNodeModifier);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            float width = info.getWidth();
            float height = info.getHeight();
            // Example: a 612 by 792 page gives a ratio of 0.7727, which stays inside the 0.2 to 5
            // clamp. A 10 by 1 page is clamped to 5.
            float aspectRatio = RangesKt.coerceIn(width / (!(height < 1.0F) ? height : fallbackHeight), 0.2F, 5.0F);
            float thumbWidth;
            // 0.86206895 is 100/116, so every thumbnail fits 100 wide by 116 tall. Example: ratio
            // 0.7727 gives 89.6 by 116, and ratio 1.5 gives 100 by 66.7.
            if (aspectRatio > 0.86206895F) {
                thumbWidth = 100.0F;
            } else {
                thumbWidth = 116.0F * aspectRatio;
            }
            Modifier thumbSize = ChannelFactory.size(baseModifier, thumbWidth, thumbWidth / aspectRatio);
            // White is used both for the thumbnail background and for the check icon tint.
            long thumbColor = ColorUtils.white;
            Modifier thumbModifier = ChannelFactory.background(thumbSize, thumbColor, rectangleShape);
            Alignment cornerAlignment = Alignments.TopEnd;
            MeasurePolicy thumbPolicy = BoxKt.maybeCachedBoxMeasurePolicy(cornerAlignment, false);
            int thumbKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap thumbLocals = composer.getCurrentCompositionLocalMap();
            Modifier thumbNodeModifier = ComposedModifierKt.materializeModifier(composer, thumbModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeNodes.Constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, thumbPolicy);
            Updaters.set(setLocals, composer, thumbLocals);
            Updaters.applyKeyHash(thumbKeyHash, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, thumbNodeModifier);
            // The two branches use different group keys, so a bitmap that appears or disappears
            // replaces the group.
            Bitmap bitmap = (Bitmap) pageStatesMap.get(index);
            if (bitmap == null) {
                composer.startReplaceGroup(25337674);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(25337675);
                // fillMaxSize with ContentScale.Fit scales the bitmap inside the box while keeping
                // its aspect ratio.
                ImageViews.image(AndroidImageBitmap_androidKt.asImageBitmap(bitmap), null, SizeKt.fillMaxSize(baseModifier, 1.0F), null, ContentScale.Companion.getFit(), 0.0F, null, 0, composer, 25008, 232);
                composer.endReplaceGroup();
            }
            // Closes the white box; the selection box that follows becomes a child of the frame
            // box.
            composer.endNode();
            // The selection box appears only in selectable mode. Selected boxes use highlightColor
            // for fill and border and hold a size-12 icon; others use ColorUtils.transparent and colorsTarget.textSecondary.
            if (selectable) {
                composer.startReplaceGroup(1285134056);
                // The box is 18 in size after 8 padding, aligned to the frame box's top-end corner
                // with 2-radius corners.
                Modifier checkboxModifier = ChannelFactory.border(ChannelFactory.background(ClipKt.clip(ChannelFactory.size(ChannelFactory.paddingAll(boxScope.align(baseModifier, cornerAlignment), 8.0F), 18.0F), ShapeFactories.roundedCorner(2.0F)), isSelected ? highlightColor : ColorUtils.transparent, rectangleShape),
                        2.0F, isSelected ? highlightColor : colorsTarget.textSecondary, ShapeFactories.roundedCorner(2.0F));
                MeasurePolicy checkboxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                int checkboxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap checkboxLocals = composer.getCurrentCompositionLocalMap();
                Modifier checkboxNodeModifier = ComposedModifierKt.materializeModifier(composer, checkboxModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(ComposeNodes.Constructor);
                } else {
                    composer.useNode();
                }
                Updaters.set(setPolicy, composer, checkboxPolicy);
                Updaters.set(setLocals, composer, checkboxLocals);
                Updaters.applyKeyHash(checkboxKeyHash, composer, setKeyHash, composer);
                Updaters.set(setModifier, composer, checkboxNodeModifier);
                // Distinct group keys keep the icon's slots apart from the empty unselected
                // branch.
                if (isSelected) {
                    composer.startReplaceGroup(-2101350705);
                    IconView.icon(AppIcons.checkIcon(), null, ChannelFactory.size(baseModifier, 12.0F), thumbColor, composer, 3504, 0);
                } else {
                    composer.startReplaceGroup(-2101271903);
                }
                composer.endReplaceGroup();
                // Closes the selection box node, and the next line closes its replace group.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1285802912);
                composer.endReplaceGroup();
            }
            // Closes the frame box; the spacer, page number and spacer below go into the column.
            composer.endNode();
            SpacerKt.Spacer(ChannelFactory.height(baseModifier, 8.0F), composer, 0);
            // Shows the one-based page number under the frame in colorsTarget.iconTint with Medium
            // weight.
            AppText.text(String.valueOf(pageNumber), null, colorsTarget.iconTint, null, TextUnitKt.getSp(14), null, FontWeights.Medium, null, 0L, null, null, TextUnitKt.getSp(17), 0, false, 0,
                    0, null, composer, 1597440, 48, 260010);
            SpacerKt.Spacer(ChannelFactory.height(baseModifier, 12.0F), composer, 0);
            // Closes the column node that the semantics modifier is attached to.
            composer.endNode();
            // Matches the startReplaceGroup opened at the start of the body.
            composer.endReplaceGroup();
        } else {
            // Reached only when composer.shouldExecute returns false; nothing is emitted for this cell here.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
