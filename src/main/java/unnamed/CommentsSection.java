/*
 * Builds one comment's detail panel in Jetpack Compose as a column with four parts: a header,
 * optional style controls, a scrolling list of comments, and an optional reply field. The header
 * has previous and next buttons with a position counter, plus a colour swatch that toggles the
 * style controls on the shared expanded state. The list shows each entry in `comments` as a card,
 * or as an inline editor when it matches `selectedComment` by page and index. All layout nodes are
 * emitted by hand through the `Composer`, so every `startReusableNode` must be matched by an
 * `endNode` in the same order. Every replace group must also be closed in that order.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import io.github.brirovio.pdfcraft.R;
import io.github.brirovio.pdfcraft.core.CommentInfo;
import io.github.brirovio.pdfcraft.core.RenderedImage;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.UInt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * A composable lambda body run with a `ColumnScope`, the `Composer` and a changed-flags integer.
 * Its fields are the values and state holders the panel reads and writes; the `MutableState` and
 * `SnapshotStateMap` fields are shared with whoever built this instance, so writes made here are
 * seen there too.
 */
public final class CommentsSection implements Function3 {
    public final CommentInfo comment;
    public final DocumentViewModel viewModel;
    public final OpenDocument pageIndex;
    public final AppColors colors;
    public final ScrollState scrollState;
    /**
     * Gates three things: the colour swatch in the header, the reply input row at the bottom, and,
     * through the swatch, the only way to open the style controls here.
     */
    public final boolean canReply;
    /**
     * Holds a `Boolean`; `FlagToggle` flips it from the swatch, and while it is true the swatch
     * gets a highlight background and the colour, opacity and width controls are shown.
     */
    public final MutableState expanded;
    /**
     * Position of the comment among `pageComments`; a negative value is treated as "not in the
     * list" by the counter and disables both navigation buttons.
     */
    public final int selectedIndex;
    public final ArrayList pageComments;
    public final ArrayList comments;
    /**
     * Keyed by "<page>-<index>" strings; each value is the `RenderedImage` passed to that
     * comment's card, and entries are written back through `RenderedImageStore`.
     */
    public final SnapshotStateMap replyStates;
    public final MutableState highlighted;
    /**
     * Holds the `CommentInfo` being edited inline, or null; the list compares it to each item by
     * page and index, not by identity.
     */
    public final MutableState selectedComment;
    /**
     * Text of the reply being typed; the send button appears only while it is non-empty.
     */
    public final MutableState replyText;

    /**
     * Stores each argument unchanged, so the panel reads whatever state objects the caller passes
     * in.
     */
    public CommentsSection(CommentInfo comment, DocumentViewModel viewModel, OpenDocument pageIndex, AppColors colors, ScrollState scrollState, boolean canReply, MutableState expanded, int selectedIndex, ArrayList pageComments, ArrayList comments, SnapshotStateMap replyStates, MutableState highlighted, MutableState selectedComment, MutableState replyText) {
        this.comment = comment;
        this.viewModel = viewModel;
        this.pageIndex = pageIndex;
        this.colors = colors;
        this.scrollState = scrollState;
        this.canReply = canReply;
        this.expanded = expanded;
        this.selectedIndex = selectedIndex;
        this.pageComments = pageComments;
        this.comments = comments;
        this.replyStates = replyStates;
        this.highlighted = highlighted;
        this.selectedComment = selectedComment;
        this.replyText = replyText;
    }

