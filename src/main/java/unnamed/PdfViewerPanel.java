package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import io.github.brirovio.pdfcraft.core.OutlineEntry;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * One composable body holding four layouts, chosen by kind, which only the constructors set. The
 * fields are typed Object and their names do not describe their contents in every kind. Each case
 * casts them back to the types its constructor stored, so a constructor and its case must change
 * together.
 */
public final class PdfViewerPanel implements StateUpdater {
    public final AppColors colors;
    public final Object items;
    public final Object document;
    public final Object title;
    public final Object onItemClick;
    public final ObservableState pageIndex;
    public final Object selectedIndex;
    public final ObservableState expanded;
    // Selects which composable body invoke renders.
    public final int kind;

    /**
     * Kind 2: the page slider. items is the density converter, title the page layout, onItemClick
     * the tap callback, selectedIndex the seek callback, pageIndex the dragging flag and expanded
     * the scroll state.
     */
    public PdfViewerPanel(Measurable items, PageIndex document, PageLayout title, AppColors colors, ResumableTask onItemClick, ResumableTask selectedIndex, ObservableState pageIndex, ScrollState expanded) {
        this.kind = 2;
        this.items = items;
        this.document = document;
        this.title = title;
        this.colors = colors;
        this.onItemClick = onItemClick;
        this.selectedIndex = selectedIndex;
        this.pageIndex = pageIndex;
        this.expanded = expanded;
    }

    /**
     * Kind 0: the read-aloud player. items is the player, title the close button description,
     * onItemClick the close callback, pageIndex the artwork state, selectedIndex the options flag
     * and expanded the speed dialog flag.
     */
    public PdfViewerPanel(PageIndex document, AppColors colors, ReadAloudViewModel items, ResumableTask onItemClick, String title, ObservableState pageIndex, ObservableState selectedIndex, ObservableState expanded) {
        this.kind = 0;
        this.document = document;
        this.colors = colors;
        this.items = items;
        this.onItemClick = onItemClick;
        this.title = title;
        this.pageIndex = pageIndex;
        this.selectedIndex = selectedIndex;
        this.expanded = expanded;
    }

    /**
     * Kind 1: rendered by renderContent. pageIndex is cleared by the search row, selectedIndex
     * holds the current page, expanded the selected tab and onItemClick the state handed to the
     * list action.
     */
    public PdfViewerPanel(DocumentViewModel document, AppColors colors, ObservableState pageIndex, ItemList items, ObservableState selectedIndex, String title, ObservableState expanded, ObservableState onItemClick) {
        this.kind = 1;
        this.document = document;
        this.colors = colors;
        this.pageIndex = pageIndex;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.title = title;
        this.expanded = expanded;
        this.onItemClick = onItemClick;
    }

