/*
 * Supplies the body of two composable slots, chosen by mode from the constructor used: mode 0
 * fills a column with a go-to-page form, and mode 1 draws a page-indicator thumb inside a
 * BoxWithConstraints. Each branch emits its layout node by hand through the Composer. It caches
 * its callbacks with rememberedValue, keyed on the captured inputs, and hands user actions on to
 * lambdas and pointer handlers built from the shared fields. The Object-typed fields hold
 * different types per mode, so invoke casts them according to mode.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.TextUnitKt;

import io.github.brirovio.pdfcraft.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

public final class PageItemContent implements Function3 {

    /**
     * Fixed by the constructor: 0 for the column form, 1 for the thumb; invoke switches on it.
     */
    public final int mode;
    /**
     * Holds the TextStyle for the text field in mode 0, and the Density used for pixel conversion
     * in mode 1.
     */
    public final Object page;
    /**
     * In mode 0, a nullable zero-based Integer page that the return link points to; in mode 1, the
     * PageLayout that supplies scroll, zoom and page lookup.
     */
    public final Object pageNumber;
    public final OpenDocument pageIndexState;
    public final AppColors theme;
    public final Function0 onDelete;
    /**
     * A MutableState of Boolean passed to the text field in mode 0; a Function0 given to the drag
     * handler in mode 1.
     */
    public final Object selectedState;
    /**
     * Holds the typed page text in mode 0; in mode 1 it is only forwarded to ThumbDragHandler.
     */
    public final MutableState textState;

    public PageItemContent(OpenDocument pageIndexState, AppColors theme,
                           Function0 onDelete, TextStyle page,
                           Integer pageNumber, MutableState textState, MutableState selectedState) {
        this.mode = 0;
        this.pageIndexState = pageIndexState;
        this.theme = theme;
        this.onDelete = onDelete;
        this.page = page;
        this.pageNumber = pageNumber;
        this.textState = textState;
        this.selectedState = selectedState;
    }

    public PageItemContent(Density page, PageLayout pageNumber,
                           OpenDocument pageIndexState, AppColors theme,
                           Function0 onDelete, Function0 selectedState, MutableState textState) {
        this.mode = 1;
        this.page = page;
        this.pageNumber = pageNumber;
        this.pageIndexState = pageIndexState;
        this.theme = theme;
        this.onDelete = onDelete;
        this.selectedState = selectedState;
        this.textState = textState;
    }

    /**
     * Called by Compose with the scope, the Composer and the change bitmask; always returns Unit.
     */
    @Override
    public final Object invoke(Object field1, Object field2, Object field3) {
        Unit unit = Unit.INSTANCE;
        Object emptyValue = ComposeNodes.Empty;
        switch (mode) {
            case 0 -> {
                TextStyle textStyle = (TextStyle) page;
                Integer number = (Integer) pageNumber;
                MutableState selected = (MutableState) selectedState;
                ColumnScope columnScope = (ColumnScope) field1;
                Composer composer = (Composer) field2;
                int changed = (Integer) field3;
                columnScope.getClass();
                // Skips the whole body when the change bits report nothing new and the Composer
                // allows skipping; skipToGroupEnd then keeps the previous output.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Alignments.ArrangeTop,
                            Alignments.Start, composer, 0);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier emptyModifier = Modifier.Companion;
                    Modifier modifierChain = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                    ComposeUiNode.Companion.getClass();
                    // The layout node is created on first composition, while inserting, and reused
                    // afterwards. Measure policy, composition locals, key hash and modifier are
                    // then written to it, and endNode closes it after the children below are
                    // emitted.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeNodes.Constructor);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(ComposeNodes.SetMeasurePolicy, composer, measurePolicy);
                    Updaters.set(ComposeNodes.SetResolvedCompositionLocals, composer, localMap);
                    Integer boxedKeyHash = keyHash;
                    Updaters.set(ComposeNodes.SetCompositeKeyHash, composer, boxedKeyHash);
                    Updaters.set(ComposeNodes.SetModifier, composer, modifierChain);
                    Object[] titleArgs = new Object[1];
                    OpenDocument pageIndex = pageIndexState;
                    // The prompt's only format argument is the document's page count.
                    titleArgs[0] = pageIndex.pageCount();
                    AppText.text(StringResources_androidKt.stringResource(R.string.go_to_page_prompt, titleArgs, composer, 0), null,
                            theme.text, null, TextUnitKt.getSp(14), null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, composer,
                            24576, 0, 262122);
                    SpacerKt.Spacer(ChannelFactory.height(emptyModifier, 10.0F), composer, 0);
                    MutableState text = textState;
                    String value = (String) text.getValue();
                    String label = StringResources_androidKt.stringResource(R.string.page_number_label, composer, 0);
                    boolean selectedValue = (Boolean) selected.getValue();
                    // Its result is passed unchanged to the text field as the keyboard options.
                    KeyboardOptions keyboardOptions = KeyboardSettings.keyboardOptions(3, 2, 115);
                    boolean pageIndexChanged = composer.changed(pageIndex);
                    Function0 onDeleteTask = onDelete;
                    boolean doneChanged = composer.changed(onDeleteTask) | pageIndexChanged;
                    Object doneAction = composer.rememberedValue();
                    // The done action is rebuilt when the document or the onDelete callback
                    // changes, or on first composition when the slot still holds the empty
                    // sentinel. Otherwise the cached instance is reused, so the text field sees a
                    // stable lambda.
                    if (doneChanged || doneAction == emptyValue) {
                        IndexedLambda lambda = new IndexedLambda(pageIndex, onDeleteTask, text, selected, 13);
                        composer.updateRememberedValue(lambda);
                        doneAction = lambda;
                    }
                    Function1 onDone = (Function1) doneAction;
                    KeyboardActions textFieldOptions = new KeyboardActions(null, onDone, null, null, null, null);
                    Object onValueChange = composer.rememberedValue();
                    // Keyed on nothing, so this change handler is created once per slot and keeps
                    // the text and selected states it captured at that time.
                    if (onValueChange == emptyValue) {
                        onValueChange = new StateChangeLambda(text, selected, 2);
                        composer.updateRememberedValue(onValueChange);
                    }
                    TextFields.outlinedTextField(value, (Function1) onValueChange, label, null, selectedValue,
                            false, keyboardOptions, textFieldOptions, textStyle, composer, 102236208, 40);
                    // The link appears only when a page number was supplied. The two replace
                    // groups use different keys, so switching branches replaces the slots instead
                    // of reusing them.
                    if (number != null) {
                        composer.startReplaceGroup(471535520);
                        SpacerKt.Spacer(ChannelFactory.height(emptyModifier, 12.0F), composer, 0);
                        // The stored number is zero-based, so page index 4 is shown as 5.
                        String linkText = StringResources_androidKt.stringResource(R.string.go_back_to_page,
                                new Object[]{number.intValue() + 1}, composer, 0);
                        long linkColor = theme.accent;
                        boolean clickChanged = composer.changed(pageIndex) | composer.changed(number)
                                | composer.changed(onDeleteTask);
                        Object onClick = composer.rememberedValue();
                        if (clickChanged || onClick == emptyValue) {
                            // Rebuilt whenever the document, the page number or the callback
                            // changes, so a tap always targets the current values.
                            onClick = new PageClickLambda(pageIndex, number, onDeleteTask);
                            composer.updateRememberedValue(onClick);
                        }
                        AppText.text(linkText, ChannelFactory.paddingSymmetricDefaults(
                                        ChannelFactory.clickable(emptyModifier, false, null, null, (Function0) onClick, 15),
                                        0.0F, 4.0F, 1), linkColor, null, 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0,
                                null, composer, 0, 0, 262136);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(472028513);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            // Any mode other than 0 draws the thumb.
            default -> {
                Density density = (Density) page;
                PageLayout layout = (PageLayout) pageNumber;
                Function0 onSelect = (Function0) selectedState;
                BoxWithConstraintsScope boxScope = (BoxWithConstraintsScope) field1;
                Composer composer = (Composer) field2;
                int changed = (Integer) field3;
                boxScope.getClass();
                // When the caller passed no change information for the scope (both low bits
                // clear), the Composer is asked directly and bit 4 (changed) or bit 2 (same) is
                // recorded for the skip test below.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(boxScope) ? 4 : 2;
                }
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    // Both the available track height and the fixed 32-unit thumb height are
                    // converted to pixels with the stored density, so the offset math below runs
                    // entirely in pixels.
                    float trackHeight = Densities.toPx(density, Densities.maxHeight(boxScope));
                    float thumbHeight = Densities.toPx(density, 32.0F);
                    float totalHeight = layout.getLayout().totalHeight;
                    // The scroll range is the zoomed content height minus the visible height,
                    // raised to at least 1 so the division never uses zero or a negative. Example:
                    // zoom 1.5, totalHeight 2000 and contentHeight 1000 give 2000. scrollY 500
                    // then gives a fraction of 0.25, and with a 1000-pixel track and a 64-pixel
                    // thumb the offset is 936 × 0.25 = 234.
                    float scrollRange = layout.zoom.getFloatValue() * totalHeight - layout.contentHeight.getFloatValue();
                    if (scrollRange < 1.0F) {
                        scrollRange = 1.0F;
                    }
                    // Thumb offset follows the scroll position within the track.
                    float thumbOffset = (trackHeight - thumbHeight)
                            * RangesKt.coerceIn(layout.scrollY.getFloatValue() / scrollRange, 0.0F, 1.0F);
                    // findPageIndex is zero-based, so the label and the description both show it
                    // plus one; the description also carries the page count.
                    String label = String.valueOf(layout.findPageIndex() + 1);
                    Object[] descriptionArgs = new Object[2];
                    descriptionArgs[0] = layout.findPageIndex() + 1;
                    OpenDocument pageIndex = pageIndexState;
                    descriptionArgs[1] = pageIndex.pageCount();
                    String description = StringResources_androidKt.stringResource(R.string.page_position, descriptionArgs, composer, 0);
                    Alignment alignment = Alignments.TopEnd;
                    BoxScopeInstance scope = BoxScopeInstance.INSTANCE;
                    Modifier emptyModifier = Modifier.Companion;
                    Modifier aligned = scope.align(emptyModifier, alignment);
                    // The offset lambda is recreated whenever thumbOffset changes, so the
                    // placement reads the new value.
                    boolean offsetChanged = composer.changed(thumbOffset);
                    Object offsetLambda = composer.rememberedValue();
                    if (offsetChanged || offsetLambda == emptyValue) {
                        offsetLambda = new FloatToFixed(thumbOffset, 1);
                        composer.updateRememberedValue(offsetLambda);
                    }
                    // The thumb is aligned to the top end, moved down by the offset and made 32
                    // high. Its width constraint is 52 for labels of three or more characters
                    // (page 100 and up) and 40 otherwise. It then gets a shadow and a
                    // surface-colored background with rounded corners.
                    Modifier thumb = ChannelFactory.background(ChannelFactory.shadow(ChannelFactory.widthIn(
                                    ChannelFactory.height(OffsetKt.offset(aligned, (Function1) offsetLambda), 32.0F),
                                    label.length() >= 3 ? 52.0F : 40.0F, 0.0F, 2), 2.0F, ShapeFactories.roundedCorner(6)),
                            theme.surface, ShapeFactories.roundedCorner(6));
                    Function0 onDeleteTask = onDelete;
                    boolean tapChanged = composer.changed(onDeleteTask);
                    Object tapHandler = composer.rememberedValue();
                    // The tap handler depends only on onDelete, so it is rebuilt just when that
                    // callback changes.
                    if (tapChanged || tapHandler == emptyValue) {
                        tapHandler = new ClickHandler(onDeleteTask, 4);
                        composer.updateRememberedValue(tapHandler);
                    }
                    // Keying pointerInput on the document restarts the gesture handling whenever
                    // the document instance changes.
                    Modifier tappable = SuspendingPointerInputFilterKt.pointerInput(thumb, pageIndex, (PointerInputEventHandler) tapHandler);
                    // The drag handler captures every value used to turn a drag position back into
                    // a scroll position. Any change among the layout, range, track height, thumb
                    // height or onSelect therefore rebuilds it.
                    boolean dragChanged = composer.changed(layout) | composer.changed(scrollRange)
                            | composer.changed(trackHeight) | composer.changed(thumbHeight)
                            | composer.changed(onSelect);
                    Object dragHandler = composer.rememberedValue();
                    if (dragChanged || dragHandler == emptyValue) {
                        ThumbDragHandler handler = new ThumbDragHandler(this.textState, layout, scrollRange,
                                trackHeight, thumbHeight, onSelect);
                        composer.updateRememberedValue(handler);
                        dragHandler = handler;
                    }
                    Modifier draggable = SuspendingPointerInputFilterKt.pointerInput(tappable, pageIndex, (PointerInputEventHandler) dragHandler);
                    boolean descriptionChanged = composer.changed(description);
                    Object semanticsLambda = composer.rememberedValue();
                    // The semantics lambda carries the page-position description and is rebuilt
                    // when that text changes.
                    if (descriptionChanged || semanticsLambda == emptyValue) {
                        semanticsLambda = new SemanticsLambda(description, 20);
                        composer.updateRememberedValue(semanticsLambda);
                    }
                    Modifier withSemantics = SemanticsModifierKt.semantics(draggable, false, (Function1) semanticsLambda);
                    // The box measure policy centers the page label inside the thumb.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.Center, false);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifierChain = ComposedModifierKt.materializeModifier(composer, withSemantics);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeNodes.Constructor);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(ComposeNodes.SetMeasurePolicy, composer, measurePolicy);
                    Updaters.set(ComposeNodes.SetResolvedCompositionLocals, composer, localMap);
                    Integer boxedKeyHash = keyHash;
                    Updaters.set(ComposeNodes.SetCompositeKeyHash, composer, boxedKeyHash);
                    Updaters.set(ComposeNodes.SetModifier, composer, modifierChain);
                    long textColor = theme.textPrimary;
                    long fontSize = TextUnitKt.getSp(15);
                    AppText.text(label,
                            ChannelFactory.paddingSides(emptyModifier, 12.0F, 0.0F, 10.0F, 0.0F, 10),
                            textColor, null, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, composer, 24624, 0, 262120);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