    /**
     * Arguments arrive untyped and are cast to `ColumnScope`, `Composer` and an `Integer` of
     * change flags; the result is `Unit.INSTANCE` whether the body runs or is skipped.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // These four node updaters are reused for every layout node below, and each node applies
        // them in the same order: measure policy, composition locals, key hash, then modifier.
        Function2 setModifier = ComposeNodes.SetModifier;
        Function2 setCompositeKeyHash = ComposeNodes.SetCompositeKeyHash;
        Function2 setLocalMap = ComposeNodes.SetResolvedCompositionLocals;
        Function2 setMeasurePolicy = ComposeNodes.SetMeasurePolicy;
        ColumnScope scope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Integer) obj3).intValue();
        Vertical centerVertically = Alignments.CenterVertically;
        Arrangement.Horizontal rowArrangement = Alignments.ArrangeStart;
        Horizontal startAlignment = Alignments.Start;
        Arrangement.Vertical columnArrangement = Alignments.ArrangeTop;
        // `getClass()` on the scope makes a null scope throw a `NullPointerException` here, before
        // any node is emitted.
        scope.getClass();
        // `shouldExecute` uses the changed bits to decide whether the body must run; when it
        // returns false, `skipToGroupEnd` at the end keeps the previous output instead.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            Modifier modifier = Modifier.Companion;
            // The root column fills the available width and height, so the list below can take the
            // leftover height through its weight.
            Modifier rootModifier = SizeKt.fillMaxWidth(modifier, 1.0f).then(SizeKt.fillMaxHeight(Modifier.Companion, 1.0F));
            MeasurePolicy rootPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, startAlignment, composer, 0);
            // The composite key hash is read before the node starts, so it identifies this
            // position in the composition and is stored on the node through `applyKeyHash`.
            int rootHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
            ComposeNodes.Constructor.getClass();
            // On first composition, `getInserting` is true and a new layout node is created; on
            // recomposition, the existing node is reused. Either way, the updaters below only
            // write values that changed.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeNodes.Constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, rootPolicy);
            Updaters.set(setLocalMap, composer, rootLocals);
            Updaters.applyKeyHash(rootHash, composer, setCompositeKeyHash, composer);
            Updaters.set(setModifier, composer, rootMaterialized);
            // The header is a 40 dp tall, full-width box. The navigation row is centred inside it,
            // and the swatch is pinned to its end.
            Modifier headerModifier = ChannelFactory.height(SizeKt.fillMaxWidth(modifier, 1.0f), 40.0f);
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            Alignment headerAlignment = Alignments.TopStart;
            MeasurePolicy headerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(headerAlignment, false);
            int headerHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeNodes.Constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, headerPolicy);
            Updaters.set(setLocalMap, composer, headerLocals);
            Updaters.applyKeyHash(headerHash, composer, setCompositeKeyHash, composer);
            Updaters.set(setModifier, composer, headerMaterialized);
            Alignment centerAlignment = Alignments.Center;
            // `boxScope.align` is valid only because this row is a child of the header box opened
            // just above.
            Modifier navigationModifier = boxScope.align(modifier, centerAlignment);
            MeasurePolicy navigationPolicy = RowKt.rowMeasurePolicy(rowArrangement, centerVertically, composer, 48);
            int navigationHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap navigationLocals = composer.getCurrentCompositionLocalMap();
            Modifier navigationMaterialized = ComposedModifierKt.materializeModifier(composer, navigationModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeNodes.Constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, navigationPolicy);
            Updaters.set(setLocalMap, composer, navigationLocals);
            Updaters.applyKeyHash(navigationHash, composer, setCompositeKeyHash, composer);
            Updaters.set(setModifier, composer, navigationMaterialized);
            ImageVector previousIcon = AppIcons.backIcon();
            String previousDescription = StringResources_androidKt.stringResource(R.string.cd_previous_comment, composer, 0);
            // Example: with index 0 and three siblings, previous is disabled because 0 > 0 is
            // false, and next is enabled because 0 < 2.
            int index = this.selectedIndex;
            boolean hasPrevious = index > 0;
            ArrayList siblings = this.pageComments;
            // Each callback is cached in the composer's slot table. The stored value is
            // `ComposeNodes.Empty` on first composition, and the callback is rebuilt only then or
            // when one of its inputs changed, so unchanged recompositions keep the same callback
            // instance.
            boolean previousChanged = composer.changedInstance(siblings) | composer.changed(index);
            DocumentViewModel viewModel = this.viewModel;
            OpenDocument pageIndex = this.pageIndex;
            Object empty = ComposeNodes.Empty;
            Object previousAction = composer.rememberedValue();
            if (previousChanged || previousAction == empty) {
                // Previous and next both use `SiblingCommentAction` with the same siblings, index,
                // document and view model; only the trailing argument differs (1 here, 0 for
                // next).
                previousAction = new SiblingCommentAction(siblings, index, pageIndex, viewModel, 1);
                composer.updateRememberedValue(previousAction);
            }
            // The button stays in the layout when there is no previous comment; `hasPrevious` is
            // passed in the flag position, so only its enabled state changes.
            ComponentsKt.drawCard(previousIcon, previousDescription, (Function0) previousAction, null, 0L, false, hasPrevious, 40.0f, 0.0f, composer, 12582912, 312);
            SpacerKt.Spacer(ChannelFactory.width(modifier, 2.0f), composer, 0);
            String counter;
            // The two branches open replace groups with different keys, so switching between them
            // replaces the counter's slots. Example: index 2 with five siblings gives the
            // arguments 3 and 5; a negative index with three siblings gives 1 and 4.
            if (index >= 0) {
                composer.startReplaceGroup(-1457209457);
                counter = StringResources_androidKt.stringResource(R.string.page_comment_counter, new Object[]{Integer.valueOf(index + 1), Integer.valueOf(siblings.size())}, composer, 0);
            } else {
                composer.startReplaceGroup(-1457207032);
                counter = StringResources_androidKt.stringResource(R.string.page_comment_counter, new Object[]{1, Integer.valueOf(siblings.size() + 1)}, composer, 0);
            }
            composer.endReplaceGroup();
            AppColors colors = this.colors;
            long counterColor = colors.textSecondary;
            long counterSize = TextUnitKt.getSp(15);
            // `widthIn` with a 42 dp minimum keeps the counter from shrinking as its digits
            // change, which keeps the two buttons steady.
            AppText.text(counter, ChannelFactory.widthIn(modifier, 42.0f, 0.0f, 2), counterColor, null, counterSize, null, null, null, 0L, null, AppText.textAlign(3), 0L, 0, false, 0, 0, null, composer, 24624, 0, 261096);
            SpacerKt.Spacer(ChannelFactory.width(modifier, 2.0f), composer, 0);
            ImageVector nextIcon = AppIcons.nextIcon();
            String nextDescription = StringResources_androidKt.stringResource(R.string.cd_next_comment, composer, 0);
            // Example: index 4 with five siblings gives 4 < 4, which is false, so next is
            // disabled; a negative index also disables it.
            boolean hasNext = index >= 0 && index < siblings.size() - 1;
            boolean nextChanged = composer.changedInstance(siblings) | composer.changed(index);
            Object nextAction = composer.rememberedValue();
            if (nextChanged || nextAction == empty) {
                nextAction = new SiblingCommentAction(siblings, index, pageIndex, viewModel, 0);
                composer.updateRememberedValue(nextAction);
            }
            ComponentsKt.drawCard(nextIcon, nextDescription, (Function0) nextAction, null, 0L, false, hasNext, 40.0f, 0.0f, composer, 12582912, 312);
            // Closes the navigation row; the swatch below is still a child of the header box.
            composer.endNode();
            CommentInfo comment = this.comment;
            boolean canReply = this.canReply;
            MutableState expanded = this.expanded;
            // The swatch is skipped when replies are off, when the comment has no colour, or when
            // its subtype is "Text" or "Sound". Both skip branches open the same empty group key,
            // so moving between them changes no slots.
            if (!canReply || comment.getColor_0hXNFcg() == null) {
                composer.startReplaceGroup(-106821643);
                composer.endReplaceGroup();
            } else if (Intrinsics.areEqual(comment.getSubtype(), "Text") || Intrinsics.areEqual(comment.getSubtype(), "Sound")) {
                composer.startReplaceGroup(-106821643);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-107379023);
                // Aligns the swatch to the end of the header with 16 dp of end padding, clear of
                // the centred navigation row.
                Modifier paddedModifier = ChannelFactory.paddingSides(boxScope.align(modifier, Alignments.CenterEnd), 0.0f, 0.0f, 16.0f, 0.0f, 11);
                // A 40 dp touch target that gets a rounded highlight background while the style
                // controls are open.
                Modifier swatchModifier = ChannelFactory.size(paddedModifier, 40.0f)
                        .then(((Boolean) expanded.getValue()).booleanValue() ? ChannelFactory.background(modifier, colors.highlight, ShapeFactories.roundedCorner(5.0f)) : modifier);
                boolean toggleChanged = composer.changed(expanded);
                Object toggle = composer.rememberedValue();
                if (toggleChanged || toggle == empty) {
                    // `FlagToggle` is rebuilt only when the `expanded` state object changes, not
                    // when its value flips, so one toggle serves every open and close.
                    toggle = new FlagToggle(expanded);
                    composer.updateRememberedValue(toggle);
                }
                Modifier clickableModifier = ChannelFactory.clickable(swatchModifier, false, null, null, (Function0) toggle, 15);
                MeasurePolicy swatchPolicy = BoxKt.maybeCachedBoxMeasurePolicy(centerAlignment, false);
                int swatchHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap swatchLocals = composer.getCurrentCompositionLocalMap();
                Modifier swatchMaterialized = ComposedModifierKt.materializeModifier(composer, clickableModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(ComposeNodes.Constructor);
                } else {
                    composer.useNode();
                }
                Updaters.set(setMeasurePolicy, composer, swatchPolicy);
                Updaters.set(setLocalMap, composer, swatchLocals);
                Updaters.applyKeyHash(swatchHash, composer, setCompositeKeyHash, composer);
                Updaters.set(setModifier, composer, swatchMaterialized);
                Modifier dotModifier = ChannelFactory.size(modifier, 20.0f);
                UInt swatchColor = comment.getColor_0hXNFcg();
                // The colour's bits are read as an unsigned 32-bit value and OR-ed with 0xff000000
                // in the next statement. Example: 0x00336699 becomes 0xff336699, so any stored
                // alpha byte is replaced by fully opaque.
                int rgb = UnsignedValues.bits(swatchColor);
                // unsigned RGB value made fully opaque
                BoxKt.Box(ChannelFactory.background(dotModifier, ColorKt.Color((rgb & 0xffffffffL) | 0xff000000L), ComposeNodes.CircleShape), composer, 0);
                // Closes the swatch box, leaving the 20 dp circle as its only child.
                composer.endNode();
                composer.endReplaceGroup();
            }
            // Closes the header box; everything after this is a direct child of the root column
            // again.
            composer.endNode();
            // The style controls depend only on `expanded`, not on `canReply`, so they also show
            // if `expanded` was set to true elsewhere.
            if (((Boolean) expanded.getValue()).booleanValue()) {
                composer.startReplaceGroup(1343703837);
                UInt pickedColor = comment.getColor_0hXNFcg();
                // Same opaque conversion as the swatch; with no colour, the accent falls back to
                // `ColorUtils.transparent` for the controls below.
                long accentColor = pickedColor != null ? ColorKt.Color((UnsignedValues.bits(pickedColor) & 0xffffffffL) | 0xff000000L) : ColorUtils.transparent;
                SpacerKt.Spacer(ChannelFactory.height(modifier, 8.0f), composer, 0);
                boolean colorChanged = composer.changedInstance(viewModel) | composer.changed(pageIndex) | composer.changedInstance(comment);
                Object onColor = composer.rememberedValue();
                if (colorChanged || onColor == empty) {
                    // `CommentColorAction` receives the view model, document and this panel's
                    // comment, and is handed to the colour row as its selection callback.
                    onColor = new CommentColorAction(viewModel, pageIndex, comment, 0);
                    composer.updateRememberedValue(onColor);
                }
                CommentStyleControls.colorRow(accentColor, (Function1) onColor, composer, 0);
                // "FreeText" comments get no opacity slider; every other subtype that reaches here
                // does.
                if (Intrinsics.areEqual(comment.getSubtype(), "FreeText")) {
                    composer.startReplaceGroup(1344731983);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1344086191);
                    int page = comment.getPage_pVg5ArA();
                    int position = comment.getIndex_pVg5ArA();
                    // The opacity state is keyed by the comment's page and index, so moving to
                    // another comment starts the slider from that comment's stored opacity, not
                    // the last value shown.
                    boolean keyChanged = composer.changed(page) | composer.changed(position);
                    Object opacityHolder = composer.rememberedValue();
                    if (keyChanged || opacityHolder == empty) {
                        opacityHolder = StateFactory.mutableStateOf(comment.getOpacity());
                        composer.updateRememberedValue(opacityHolder);
                    }
                    MutableState opacity = (MutableState) opacityHolder;
                    float opacityKey = ((Number) opacity.getValue()).floatValue();
                    boolean opacityChanged = composer.changed(opacity) | composer.changedInstance(comment) | composer.changedInstance(viewModel) | composer.changed(pageIndex);
                    Object applyOpacity = composer.rememberedValue();
                    if (opacityChanged || applyOpacity == empty) {
                        applyOpacity = new CommentOpacityTask(comment, viewModel, pageIndex, opacity, null, 9);
                        composer.updateRememberedValue(applyOpacity);
                    }
                    // `LaunchedEffect` is keyed on the current opacity value, so each slider
                    // change cancels the running `CommentOpacityTask` and starts a new one; no
                    // task runs again while the value stays the same.
                    EffectsKt.LaunchedEffect(Float.valueOf(opacityKey), (Function2) applyOpacity, composer, 0);
                    String opacityLabel = StringResources_androidKt.stringResource(R.string.annotation_opacity_label, composer, 0);
                    long labelColor = colors.text;
                    long labelSize = TextUnitKt.getSp(15);
                    FontWeight labelWeight = FontWeights.SemiBold;
                    // Label padding is 78 dp at the start, unlike 20 dp for the width label below.
                    AppText.text(opacityLabel, ChannelFactory.paddingSides(modifier, 78.0f, 16.0f, 0.0f, 8.0f, 4), labelColor, null, labelSize, null, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597488, 0, 262056);
                    float opacityValue = ((Number) opacity.getValue()).floatValue();
                    boolean sliderChanged = composer.changed(opacity);
                    Object onOpacity = composer.rememberedValue();
                    if (sliderChanged || onOpacity == empty) {
                        // The slider writes straight into the local opacity state; only the effect
                        // above passes the value on to the comment.
                        onOpacity = new StateSetter(6, opacity);
                        composer.updateRememberedValue(onOpacity);
                    }
                    CommentStyleControls.opacitySlider(accentColor, opacityValue, (Function1) onOpacity, composer, 0);
                    composer.endReplaceGroup();
                }
                // The width row needs both a non-null width and a subtype listed in
                // `AnnotationSubtypes.withWidth`; if either fails, an empty group is emitted.
                if (comment.getWidth() == null || !AnnotationSubtypes.withWidth.contains(comment.getSubtype())) {
                    composer.startReplaceGroup(1345199215);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1344810971);
                    String widthLabel = StringResources_androidKt.stringResource(R.string.annotation_width_label, composer, 0);
                    long labelColor = colors.text;
                    long labelSize = TextUnitKt.getSp(15);
                    FontWeight labelWeight = FontWeights.SemiBold;
                    AppText.text(widthLabel, ChannelFactory.paddingSides(modifier, 20.0f, 16.0f, 0.0f, 8.0f, 4), labelColor, null, labelSize, null, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597488, 0, 262056);
                    // preset width closest to the comment's current width
                    Iterator it = ColorPalette.fontSizes.iterator();
                    // Picks the entry of `ColorPalette.fontSizes` whose absolute distance to the
                    // comment's width is smallest, treating a null width as 0. Example: entries 2,
                    // 4, 8 and width 5 give distances 3, 1 and 3, so 4 is chosen.
                    Object nearest = it.hasNext() ? it.next() : null;
                    if (it.hasNext()) {
                        Float width = comment.getWidth();
                        float nearestDistance = Math.abs(((Number) nearest).floatValue() - (width != null ? width.floatValue() : 0.0f));
                        do {
                            Object candidate = it.next();
                            float candidateValue = ((Number) candidate).floatValue();
                            Float currentWidth = comment.getWidth();
                            float distance = Math.abs(candidateValue - (currentWidth != null ? currentWidth.floatValue() : 0.0f));
                            // The comparison is strict, so on a tie the earlier entry is kept.
                            // Example: entries 4 and 6 with width 5 are both 1 away, and 4 wins.
                            if (Float.compare(nearestDistance, distance) > 0) {
                                nearest = candidate;
                                nearestDistance = distance;
                            }
                        } while (it.hasNext());
                    }
                    // With an empty list, `nearest` stays null and the width row gets a null
                    // selection; with one entry, that entry is chosen without any distance check.
                    Float nearestWidth = (Float) nearest;
                    boolean widthChanged = composer.changedInstance(viewModel) | composer.changed(pageIndex) | composer.changedInstance(comment);
                    Object onWidth = composer.rememberedValue();
                    if (widthChanged || onWidth == empty) {
                        // Rebuilt when the view model, document or comment changes, like the
                        // colour callback; the row passes the picked width to it.
                        onWidth = new CommentWidthAction(viewModel, pageIndex, comment, 8);
                        composer.updateRememberedValue(onWidth);
                    }
                    CommentStyleControls.widthRow(accentColor, nearestWidth, (Function1) onWidth, composer, 0);
                    composer.endReplaceGroup();
                }
                // Bottom spacing of the style section, emitted once whatever subset of the colour,
                // opacity and width rows was shown.
                SpacerKt.Spacer(ChannelFactory.height(modifier, 8.0f), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1345258735);
                composer.endReplaceGroup();
            }
            // A weight of 1 with fill makes the list take all root-column height not used by the
            // header, style controls and reply row; the content scrolls inside that space using
            // the shared `scrollState`.
            Modifier listModifier = ScrollKt.verticalScroll(new LayoutWeightElement(1.0f, true), this.scrollState, true, null, false);
            MeasurePolicy listPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, startAlignment, composer, 0);
            int listHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap listLocals = composer.getCurrentCompositionLocalMap();
            Modifier listMaterialized = ComposedModifierKt.materializeModifier(composer, listModifier);
            ComposeNodes.Constructor.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeNodes.Constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, listPolicy);
            Updaters.set(setLocalMap, composer, listLocals);
            Updaters.applyKeyHash(listHash, composer, setCompositeKeyHash, composer);
            Updaters.set(setModifier, composer, listMaterialized);
            // One replace group wraps the whole loop, so a change in the number of items is
            // confined to this group.
            composer.startReplaceGroup(733739016);
            ArrayList comments = this.comments;
            int size = comments.size();
            int itemIndex = 0;
            int cursor = 0;
            // Iterates by position with a separate running index. Each item either shows a card
            // or, if it is the one being edited, an inline editor.
            while (cursor < size) {
                Object element = comments.get(cursor);
                cursor++;
                int nextIndex = itemIndex + 1;
                // `itemIndex` can only become negative by overflowing `int`; in that case the loop
                // throws instead of passing a bad position on.
                if (itemIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                CommentInfo item = (CommentInfo) element;
                MutableState selectedComment = this.selectedComment;
                CommentInfo editing = (CommentInfo) selectedComment.getValue();
                // An item is in edit mode only when `selectedComment` is non-null and matches it
                // in both page and index. Two distinct objects for the same annotation therefore
                // both count as the selected one.
                if (editing == null || editing.getPage_pVg5ArA() != item.getPage_pVg5ArA() || editing.getIndex_pVg5ArA() != item.getIndex_pVg5ArA()) {
                    composer.startReplaceGroup(1490626122);
                    // Example for three items: the first gets notFirst false and notLast true, the
                    // middle gets both true, and the last gets notFirst true and notLast false.
                    // `showSeparator` is true for every item after the first.
                    boolean notFirst = itemIndex > 0;
                    boolean showSeparator = itemIndex > 0;
                    boolean notLast = itemIndex < comments.size() - 1;
                    // state key: "<page>-<index>"
                    String key = Integer.toUnsignedString(item.getPage_pVg5ArA()) + "-" + Integer.toUnsignedString(item.getIndex_pVg5ArA());
                    SnapshotStateMap replyStates = this.replyStates;
                    // The lookup may return null when the map has no entry for this item yet; that
                    // null is passed to the card as is.
                    RenderedImage replyState = (RenderedImage) replyStates.get(key);
                    boolean stateChanged = composer.changed(replyStates) | composer.changedInstance(item);
                    Object onStateChange = composer.rememberedValue();
                    if (stateChanged || onStateChange == empty) {
                        // `RenderedImageStore` is bound to this item, so its writes go into
                        // `replyStates` for this item only.
                        onStateChange = new RenderedImageStore(replyStates, item, 1);
                        composer.updateRememberedValue(onStateChange);
                    }
                    Function1 stateCallback = (Function1) onStateChange;
                    boolean parentChanged = composer.changed(pageIndex) | composer.changedInstance(viewModel) | composer.changedInstance(comment);
                    Object parentAction = composer.rememberedValue();
                    if (parentChanged || parentAction == empty) {
                        // Built from this panel's `comment`, not from the loop item, so every card
                        // in the list gets an action tied to the same comment.
                        parentAction = new CommentJumpAction(viewModel, pageIndex, comment);
                        composer.updateRememberedValue(parentAction);
                    }
                    Function0 parentCallback = (Function0) parentAction;
                    Object fixedAction = composer.rememberedValue();
                    // Remembered with no inputs, so one `DefaultLambda` instance is created on
                    // first composition and reused from then on.
                    if (fixedAction == empty) {
                        fixedAction = new DefaultLambda(15);
                        composer.updateRememberedValue(fixedAction);
                    }
                    Function0 fixedCallback = (Function0) fixedAction;
                    MutableState highlighted = this.highlighted;
                    boolean highlightChanged = composer.changed(highlighted) | composer.changedInstance(item);
                    Object onHighlight = composer.rememberedValue();
                    if (highlightChanged || onHighlight == empty) {
                        // `StateAssign` pairs this item with the shared `highlighted` state, so
                        // the card's action can mark this item.
                        onHighlight = new StateAssign(item, highlighted, 1);
                        composer.updateRememberedValue(onHighlight);
                    }
                    Function0 highlightCallback = (Function0) onHighlight;
                    // The card's menu is a remembered composable lambda. `CommentCardMenu` gets
                    // the item's position, the item, and the `highlighted` and `selectedComment`
                    // states, which lets the menu put an item into edit mode.
                    Function2 cardContent = (Function2) ComposableLambdaKt.rememberComposableLambda(-162050262, true, new CommentCardMenu(itemIndex, viewModel, highlighted, selectedComment, pageIndex, colors, item), composer, 54);
                    CommentPanels.showCommentItem(viewModel, pageIndex, item, notFirst, showSeparator, notLast, false, false, replyState, stateCallback, parentCallback, fixedCallback, highlightCallback, true, cardContent, composer, 14155776, 27696, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1489486872);
                    int page = item.getPage_pVg5ArA();
                    int position = item.getIndex_pVg5ArA();
                    boolean keyChanged = composer.changed(page) | composer.changed(position);
                    Object textHolder = composer.rememberedValue();
                    // Like the opacity state, the draft text is keyed by page and index. It starts
                    // from the item's contents, or from an empty string when contents is null, and
                    // survives recompositions until the key changes.
                    if (keyChanged || textHolder == empty) {
                        String contents = item.getContents();
                        if (contents == null) {
                            contents = "";
                        }
                        textHolder = StateFactory.mutableStateOf(contents);
                        composer.updateRememberedValue(textHolder);
                    }
                    MutableState editText = (MutableState) textHolder;
                    // Indented 56 dp at the start so the editor lines up with card content rather
                    // than with the card edge.
                    Modifier editModifier = ChannelFactory.paddingSides(modifier, 56.0f, 8.0f, 16.0f, 0.0f, 8);
                    MeasurePolicy editPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, startAlignment, composer, 0);
                    int editHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap editLocals = composer.getCurrentCompositionLocalMap();
                    Modifier editMaterialized = ComposedModifierKt.materializeModifier(composer, editModifier);
                    ComposeNodes.Constructor.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeNodes.Constructor);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(setMeasurePolicy, composer, editPolicy);
                    Updaters.set(setLocalMap, composer, editLocals);
                    Updaters.applyKeyHash(editHash, composer, setCompositeKeyHash, composer);
                    Updaters.set(setModifier, composer, editMaterialized);
                    String currentText = (String) editText.getValue();
                    boolean textChanged = composer.changed(editText);
                    Object onTextChange = composer.rememberedValue();
                    if (textChanged || onTextChange == empty) {
                        onTextChange = new StateSetter(7, editText);
                        composer.updateRememberedValue(onTextChange);
                    }
                    Function1 textCallback = (Function1) onTextChange;
                    // The field is at least 80 dp tall and fills the width; `heightIn` sets no
                    // maximum, so it grows with the text.
                    Modifier fieldModifier = ChannelFactory.heightIn(SizeKt.fillMaxWidth(modifier, 1.0f), 80.0f, 0.0f, 2);
                    long accent = colors.accent;
                    long transparent = ColorUtils.unspecified;
                    // The field shows and edits only the local draft; the comment is not touched
                    // until save runs.
                    TextFieldKt.TextField(currentText, textCallback, fieldModifier, false, false, null, null, null, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null,
                            CommentFieldColors.accentColors(transparent, accent, composer, 0), composer,
                            384, 0, 0, 4194296);
                    MeasurePolicy actionsPolicy = RowKt.rowMeasurePolicy(rowArrangement, Alignments.Top, composer, 0);
                    int actionsHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap actionsLocals = composer.getCurrentCompositionLocalMap();
                    Modifier actionsMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeNodes.Constructor);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(setMeasurePolicy, composer, actionsPolicy);
                    Updaters.set(setLocalMap, composer, actionsLocals);
                    Updaters.applyKeyHash(actionsHash, composer, setCompositeKeyHash, composer);
                    Updaters.set(setModifier, composer, actionsMaterialized);
                    // A weighted spacer takes the free width, pushing the cancel and save buttons
                    // to the end of the row.
                    SpacerKt.Spacer(new LayoutWeightElement(1.0f, true), composer, 0);
                    boolean cancelChanged = composer.changed(selectedComment);
                    Object onCancel = composer.rememberedValue();
                    if (cancelChanged || onCancel == empty) {
                        // Cancel only clears `selectedComment`; the next composition then shows
                        // this item as a card again, and the draft is dropped.
                        onCancel = new StateClear(7, selectedComment);
                        composer.updateRememberedValue(onCancel);
                    }
                    ButtonKt.TextButton((Function0) onCancel, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-611324779, true, new TextButtonLabel(colors, 2), composer, 54), composer,
                            805306368, 510);
                    boolean saveChanged = composer.changed(selectedComment) | composer.changedInstance(viewModel) | composer.changed(pageIndex) | composer.changedInstance(item) | composer.changed(editText);
                    Object onSave = composer.rememberedValue();
                    if (saveChanged || onSave == empty) {
                        // `CommentContentsSave` gets both the draft text state and
                        // `selectedComment`, so it has what it needs to store the text and leave
                        // edit mode.
                        onSave = new CommentContentsSave(viewModel, pageIndex, item, selectedComment, editText, 1);
                        composer.updateRememberedValue(onSave);
                    }
                    ButtonKt.TextButton((Function0) onSave, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-837599668, true, new TextButtonLabel(colors, 3), composer, 54), composer, 805306368,
                            510);
                    // The first `endNode` closes the button row and the second closes the editor
                    // column; reordering or dropping one would misplace later list items.
                    composer.endNode();
                    composer.endNode();
                    composer.endReplaceGroup();
                }
                itemIndex = nextIndex;
            }
            composer.endReplaceGroup();
            SpacerKt.Spacer(ChannelFactory.height(modifier, 4.0f), composer, 0);
            // Closes the scrolling list after a 4 dp bottom spacer, returning to the root column
            // for the reply row.
            composer.endNode();
            // The reply row exists only when `canReply` is true; otherwise an empty group keeps
            // the slot layout consistent.
            if (canReply) {
                composer.startReplaceGroup(1349302654);
                // Full-width row with outer padding, at least 40 dp tall, and a 1 dp rounded
                // border drawn inside that padding; 10 dp of start padding inside the border keeps
                // text off the edge.
                Modifier paddedRow = ChannelFactory.heightIn(ChannelFactory.paddingSides(SizeKt.fillMaxWidth(modifier, 1.0f), 16.0f, 6.0f, 16.0f, 12.0f, 0), 40.0f, 0.0f, 2);
                Modifier borderedRow = ChannelFactory.border(paddedRow, 1.0f, colors.border, ShapeFactories.roundedCorner(5.0f));
                Modifier inputModifier = ChannelFactory.paddingSides(borderedRow, 10.0f, 0.0f, 0.0f, 0.0f, 14);
                MeasurePolicy inputPolicy = RowKt.rowMeasurePolicy(rowArrangement, centerVertically, composer, 48);
                int inputHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap inputLocals = composer.getCurrentCompositionLocalMap();
                Modifier inputMaterialized = ComposedModifierKt.materializeModifier(composer, inputModifier);
                ComposeNodes.Constructor.getClass();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(ComposeNodes.Constructor);
                } else {
                    composer.useNode();
                }
                Updaters.set(setMeasurePolicy, composer, inputPolicy);
                Updaters.set(setLocalMap, composer, inputLocals);
                Updaters.applyKeyHash(inputHash, composer, setCompositeKeyHash, composer);
                Updaters.set(setModifier, composer, inputMaterialized);
                MutableState replyText = this.replyText;
                String reply = (String) replyText.getValue();
                FontFamily fontFamily = AppTheme.fontFamily;
                long fontSize = TextUnitKt.getSp(16);
                long textColor = colors.text;
                TextStyle textStyle = TextStyles.textStyle(textColor, fontSize, fontFamily);
                SolidColor cursorBrush = ColorUtils.solidColor(colors.accent);
                // The field takes all row width left after the send button and divider, with 10 dp
                // of vertical padding.
                Modifier fieldModifier = ChannelFactory.paddingSymmetricDefaults(new LayoutWeightElement(1.0f, true), 0.0f, 10.0f, 1);
                boolean replyChanged = composer.changed(replyText);
                Object onReplyChange = composer.rememberedValue();
                if (replyChanged || onReplyChange == empty) {
                    onReplyChange = new StateSetter(8, replyText);
                    composer.updateRememberedValue(onReplyChange);
                }
                // The field is bound to the shared `replyText`, so text typed here is visible to
                // whoever created this panel. `ReplyFieldDecoration` is given the same state and
                // colours to draw around the input.
                BasicTextFieldKt.BasicTextField(reply, (Function1) onReplyChange, fieldModifier, false, false, textStyle, null, null, false, 3, 0, null, null, null, cursorBrush, (Function3) ComposableLambdaKt.rememberComposableLambda(1953088768, true, new ReplyFieldDecoration(1, replyText, colors), composer, 54), composer, 805306368, 196608, 15832);
                // The divider and send button are emitted only for a non-empty draft, so the field
                // takes the full row while it is empty.
                if (((String) replyText.getValue()).length() > 0) {
                    composer.startReplaceGroup(-1647546729);
                    BoxKt.Box(ChannelFactory.background(ChannelFactory.size(ChannelFactory.paddingSymmetricDefaults(modifier, 4.0f, 0.0f, 2), 1.0f, 21.0f), colors.divider, ComposeNodes.RectangleShape), composer, 0);
                    ImageVector sendIcon = (ImageVector) AppIcons.sendIcon.getValue();
                    String sendDescription = StringResources_androidKt.stringResource(R.string.send, composer, 0);
                    // A whitespace-only draft still shows the send button, but disabled. Example:
                    // "  " has length 2, which shows the button, but it is blank, so the button
                    // cannot be pressed.
                    boolean canSend = !StringsKt.isBlank((String) replyText.getValue());
                    long sendTint = colors.accent;
                    boolean sendChanged = composer.changedInstance(viewModel) | composer.changed(pageIndex) | composer.changedInstance(comment) | composer.changed(replyText);
                    Object onSend = composer.rememberedValue();
                    if (sendChanged || onSend == empty) {
                        // `ReplySendAction` is keyed on the view model, document, comment and
                        // `replyText` state; replies target this panel's comment, not a list item.
                        onSend = new ReplySendAction(viewModel, pageIndex, comment, replyText, 2);
                        composer.updateRememberedValue(onSend);
                    }
                    ComponentsKt.drawCard(sendIcon, sendDescription, (Function0) onSend, null, sendTint, false, canSend, 40.0f, 0.0f, composer, 12582912, 296);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1647195003);
                    composer.endReplaceGroup();
                }
                // Closes the reply row node before its replace group ends, keeping node and group
                // nesting aligned.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1350856591);
                composer.endReplaceGroup();
            }
            // Closes the root column opened at the start of the body; it is the last node ended on
            // the executing path.
            composer.endNode();
        } else {
            // Reached only when `shouldExecute` returned false; the whole previous group, with all
            // nodes and remembered callbacks, is kept unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