    /**
     * Kind 3: the outline and bookmarks panel. onItemClick is the document view model, pageIndex
     * the selected tab, selectedIndex the outline entries, expanded the expanded entry index and
     * title the bookmark target.
     */
    public PdfViewerPanel(OutlineState items, AppColors colors, PageIndex document, DocumentViewModel onItemClick, ObservableState pageIndex, ObservableState selectedIndex, ObservableState expanded, ObservableState title) {
        this.kind = 3;
        this.items = items;
        this.colors = colors;
        this.document = document;
        this.onItemClick = onItemClick;
        this.pageIndex = pageIndex;
        this.selectedIndex = selectedIndex;
        this.expanded = expanded;
        this.title = title;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object capturedState) {
        int kind = this.kind;
        ObservableState pageIndex = this.pageIndex;
        Unit unit = Unit.instance;
        Sentinel empty = Sentinels.EMPTY;
        Object title = this.title;
        Object selectedIndex = this.selectedIndex;
        Object onItemClick = this.onItemClick;
        Object document = this.document;
        Object items = this.items;
        switch (kind) {
            case 0: {
                ReadableState artworkState = pageIndex;
                PageIndex pageInfo = (PageIndex) document;
                ReadAloudViewModel player = (ReadAloudViewModel) items;
                ResumableTask onClose = (ResumableTask) onItemClick;
                String description = (String) title;
                ObservableState optionsState = (ObservableState) selectedIndex;
                LayoutScope scope = (LayoutScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int changedFlags = (Integer) capturedState;
                // getClass() throws on a null reference, so this fails fast if no scope was
                // passed.
                scope.getClass();
                // Unlike the other kinds, no change bits are computed for the scope here. Only bit
                // 0 and bit 4 decide: flags with 0x11 == 16 skip, anything else runs.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    Modifier columnModifier = ModifierExt.paddingSymmetric(ModifierSizing.FILL_WIDTH, 20.0F, 0.0F, 2);
                    HorizontalAlignment centerHorizontal = NodeConstants.CENTER_HORIZONTAL;
                    VerticalArrangement columnTop = LayoutDefaults.COLUMN_TOP;
                    ColumnMeasurePolicy columnPolicy = ColumnFactory.columnMeasurePolicy(columnTop, centerHorizontal, composer, 48);
                    int columnHash = Long.hashCode(composer.compositeKeyHash);
                    PersistentCompositionLocalMap columnLocals = composer.currentCompositionLocalScope();
                    Modifier columnMaterialized = ComparatorUtils.composeModifier(composer, columnModifier);
                    // getClass() is used only so a null applier fails here, before any node is
                    // started.
                    ApplierSlot.applier.getClass();
                    composer.startNode();
                    // When inserting, a new node is created; otherwise the existing one is reused.
                    // In both cases the setters below run, so a reused node gets the current
                    // policy, locals, hash and modifier.
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = NodeConstants.SET_POLICY;
                    UpdaterOps.set(setPolicy, composer, columnPolicy);
                    NodeSetter setLocals = NodeConstants.SET_LOCALS;
                    UpdaterOps.set(setLocals, composer, columnLocals);
                    Integer columnHashValue = columnHash;
                    NodeSetter setHash = NodeConstants.SET_HASH;
                    UpdaterOps.set(setHash, composer, columnHashValue);
                    UpdaterOps.commitHash(composer);
                    NodeSetter setModifier = NodeConstants.SET_MODIFIER;
                    UpdaterOps.set(setModifier, composer, columnMaterialized);
                    ModifierCompanion companion = ModifierCompanion.companion;
                    Modifier headerModifier = ModifierSizing.fillWidth(companion, 1.0F);
                    Alignment topStart = NodeConstants.TOP_START;
                    MeasurePolicy headerPolicy = BoxFactory.boxMeasurePolicy(topStart, false);
                    int headerHash = Long.hashCode(composer.compositeKeyHash);
                    PersistentCompositionLocalMap headerLocals = composer.currentCompositionLocalScope();
                    Modifier headerMaterialized = ComparatorUtils.composeModifier(composer, headerModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    UpdaterOps.set(setPolicy, composer, headerPolicy);
                    UpdaterOps.set(setLocals, composer, headerLocals);
                    HashSetter.applyHash(headerHash, composer, setHash, composer);
                    UpdaterOps.set(setModifier, composer, headerMaterialized);
                    Modifier closeSize = ModifierSizing.squareSize(companion, 40.0F);
                    RoundedShape circle = CornerFactory.DEFAULT_CORNER;
                    Modifier closeClip = ZoomConfig.clip(closeSize, circle);
                    AppColors colors = this.colors;
                    long chipColor = colors.surfaceVariant;
                    Shape rectangle = ModifierFactory.DEFAULT_SHAPE;
                    Modifier closeButton = ZoomConfig.clickable(ModifierExt.background(closeClip, chipColor, rectangle), false, null, new IndicationConfig(0), onClose, 11);
                    boolean descriptionChanged = composer.changed(description);
                    Object closeSemantics = composer.rememberedValue();
                    // Rebuilt only when the description changes, so the semantics object stays the
                    // same between recompositions while the text does.
                    if (descriptionChanged || closeSemantics == empty) {
                        closeSemantics = new DescriptionAction(description, 28);
                        composer.updateRememberedValue(closeSemantics);
                    }
                    Modifier closeModifier = SemanticsModifiers.semantics(closeButton, false, (FrameTransform) closeSemantics);
                    Alignment center = NodeConstants.CENTER;
                    MeasurePolicy closePolicy = BoxFactory.boxMeasurePolicy(center, false);
                    int closeHash = Long.hashCode(composer.compositeKeyHash);
                    PersistentCompositionLocalMap closeLocals = composer.currentCompositionLocalScope();
                    Modifier closeMaterialized = ComparatorUtils.composeModifier(composer, closeModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    UpdaterOps.set(setPolicy, composer, closePolicy);
                    UpdaterOps.set(setLocals, composer, closeLocals);
                    HashSetter.applyHash(closeHash, composer, setHash, composer);
                    UpdaterOps.set(setModifier, composer, closeMaterialized);
                    IconGraphic closeIcon = (IconGraphic) AppIcons.headerCloseIcon.getValue();
                    long contentColor = colors.textPrimary;
                    IconComposable.icon(closeIcon, null, ModifierSizing.squareSize(companion, 22.0F), contentColor, composer, 432, 0);
                    // Closes the close button box and then the header box. Every endGroup(true)
                    // must pair with one startNode in reverse order, or later nodes attach to the
                    // wrong parent.
                    composer.endGroup(true);
                    composer.endGroup(true);
                    Resources.spacer(composer, new TextStyleSpec(1.0F, true));
                    Modifier artworkFrame = ShadowModifiers.shadow(ModifierSizing.widthRange(ModifierSizing.heightRange(companion, 0.0F, 240.0F, 1), 0.0F, 240.0F, 1), 4.0F, CornerFactory.roundedCorner(8.0F));
                    int paletteIndex = Palette.DEFAULT_INDEX;
                    Modifier artworkModifier = ZoomConfig.clip(ModifierExt.background(artworkFrame, Palette.CARD_COLOR, CornerFactory.roundedCorner(8.0F)), CornerFactory.roundedCorner(8.0F));
                    MeasurePolicy artworkPolicy = BoxFactory.boxMeasurePolicy(topStart, false);
                    int artworkHash = Long.hashCode(composer.compositeKeyHash);
                    PersistentCompositionLocalMap artworkLocals = composer.currentCompositionLocalScope();
                    Modifier artworkMaterialized = ComparatorUtils.composeModifier(composer, artworkModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    UpdaterOps.set(setPolicy, composer, artworkPolicy);
                    UpdaterOps.set(setLocals, composer, artworkLocals);
                    HashSetter.applyHash(artworkHash, composer, setHash, composer);
                    UpdaterOps.set(setModifier, composer, artworkMaterialized);
                    BitmapResult artwork = (BitmapResult) artworkState.getValue();
                    // An empty group still opens and closes when there is no artwork, so the slot
                    // layout keeps its structure when the image arrives later.
                    if (artwork == null) {
                        composer.startGroup(1001490014);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(1001490015);
                        ImageComposable.image(artwork, null, ModifierSizing.heightRange(companion, 0.0F, 240.0F, 1), ContentScales.FILL, composer, 25008, 232);
                        composer.endGroup(false);
                    }
                    composer.endGroup(true);
                    Resources.spacer(composer, ModifierSizing.inset(companion, 24.0F));
                    TextComposable.text(pageInfo.getTitle(), null, colors.textPrimary, TextUnits.sp(22), null, ColorRoles.ACCENT, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                            composer, 1597440, 24960, 241578);
                    Resources.spacer(composer, ModifierSizing.inset(companion, 24.0F));
                    ModifierExt.progressBar(player.getProgress(), ModifierSizing.inset(ModifierSizing.fillWidth(companion, 1.0F), 6.0F), composer, 48);
                    Modifier timeModifier = ModifierExt.paddingSides(ModifierSizing.fillWidth(companion, 1.0F), 0.0F, 6.0F, 0.0F, 0.0F, 13);
                    RowMeasurePolicy timePolicy = RowFactory.rowMeasurePolicy(LayoutDefaults.ROW_START, NodeConstants.TOP, composer, 0);
                    int timeHash = Long.hashCode(composer.compositeKeyHash);
                    PersistentCompositionLocalMap timeLocals = composer.currentCompositionLocalScope();
                    Modifier timeMaterialized = ComparatorUtils.composeModifier(composer, timeModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    UpdaterOps.set(setPolicy, composer, timePolicy);
                    UpdaterOps.set(setLocals, composer, timeLocals);
                    HashSetter.applyHash(timeHash, composer, setHash, composer);
                    UpdaterOps.set(setModifier, composer, timeMaterialized);
                    float duration = player.getDuration();
                    // Casting to long truncates, so elapsed is never above the true product. The
                    // remaining text uses duration - elapsed, so both labels add up to the
                    // duration. Example: duration 90.5 at progress 0.5 gives 45 elapsed and 45.5
                    // remaining.
                    long elapsed = (long) (player.getProgress() * duration);
                    String elapsedText = ModifierExt.formatDuration(elapsed);
                    long elapsedColor = colors.textSecondary;
                    long elapsedSize = TextUnits.sp(11);
                    TextComposable.text(elapsedText, new TextStyleSpec(1.0F, true), elapsedColor, elapsedSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, composer, 24576, 0, 262120);
                    TextComposable.text("-".concat(ModifierExt.formatDuration(player.getDuration() - elapsed)), null, colors.textSecondary, TextUnits.sp(11), null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    composer.endGroup(true);
                    Resources.spacer(composer, ModifierSizing.inset(companion, 16.0F));
                    VerticalAlignment centerVertical = NodeConstants.CENTER_VERTICAL;
                    RowMeasurePolicy controlsPolicy = RowFactory.rowMeasurePolicy(new SpacedArrangement(24.0F, new SpacingAlignment(0)), centerVertical, composer, 54);
                    int controlsHash = Long.hashCode(composer.compositeKeyHash);
                    PersistentCompositionLocalMap controlsLocals = composer.currentCompositionLocalScope();
                    Modifier controlsMaterialized = ComparatorUtils.composeModifier(composer, companion);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    UpdaterOps.set(setPolicy, composer, controlsPolicy);
                    UpdaterOps.set(setLocals, composer, controlsLocals);
                    HashSetter.applyHash(controlsHash, composer, setHash, composer);
                    UpdaterOps.set(setModifier, composer, controlsMaterialized);
                    // The three playback actions share the player key and differ only by mode (0,
                    // 1, 2). A new player instance rebuilds all three.
                    boolean rewindChanged = composer.changed(player);
                    Object rewindAction = composer.rememberedValue();
                    if (rewindChanged || rewindAction == empty) {
                        rewindAction = new PlaybackAction(player, 0);
                        composer.updateRememberedValue(rewindAction);
                    }
                    ModifierExt.skipButton(true, 58.0F, 32.0F, (ResumableTask) rewindAction, composer, 438, 0);
                    Modifier playModifier = ModifierExt.background(ZoomConfig.clip(ModifierSizing.squareSize(companion, 80.0F), circle), colors.track, rectangle);
                    MeasurePolicy playPolicy = BoxFactory.boxMeasurePolicy(center, false);
                    int playHash = Long.hashCode(composer.compositeKeyHash);
                    PersistentCompositionLocalMap playLocals = composer.currentCompositionLocalScope();
                    Modifier playMaterialized = ComparatorUtils.composeModifier(composer, playModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    UpdaterOps.set(setPolicy, composer, playPolicy);
                    UpdaterOps.set(setLocals, composer, playLocals);
                    HashSetter.applyHash(playHash, composer, setHash, composer);
                    UpdaterOps.set(setModifier, composer, playMaterialized);
                    // isPlaying is read separately for the icon and for the label. Both must agree
                    // with the toggle action built below.
                    IconGraphic playIcon = player.isPlaying() ? (IconGraphic) AppIcons.pauseIcon.getValue() : (IconGraphic) AppIcons.playIcon.getValue();
                    String playLabel = Resources.stringRes(player.isPlaying() ? 2131427393 : 2131427394, composer);
                    boolean toggleChanged = composer.changed(player);
                    Object toggleAction = composer.rememberedValue();
                    if (toggleChanged || toggleAction == empty) {
                        toggleAction = new PlaybackAction(player, 1);
                        composer.updateRememberedValue(toggleAction);
                    }
                    ModifierExt.roundIconButton(playIcon, playLabel, 80.0F, 40.0F, (ResumableTask) toggleAction, composer, 3456, 0);
                    composer.endGroup(true);
                    boolean forwardChanged = composer.changed(player);
                    Object forwardAction = composer.rememberedValue();
                    if (forwardChanged || forwardAction == empty) {
                        forwardAction = new PlaybackAction(player, 2);
                        composer.updateRememberedValue(forwardAction);
                    }
                    ModifierExt.skipButton(false, 58.0F, 32.0F, (ResumableTask) forwardAction, composer, 438, 0);
                    composer.endGroup(true);
                    Resources.spacer(composer, new TextStyleSpec(1.0F, true));
                    Modifier footerModifier = ModifierExt.paddingSides(ModifierSizing.fillWidth(companion, 1.0F), 0.0F, 0.0F, 0.0F, 16.0F, 7);
                    RowMeasurePolicy footerPolicy = RowFactory.rowMeasurePolicy(LayoutDefaults.ROW_SPREAD, centerVertical, composer, 54);
                    int footerHash = Long.hashCode(composer.compositeKeyHash);
                    PersistentCompositionLocalMap footerLocals = composer.currentCompositionLocalScope();
                    Modifier footerMaterialized = ComparatorUtils.composeModifier(composer, footerModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    UpdaterOps.set(setPolicy, composer, footerPolicy);
                    UpdaterOps.set(setLocals, composer, footerLocals);
                    HashSetter.applyHash(footerHash, composer, setHash, composer);
                    UpdaterOps.set(setModifier, composer, footerMaterialized);
                    // Remembered without a key, so the action is created on the first composition
                    // only and keeps the options state it captured then.
                    Object optionsAction = composer.rememberedValue();
                    if (optionsAction == empty) {
                        optionsAction = new FlagAction(14, optionsState);
                        composer.updateRememberedValue(optionsAction);
                    }
                    Modifier optionsModifier = ModifierExt.paddingAll(ZoomConfig.clickable(companion, false, null, null, (ResumableTask) optionsAction, 15), 8.0F);
                    ColumnMeasurePolicy optionsPolicy = ColumnFactory.columnMeasurePolicy(columnTop, centerHorizontal, composer, 48);
                    int optionsHash = Long.hashCode(composer.compositeKeyHash);
                    PersistentCompositionLocalMap optionsLocals = composer.currentCompositionLocalScope();
                    Modifier optionsMaterialized = ComparatorUtils.composeModifier(composer, optionsModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    UpdaterOps.set(setPolicy, composer, optionsPolicy);
                    UpdaterOps.set(setLocals, composer, optionsLocals);
                    HashSetter.applyHash(optionsHash, composer, setHash, composer);
                    UpdaterOps.set(setModifier, composer, optionsMaterialized);
                    IconGraphic optionsIcon = (IconGraphic) AppIcons.optionsIcon.getValue();
                    long optionsColor = colors.iconTint;
                    IconComposable.icon(optionsIcon, null, ModifierSizing.squareSize(companion, 24.0F), optionsColor, composer, 432, 0);
                    TextComposable.text(Resources.stringRes(2131427833, composer), null, colors.textSecondary, TextUnits.sp(13), null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 24576, 0, 262122);
                    composer.endGroup(true);
                    MeasurePolicy speedPolicy = BoxFactory.boxMeasurePolicy(topStart, false);
                    int speedHash = Long.hashCode(composer.compositeKeyHash);
                    PersistentCompositionLocalMap speedLocals = composer.currentCompositionLocalScope();
                    Modifier speedMaterialized = ComparatorUtils.composeModifier(composer, companion);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    UpdaterOps.set(setPolicy, composer, speedPolicy);
                    UpdaterOps.set(setLocals, composer, speedLocals);
                    HashSetter.applyHash(speedHash, composer, setHash, composer);
                    UpdaterOps.set(setModifier, composer, speedMaterialized);
                    String speedText = ModifierExt.formatSpeed(player.speedState.current());
                    long speedColor = colors.textSecondary;
                    long speedSize = TextUnits.sp(16);
                    Object speedAction = composer.rememberedValue();
                    ObservableState speedDialogState = this.expanded;
                    // Remembered without a key, like the options action. The same speed dialog
                    // state object is captured by both the open action and the dismiss action
                    // below.
                    if (speedAction == empty) {
                        speedAction = new FlagAction(15, speedDialogState);
                        composer.updateRememberedValue(speedAction);
                    }
                    TextComposable.text(speedText, ModifierExt.paddingAll(ZoomConfig.clickable(companion, false, null, null, (ResumableTask) speedAction, 15), 8.0F), speedColor, speedSize, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262120);
                    // Both branches open a group and share the single endGroup(false) after them,
                    // so the dialog can appear or vanish without shifting the slots that follow.
                    if ((Boolean) speedDialogState.getValue()) {
                        composer.startGroup(1298104795);
                        Object dismissAction = composer.rememberedValue();
                        if (dismissAction == empty) {
                            dismissAction = new FlagAction(16, speedDialogState);
                            composer.updateRememberedValue(dismissAction);
                        }
                        ModifierExt.speedDialog(player, (ResumableTask) dismissAction, composer, 48);
                    } else {
                        composer.startGroup(1586574696);
                    }
                    composer.endGroup(false);
                    // Closes the speed box, the footer row and the outer column, in that order.
                    composer.endGroup(true);
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1:
                return renderContent(obj, obj2, capturedState);
            case 2: {
                Measurable density = (Measurable) items;
                PageIndex pageInfo = (PageIndex) document;
                PageLayout layout = (PageLayout) title;
                ResumableTask tapAction = (ResumableTask) onItemClick;
                ResumableTask seekAction = (ResumableTask) selectedIndex;
                ScrollState scrollState = (ScrollState) this.expanded;
                ConstraintScope constraints = (ConstraintScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int changedFlags = (Integer) capturedState;
                constraints.getClass();
                // When the low bits do not yet say whether the parameter changed, this computes
                // it: 4 means changed, 2 means unchanged.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer.changed(constraints) ? 4 : 2;
                }
                // The body runs unless bit 0 is clear, bit 1 (unchanged) is set and bit 4 is set.
                // Example: flags 18 (16 + 2) skip; 20 (16 + 4) runs.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x13) != 18)) {
                    float trackLength = density.toPx(constraints.widthValue());
                    // 48 matches the thumb width given to sizeRange below. If that width changes,
                    // this must change with it, or the last page would not end flush with the
                    // track end.
                    float thumbLength = density.toPx(48.0F);
                    // Page gaps on the track. Clamping to at least 1 keeps the division below
                    // defined when the document has one page or none. A single page then sits at
                    // offset 0.
                    int steps = pageInfo.pageCount() - 1;
                    if (steps < 1) {
                        steps = 1;
                    }
                    ObservableState dragging = this.pageIndex;
                    float offset;
                    // While a drag is in progress the thumb follows the scroll state rather than
                    // the current page, so it does not snap back before the page changes.
                    if ((Boolean) dragging.getValue()) {
                        offset = scrollState.maxValue();
                    } else {
                        // The thumb moves between 0 and trackLength - thumbLength, in proportion
                        // to the page index. The float cast comes before the division, so it does
                        // not truncate. Example: 11 pages (steps 10), page 5, track 300 px, thumb
                        // 48 px gives 5 / 10 * 252 = 126 px.
                        offset = (float) layout.findPageIndex() / steps * (trackLength - thumbLength);
                    }
                    // The label and the thumb text are 1-based, while findPageIndex is 0-based.
                    String pageLabel = Resources.stringWithArgs(2131428096, new Object[]{layout.findPageIndex() + 1, pageInfo.pageCount()}, composer);
                    Alignment centerStart = NodeConstants.CENTER_START;
                    NodeConstants alignHelper = NodeConstants.ALIGN_HELPER;
                    ModifierCompanion companion = ModifierCompanion.companion;
                    Modifier trackModifier = ModifierSizing.inset(ModifierSizing.fillWidth(alignHelper.align(companion, centerStart), 1.0F), 2.0F);
                    AppColors colors = this.colors;
                    BoxFactory.emptyBox(ModifierExt.background(trackModifier, colors.track, ModifierFactory.DEFAULT_SHAPE), composer, 0);
                    boolean offsetChanged = composer.changedFloat(offset);
                    Object offsetBlock = composer.rememberedValue();
                    if (offsetChanged || offsetBlock == empty) {
                        offsetBlock = new FloatToFixed(offset, 0);
                        composer.updateRememberedValue(offsetBlock);
                    }
                    Modifier thumbModifier = ModifierExt.background(ShadowModifiers.shadow(ModifierSizing.sizeRange(ModifierFactory.graphicsLayer(companion, (FrameTransform) offsetBlock), 48.0F, 30.0F), 2.0F, CornerFactory.roundedCorner(15.0F)), colors.border,
                            CornerFactory.roundedCorner(15.0F));
                    boolean tapChanged = composer.changed(tapAction);
                    Object tapHandler = composer.rememberedValue();
                    if (tapChanged || tapHandler == empty) {
                        tapHandler = new ClickHandler(tapAction, 2);
                        composer.updateRememberedValue(tapHandler);
                    }
                    // Both pointer handlers are keyed on pageInfo, so opening another document
                    // restarts pointer handling even when the handler objects are reused.
                    Modifier tapModifier = PointerInputs.pointerInputKeyed(thumbModifier, pageInfo, (PointerInputEventHandler) tapHandler);
                    // The drag handler captures every value used in the offset math plus the seek
                    // callback. Any change to one of them rebuilds it, so the handler never works
                    // with an old track length or page count.
                    boolean dragChanged = composer.changedFloat(offset) | composer.changedFloat(trackLength) | composer.changedFloat(thumbLength) | composer.changedInt(steps) | composer.changed(layout) | composer.changed(seekAction);
                    Object dragHandler = composer.rememberedValue();
                    if (dragChanged || dragHandler == empty) {
                        dragHandler = new SliderDrag(offset, dragging, scrollState, trackLength, thumbLength, steps, layout, seekAction);
                        composer.updateRememberedValue(dragHandler);
                    }
                    Modifier dragModifier = PointerInputs.pointerInputKeyed(tapModifier, pageInfo, (PointerInputEventHandler) dragHandler);
                    boolean labelChanged = composer.changed(pageLabel);
                    Object labelSemantics = composer.rememberedValue();
                    if (labelChanged || labelSemantics == empty) {
                        labelSemantics = new SemanticsAction(pageLabel, 19);
                        composer.updateRememberedValue(labelSemantics);
                    }
                    Modifier thumbSemantics = SemanticsModifiers.semantics(dragModifier, false, (FrameTransform) labelSemantics);
                    MeasurePolicy thumbPolicy = BoxFactory.boxMeasurePolicy(NodeConstants.CENTER, false);
                    int thumbHash = Long.hashCode(composer.compositeKeyHash);
                    PersistentCompositionLocalMap thumbLocals = composer.currentCompositionLocalScope();
                    Modifier thumbMaterialized = ComparatorUtils.composeModifier(composer, thumbSemantics);
                    ApplierSlot.applier.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    UpdaterOps.set(NodeConstants.SET_POLICY, composer, thumbPolicy);
                    UpdaterOps.set(NodeConstants.SET_LOCALS, composer, thumbLocals);
                    Integer thumbHashValue = thumbHash;
                    UpdaterOps.set(NodeConstants.SET_HASH, composer, thumbHashValue);
                    UpdaterOps.commitHash(composer);
                    UpdaterOps.set(NodeConstants.SET_MODIFIER, composer, thumbMaterialized);
                    TextComposable.text(String.valueOf(layout.findPageIndex() + 1), null, colors.textPrimary, TextUnits.sp(15), null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 24576, 0, 262122);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                NodeSetter setModifier = NodeConstants.SET_MODIFIER;
                NodeSetter setHash = NodeConstants.SET_HASH;
                NodeSetter setLocals = NodeConstants.SET_LOCALS;
                NodeSetter setPolicy = NodeConstants.SET_POLICY;
                OutlineState outline = (OutlineState) items;
                PageIndex pageInfo = (PageIndex) document;
                DocumentViewModel viewModel = (DocumentViewModel) onItemClick;
                ReadableState outlineEntries = (ObservableState) selectedIndex;
                ObservableState bookmarkTarget = (ObservableState) title;
                LayoutScope scope = (LayoutScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int changedFlags = (Integer) capturedState;
                VerticalArrangement columnTop = LayoutDefaults.COLUMN_TOP;
                HorizontalAlignment centerHorizontal = NodeConstants.CENTER_HORIZONTAL;
                scope.getClass();
                // Same change-bit handling as the slider: 4 marks the scope as changed, 2 as
                // unchanged.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer.changed(scope) ? 4 : 2;
                }
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x13) != 18)) {
                    String headerTitle = Resources.stringRes(2131427872, composer);
                    boolean outlineChanged = composer.changed(outline);
                    Object closeAction = composer.rememberedValue();
                    if (outlineChanged || closeAction == empty) {
                        closeAction = new OutlineAction(outline, 3);
                        composer.updateRememberedValue(closeAction);
                    }
                    PanelParts.header(headerTitle, (ResumableTask) closeAction, composer, 0);
                    ModifierCompanion companion = ModifierCompanion.companion;
                    Modifier tabsModifier = ModifierExt.paddingSymmetric(ModifierSizing.fillWidth(companion, 1.0F), 16.0F, 0.0F, 2);
                    RowMeasurePolicy tabsPolicy = RowFactory.rowMeasurePolicy(LayoutDefaults.ROW_START, NodeConstants.TOP, composer, 0);
                    int tabsHash = Long.hashCode(composer.compositeKeyHash);
                    PersistentCompositionLocalMap tabsLocals = composer.currentCompositionLocalScope();
                    Modifier tabsMaterialized = ComparatorUtils.composeModifier(composer, tabsModifier);
                    ApplierSlot.applier.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    UpdaterOps.set(setPolicy, composer, tabsPolicy);
                    UpdaterOps.set(setLocals, composer, tabsLocals);
                    UpdaterOps.set(setHash, composer, tabsHash);
                    UpdaterOps.commitHash(composer);
                    UpdaterOps.set(setModifier, composer, tabsMaterialized);
                    composer.startGroup(-76578798);
                    // Exactly two tabs. A tab's position in this list is the value written to the
                    // selected-tab state, and 0 selects the outline view below.
                    Iterator iterator = CollectionUtils.listOf(new String[]{Resources.stringRes(2131427895, composer), Resources.stringRes(2131427894, composer)}).iterator();
                    int index = 0;
                    AppColors colors = this.colors;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        // index only goes negative after overflowing past Integer.MAX_VALUE. The
                        // throw stops the loop before a wrapped index could reach the actions.
                        if (index < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                        String tabLabel = (String) next;
                        TextStyleSpec tabWeight = new TextStyleSpec(1.0F, true);
                        IndicationConfig tabRole = new IndicationConfig(4);
                        boolean indexChanged = composer.changedInt(index);
                        Object tabAction = composer.rememberedValue();
                        // Each tab's action is keyed on its own index, so reordering the labels
                        // rebuilds the actions with the new positions.
                        if (indexChanged || tabAction == empty) {
                            tabAction = new IndexedAction(index, pageIndex, 5);
                            composer.updateRememberedValue(tabAction);
                        }
                        Modifier tabModifier = ModifierExt.paddingSides(ZoomConfig.clickable(tabWeight, false, null, tabRole, (ResumableTask) tabAction, 11), 0.0F, 8.0F, 0.0F, 0.0F, 13);
                        ColumnMeasurePolicy tabPolicy = ColumnFactory.columnMeasurePolicy(columnTop, centerHorizontal, composer, 48);
                        int tabHash = Long.hashCode(composer.compositeKeyHash);
                        PersistentCompositionLocalMap tabLocals = composer.currentCompositionLocalScope();
                        Modifier tabMaterialized = ComparatorUtils.composeModifier(composer, tabModifier);
                        ApplierSlot.applier.getClass();
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        UpdaterOps.set(setPolicy, composer, tabPolicy);
                        UpdaterOps.set(setLocals, composer, tabLocals);
                        UpdaterOps.set(setHash, composer, tabHash);
                        UpdaterOps.commitHash(composer);
                        UpdaterOps.set(setModifier, composer, tabMaterialized);
                        // The selected-tab state is read three times. All three reads must agree
                        // on which tab is selected for the text color, text role and underline to
                        // match.
                        TextComposable.text(tabLabel, null, ((Number) pageIndex.getValue()).intValue() == index ? colors.textPrimary : colors.textSecondary, TextUnits.sp(15), null,
                                ((Number) pageIndex.getValue()).intValue() == index ? ColorRoles.ACCENT : ColorRoles.MUTED, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, composer, 24576, 0, 262058);
                        Resources.spacer(composer, ModifierSizing.inset(companion, 8.0F));
                        BoxFactory.emptyBox(ModifierExt.background(ModifierSizing.inset(ModifierSizing.fillWidth(companion, 1.0F), 2.0F),
                                ((Number) pageIndex.getValue()).intValue() == index ? colors.accent : Palette.DISABLED_COLOR, ModifierFactory.DEFAULT_SHAPE), composer, 0);
                        composer.endGroup(true);
                        index = nextIndex;
                    }
                    composer.endGroup(false);
                    composer.endGroup(true);
                    PanelParts.separator(0.0F, 0.0F, composer, 6, 2);
                    // Tab 0 shows the outline; any other value shows bookmarks.
                    if (((Number) pageIndex.getValue()).intValue() == 0) {
                        composer.startGroup(1812188016);
                        List entries = (List) outlineEntries.getValue();
                        // A null list means the outline has not loaded yet and shows an ellipsis.
                        // An empty list means the document has no outline and shows the empty
                        // message instead.
                        if (entries == null) {
                            composer.startGroup(1812181072);
                            long loadingColor = colors.textSecondary;
                            TextComposable.text("\u2026", ModifierExt.paddingAll(companion, 20.0F), loadingColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, composer, 54, 0, 262136);
                            composer.endGroup(false);
                        } else if (!entries.isEmpty()) {
                            composer.startGroup(1812512090);
                            ObservableState expandedEntry = this.expanded;
                            int childLevel;
                            // A negative expanded index means the root is shown: childLevel 0
                            // lists every top-level entry. The scan starts at expanded + 1, so the
                            // root must be -1 for it to begin at position 0. A non-negative value
                            // must be a valid index into entries.
                            if (((Number) expandedEntry.getValue()).intValue() < 0) {
                                childLevel = 0;
                            } else {
                                childLevel = ((OutlineEntry) entries.get(((Number) expandedEntry.getValue()).intValue()))
                                        .getLevel_pVg5ArA() + 1;
                            }
                            // Scanning from expanded + 1 never looks at the expanded entry itself
                            // or anything before it. For the root (-1) the scan covers the whole
                            // list.
                            int position = ((Number) expandedEntry.getValue()).intValue() + 1;
                            IntList children = new IntList(10);
                            // Collects the direct children of the expanded entry until the level drops below theirs.
                            for (; position < entries.size(); position++) {
                                OutlineEntry entry = (OutlineEntry) entries.get(position);
                                // Levels are compared unsigned, so a level value with its top bit
                                // set counts as very deep, not negative, and never ends the scan
                                // early.
                                if (Integer.compareUnsigned(entry.getLevel_pVg5ArA(), childLevel) < 0) {
                                    break;
                                }
                                if (entry.getLevel_pVg5ArA() == childLevel) {
                                    children.add(Integer.valueOf(position));
                                }
                            }
                            IntList visibleChildren = ComposableLambdas.toImmutable(children);
                            Modifier listModifier = LayoutScope.fillRemaining(scope);
                            // The list content is rebuilt when the entries, colors, visible
                            // children, outline state or document change. visibleChildren is an
                            // immutable copy, so comparing it by value is stable.
                            boolean listChanged = composer.changedValue(entries) | composer.changed(colors) | composer.changedValue(visibleChildren) | composer.changed(outline) | composer.changed(pageInfo);
                            Object listContent = composer.rememberedValue();
                            if (listChanged || listContent == empty) {
                                listContent = new OutlineListContent(visibleChildren, expandedEntry, entries, colors, outline, pageInfo);
                                composer.updateRememberedValue(listContent);
                            }
                            ScrollableColumn.scrollableList(0, 510, null, null, null, null, (FrameTransform) listContent, composer, null, listModifier, null, false);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(1812286007);
                            String emptyText = Resources.stringRes(2131427881, composer);
                            long emptyColor = colors.textSecondary;
                            long emptySize = TextUnits.sp(15);
                            TextComposable.text(emptyText, ModifierExt.paddingAll(companion, 20.0F), emptyColor, emptySize, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                    0, null, composer, 24624, 0, 262120);
                            composer.endGroup(false);
                        }
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(1815060445);
                        Repository repository = viewModel.repository;
                        repository.getClass();
                        DocumentFiles files = repository.store.files;
                        String documentKey = DocumentViewModel.getDocumentKey(pageInfo);
                        files.getClass();
                        // Bookmarks are looked up by document key. A document with no stored entry
                        // gets the empty list, so the empty state below covers both missing and
                        // empty entries.
                        List stored = (List) ((PageCacheMap) files.cache).get(documentKey);
                        // A sorted list is built on every composition from the stored one, so what
                        // is displayed is always freshly ordered.
                        List bookmarks = ListUtils.sortedWith(stored == null ? ListDefaults.EMPTY_LIST : stored, new SortComparator(18));
                        if (bookmarks.isEmpty()) {
                            composer.startGroup(1815099443);
                            Modifier emptyModifier = ModifierExt.paddingAll(ModifierSizing.fillWidth(companion, 1.0F), 32.0F);
                            ColumnMeasurePolicy emptyPolicy = ColumnFactory.columnMeasurePolicy(columnTop, centerHorizontal, composer, 48);
                            int emptyHash = Long.hashCode(composer.compositeKeyHash);
                            PersistentCompositionLocalMap emptyLocals = composer.currentCompositionLocalScope();
                            Modifier emptyMaterialized = ComparatorUtils.composeModifier(composer, emptyModifier);
                            ApplierSlot.applier.getClass();
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode();
                            } else {
                                composer.useNode();
                            }
                            UpdaterOps.set(setPolicy, composer, emptyPolicy);
                            UpdaterOps.set(setLocals, composer, emptyLocals);
                            UpdaterOps.set(setHash, composer, emptyHash);
                            UpdaterOps.commitHash(composer);
                            UpdaterOps.set(setModifier, composer, emptyMaterialized);
                            IconGraphic emptyIcon = (IconGraphic) AppIcons.emptyListIcon.getValue();
                            long emptyIconColor = colors.textSecondary;
                            IconComposable.icon(emptyIcon, null, ModifierSizing.squareSize(companion, 40.0F), emptyIconColor, composer, 432, 0);
                            Resources.spacer(composer, ModifierSizing.inset(companion, 12.0F));
                            TextComposable.text(Resources.stringRes(2131427873, composer), null, colors.textPrimary, TextUnits.sp(15), null, null, null, 0L, null, null, 0L,
                                    0, false, 0, 0, null, composer, 24576, 0, 262122);
                            Resources.spacer(composer, ModifierSizing.inset(companion, 16.0F));
                            String addLabel = Resources.stringRes(2131427866, composer);
                            long addColor = colors.accent;
                            long addSize = TextUnits.sp(15);
                            ColorRoles accent = ColorRoles.ACCENT;
                            // The add action depends on both the view model and the document, so
                            // switching documents builds a new one aimed at the new document.
                            boolean addChanged = composer.changedValue(viewModel) | composer.changed(pageInfo);
                            Object addAction = composer.rememberedValue();
                            if (addChanged || addAction == empty) {
                                addAction = new SelectionAction(viewModel, pageInfo, 19);
                                composer.updateRememberedValue(addAction);
                            }
                            TextComposable.text(addLabel, ModifierExt.paddingAll(ZoomConfig.clickable(companion, false, null, null, (ResumableTask) addAction, 15), 8.0F), addColor, addSize, null, accent,
                                    null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262056);
                            composer.endGroup(true);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(1815822208);
                            Modifier listModifier = LayoutScope.fillRemaining(scope);
                            boolean listChanged = composer.changedValue(bookmarks) | composer.changed(outline) | composer.changed(pageInfo) | composer.changedValue(viewModel);
                            Object listContent = composer.rememberedValue();
                            if (listChanged || listContent == empty) {
                                listContent = new ItemsAction(bookmarks, outline, pageInfo, viewModel, bookmarkTarget, 9);
                                composer.updateRememberedValue(listContent);
                            }
                            ScrollableColumn.scrollableList(0, 510, null, null, null, null, (FrameTransform) listContent, composer, null, listModifier, null, false);
                            composer.endGroup(false);
                        }
                        composer.endGroup(false);
                    }
                    Resources.spacer(composer, ModifierSizing.inset(companion, 8.0F));
                    // Returns from inside the executed branch, so the skipToGroupEnd below runs
                    // only when the body is skipped.
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
        }
    }

    /**
     * Kind 1 body: an optional search row, the current page preview, a thumbnail strip, tab chips
     * and three action buttons. The change bits follow the same 4/2 and 0x13 != 18 rule as the
     * other kinds.
     */
    private final Object renderContent(Object obj, Object obj2, Object obj3) {
        Shape rectangle = ModifierFactory.DEFAULT_SHAPE;
        NodeSetter setModifier = NodeConstants.SET_MODIFIER;
        NodeSetter setHash = NodeConstants.SET_HASH;
        NodeSetter setLocals = NodeConstants.SET_LOCALS;
        NodeSetter setPolicy = NodeConstants.SET_POLICY;
        DocumentViewModel viewModel = (DocumentViewModel) this.document;
        ItemList items = (ItemList) this.items;
        ObservableState currentPage = (ObservableState) this.selectedIndex;
        String documentTitle = (String) this.title;
        ObservableState actionState = (ObservableState) this.onItemClick;
        LayoutScope layoutScope = (LayoutScope) obj;
        UiComposer composer = (UiComposer) obj2;
        int changedFlags = (Integer) obj3;
        Alignment center = NodeConstants.CENTER;
        VerticalAlignment top = NodeConstants.TOP;
        layoutScope.getClass();
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.changed(layoutScope) ? 4 : 2;
        }
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x13) != 18)) {
            Pair pair = viewModel.pairItem;
            ModifierCompanion companion = ModifierCompanion.companion;
            AppColors colors = this.colors;
            Sentinel sentinel = Sentinels.EMPTY;
            // The search row appears only when no pair item is set and the query has non-blank
            // text. Otherwise an empty group keeps the slot structure the same.
            if (pair == null && !StringChecks.isBlank(viewModel.getSearchQuery())) {
                composer.startGroup(-1365565756);
                String searchLabel = Resources.stringWithArgs(2131428065, new Object[]{viewModel.getSearchQuery()}, composer);
                Modifier searchWidth = ModifierSizing.fillWidth(companion, 1.0F);
                Object clearAction = composer.rememberedValue();
                // Remembered without a key: created on the first composition only, capturing the
                // state held in pageIndex.
                if (clearAction == sentinel) {
                    clearAction = new ClickAction(12, this.pageIndex);
                    composer.updateRememberedValue(clearAction);
                }
                Modifier modifierPaddingHV = ModifierExt.paddingHV(ZoomConfig.clickable(searchWidth, false, null, null, (ResumableTask) clearAction, 15), 16.0F, 10.0F);
                boolean zChanged = composer.changed(searchLabel);
                Object objRememberedValue = composer.rememberedValue();
                if (zChanged || objRememberedValue == sentinel) {
                    objRememberedValue = new SemanticsAction(searchLabel, 2);
                    composer.updateRememberedValue(objRememberedValue);
                }
                Modifier searchModifier = SemanticsModifiers.semantics(modifierPaddingHV, false, (FrameTransform) objRememberedValue);
                VerticalAlignment centerVertical = NodeConstants.CENTER_VERTICAL;
                RowMeasurePolicy measurePolicyRowMeasurePolicy = RowFactory.rowMeasurePolicy(LayoutDefaults.ROW_START, centerVertical, composer, 48);
                int iHashLong = Long.hashCode(composer.compositeKeyHash);
                PersistentCompositionLocalMap persistentCompositionLocalMapCurrentCompositionLocalScope = composer.currentCompositionLocalScope();
                Modifier modifierComposeModifier = ComparatorUtils.composeModifier(composer, searchModifier);
                ApplierSlot.applier.getClass();
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                UpdaterOps.set(setPolicy, composer, measurePolicyRowMeasurePolicy);
                UpdaterOps.set(setLocals, composer, persistentCompositionLocalMapCurrentCompositionLocalScope);
                HashSetter.applyHash(iHashLong, composer, setHash, composer);
                UpdaterOps.set(setModifier, composer, modifierComposeModifier);
                IconGraphic searchIcon = (IconGraphic) AppIcons.searchIcon.getValue();
                long searchIconColor = colors.iconTint;
                IconComposable.icon(searchIcon, null, ModifierSizing.squareSize(companion, 20.0F), searchIconColor, composer, 432, 0);
                Resources.spacer(composer, ModifierSizing.heightOf(companion, 12.0F));
                String searchQuery = viewModel.getSearchQuery();
                long queryColor = colors.textPrimary;
                long querySize = TextUnits.sp(15);
                TextComposable.text(searchQuery, new TextStyleSpec(1.0F, true), queryColor, querySize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer,
                        24576, 24960, 241640);
                Resources.spacer(composer, ModifierSizing.heightOf(companion, 12.0F));
                IconGraphic closeIcon = (IconGraphic) AppIcons.searchCloseIcon.getValue();
                long closeIconColor = colors.iconTint;
                IconComposable.icon(closeIcon, null, ModifierSizing.squareSize(companion, 20.0F), closeIconColor, composer, 432, 0);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startGroup(-1364789268);
                composer.endGroup(false);
            }
            Modifier modifierFillWidth = ModifierSizing.fillWidth(LayoutScope.fillRemaining(layoutScope), 1.0F);
            long j = colors.surface;
            long j2 = colors.accent;
            Modifier modifierBackground2 = ModifierExt.background(modifierFillWidth, j, rectangle);
            MeasurePolicy measurePolicyBoxMeasurePolicy2 = BoxFactory.boxMeasurePolicy(center, false);
            int iHashLong2 = Long.hashCode(composer.compositeKeyHash);
            PersistentCompositionLocalMap persistentCompositionLocalMapCurrentCompositionLocalScope2 = composer.currentCompositionLocalScope();
            Modifier modifierComposeModifier2 = ComparatorUtils.composeModifier(composer, modifierBackground2);
            ApplierSlot.applier.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            UpdaterOps.set(setPolicy, composer, measurePolicyBoxMeasurePolicy2);
            UpdaterOps.set(setLocals, composer, persistentCompositionLocalMapCurrentCompositionLocalScope2);
            HashSetter.applyHash(iHashLong2, composer, setHash, composer);
            UpdaterOps.set(setModifier, composer, modifierComposeModifier2);

            int requestedPage = ((Number) currentPage.getValue()).intValue();
            int lastIndex = CollectionUtils.lastIndex(items);
            // Requests past the end are clamped to lastIndex, so a too-large page shows the last
            // item. Example: 5 items and page 7 show item 4. When nothing is found at the clamped
            // index, the placeholder text is shown.
            ThumbnailItem thumbnailItem = (ThumbnailItem) ListUtils.getOrNull(requestedPage > lastIndex ? lastIndex : requestedPage, items);
            if (thumbnailItem != null) {
                composer.startGroup(292418423);
                LayoutDefaults.labeledThumbnail(thumbnailItem.thumbnail, thumbnailItem.label, ModifierSizing.FILL_WIDTH, null, composer, 384, 8);
                composer.endGroup(false);
            } else {
                composer.startGroup(292515050);
                TextComposable.text(Resources.stringRes(2131428064, composer), null, colors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 262138);
                composer.endGroup(false);
            }
            // Closes the preview box opened above, after either the thumbnail or the placeholder.
            composer.endGroup(true);
            Modifier modifierPaddingAll = ModifierExt.paddingAll(ModifierExt.weightFill(ModifierSizing.fillWidth(companion, 1.0F), ModifierExt.defaultSize(composer), false), 8.0F);
            RowMeasurePolicy measurePolicyRowMeasurePolicy2 = RowFactory.rowMeasurePolicy(new SpacedArrangement(8.0F, new SpacingAlignment(0)), top, composer, 6);
            int iHashLong3 = Long.hashCode(composer.compositeKeyHash);
            PersistentCompositionLocalMap persistentCompositionLocalMapCurrentCompositionLocalScope3 = composer.currentCompositionLocalScope();
            Modifier modifierComposeModifier3 = ComparatorUtils.composeModifier(composer, modifierPaddingAll);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            UpdaterOps.set(setPolicy, composer, measurePolicyRowMeasurePolicy2);
            UpdaterOps.set(setLocals, composer, persistentCompositionLocalMapCurrentCompositionLocalScope3);
            HashSetter.applyHash(iHashLong3, composer, setHash, composer);
            UpdaterOps.set(setModifier, composer, modifierComposeModifier3);
            composer.startGroup(-994242553);
            ListIterator it = items.listIterator();
            int i = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int i2 = i + 1;
                if (i < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                BitmapResult bitmapResult = ((ThumbnailItem) next).thumbnail;
                // Thumbnail labels are 1-based (i2), while selection and the action use the
                // 0-based i.
                String stringWithArgs = Resources.stringWithArgs(2131428052, new Object[]{i2}, composer);
                Modifier modifierClip = ZoomConfig.clip(ModifierSizing.sizeRange(companion, 56.0F, 72.0F), CornerFactory.roundedCorner(4.0F));
                long j3;
                // The highlight compares against the raw current page, not the clamped one. A page
                // past the end shows the last item above but highlights no thumbnail.
                if (i == ((Number) currentPage.getValue()).intValue()) {
                    j3 = j2;
                } else {
                    j3 = Palette.DISABLED_COLOR;
                }
                Modifier modifierBorder = ModifierExt.border(modifierClip, 2.0F, j3, CornerFactory.roundedCorner(4.0F));
                // Keyed on the position only, so each thumbnail's action is rebuilt when its index
                // changes, not when the item at that index changes.
                boolean zChangedInt = composer.changedInt(i);
                Object objRememberedValue2 = composer.rememberedValue();
                if (zChangedInt || objRememberedValue2 == sentinel) {
                    objRememberedValue2 = new IndexedAction(i, currentPage, 3);
                    composer.updateRememberedValue(objRememberedValue2);
                }
                ImageComposable.image(bitmapResult, stringWithArgs, ZoomConfig.clickable(modifierBorder, false, null, null, (ResumableTask) objRememberedValue2, 15), ContentScales.FIT, composer, 24576, 232);
                i = i2;
            }
            composer.endGroup(false);
            Modifier modifierBorder2 = ModifierExt.background(ZoomConfig.clip(ModifierSizing.sizeRange(companion, 56.0F, 72.0F), CornerFactory.roundedCorner(4.0F)), colors.accent, rectangle);
            boolean zChanged2 = composer.changedValue(viewModel);
            Object objRememberedValue3 = composer.rememberedValue();
            if (zChanged2 || objRememberedValue3 == sentinel) {
                objRememberedValue3 = new ToggleAction(viewModel, 0);
                composer.updateRememberedValue(objRememberedValue3);
            }
            Modifier modifierClickable2 = ZoomConfig.clickable(modifierBorder2, false, null, null, (ResumableTask) objRememberedValue3, 15);
            boolean zChanged3 = composer.changed(documentTitle);
            Object objRememberedValue4 = composer.rememberedValue();
            if (zChanged3 || objRememberedValue4 == sentinel) {
                objRememberedValue4 = new SemanticsAction(documentTitle, 3);
                composer.updateRememberedValue(objRememberedValue4);
            }
            Modifier modifierSemantics = SemanticsModifiers.semantics(modifierClickable2, false, (FrameTransform) objRememberedValue4);
            MeasurePolicy measurePolicyBoxMeasurePolicy = BoxFactory.boxMeasurePolicy(center, false);
            int iHashLong4 = Long.hashCode(composer.compositeKeyHash);
            PersistentCompositionLocalMap persistentCompositionLocalMapCurrentCompositionLocalScope6 = composer.currentCompositionLocalScope();
            Modifier modifierComposeModifier6 = ComparatorUtils.composeModifier(composer, modifierSemantics);
            ApplierSlot.applier.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            UpdaterOps.set(setPolicy, composer, measurePolicyBoxMeasurePolicy);
            UpdaterOps.set(setLocals, composer, persistentCompositionLocalMapCurrentCompositionLocalScope6);
            HashSetter.applyHash(iHashLong4, composer, setHash, composer);
            UpdaterOps.set(setModifier, composer, modifierComposeModifier6);
            IconComposable.icon((IconGraphic) AppIcons.secondaryIcon.getValue(), null, null, colors.iconTint, composer, 48, 4);
            composer.endGroup(true);
            composer.endGroup(true);
            Modifier modifierPaddingSymmetric = ModifierExt.paddingSymmetric(ModifierExt.weightFill(ModifierSizing.fillWidth(companion, 1.0F), ModifierExt.defaultSize(composer), false), 8.0F, 0.0F, 2);
            RowMeasurePolicy measurePolicyRowMeasurePolicy3 = RowFactory.rowMeasurePolicy(new SpacedArrangement(6.0F, new SpacingAlignment(0)), top, composer, 6);
            int iHashLong5 = Long.hashCode(composer.compositeKeyHash);
            PersistentCompositionLocalMap persistentCompositionLocalMapCurrentCompositionLocalScope7 = composer.currentCompositionLocalScope();
            Modifier modifierComposeModifier7 = ComparatorUtils.composeModifier(composer, modifierPaddingSymmetric);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            UpdaterOps.set(setPolicy, composer, measurePolicyRowMeasurePolicy3);
            UpdaterOps.set(setLocals, composer, persistentCompositionLocalMapCurrentCompositionLocalScope7);
            HashSetter.applyHash(iHashLong5, composer, setHash, composer);
            UpdaterOps.set(setModifier, composer, modifierComposeModifier7);
            composer.startGroup(-766756628);
            for (TabKind tabKind : (Iterable<TabKind>) TabKind.ENTRIES) {
                String strStringRes = Resources.stringRes(tabKind.labelRes, composer);
                ReadableState selectedTab = this.expanded;
                long j5;
                // A tab counts as selected when it is the same constant held in the selected-tab
                // state. Text and background colors both depend on it.
                if (tabKind == (TabKind) selectedTab.getValue()) {
                    j5 = j2;
                } else {
                    j5 = colors.textPrimary;
                }
                long textUnitSp = TextUnits.sp(14);
                Modifier modifierClip3 = ZoomConfig.clip(companion, CornerFactory.DEFAULT_CORNER);
                long j6;
                if (tabKind == (TabKind) selectedTab.getValue()) {
                    j6 = colors.background;
                } else {
                    int paletteIndex = Palette.DEFAULT_INDEX;
                    j6 = Palette.DISABLED_COLOR;
                }
                Modifier modifierBackground3 = ModifierExt.background(modifierClip3, j6, rectangle);
                // Keyed on the ordinal, so each chip keeps its action unless the tab order
                // changes.
                boolean zChangedInt2 = composer.changedInt(tabKind.ordinal());
                Object objRememberedValue5 = composer.rememberedValue();
                if (zChangedInt2 || objRememberedValue5 == sentinel) {
                    objRememberedValue5 = new TabSelectAction(9, tabKind, selectedTab);
                    composer.updateRememberedValue(objRememberedValue5);
                }
                TextComposable.text(strStringRes, ModifierExt.paddingHV(ZoomConfig.clickable(modifierBackground3, false, null, null, (ResumableTask) objRememberedValue5, 15), 14.0F, 8.0F), j5, textUnitSp, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262120);
            }
            composer.endGroup(false);
            composer.endGroup(true);
            Modifier modifierPaddingAll2 = ModifierExt.paddingAll(ModifierSizing.fillWidth(companion, 1.0F), 8.0F);
            RowMeasurePolicy measurePolicyRowMeasurePolicy4 = RowFactory.rowMeasurePolicy(LayoutDefaults.ROW_SPACED, top, composer, 6);
            int iHashLong6 = Long.hashCode(composer.compositeKeyHash);
            PersistentCompositionLocalMap persistentCompositionLocalMapCurrentCompositionLocalScope8 = composer.currentCompositionLocalScope();
            Modifier modifierComposeModifier8 = ComparatorUtils.composeModifier(composer, modifierPaddingAll2);
            ApplierSlot.applier.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            UpdaterOps.set(setPolicy, composer, measurePolicyRowMeasurePolicy4);
            UpdaterOps.set(setLocals, composer, persistentCompositionLocalMapCurrentCompositionLocalScope8);
            HashSetter.applyHash(iHashLong6, composer, setHash, composer);
            UpdaterOps.set(setModifier, composer, modifierComposeModifier8);
            boolean zChanged4 = composer.changedValue(viewModel);
            Object objRememberedValue6 = composer.rememberedValue();
            if (zChanged4 || objRememberedValue6 == sentinel) {
                objRememberedValue6 = new DocumentAction(viewModel, currentPage, 15);
                composer.updateRememberedValue(objRememberedValue6);
            }
            // All three action buttons are enabled only when there is at least one item.
            PdfComposables.renderSurfaceWithDefaults((ResumableTask) objRememberedValue6, null, !items.isEmpty(), null, null, null,
                    ComposableLambdas.composableLambda(421328093, new TargetAction(colors, 18), composer), composer, 805306368, 506);
            // This action and the next are rebuilt only when the items change. The page and state
            // objects they capture are the ones present at that time.
            boolean zChanged5 = composer.changed(items);
            Object objRememberedValue7 = composer.rememberedValue();
            if (zChanged5 || objRememberedValue7 == sentinel) {
                objRememberedValue7 = new ListAction(items, currentPage, actionState, 17);
                composer.updateRememberedValue(objRememberedValue7);
            }
            PdfComposables.renderSurfaceWithDefaults((ResumableTask) objRememberedValue7, null, !items.isEmpty(), null, null, null,
                    ComposableLambdas.composableLambda(-761923962, new TargetAction(colors, 19), composer), composer, 805306368, 506);
            boolean zChanged6 = composer.changed(items);
            Object objRememberedValue8 = composer.rememberedValue();
            if (zChanged6 || objRememberedValue8 == sentinel) {
                objRememberedValue8 = new PageListAction(items, currentPage);
                composer.updateRememberedValue(objRememberedValue8);
            }
            PdfComposables.renderSurfaceWithDefaults((ResumableTask) objRememberedValue8, null, !items.isEmpty(), null, null, null,
                    ComposableLambdas.composableLambda(949354405, new TargetAction(colors, 17), composer), composer, 805306368, 506);
            // Closes the action button row. The outer layout scope was not opened here, so nothing
            // more is closed.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.instance;
    }
}
