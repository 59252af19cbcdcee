/*
 * Renders four unrelated Compose bodies from one Function3 lambda class: an audio playback sheet,
 * a page preview with thumbnail strip and mode chips, a page scrubber slider, and a contents panel
 * with outline and bookmark tabs. Each constructor stores its own mix of states, callbacks and
 * objects in the same generic fields and fixes kind; invoke casts those fields back according to
 * kind, and kind 1 is handed to renderContent. Every body first checks the changed flags, then
 * either emits layout nodes through the Composer in strictly balanced start/end pairs or skips to
 * the group end. Click handlers and semantics blocks are remembered in composer slots and rebuilt
 * only when their inputs change.
 */
package unnamed;

import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.TextUnitKt;

import io.github.brirovio.pdfcraft.R;
import io.github.brirovio.pdfcraft.core.OutlineEntry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

public final class PdfViewerPanel implements Function3 {
    /**
     * Theme colors used by every kind for text, icons, tracks, borders and backgrounds; read field
     * by field.
     */
    public final AppColors colors;
    /**
     * Holds a Density in kind 2, the ReadAloudPlayer in kind 0, the list of ThumbnailItem in kind
     * 1 and the DocumentTools object in kind 3. invoke casts it by kind, so pairing a constructor
     * with the wrong kind would throw ClassCastException.
     */
    public final Object items;
    /**
     * An OpenDocument in kinds 0, 2 and 3, and a DocumentViewModel in kind 1, where renderContent
     * reads the comment detail and search query from it.
     */
    public final Object document;
    /**
     * The close button's label string in kind 0, the document title used as a semantics label in
     * kind 1, the PageLayout in kind 2, and a MutableState handed to each bookmark row in kind 3.
     */
    public final Object title;
    /**
     * The close callback in kind 0, a MutableState passed to the second bottom button's action in
     * kind 1, the thumb tap callback in kind 2, and the DocumentViewModel in kind 3.
     */
    public final Object onItemClick;
    /**
     * Holds the artwork ImageBitmap state in kind 0, the state handed to the search row's click
     * action in kind 1, the dragging flag in kind 2, and the selected tab index in kind 3.
     */
    public final MutableState pageIndex;
    /**
     * The options toggle state in kind 0, the current page index in kind 1, the seek callback in
     * kind 2, and the outline entry list state in kind 3.
     */
    public final Object selectedIndex;
    /**
     * The speed dialog flag in kind 0, the selected ScanMode in kind 1, the MutableFloatState with
     * the drag offset in kind 2, and the index of the expanded outline entry in kind 3, where a
     * negative value means no entry is expanded.
     */
    public final MutableState expanded;
    // Selects which composable body invoke renders.
    public final int kind;

