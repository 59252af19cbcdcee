package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PageItemContent implements StateUpdater {

    public final int mode;
    public final Object page;
    public final Object pageNumber;
    public final PageIndex pageIndexState;
    public final AppColors theme;
    public final ResumableTask onDelete;
    public final Object selectedState;
    public final MutableState textState;

    public PageItemContent(PageIndex pageIndexState, AppColors theme,
                           ResumableTask onDelete, TextStyle page,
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

    public PageItemContent(Measurable page, PageLayout pageNumber,
                           PageIndex pageIndexState, AppColors theme,
                           ResumableTask onDelete, ResumableTask selectedState, MutableState textState) {
        this.mode = 1;
        this.page = page;
        this.pageNumber = pageNumber;
        this.pageIndexState = pageIndexState;
        this.theme = theme;
        this.onDelete = onDelete;
        this.selectedState = selectedState;
        this.textState = textState;
    }

    @Override
    public final Object invoke(Object field1, Object field2, Object field3) {
        Unit unit = Unit.INSTANCE;
        EmptyValue emptyValue = ComposerSentinels.EMPTY;
        switch (mode) {
            case 0 -> {
                TextStyle textStyle = (TextStyle) page;
                Integer number = (Integer) pageNumber;
                MutableState selected = (MutableState) selectedState;
                ColumnScope columnScope = (ColumnScope) field1;
                Composer composer = (Composer) field2;
                int changed = (Integer) field3;
                columnScope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    ColumnMeasurePolicy measurePolicy = ColumnLayouts.measurePolicy(Arrangements.COLUMN_ARRANGEMENT,
                            LayoutConstants.COLUMN_ALIGNMENT, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    PersistentHashMap localMap = composer.currentCompositionLocalMap();
                    EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                    Modifier modifierChain = ModifierMaterializer.materialize(composer, emptyModifier);
                    NodeFactories.DEFAULT.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(LayoutConstants.SET_MEASURE_POLICY, composer, measurePolicy);
                    NodeUpdater.set(LayoutConstants.SET_LOCAL_MAP, composer, localMap);
                    Integer boxedKeyHash = keyHash;
                    NodeUpdater.set(LayoutConstants.SET_KEY_HASH, composer, boxedKeyHash);
                    NodeUpdater.reconcile(composer);
                    NodeUpdater.set(LayoutConstants.SET_MODIFIER, composer, modifierChain);
                    Object[] titleArgs = new Object[1];
                    PageIndex pageIndex = pageIndexState;
                    titleArgs[0] = pageIndex.getPageCount();
                    TextComposables.text(UiHelpers.formattedString(2131428085, titleArgs, composer), null,
                            theme.text, TextUnits.sp(14), null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, composer,
                            24576, 0, 262122);
                    UiHelpers.spacer(composer, SizeModifiers.height(emptyModifier, 10.0F));
                    MutableState text = textState;
                    String value = (String) text.getValue();
                    String label = UiHelpers.string(2131428080, composer);
                    boolean selectedValue = (Boolean) selected.getValue();
                    KeyboardOptions keyboardOptions = new KeyboardOptions(3, 2, 115);
                    boolean pageIndexChanged = composer.changed(pageIndex);
                    ResumableTask onDeleteTask = onDelete;
                    boolean doneChanged = composer.changed(onDeleteTask) | pageIndexChanged;
                    Object doneAction = composer.rememberedValue();
                    if (doneChanged || doneAction == emptyValue) {
                        IndexedLambda lambda = new IndexedLambda(pageIndex, onDeleteTask, text, selected, 13);
                        composer.updateRememberedValue(lambda);
                        doneAction = lambda;
                    }
                    ActionFunction onDone = (ActionFunction) doneAction;
                    TextFieldOptions textFieldOptions = new TextFieldOptions(null, onDone, null, null, 61);
                    Object onValueChange = composer.rememberedValue();
                    if (onValueChange == emptyValue) {
                        onValueChange = new StateChangeLambda(text, selected, 2);
                        composer.updateRememberedValue(onValueChange);
                    }
                    TextFields.outlinedTextField(value, (ActionFunction) onValueChange, label, null, selectedValue,
                            false, keyboardOptions, textFieldOptions, textStyle, composer, 102236208, 40);
                    if (number != null) {
                        composer.startReplaceGroup(471535520);
                        UiHelpers.spacer(composer, SizeModifiers.height(emptyModifier, 12.0F));
                        String linkText = UiHelpers.formattedString(2131428074,
                                new Object[]{number.intValue() + 1}, composer);
                        long linkColor = theme.accent;
                        boolean clickChanged = composer.changed(pageIndex) | composer.changed(number)
                                | composer.changed(onDeleteTask);
                        Object onClick = composer.rememberedValue();
                        if (clickChanged || onClick == emptyValue) {
                            onClick = new PageClickLambda(pageIndex, number, onDeleteTask);
                            composer.updateRememberedValue(onClick);
                        }
                        TextComposables.text(linkText, ModifierExtensions.padding(
                                        Clickables.clickable(emptyModifier, false, null, null, (ResumableTask) onClick, 15),
                                        0.0F, 4.0F, 1), linkColor, 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0,
                                null, composer, 0, 0, 262136);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(472028513);
                        composer.end(false);
                    }
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            default -> {
                Measurable density = (Measurable) page;
                PageLayout layout = (PageLayout) pageNumber;
                ResumableTask onSelect = (ResumableTask) selectedState;
                BoxScope boxScope = (BoxScope) field1;
                Composer composer = (Composer) field2;
                int changed = (Integer) field3;
                boxScope.getClass();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(boxScope) ? 4 : 2;
                }
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    float trackHeight = density.toPx(boxScope.maxHeight());
                    float thumbHeight = density.toPx(32.0F);
                    float totalHeight = layout.getLayout().totalHeight;
                    float scrollRange = layout.zoom.getFloatValue() * totalHeight - layout.contentHeight.getFloatValue();
                    if (scrollRange < 1.0F) {
                        scrollRange = 1.0F;
                    }
                    // Thumb offset follows the scroll position within the track.
                    float thumbOffset = (trackHeight - thumbHeight)
                            * CommonUtils.coerceIn(layout.scrollY.getFloatValue() / scrollRange, 0.0F, 1.0F);
                    String label = String.valueOf(layout.findPageIndex() + 1);
                    Object[] descriptionArgs = new Object[2];
                    descriptionArgs[0] = layout.findPageIndex() + 1;
                    PageIndex pageIndex = pageIndexState;
                    descriptionArgs[1] = pageIndex.getPageCount();
                    String description = UiHelpers.formattedString(2131428096, descriptionArgs, composer);
                    AlignmentValue alignment = LayoutConstants.THUMB_ALIGNMENT;
                    LayoutConstants scope = LayoutConstants.INSTANCE;
                    EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                    Modifier aligned = scope.align(emptyModifier, alignment);
                    boolean offsetChanged = composer.changedFloat(thumbOffset);
                    Object offsetLambda = composer.rememberedValue();
                    if (offsetChanged || offsetLambda == emptyValue) {
                        offsetLambda = new FloatToFixed(thumbOffset, 1);
                        composer.updateRememberedValue(offsetLambda);
                    }
                    Modifier thumb = ModifierExtensions.background(ShadowModifiers.shadow(SizeModifiers.widthIn(
                                    SizeModifiers.height(OffsetModifiers.offset(aligned, (ActionFunction) offsetLambda), 32.0F),
                                    label.length() >= 3 ? 52.0F : 40.0F, 0.0F, 2), 2.0F, Shapes.rounded(6)),
                            theme.surface, Shapes.rounded(6));
                    ResumableTask onDeleteTask = onDelete;
                    boolean tapChanged = composer.changed(onDeleteTask);
                    Object tapHandler = composer.rememberedValue();
                    if (tapChanged || tapHandler == emptyValue) {
                        tapHandler = new PointerLambda(onDeleteTask, 4);
                        composer.updateRememberedValue(tapHandler);
                    }
                    Modifier tappable = PointerInputs.pointerInput(thumb, pageIndex, (PointerInputEventHandler) tapHandler);
                    boolean dragChanged = composer.changed(layout) | composer.changedFloat(scrollRange)
                            | composer.changedFloat(trackHeight) | composer.changedFloat(thumbHeight)
                            | composer.changed(onSelect);
                    Object dragHandler = composer.rememberedValue();
                    if (dragChanged || dragHandler == emptyValue) {
                        ThumbDragHandler handler = new ThumbDragHandler(this.textState, layout, scrollRange,
                                trackHeight, thumbHeight, onSelect);
                        composer.updateRememberedValue(handler);
                        dragHandler = handler;
                    }
                    Modifier draggable = PointerInputs.pointerInput(tappable, pageIndex, (PointerInputEventHandler) dragHandler);
                    boolean descriptionChanged = composer.changed(description);
                    Object semanticsLambda = composer.rememberedValue();
                    if (descriptionChanged || semanticsLambda == emptyValue) {
                        semanticsLambda = new SemanticsLambda(description, 20);
                        composer.updateRememberedValue(semanticsLambda);
                    }
                    Modifier withSemantics = SemanticsModifiers.semantics(draggable, false, (ActionFunction) semanticsLambda);
                    BoxMeasurePolicy measurePolicy = BoxLayouts.measurePolicy(LayoutConstants.BOX_CONTENT_ALIGNMENT, false);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    PersistentHashMap localMap = composer.currentCompositionLocalMap();
                    Modifier modifierChain = ModifierMaterializer.materialize(composer, withSemantics);
                    NodeFactories.DEFAULT.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(LayoutConstants.SET_MEASURE_POLICY, composer, measurePolicy);
                    NodeUpdater.set(LayoutConstants.SET_LOCAL_MAP, composer, localMap);
                    Integer boxedKeyHash = keyHash;
                    NodeUpdater.set(LayoutConstants.SET_KEY_HASH, composer, boxedKeyHash);
                    NodeUpdater.reconcile(composer);
                    NodeUpdater.set(LayoutConstants.SET_MODIFIER, composer, modifierChain);
                    long textColor = theme.textPrimary;
                    long fontSize = TextUnits.sp(15);
                    TextComposables.text(label,
                            ModifierExtensions.paddingSides(emptyModifier, 12.0F, 0.0F, 10.0F, 0.0F, 10),
                            textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, composer, 24624, 0, 262120);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