    /**
     * Builds the page scrubber (kind 2). The expanded argument is a MutableFloatState, so invoke
     * can read the dragged thumb position as a float.
     */
    public PdfViewerPanel(Density items, OpenDocument document, PageLayout title, AppColors colors, Function0 onItemClick, Function0 selectedIndex, MutableState pageIndex, MutableFloatState expanded) {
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
     * Builds the audio playback sheet (kind 0) around the player, the document whose name is
     * shown, and the three states for artwork, options and the speed dialog.
     */
    public PdfViewerPanel(OpenDocument document, AppColors colors, ReadAloudPlayer items, Function0 onItemClick, String title, MutableState pageIndex, MutableState selectedIndex, MutableState expanded) {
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
     * Builds the page preview body (kind 1) that renderContent draws from the view model, the
     * thumbnail list and the page, action and mode states.
     */
    public PdfViewerPanel(DocumentViewModel document, AppColors colors, MutableState pageIndex, List items, MutableState selectedIndex, String title, MutableState expanded, MutableState onItemClick) {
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
     * Builds the contents panel (kind 3); the outline entry list and the expanded index must refer
     * to the same list, since the panel indexes the list with that index.
     */
    public PdfViewerPanel(DocumentTools items, AppColors colors, OpenDocument document, DocumentViewModel onItemClick, MutableState pageIndex, MutableState selectedIndex, MutableState expanded, MutableState title) {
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

    /**
     * Reads the three arguments as the layout scope receiver, the Composer and the changed-flags
     * int, and always returns Unit. The switch on kind selects which fields are cast to which
     * types, so each case only works with the matching constructor.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object capturedState) {
        int kind = this.kind;
        MutableState pageIndex = this.pageIndex;
        Unit unit = Unit.INSTANCE;
        // Marker that rememberedValue returns for a slot that has never been written. Each
        // remember block below compares against it so that its value is built on first
        // composition, even when its keys are unchanged.
        Object empty = ComposeNodes.Empty;
        Object title = this.title;
        Object selectedIndex = this.selectedIndex;
        Object onItemClick = this.onItemClick;
        Object document = this.document;
        Object items = this.items;
        switch (kind) {
            case 0: {
                State artworkState = pageIndex;
                OpenDocument pageInfo = (OpenDocument) document;
                ReadAloudPlayer player = (ReadAloudPlayer) items;
                Function0 onClose = (Function0) onItemClick;
                String description = (String) title;
                MutableState optionsState = (MutableState) selectedIndex;
                ColumnScope scope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = (Integer) capturedState;
                // Throws NullPointerException right away if the column scope is null; the scope
                // itself is not used further in this case.
                scope.getClass();
                // Runs the body unless the flags say the inputs are unchanged and the composer
                // allows skipping. In that case the else branch calls skipToGroupEnd, so the nodes
                // from the previous composition stay in place.
                if (composer.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
                    // The outer column fills the width and gets 20 of horizontal padding; its
                    // children are centered horizontally and stacked from the top.
                    Modifier columnModifier = ChannelFactory.paddingSymmetricDefaults(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 20.0F, 0.0F, 2);
                    Horizontal centerHorizontal = Alignments.CenterHorizontally;
                    Arrangement.Vertical columnTop = Alignments.ArrangeTop;
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnTop, centerHorizontal, composer, 48);
                    int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    composer.getApplier().getClass();
                    // Starts a layout node. On first composition createNode inserts a new node; on
                    // recomposition useNode reuses the existing one. The four updaters that follow
                    // push the measure policy, composition locals, key hash and modifier onto it,
                    // and every such start must be closed by exactly one endNode.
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
                    Integer columnHashValue = columnHash;
                    Function2 setHash = ComposeNodes.SetCompositeKeyHash;
                    Updaters.applyKeyHash(columnHashValue, composer, setHash, composer);
                    Function2 setModifier = ComposeNodes.SetModifier;
                    Updaters.set(setModifier, composer, columnMaterialized);
                    Modifier companion = Modifier.Companion;
                    Modifier headerModifier = SizeKt.fillMaxWidth(companion, 1.0F);
                    Alignment topStart = Alignments.TopStart;
                    // The header is a full-width box aligned to the top start, so the 40-sized
                    // close button sits in its top-left corner.
                    MeasurePolicy headerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                    int headerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                    Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeNodes.Constructor);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(setPolicy, composer, headerPolicy);
                    Updaters.set(setLocals, composer, headerLocals);
                    Updaters.applyKeyHash(headerHash, composer, setHash, composer);
                    Updaters.set(setModifier, composer, headerMaterialized);
                    Modifier closeSize = ChannelFactory.size(companion, 40.0F);
                    RoundedCornerShape circle = ComposeNodes.CircleShape;
                    Modifier closeClip = ClipKt.clip(closeSize, circle);
                    AppColors colors = this.colors;
                    long chipColor = colors.surfaceVariant;
                    Shape rectangle = ComposeNodes.RectangleShape;
                    // The close button is clipped to a circle and filled with surfaceVariant
                    // before it is made clickable. Because the clip comes first, both the fill and
                    // the touch ripple stay inside the circle, and a tap calls the close callback
                    // stored in onItemClick.
                    Modifier closeButton = ChannelFactory.clickable(ChannelFactory.background(closeClip, chipColor, rectangle), false, null, 0, onClose, 11);
                    // Rebuilt whenever the label string changes, so the accessibility description
                    // of the close button always matches the current text.
                    boolean descriptionChanged = composer.changed(description);
                    Object closeSemantics = composer.rememberedValue();
                    if (descriptionChanged || closeSemantics == empty) {
                        closeSemantics = new DescriptionAction(description, 28);
                        composer.updateRememberedValue(closeSemantics);
                    }
                    Modifier closeModifier = SemanticsModifierKt.semantics(closeButton, false, (Function1) closeSemantics);
                    Alignment center = Alignments.Center;
                    MeasurePolicy closePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                    int closeHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap closeLocals = composer.getCurrentCompositionLocalMap();
                    Modifier closeMaterialized = ComposedModifierKt.materializeModifier(composer, closeModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeNodes.Constructor);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(setPolicy, composer, closePolicy);
                    Updaters.set(setLocals, composer, closeLocals);
                    Updaters.applyKeyHash(closeHash, composer, setHash, composer);
                    Updaters.set(setModifier, composer, closeMaterialized);
                    ImageVector closeIcon = (ImageVector) AppIcons.headerCloseIcon.getValue();
                    long contentColor = colors.textPrimary;
                    // Draws the close icon at 22 inside the 40 circle, using the same label string
                    // as its description.
                    AppIcons.withWord(closeIcon, description, ChannelFactory.size(companion, 22.0F), contentColor, composer, 0);
                    // Closes the close button box and then the header box. Every endNode()
                    // must pair with one startReusableNode in reverse order, or later nodes attach to the
                    // wrong parent.
                    composer.endNode();
                    composer.endNode();
                    // A weighted spacer with fill. Together with the second one placed after the
                    // controls row, it splits the free vertical space evenly, so the
                    // artwork-to-controls block stays vertically centered in the sheet.
                    SpacerKt.Spacer(new LayoutWeightElement(1.0F, true), composer, 0);
                    // Caps the artwork frame at 240 in both height and width and adds a 4 shadow
                    // with 8 rounded corners. The white background and the final clip use the same
                    // corner radius, so image corners never poke out of the shadow.
                    Modifier artworkFrame = ChannelFactory.shadow(ChannelFactory.widthIn(ChannelFactory.heightIn(companion, 0.0F, 240.0F, 1), 0.0F, 240.0F, 1), 4.0F, ShapeFactories.roundedCorner(8.0F));
                    Modifier artworkModifier = ClipKt.clip(ChannelFactory.background(artworkFrame, ColorUtils.white, ShapeFactories.roundedCorner(8.0F)), ShapeFactories.roundedCorner(8.0F));
                    MeasurePolicy artworkPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                    int artworkHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap artworkLocals = composer.getCurrentCompositionLocalMap();
                    Modifier artworkMaterialized = ComposedModifierKt.materializeModifier(composer, artworkModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeNodes.Constructor);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(setPolicy, composer, artworkPolicy);
                    Updaters.set(setLocals, composer, artworkLocals);
                    Updaters.applyKeyHash(artworkHash, composer, setHash, composer);
                    Updaters.set(setModifier, composer, artworkMaterialized);
                    // Reads the artwork state on each composition, so a bitmap that arrives later
                    // makes this box recompose and show it.
                    ImageBitmap artwork = (ImageBitmap) artworkState.getValue();
                    // With no bitmap an empty replace group is still emitted, under a key that
                    // differs from the image branch. The composer can then tell the two branches
                    // apart and does not reuse the image's slots when the bitmap appears or
                    // disappears.
                    if (artwork == null) {
                        composer.startReplaceGroup(1001490014);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1001490015);
                        // FillBounds stretches the bitmap to the box, with its height capped at
                        // 240 again. A bitmap with a different aspect ratio is therefore distorted
                        // rather than letterboxed.
                        ImageViews.image(artwork, null, ChannelFactory.heightIn(companion, 0.0F, 240.0F, 1), null, ContentScale.Companion.getFillBounds(), 0.0F, null, 0, composer, 25008, 232);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                    SpacerKt.Spacer(ChannelFactory.height(companion, 24.0F), composer, 0);
                    // Shows the document's display name in 22sp semibold in the primary text
                    // color, below a 24 gap.
                    AppText.text(pageInfo.displayName(), null, colors.textPrimary, null, TextUnitKt.getSp(22), null, FontWeights.SemiBold, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                            composer, 1597440, 24960, 241578);
                    SpacerKt.Spacer(ChannelFactory.height(companion, 24.0F), composer, 0);
                    // Progress bar 6 tall across the full width, driven directly by
                    // player.getProgress, which is read again on every recomposition.
                    ModifierExt.progressBar(player.getProgress(), ChannelFactory.height(SizeKt.fillMaxWidth(companion, 1.0F), 6.0F), composer, 48);
                    Modifier timeModifier = ChannelFactory.paddingSides(SizeKt.fillMaxWidth(companion, 1.0F), 0.0F, 6.0F, 0.0F, 0.0F, 13);
                    MeasurePolicy timePolicy = RowKt.rowMeasurePolicy(Alignments.ArrangeStart, Alignments.Top, composer, 0);
                    int timeHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap timeLocals = composer.getCurrentCompositionLocalMap();
                    Modifier timeMaterialized = ComposedModifierKt.materializeModifier(composer, timeModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeNodes.Constructor);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(setPolicy, composer, timePolicy);
                    Updaters.set(setLocals, composer, timeLocals);
                    Updaters.applyKeyHash(timeHash, composer, setHash, composer);
                    Updaters.set(setModifier, composer, timeMaterialized);
                    // The elapsed value is the progress fraction times the duration, truncated to
                    // a long. For example, a duration of 90000 with progress 0.25 gives 22500
                    // elapsed, and the right-hand label then shows -67500 formatted by
                    // formatDuration.
                    float duration = player.getDuration();
                    long elapsed = (long) (player.getProgress() * duration);
                    String elapsedText = ModifierExt.formatDuration(elapsed);
                    long elapsedColor = colors.textSecondary;
                    long elapsedSize = TextUnitKt.getSp(11);
                    // The elapsed label takes weight 1 in the row, which pushes the remaining-time
                    // label to the right edge.
                    AppText.text(elapsedText, new LayoutWeightElement(1.0F, true), elapsedColor, null, elapsedSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, composer, 24576, 0, 262120);
                    // Remaining time is duration minus the truncated elapsed value, prefixed with
                    // a minus sign. Because of the truncation, the two shown values always add up
                    // to the duration before formatting.
                    AppText.text("-".concat(ModifierExt.formatDuration(player.getDuration() - elapsed)), null, colors.textSecondary, null, TextUnitKt.getSp(11), null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    composer.endNode();
                    SpacerKt.Spacer(ChannelFactory.height(companion, 16.0F), composer, 0);
                    Vertical centerVertical = Alignments.CenterVertically;
                    // Controls row with 24 spacing between the three controls, centered vertically
                    // so the 58 skip buttons line up with the 80 play circle.
                    MeasurePolicy controlsPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(24.0F), centerVertical, composer, 54);
                    int controlsHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap controlsLocals = composer.getCurrentCompositionLocalMap();
                    Modifier controlsMaterialized = ComposedModifierKt.materializeModifier(composer, companion);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeNodes.Constructor);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(setPolicy, composer, controlsPolicy);
                    Updaters.set(setLocals, composer, controlsLocals);
                    Updaters.applyKeyHash(controlsHash, composer, setHash, composer);
                    Updaters.set(setModifier, composer, controlsMaterialized);
                    // Each of the three playback actions is keyed on the player instance, so a new
                    // player rebuilds the click lambdas. Without that key they would keep calling
                    // the player captured at first composition.
                    boolean rewindChanged = composer.changed(player);
                    Object rewindAction = composer.rememberedValue();
                    if (rewindChanged || rewindAction == empty) {
                        rewindAction = new PlaybackAction(player, 0);
                        composer.updateRememberedValue(rewindAction);
                    }
                    // The skip buttons before and after the play circle differ only in their
                    // leading boolean and in the PlaybackAction mode (0 here, 2 after the circle).
                    ModifierExt.skipButton(true, 58.0F, 32.0F, (Function0) rewindAction, composer, 438, 0);
                    // The play control is an 80 circle filled with the track color; the round icon
                    // button drawn inside it is also 80, with a 40 icon.
                    Modifier playModifier = ChannelFactory.background(ClipKt.clip(ChannelFactory.size(companion, 80.0F), circle), colors.track, rectangle);
                    MeasurePolicy playPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                    int playHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap playLocals = composer.getCurrentCompositionLocalMap();
                    Modifier playMaterialized = ComposedModifierKt.materializeModifier(composer, playModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeNodes.Constructor);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(setPolicy, composer, playPolicy);
                    Updaters.set(setLocals, composer, playLocals);
                    Updaters.applyKeyHash(playHash, composer, setHash, composer);
                    Updaters.set(setModifier, composer, playMaterialized);
                    // Icon and label both follow the player's playing state: the pause icon and
                    // action_pause while playing, otherwise the play icon and action_play. The
                    // shared toggle action (mode 1) is what flips between them.
                    ImageVector playIcon = (Boolean) player.getPlaying().getValue() ? (ImageVector) AppIcons.pauseIcon.getValue() : (ImageVector) AppIcons.playIcon.getValue();
                    String playLabel = StringResources_androidKt.stringResource((Boolean) player.getPlaying().getValue() ? R.string.action_pause : R.string.action_play, composer, 0);
                    boolean toggleChanged = composer.changed(player);
                    Object toggleAction = composer.rememberedValue();
                    if (toggleChanged || toggleAction == empty) {
                        toggleAction = new PlaybackAction(player, 1);
                        composer.updateRememberedValue(toggleAction);
                    }
                    ModifierExt.roundIconButton(playIcon, playLabel, 80.0F, 40.0F, (Function0) toggleAction, composer, 3456, 0);
                    // Closes the play circle box; the next endNode, after the forward button,
                    // closes the controls row.
                    composer.endNode();
                    boolean forwardChanged = composer.changed(player);
                    Object forwardAction = composer.rememberedValue();
                    if (forwardChanged || forwardAction == empty) {
                        forwardAction = new PlaybackAction(player, 2);
                        composer.updateRememberedValue(forwardAction);
                    }
                    ModifierExt.skipButton(false, 58.0F, 32.0F, (Function0) forwardAction, composer, 438, 0);
                    composer.endNode();
                    SpacerKt.Spacer(new LayoutWeightElement(1.0F, true), composer, 0);
                    // Footer row fills the width with 16 of bottom padding. SpaceBetween places
                    // the options column at the start and the speed box at the end.
                    Modifier footerModifier = ChannelFactory.paddingSides(SizeKt.fillMaxWidth(companion, 1.0F), 0.0F, 0.0F, 0.0F, 16.0F, 7);
                    MeasurePolicy footerPolicy = RowKt.rowMeasurePolicy(Alignments.SpaceBetween, centerVertical, composer, 54);
                    int footerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap footerLocals = composer.getCurrentCompositionLocalMap();
                    Modifier footerMaterialized = ComposedModifierKt.materializeModifier(composer, footerModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeNodes.Constructor);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(setPolicy, composer, footerPolicy);
                    Updaters.set(setLocals, composer, footerLocals);
                    Updaters.applyKeyHash(footerHash, composer, setHash, composer);
                    Updaters.set(setModifier, composer, footerMaterialized);
                    // Remembered with no key, so this FlagAction is built once for this slot and
                    // keeps the options state captured on first composition.
                    Object optionsAction = composer.rememberedValue();
                    if (optionsAction == empty) {
                        optionsAction = new FlagAction(14, optionsState);
                        composer.updateRememberedValue(optionsAction);
                    }
                    // The options column is made clickable and then padded by 8, so the padding
                    // lies inside the touch area and enlarges it.
                    Modifier optionsModifier = ChannelFactory.paddingAll(ChannelFactory.clickable(companion, false, null, null, (Function0) optionsAction, 15), 8.0F);
                    MeasurePolicy optionsPolicy = ColumnKt.columnMeasurePolicy(columnTop, centerHorizontal, composer, 48);
                    int optionsHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap optionsLocals = composer.getCurrentCompositionLocalMap();
                    Modifier optionsMaterialized = ComposedModifierKt.materializeModifier(composer, optionsModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeNodes.Constructor);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(setPolicy, composer, optionsPolicy);
                    Updaters.set(setLocals, composer, optionsLocals);
                    Updaters.applyKeyHash(optionsHash, composer, setHash, composer);
                    Updaters.set(setModifier, composer, optionsMaterialized);
                    ImageVector optionsIcon = (ImageVector) AppIcons.optionsIcon.getValue();
                    long optionsColor = colors.iconTint;
                    IconView.icon(optionsIcon, null, ChannelFactory.size(companion, 24.0F), optionsColor, composer, 432, 0);
                    AppText.text(StringResources_androidKt.stringResource(R.string.read_aloud_language, composer, 0), null, colors.textSecondary, null, TextUnitKt.getSp(13), null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 24576, 0, 262122);
                    composer.endNode();
                    MeasurePolicy speedPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                    int speedHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap speedLocals = composer.getCurrentCompositionLocalMap();
                    Modifier speedMaterialized = ComposedModifierKt.materializeModifier(composer, companion);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeNodes.Constructor);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(setPolicy, composer, speedPolicy);
                    Updaters.set(setLocals, composer, speedLocals);
                    Updaters.applyKeyHash(speedHash, composer, setHash, composer);
                    Updaters.set(setModifier, composer, speedMaterialized);
                    // The speed label is formatted from the player's speed float state. Tapping it
                    // runs a FlagAction on the speed dialog flag, also built once with no key.
                    String speedText = ModifierExt.formatSpeed(player.getSpeedState().getFloatValue());
                    long speedColor = colors.textSecondary;
                    long speedSize = TextUnitKt.getSp(16);
                    Object speedAction = composer.rememberedValue();
                    MutableState speedDialogState = this.expanded;
                    if (speedAction == empty) {
                        speedAction = new FlagAction(15, speedDialogState);
                        composer.updateRememberedValue(speedAction);
                    }
                    AppText.text(speedText, ChannelFactory.paddingAll(ChannelFactory.clickable(companion, false, null, null, (Function0) speedAction, 15), 8.0F), speedColor, null, speedSize, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262120);
                    // Both branches open a group and share the single endReplaceGroup() after them,
                    // so the dialog can appear or vanish without shifting the slots that follow.
                    if ((Boolean) speedDialogState.getValue()) {
                        composer.startReplaceGroup(1298104795);
                        Object dismissAction = composer.rememberedValue();
                        if (dismissAction == empty) {
                            dismissAction = new FlagAction(16, speedDialogState);
                            composer.updateRememberedValue(dismissAction);
                        }
                        // The dialog receives the player and a dismiss action built on the same
                        // dialog flag.
                        ModifierExt.speedDialog(player, (Function0) dismissAction, composer, 48);
                    } else {
                        composer.startReplaceGroup(1586574696);
                    }
                    composer.endReplaceGroup();
                    // Closes, in order, the speed box, the footer row and the outer column opened
                    // at the start of this case. Together with the earlier endNode calls, this
                    // leaves every started node closed.
                    composer.endNode();
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1:
                // Kind 1 is drawn by renderContent, which takes the same three arguments and also
                // returns Unit.
                return renderContent(obj, obj2, capturedState);
            case 2: {
                Density density = (Density) items;
                OpenDocument pageInfo = (OpenDocument) document;
                PageLayout layout = (PageLayout) title;
                Function0 tapAction = (Function0) onItemClick;
                Function0 seekAction = (Function0) selectedIndex;
                MutableFloatState scrollState = (MutableFloatState) this.expanded;
                // The receiver is a constraints scope, which gives the maximum width used to size
                // the slider track.
                BoxWithConstraintsScope constraints = (BoxWithConstraintsScope) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = (Integer) capturedState;
                constraints.getClass();
                // If the caller did not state whether the scope changed (neither bit 2 nor bit 4
                // set), this compares it now and records 4 for changed or 2 for unchanged. The
                // skip decision below depends on that result.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer.changed(constraints) ? 4 : 2;
                }
                if (composer.shouldExecute((changedFlags & 0x13) != 18, changedFlags & 1)) {
                    // Track length is the full available width in pixels. The thumb length of 48
                    // in pixels matches the thumb's 48 width set further down, so the thumb's left
                    // edge can move from 0 to trackLength minus thumbLength.
                    float trackLength = Densities.toPx(density, Densities.maxWidth(constraints));
                    float thumbLength = Densities.toPx(density, 48.0F);
                    // Steps is pageCount minus 1, clamped to at least 1, so a one-page or empty
                    // document never divides by zero. For example, 11 pages give 10 steps, while 1
                    // page gives steps of 1 and an offset of 0 for page index 0.
                    int steps = pageInfo.pageCount() - 1;
                    if (steps < 1) {
                        steps = 1;
                    }
                    MutableState dragging = this.pageIndex;
                    float offset;
                    // While the dragging flag is set, the thumb follows the raw drag position in
                    // the float state. Otherwise it snaps to the current page. For example, page
                    // index 5 of 10 steps on a 1000 track with a 144 thumb gives 5/10 × 856 = 428.
                    if ((Boolean) dragging.getValue()) {
                        offset = scrollState.getFloatValue();
                    } else {
                        // The cast applies to the page index before the division, so the division
                        // is done in float; integer division would pin every page but the last to
                        // offset 0.
                        offset = (float) layout.findPageIndex() / steps * (trackLength - thumbLength);
                    }
                    // Builds the accessibility text from the 1-based page and the total count, for
                    // example 6 and 11 for page index 5 of an 11-page document.
                    String pageLabel = StringResources_androidKt.stringResource(R.string.page_position, new Object[]{layout.findPageIndex() + 1, pageInfo.pageCount()}, composer, 0);
                    Alignment centerStart = Alignments.CenterStart;
                    BoxScopeInstance alignHelper = BoxScopeInstance.INSTANCE;
                    Modifier companion = Modifier.Companion;
                    // The track is a 2-tall line across the full width, centered vertically at the
                    // start edge of the box. The thumb drawn after it overlaps it.
                    Modifier trackModifier = ChannelFactory.height(SizeKt.fillMaxWidth(alignHelper.align(companion, centerStart), 1.0F), 2.0F);
                    AppColors colors = this.colors;
                    BoxKt.Box(ChannelFactory.background(trackModifier, colors.track, ComposeNodes.RectangleShape), composer, 0);
                    // The offset lambda is rebuilt whenever the computed offset changes; otherwise
                    // the thumb would stay at the position captured when the lambda was first
                    // built.
                    boolean offsetChanged = composer.changed(offset);
                    Object offsetBlock = composer.rememberedValue();
                    if (offsetChanged || offsetBlock == empty) {
                        offsetBlock = new FloatToFixed(offset, 0);
                        composer.updateRememberedValue(offsetBlock);
                    }
                    // The offset is applied before the size, so the whole 48 × 30 thumb, with its
                    // shadow and 15-radius pill shape, moves along the track.
                    Modifier thumbModifier = ChannelFactory.background(ChannelFactory.shadow(ChannelFactory.size(OffsetKt.offset(companion, (Function1) offsetBlock), 48.0F, 30.0F), 2.0F, ShapeFactories.roundedCorner(15.0F)), colors.border,
                            ShapeFactories.roundedCorner(15.0F));
                    boolean tapChanged = composer.changed(tapAction);
                    Object tapHandler = composer.rememberedValue();
                    if (tapChanged || tapHandler == empty) {
                        // The tap handler is rebuilt when the tap callback changes. Pointer input
                        // is keyed on the open document, so the handler is tied to the document
                        // being shown.
                        tapHandler = new ClickHandler(tapAction, 2);
                        composer.updateRememberedValue(tapHandler);
                    }
                    Modifier tapModifier = SuspendingPointerInputFilterKt.pointerInput(thumbModifier, pageInfo, (PointerInputEventHandler) tapHandler);
                    // The drag handler is rebuilt when any value it captures changes: offset,
                    // track and thumb lengths, steps, layout or the seek callback. A stale handler
                    // would convert drag distances to pages using old sizes.
                    boolean dragChanged = composer.changed(offset) | composer.changed(trackLength) | composer.changed(thumbLength) | composer.changed(steps) | composer.changed(layout) | composer.changed(seekAction);
                    Object dragHandler = composer.rememberedValue();
                    if (dragChanged || dragHandler == empty) {
                        // SliderDrag receives the dragging flag and the float state it writes
                        // while dragging, plus everything needed to map a position back to a page
                        // and call the seek callback.
                        dragHandler = new SliderDrag(offset, dragging, scrollState, trackLength, thumbLength, steps, layout, seekAction);
                        composer.updateRememberedValue(dragHandler);
                    }
                    Modifier dragModifier = SuspendingPointerInputFilterKt.pointerInput(tapModifier, pageInfo, (PointerInputEventHandler) dragHandler);
                    boolean labelChanged = composer.changed(pageLabel);
                    Object labelSemantics = composer.rememberedValue();
                    if (labelChanged || labelSemantics == empty) {
                        // The page label is attached as semantics on the thumb, so accessibility
                        // services read the position, not just the number drawn inside.
                        labelSemantics = new SemanticsAction(pageLabel, 19);
                        composer.updateRememberedValue(labelSemantics);
                    }
                    Modifier thumbSemantics = SemanticsModifierKt.semantics(dragModifier, false, (Function1) labelSemantics);
                    MeasurePolicy thumbPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.Center, false);
                    int thumbHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap thumbLocals = composer.getCurrentCompositionLocalMap();
                    Modifier thumbMaterialized = ComposedModifierKt.materializeModifier(composer, thumbSemantics);
                    composer.getApplier().getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeNodes.Constructor);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(ComposeNodes.SetMeasurePolicy, composer, thumbPolicy);
                    Updaters.set(ComposeNodes.SetResolvedCompositionLocals, composer, thumbLocals);
                    Integer thumbHashValue = thumbHash;
                    Updaters.set(ComposeNodes.SetCompositeKeyHash, composer, thumbHashValue);
                    Updaters.set(ComposeNodes.SetModifier, composer, thumbMaterialized);
                    // The thumb shows the 1-based page number in 15sp, read from the layout again
                    // rather than from the dragged position.
                    AppText.text(String.valueOf(layout.findPageIndex() + 1), null, colors.textPrimary, null, TextUnitKt.getSp(15), null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 24576, 0, 262122);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Function2 setModifier = ComposeNodes.SetModifier;
                Function2 setHash = ComposeNodes.SetCompositeKeyHash;
                Function2 setLocals = ComposeNodes.SetResolvedCompositionLocals;
                Function2 setPolicy = ComposeNodes.SetMeasurePolicy;
                // In this case the fields hold the contents panel's inputs: the owner of the
                // outline, the document, the view model, and the states for the tab, the entries,
                // the expanded entry and the bookmark target.
                DocumentTools outline = (DocumentTools) items;
                OpenDocument pageInfo = (OpenDocument) document;
                DocumentViewModel viewModel = (DocumentViewModel) onItemClick;
                State outlineEntries = (MutableState) selectedIndex;
                MutableState bookmarkTarget = (MutableState) title;
                ColumnScope scope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = (Integer) capturedState;
                Arrangement.Vertical columnTop = Alignments.ArrangeTop;
                Horizontal centerHorizontal = Alignments.CenterHorizontally;
                scope.getClass();
                // Same changed-scope check as in the slider; here the scope also supplies the
                // weight modifiers for the two lists below.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer.changed(scope) ? 4 : 2;
                }
                if (composer.shouldExecute((changedFlags & 0x13) != 18, changedFlags & 1)) {
                    String headerTitle = StringResources_androidKt.stringResource(R.string.menu_contents, composer, 0);
                    // The header's close action is keyed on the outline owner and rebuilt when
                    // that object changes.
                    boolean outlineChanged = composer.changed(outline);
                    Object closeAction = composer.rememberedValue();
                    if (outlineChanged || closeAction == empty) {
                        closeAction = new PanelCloseAction(outline, 3);
                        composer.updateRememberedValue(closeAction);
                    }
                    ComponentsKt.drawHeader(headerTitle, (Function0) closeAction, composer, 0);
                    Modifier companion = Modifier.Companion;
                    // Tab row across the full width with 16 of horizontal padding; each tab gets
                    // weight 1, so the two tabs split the width evenly.
                    Modifier tabsModifier = ChannelFactory.paddingSymmetricDefaults(SizeKt.fillMaxWidth(companion, 1.0F), 16.0F, 0.0F, 2);
                    MeasurePolicy tabsPolicy = RowKt.rowMeasurePolicy(Alignments.ArrangeStart, Alignments.Top, composer, 0);
                    int tabsHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap tabsLocals = composer.getCurrentCompositionLocalMap();
                    Modifier tabsMaterialized = ComposedModifierKt.materializeModifier(composer, tabsModifier);
                    composer.getApplier().getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeNodes.Constructor);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(setPolicy, composer, tabsPolicy);
                    Updaters.set(setLocals, composer, tabsLocals);
                    Updaters.applyKeyHash(tabsHash, composer, setHash, composer);
                    Updaters.set(setModifier, composer, tabsMaterialized);
                    // The tab loop runs inside its own replace group, so the node count it emits
                    // stays grouped and separate from the nodes that follow.
                    composer.startReplaceGroup(-76578798);
                    // The tab index equals the position in this two-item list: 0 for the outline
                    // and 1 for bookmarks. The branch below relies on that order.
                    Iterator iterator = CollectionsKt.listOf(new String[]{StringResources_androidKt.stringResource(R.string.contents_tab_outline, composer, 0), StringResources_androidKt.stringResource(R.string.contents_tab_bookmarks, composer, 0)}).iterator();
                    int index = 0;
                    AppColors colors = this.colors;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        // The index only becomes negative after an int overflow, which cannot
                        // happen with two tabs; the guard throws before such an index is used.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        String tabLabel = (String) next;
                        LayoutWeightElement tabWeight = new LayoutWeightElement(1.0F, true);
                        Integer tabRole = 4;
                        // Each tab's action is keyed on its index and built with the shared tab
                        // state, so the two tabs keep separate remembered actions.
                        boolean indexChanged = composer.changed(index);
                        Object tabAction = composer.rememberedValue();
                        if (indexChanged || tabAction == empty) {
                            tabAction = new IndexedAction(index, pageIndex, 5);
                            composer.updateRememberedValue(tabAction);
                        }
                        Modifier tabModifier = ChannelFactory.paddingSides(ChannelFactory.clickable(tabWeight, false, null, tabRole, (Function0) tabAction, 11), 0.0F, 8.0F, 0.0F, 0.0F, 13);
                        MeasurePolicy tabPolicy = ColumnKt.columnMeasurePolicy(columnTop, centerHorizontal, composer, 48);
                        int tabHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap tabLocals = composer.getCurrentCompositionLocalMap();
                        Modifier tabMaterialized = ComposedModifierKt.materializeModifier(composer, tabModifier);
                        composer.getApplier().getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(ComposeNodes.Constructor);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(setPolicy, composer, tabPolicy);
                        Updaters.set(setLocals, composer, tabLocals);
                        Updaters.applyKeyHash(tabHash, composer, setHash, composer);
                        Updaters.set(setModifier, composer, tabMaterialized);
                        // A tab is selected when the tab state equals its index: primary color,
                        // semibold text and an accent underline. Otherwise it uses secondary
                        // color, normal weight and a transparent underline that is still 2 tall,
                        // so switching tabs does not shift the layout.
                        AppText.text(tabLabel, null, ((Number) pageIndex.getValue()).intValue() == index ? colors.textPrimary : colors.textSecondary, null, TextUnitKt.getSp(15), null,
                                ((Number) pageIndex.getValue()).intValue() == index ? FontWeights.SemiBold : FontWeights.Normal, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, composer, 24576, 0, 262058);
                        SpacerKt.Spacer(ChannelFactory.height(companion, 8.0F), composer, 0);
                        BoxKt.Box(ChannelFactory.background(ChannelFactory.height(SizeKt.fillMaxWidth(companion, 1.0F), 2.0F),
                                ((Number) pageIndex.getValue()).intValue() == index ? colors.accent : ColorUtils.transparent, ComposeNodes.RectangleShape), composer, 0);
                        composer.endNode();
                        index = nextIndex;
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                    ComponentsKt.drawSpacer(0.0F, 0.0F, composer, 6, 2);
                    // Only value 0 shows the outline; any other value, not just 1, shows
                    // bookmarks.
                    if (((Number) pageIndex.getValue()).intValue() == 0) {
                        composer.startReplaceGroup(1812188016);
                        List entries = (List) outlineEntries.getValue();
                        // A null entry list shows an ellipsis placeholder with 20 padding, while
                        // an empty list shows the contents_empty message. The two cases stay
                        // distinct.
                        if (entries == null) {
                            composer.startReplaceGroup(1812181072);
                            long loadingColor = colors.textSecondary;
                            AppText.text("\u2026", ChannelFactory.paddingAll(companion, 20.0F), loadingColor, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, composer, 54, 0, 262136);
                            composer.endReplaceGroup();
                        } else if (!entries.isEmpty()) {
                            composer.startReplaceGroup(1812512090);
                            MutableState expandedEntry = this.expanded;
                            int childLevel;
                            // With no expanded entry (a negative index), the list shows level 0
                            // and the scan starts at position 0. Otherwise it shows entries one
                            // level deeper than the expanded entry, starting right after it.
                            if (((Number) expandedEntry.getValue()).intValue() < 0) {
                                childLevel = 0;
                            } else {
                                childLevel = ((OutlineEntry) entries.get(((Number) expandedEntry.getValue()).intValue()))
                                        .getLevel_pVg5ArA() + 1;
                            }
                            int position = ((Number) expandedEntry.getValue()).intValue() + 1;
                            ArrayList children = new ArrayList(10);
                            // Collects the direct children of the expanded entry until the level drops below theirs.
                            for (; position < entries.size(); position++) {
                                OutlineEntry entry = (OutlineEntry) entries.get(position);
                                // Levels are compared as unsigned ints. A stored level therefore
                                // never counts as below 0, and the top-level scan runs to the end
                                // of the list.
                                if (Integer.compareUnsigned(entry.getLevel_pVg5ArA(), childLevel) < 0) {
                                    break;
                                }
                                if (entry.getLevel_pVg5ArA() == childLevel) {
                                    children.add(Integer.valueOf(position));
                                }
                            }
                            // The list content is keyed on this list of positions, on the entries,
                            // colors, outline owner and document. Expanding another entry produces
                            // new positions and rebuilds the content.
                            List visibleChildren = CollectionsKt.toList(children);
                            // The lazy list takes weight 1 in the column, so it fills the space
                            // between the tabs and the bottom spacer and scrolls within it.
                            Modifier listModifier = scope.weight(Modifier.Companion, 1.0F, true);
                            boolean listChanged = composer.changedInstance(entries) | composer.changed(colors) | composer.changedInstance(visibleChildren) | composer.changed(outline) | composer.changed(pageInfo);
                            Object listContent = composer.rememberedValue();
                            if (listChanged || listContent == empty) {
                                listContent = new OutlineListContent(visibleChildren, expandedEntry, entries, colors, outline, pageInfo);
                                composer.updateRememberedValue(listContent);
                            }
                            LazyDslKt.LazyColumn(listModifier, null, null, false, null, null, null, false, null, (Function1) listContent, composer, 0, 510);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1812286007);
                            String emptyText = StringResources_androidKt.stringResource(R.string.contents_empty, composer, 0);
                            long emptyColor = colors.textSecondary;
                            long emptySize = TextUnitKt.getSp(15);
                            AppText.text(emptyText, ChannelFactory.paddingAll(companion, 20.0F), emptyColor, null, emptySize, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                    0, null, composer, 24624, 0, 262120);
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1815060445);
                        // Bookmarks are looked up in the repository's primary map under the
                        // document's key. A missing key yields an empty list rather than null, and
                        // the result is sorted with SortComparator before use.
                        DocumentFiles repository = viewModel.getBookmarks();
                        repository.getClass();
                        DocumentFiles files = repository;
                        String documentKey = DocumentViewModel.documentKey(pageInfo);
                        files.getClass();
                        List stored = (List) ((Map) files.primary).get(documentKey);
                        List bookmarks = CollectionsKt.sortedWith(stored == null ? CollectionsKt.emptyList() : stored, new SortComparator(18));
                        if (bookmarks.isEmpty()) {
                            composer.startReplaceGroup(1815099443);
                            // The empty state is a full-width column with 32 padding holding an
                            // icon, the bookmarks_empty message and a clickable accent add link.
                            Modifier emptyModifier = ChannelFactory.paddingAll(SizeKt.fillMaxWidth(companion, 1.0F), 32.0F);
                            MeasurePolicy emptyPolicy = ColumnKt.columnMeasurePolicy(columnTop, centerHorizontal, composer, 48);
                            int emptyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap emptyLocals = composer.getCurrentCompositionLocalMap();
                            Modifier emptyMaterialized = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                            composer.getApplier().getClass();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(ComposeNodes.Constructor);
                            } else {
                                composer.useNode();
                            }
                            Updaters.set(setPolicy, composer, emptyPolicy);
                            Updaters.set(setLocals, composer, emptyLocals);
                            Updaters.applyKeyHash(emptyHash, composer, setHash, composer);
                            Updaters.set(setModifier, composer, emptyMaterialized);
                            ImageVector emptyIcon = (ImageVector) AppIcons.emptyListIcon.getValue();
                            long emptyIconColor = colors.textSecondary;
                            IconView.icon(emptyIcon, null, ChannelFactory.size(companion, 40.0F), emptyIconColor, composer, 432, 0);
                            SpacerKt.Spacer(ChannelFactory.height(companion, 12.0F), composer, 0);
                            AppText.text(StringResources_androidKt.stringResource(R.string.bookmarks_empty, composer, 0), null, colors.textPrimary, null, TextUnitKt.getSp(15), null, null, null, 0L, null, null, 0L,
                                    0, false, 0, 0, null, composer, 24576, 0, 262122);
                            SpacerKt.Spacer(ChannelFactory.height(companion, 16.0F), composer, 0);
                            String addLabel = StringResources_androidKt.stringResource(R.string.action_add_bookmark, composer, 0);
                            long addColor = colors.accent;
                            long addSize = TextUnitKt.getSp(15);
                            FontWeight accent = FontWeights.SemiBold;
                            // The add action is rebuilt when the view model instance or the
                            // document changes, so it always acts on the document currently shown.
                            boolean addChanged = composer.changedInstance(viewModel) | composer.changed(pageInfo);
                            Object addAction = composer.rememberedValue();
                            if (addChanged || addAction == empty) {
                                addAction = new SelectionAction(viewModel, pageInfo, 19);
                                composer.updateRememberedValue(addAction);
                            }
                            AppText.text(addLabel, ChannelFactory.paddingAll(ChannelFactory.clickable(companion, false, null, null, (Function0) addAction, 15), 8.0F), addColor, null, addSize, null, accent,
                                    null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262056);
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1815822208);
                            Modifier listModifier = scope.weight(Modifier.Companion, 1.0F, true);
                            // The bookmark list content is keyed on the sorted list, outline
                            // owner, document and view model, and also receives the bookmark
                            // target state.
                            boolean listChanged = composer.changedInstance(bookmarks) | composer.changed(outline) | composer.changed(pageInfo) | composer.changedInstance(viewModel);
                            Object listContent = composer.rememberedValue();
                            if (listChanged || listContent == empty) {
                                listContent = new ItemsAction(bookmarks, outline, pageInfo, viewModel, bookmarkTarget, 9);
                                composer.updateRememberedValue(listContent);
                            }
                            LazyDslKt.LazyColumn(listModifier, null, null, false, null, null, null, false, null, (Function1) listContent, composer, 0, 510);
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                    }
                    // The 8 bottom spacer is emitted only when the body runs; this path returns
                    // early, and the skip path below returns on its own.
                    SpacerKt.Spacer(ChannelFactory.height(companion, 8.0F), composer, 0);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
        }
    }

    /**
     * Draws the page preview column. An optional search row comes first, then a weighted preview
     * box, a scrolling thumbnail strip ending in an accent tile, a row of mode chips, and a row of
     * three buttons that act on the current page. All parts read the current page state, so
     * changing it updates the preview, the thumbnail border and the buttons together.
     */
    private final Object renderContent(Object obj, Object obj2, Object obj3) {
        Shape rectangle = ComposeNodes.RectangleShape;
        Function2 setModifier = ComposeNodes.SetModifier;
        Function2 setHash = ComposeNodes.SetCompositeKeyHash;
        Function2 setLocals = ComposeNodes.SetResolvedCompositionLocals;
        Function2 setPolicy = ComposeNodes.SetMeasurePolicy;
        DocumentViewModel viewModel = (DocumentViewModel) this.document;
        List items = (List) this.items;
        MutableState currentPage = (MutableState) this.selectedIndex;
        String documentTitle = (String) this.title;
        MutableState actionState = (MutableState) this.onItemClick;
        ColumnScope layoutScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int changedFlags = (Integer) obj3;
        Alignment center = Alignments.Center;
        Vertical top = Alignments.Top;
        layoutScope.getClass();
        // Same changed-scope check as in invoke; the scope is needed for the weight given to the
        // preview box.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.changed(layoutScope) ? 4 : 2;
        }
        if (composer.shouldExecute((changedFlags & 0x13) != 18, changedFlags & 1)) {
            Pair pair = (Pair) viewModel.commentDetail.getValue();
            Modifier companion = Modifier.Companion;
            AppColors colors = this.colors;
            Object sentinel = ComposeNodes.Empty;
            // The search row is shown only when there is no comment detail and the search query
            // has a non-blank character. The other branch emits an empty group with a different
            // key, so the nodes after it keep their slots either way.
            if (pair == null && !StringsKt.isBlank(viewModel.searchQuery())) {
                composer.startReplaceGroup(-1365565756);
                String searchLabel = StringResources_androidKt.stringResource(R.string.cd_search_query, new Object[]{viewModel.searchQuery()}, composer, 0);
                Modifier searchWidth = SizeKt.fillMaxWidth(companion, 1.0F);
                Object clearAction = composer.rememberedValue();
                // Built once with no key, from the state held in the pageIndex field; tapping
                // anywhere in the full-width row runs it.
                if (clearAction == sentinel) {
                    clearAction = new ClickAction(12, this.pageIndex);
                    composer.updateRememberedValue(clearAction);
                }
                Modifier modifierPaddingHV = ChannelFactory.paddingSymmetric(ChannelFactory.clickable(searchWidth, false, null, null, (Function0) clearAction, 15), 16.0F, 10.0F);
                // The row's semantics text embeds the query through cd_search_query and is rebuilt
                // when that text changes.
                boolean zChanged = composer.changed(searchLabel);
                Object objRememberedValue = composer.rememberedValue();
                if (zChanged || objRememberedValue == sentinel) {
                    objRememberedValue = new SemanticsAction(searchLabel, 2);
                    composer.updateRememberedValue(objRememberedValue);
                }
                Modifier searchModifier = SemanticsModifierKt.semantics(modifierPaddingHV, false, (Function1) objRememberedValue);
                Vertical centerVertical = Alignments.CenterVertically;
                MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(Alignments.ArrangeStart, centerVertical, composer, 48);
                int iHashLong = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap persistentCompositionLocalMapCurrentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
                Modifier modifierComposeModifier = ComposedModifierKt.materializeModifier(composer, searchModifier);
                composer.getApplier().getClass();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(ComposeNodes.Constructor);
                } else {
                    composer.useNode();
                }
                Updaters.set(setPolicy, composer, measurePolicyRowMeasurePolicy);
                Updaters.set(setLocals, composer, persistentCompositionLocalMapCurrentCompositionLocalScope);
                Updaters.applyKeyHash(iHashLong, composer, setHash, composer);
                Updaters.set(setModifier, composer, modifierComposeModifier);
                ImageVector searchIcon = (ImageVector) AppIcons.searchIcon.getValue();
                long searchIconColor = colors.iconTint;
                AppIcons.withWord(searchIcon, StringResources_androidKt.stringResource(R.string.find_in_document, composer, 0), ChannelFactory.size(companion, 20.0F), searchIconColor, composer, 0);
                SpacerKt.Spacer(ChannelFactory.width(companion, 12.0F), composer, 0);
                String searchQuery = viewModel.searchQuery();
                long queryColor = colors.textPrimary;
                long querySize = TextUnitKt.getSp(15);
                // The query text takes weight 1 between the search and close icons, which keep
                // their 20 size; longer queries are limited by the line and overflow arguments.
                AppText.text(searchQuery, new LayoutWeightElement(1.0F, true), queryColor, null, querySize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer,
                        24576, 24960, 241640);
                SpacerKt.Spacer(ChannelFactory.width(companion, 12.0F), composer, 0);
                ImageVector closeIcon = (ImageVector) AppIcons.searchCloseIcon.getValue();
                long closeIconColor = colors.iconTint;
                AppIcons.withWord(closeIcon, StringResources_androidKt.stringResource(R.string.cd_close_search, composer, 0), ChannelFactory.size(companion, 20.0F), closeIconColor, composer, 0);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1364789268);
                composer.endReplaceGroup();
            }
            // The preview box takes weight 1 of the column and fills its width with the surface
            // color, so it uses all space left by the other rows.
            Modifier modifierFillWidth = SizeKt.fillMaxWidth(layoutScope.weight(Modifier.Companion, 1.0F, true), 1.0F);
            long j = colors.surface;
            long j2 = colors.accent;
            Modifier modifierBackground2 = ChannelFactory.background(modifierFillWidth, j, rectangle);
            MeasurePolicy measurePolicyBoxMeasurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int iHashLong2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap persistentCompositionLocalMapCurrentCompositionLocalScope2 = composer.getCurrentCompositionLocalMap();
            Modifier modifierComposeModifier2 = ComposedModifierKt.materializeModifier(composer, modifierBackground2);
            composer.getApplier().getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeNodes.Constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, measurePolicyBoxMeasurePolicy2);
            Updaters.set(setLocals, composer, persistentCompositionLocalMapCurrentCompositionLocalScope2);
            Updaters.applyKeyHash(iHashLong2, composer, setHash, composer);
            Updaters.set(setModifier, composer, modifierComposeModifier2);

            int requestedPage = ((Number) currentPage.getValue()).intValue();
            int lastIndex = CollectionsKt.getLastIndex(items);
            // Clamps the requested page to the last index before lookup. With 3 items and page 5,
            // item 2 is shown; with an empty list, the last index is -1, so getOrNull returns null
            // and the unavailable text is shown instead. A negative page also returns null.
            ThumbnailItem thumbnailItem = (ThumbnailItem) CollectionsKt.getOrNull(items, requestedPage > lastIndex ? lastIndex : requestedPage);
            if (thumbnailItem != null) {
                composer.startReplaceGroup(292418423);
                LayoutDefaults.labeledThumbnail(thumbnailItem.thumbnail, thumbnailItem.label, SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), null, composer, 384, 8);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(292515050);
                AppText.text(StringResources_androidKt.stringResource(R.string.page_preview_unavailable, composer, 0), null, colors.textSecondary, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 262138);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // Thumbnail strip: a full-width row with horizontal scrolling, padding 8 and spacing
            // 8, so any number of thumbnails fit by scrolling.
            Modifier modifierPaddingAll = ChannelFactory.paddingAll(ScrollKt.horizontalScroll(SizeKt.fillMaxWidth(companion, 1.0F), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), 8.0F);
            MeasurePolicy measurePolicyRowMeasurePolicy2 = RowKt.rowMeasurePolicy(Arrangements.spacedBy(8.0F), top, composer, 6);
            int iHashLong3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap persistentCompositionLocalMapCurrentCompositionLocalScope3 = composer.getCurrentCompositionLocalMap();
            Modifier modifierComposeModifier3 = ComposedModifierKt.materializeModifier(composer, modifierPaddingAll);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeNodes.Constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, measurePolicyRowMeasurePolicy2);
            Updaters.set(setLocals, composer, persistentCompositionLocalMapCurrentCompositionLocalScope3);
            Updaters.applyKeyHash(iHashLong3, composer, setHash, composer);
            Updaters.set(setModifier, composer, modifierComposeModifier3);
            composer.startReplaceGroup(-994242553);
            ListIterator it = items.listIterator();
            int i = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int i2 = i + 1;
                // A negative index is only possible after an int overflow, so the guard throws
                // before it is used as a page index.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                ImageBitmap bitmapResult = ((ThumbnailItem) next).thumbnail;
                // The description uses the 1-based number i2, for example page number 1 for the
                // thumbnail at index 0.
                String stringWithArgs = StringResources_androidKt.stringResource(R.string.cd_page_number, new Object[]{i2}, composer, 0);
                Modifier modifierClip = ClipKt.clip(ChannelFactory.size(companion, 56.0F, 72.0F), ShapeFactories.roundedCorner(4.0F));
                long j3;
                // Only the thumbnail whose index equals the current page gets an accent border;
                // the others get a transparent border of the same 2 width, so selecting one does
                // not shift the strip.
                if (i == ((Number) currentPage.getValue()).intValue()) {
                    j3 = j2;
                } else {
                    j3 = ColorUtils.transparent;
                }
                Modifier modifierBorder = ChannelFactory.border(modifierClip, 2.0F, j3, ShapeFactories.roundedCorner(4.0F));
                boolean zChangedInt = composer.changed(i);
                Object objRememberedValue2 = composer.rememberedValue();
                if (zChangedInt || objRememberedValue2 == sentinel) {
                    // Each thumbnail's click action is keyed on its index and receives the current
                    // page state.
                    objRememberedValue2 = new IndexedAction(i, currentPage, 3);
                    composer.updateRememberedValue(objRememberedValue2);
                }
                // Fit keeps the whole thumbnail visible inside the 56 × 72 rounded tile without
                // stretching.
                ImageViews.image(bitmapResult, stringWithArgs, ChannelFactory.clickable(modifierBorder, false, null, null, (Function0) objRememberedValue2, 15), null, ContentScale.Companion.getFit(), 0.0F, null, 0, composer, 24576, 232);
                i = i2;
            }
            composer.endReplaceGroup();
            // A final accent-filled tile of the same 56 × 72 size ends the strip. Its action is
            // keyed on the view model and its semantics text is the document title, shown with
            // secondaryIcon.
            Modifier modifierBorder2 = ChannelFactory.background(ClipKt.clip(ChannelFactory.size(companion, 56.0F, 72.0F), ShapeFactories.roundedCorner(4.0F)), colors.accent, rectangle);
            boolean zChanged2 = composer.changedInstance(viewModel);
            Object objRememberedValue3 = composer.rememberedValue();
            if (zChanged2 || objRememberedValue3 == sentinel) {
                objRememberedValue3 = new ToggleAction(viewModel, 0);
                composer.updateRememberedValue(objRememberedValue3);
            }
            Modifier modifierClickable2 = ChannelFactory.clickable(modifierBorder2, false, null, null, (Function0) objRememberedValue3, 15);
            boolean zChanged3 = composer.changed(documentTitle);
            Object objRememberedValue4 = composer.rememberedValue();
            if (zChanged3 || objRememberedValue4 == sentinel) {
                objRememberedValue4 = new SemanticsAction(documentTitle, 3);
                composer.updateRememberedValue(objRememberedValue4);
            }
            Modifier modifierSemantics = SemanticsModifierKt.semantics(modifierClickable2, false, (Function1) objRememberedValue4);
            MeasurePolicy measurePolicyBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int iHashLong4 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap persistentCompositionLocalMapCurrentCompositionLocalScope6 = composer.getCurrentCompositionLocalMap();
            Modifier modifierComposeModifier6 = ComposedModifierKt.materializeModifier(composer, modifierSemantics);
            composer.getApplier().getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeNodes.Constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, measurePolicyBoxMeasurePolicy);
            Updaters.set(setLocals, composer, persistentCompositionLocalMapCurrentCompositionLocalScope6);
            Updaters.applyKeyHash(iHashLong4, composer, setHash, composer);
            Updaters.set(setModifier, composer, modifierComposeModifier6);
            AppIcons.withWord((ImageVector) AppIcons.secondaryIcon.getValue(), documentTitle, companion, colors.iconTint, composer, 0);
            composer.endNode();
            composer.endNode();
            Modifier modifierPaddingSymmetric = ChannelFactory.paddingSymmetricDefaults(ScrollKt.horizontalScroll(SizeKt.fillMaxWidth(companion, 1.0F), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), 8.0F, 0.0F, 2);
            MeasurePolicy measurePolicyRowMeasurePolicy3 = RowKt.rowMeasurePolicy(Arrangements.spacedBy(6.0F), top, composer, 6);
            int iHashLong5 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap persistentCompositionLocalMapCurrentCompositionLocalScope7 = composer.getCurrentCompositionLocalMap();
            Modifier modifierComposeModifier7 = ComposedModifierKt.materializeModifier(composer, modifierPaddingSymmetric);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeNodes.Constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, measurePolicyRowMeasurePolicy3);
            Updaters.set(setLocals, composer, persistentCompositionLocalMapCurrentCompositionLocalScope7);
            Updaters.applyKeyHash(iHashLong5, composer, setHash, composer);
            Updaters.set(setModifier, composer, modifierComposeModifier7);
            composer.startReplaceGroup(-766756628);
            // One chip per ScanMode entry, in ScanMode.ENTRIES order. The chip equal to the mode
            // state gets accent text on the background color; the others use primary text on a
            // transparent background.
            for (ScanMode tabKind : (Iterable<ScanMode>) ScanMode.ENTRIES) {
                String strStringRes = StringResources_androidKt.stringResource(tabKind.labelRes, composer, 0);
                MutableState selectedTab = this.expanded;
                long j5;
                if (tabKind == (ScanMode) selectedTab.getValue()) {
                    j5 = j2;
                } else {
                    j5 = colors.textPrimary;
                }
                long textUnitSp = TextUnitKt.getSp(14);
                Modifier modifierClip3 = ClipKt.clip(companion, ComposeNodes.CircleShape);
                long j6;
                if (tabKind == (ScanMode) selectedTab.getValue()) {
                    j6 = colors.background;
                } else {
                    j6 = ColorUtils.transparent;
                }
                Modifier modifierBackground3 = ChannelFactory.background(modifierClip3, j6, rectangle);
                // Keyed on the mode ordinal, so each chip keeps its own remembered action, built
                // with the mode and the selected-mode state.
                boolean zChangedInt2 = composer.changed(tabKind.ordinal());
                Object objRememberedValue5 = composer.rememberedValue();
                if (zChangedInt2 || objRememberedValue5 == sentinel) {
                    objRememberedValue5 = new TabSelectAction(9, tabKind, selectedTab);
                    composer.updateRememberedValue(objRememberedValue5);
                }
                AppText.text(strStringRes, ChannelFactory.paddingSymmetric(ChannelFactory.clickable(modifierBackground3, false, null, null, (Function0) objRememberedValue5, 15), 14.0F, 8.0F), j5, null, textUnitSp, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262120);
            }
            composer.endReplaceGroup();
            composer.endNode();
            Modifier modifierPaddingAll2 = ChannelFactory.paddingAll(SizeKt.fillMaxWidth(companion, 1.0F), 8.0F);
            // The three buttons are spread evenly across the full-width row with 8 padding.
            MeasurePolicy measurePolicyRowMeasurePolicy4 = RowKt.rowMeasurePolicy(Alignments.SpaceEvenly, top, composer, 6);
            int iHashLong6 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap persistentCompositionLocalMapCurrentCompositionLocalScope8 = composer.getCurrentCompositionLocalMap();
            Modifier modifierComposeModifier8 = ComposedModifierKt.materializeModifier(composer, modifierPaddingAll2);
            composer.getApplier().getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeNodes.Constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, measurePolicyRowMeasurePolicy4);
            Updaters.set(setLocals, composer, persistentCompositionLocalMapCurrentCompositionLocalScope8);
            Updaters.applyKeyHash(iHashLong6, composer, setHash, composer);
            Updaters.set(setModifier, composer, modifierComposeModifier8);
            boolean zChanged4 = composer.changedInstance(viewModel);
            Object objRememberedValue6 = composer.rememberedValue();
            if (zChanged4 || objRememberedValue6 == sentinel) {
                objRememberedValue6 = new DocumentAction(viewModel, currentPage, 15);
                composer.updateRememberedValue(objRememberedValue6);
            }
            // All three buttons are enabled only while the thumbnail list is non-empty, so none of
            // their actions runs on an empty list. Their content lambdas all draw with the theme
            // colors.
            PdfComposables.button((Function0) objRememberedValue6, null, !items.isEmpty(), null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(421328093, true, new TargetAction(colors, 18), composer, 54), composer, 805306368, 506);
            boolean zChanged5 = composer.changed(items);
            Object objRememberedValue7 = composer.rememberedValue();
            if (zChanged5 || objRememberedValue7 == sentinel) {
                // Keyed on the list, so a new list rebuilds the action with the current page state
                // and the action state from the onItemClick field.
                objRememberedValue7 = new ListAction(items, currentPage, actionState, 17);
                composer.updateRememberedValue(objRememberedValue7);
            }
            PdfComposables.button((Function0) objRememberedValue7, null, !items.isEmpty(), null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-761923962, true, new TargetAction(colors, 19), composer, 54), composer, 805306368, 506);
            boolean zChanged6 = composer.changed(items);
            Object objRememberedValue8 = composer.rememberedValue();
            if (zChanged6 || objRememberedValue8 == sentinel) {
                // Built from the list and the current page state and rebuilt when the list
                // changes; the row's last endNode follows.
                objRememberedValue8 = new PageListAction(items, currentPage);
                composer.updateRememberedValue(objRememberedValue8);
            }
            PdfComposables.button((Function0) objRememberedValue8, null, !items.isEmpty(), null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(949354405, true, new TargetAction(colors, 17), composer, 54), composer, 805306368, 506);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
