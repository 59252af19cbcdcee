package unnamed;

/**
 * Body of the options panel for one PDF file: a header row with thumbnail and name, a divider,
 * then a scrollable column of action items.
 */
public final class PdfOptionsContent implements StateUpdater {
    public final DocumentViewModel navigator;
    public final FileRow document;
    public final AppColors settings;
    public final Action onAction;
    public final boolean showExtra;
    public final UiState onBack;
    public final UiState onClose;

    public PdfOptionsContent(DocumentViewModel documentViewModel, FileRow fileRow, AppColors target, Action action, boolean showExtra, UiState onBack, UiState onClose) {
        this.navigator = documentViewModel;
        this.document = fileRow;
        this.settings = target;
        this.onAction = action;
        this.showExtra = showExtra;
        this.onBack = onBack;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object receiver, Object step, Object flags) {
        PanelScope columnScope = (PanelScope) receiver;
        RenderStep renderStep = (RenderStep) step;
        int intValue = (Integer) flags;
        // The second argument is false only when bit 4 of flags is set and bit 0 is clear. When
        // shouldExecute refuses, the whole body is skipped.
        if (renderStep.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            // Header row: thumbnail and file name.
            EmptyModifier companion = EmptyModifier.INSTANCE;
            ElementModifier paddingFromBaseline = ChannelFactory.padding(SizeModifiers.fillMaxWidth(companion, 1.0f), 16.0f, 8.0f);
            CrossAlignment alignment = UiConstants.centerVertically;
            NodeSetter measureSetter = UiConstants.setMeasurePolicy;
            RowLayoutPolicy measurePolicy = RowLayouts.rowPolicy(Arrangements.horizontalStart, alignment, renderStep, 48);
            int hashCode = Long.hashCode(renderStep.compositeKeyHash);
            LocalValues persistentEntries = renderStep.currentLocalMap();
            ElementModifier materialize = ComparatorUtils.materialize(renderStep, paddingFromBaseline);
            UiNodeDefaults.INSTANCE.getClass();
            // A node is created only while inserting and reused on later passes. The setters below
            // run either way, so the node always gets the current policy, locals, key hash and
            // modifier.
            renderStep.startNode();
            if (renderStep.inserting) {
                renderStep.createNode();
            } else {
                renderStep.useNode();
            }
            NodeUpdater.set(measureSetter, renderStep, measurePolicy);
            NodeUpdater.set(UiConstants.setLocalMap, renderStep, persistentEntries);
            NodeUpdater.set(UiConstants.setCompositeKeyHash, renderStep, Integer.valueOf(hashCode));
            NodeUpdater.reconcileHash(renderStep);
            NodeUpdater.set(UiConstants.setModifier, renderStep, materialize);
            FileRow fileRow = this.document;
            DocumentViewModel documentViewModel = this.navigator;
            PdfThumbnail.render(documentViewModel, fileRow.path, 32, 42, renderStep, 3456);
            UiHelpers.spacer(renderStep, SizeModifiers.width(companion, 14.0f));
            // The title shows the file name with the ".pdf" suffix removed.
            String fileTitle = PathUtils.removeSuffix(fileRow.name, ".pdf");
            AppColors target = this.settings;
            Labels.label(fileTitle, null, target.text, TextUnits.sp(16), null, FontWeights.medium, null, 0L, null, null, 0L, 2, false, 2, 0, null, renderStep, 1597440, 24960, 241578);
            // Closes the row node opened above. Every startNode needs a matching end, or later
            // nodes attach to the wrong parent.
            renderStep.end(true);
            ComponentsKt.divider(0.0f, 0.0f, renderStep, 0, 3);
            // Scrollable list of file actions.
            ElementModifier materialize2 = ChannelFactory.verticalScroll(companion, ChannelFactory.rememberScrollState(renderStep), true);
            ColumnLayoutPolicy columnMeasurePolicy = ColumnLayouts.columnPolicy(Arrangements.verticalTop, UiConstants.start, renderStep, 0);
            int hashCode2 = Long.hashCode(renderStep.compositeKeyHash);
            LocalValues persistentEntries2 = renderStep.currentLocalMap();
            ElementModifier materialize3 = ComparatorUtils.materialize(renderStep, materialize2);
            NodeSetter measureSetter2 = UiConstants.setMeasurePolicy;
            // Opens the column holding every menu item. It stays open until the final end(true).
            renderStep.startNode();
            if (renderStep.inserting) {
                renderStep.createNode();
            } else {
                renderStep.useNode();
            }
            NodeUpdater.set(measureSetter2, renderStep, columnMeasurePolicy);
            NodeUpdater.set(UiConstants.setLocalMap, renderStep, persistentEntries2);
            SharedHelpers.applyCompositeKeyHash(hashCode2, renderStep, UiConstants.setCompositeKeyHash, renderStep);
            NodeUpdater.set(UiConstants.setModifier, renderStep, materialize3);
            IconVector icon = AppIcons.editIcon();
            String label = UiHelpers.string(2131427409, renderStep);
            Action action = this.onAction;
            // Non-short-circuit | makes all three changed checks run, so each records its input
            // every pass. The callback is rebuilt only when the action, view model or file row
            // changed, or when nothing is stored yet.
            boolean changed = renderStep.changed(action) | renderStep.changedInstance(documentViewModel) | renderStep.changed(fileRow);
            // Remembered values are read in call order. Adding, removing or reordering items
            // shifts which stored callback each item gets back.
            Object onClick = renderStep.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (changed || onClick == empty) {
                // The last argument picks the action FileMenuAction performs; each item passes a
                // different code.
                onClick = new FileMenuAction(documentViewModel, fileRow, action, 0);
                renderStep.updateRememberedValue(onClick);
            }
            ComponentsKt.menuItem(icon, label, (Action) onClick, null, false, false, false, null, null, renderStep, 0, 504);
            IconVector icon2 = AppIcons.readAloudIcon();
            String label2 = UiHelpers.string(2131427415, renderStep);
            boolean changed2 = renderStep.changed(action) | renderStep.changedInstance(documentViewModel) | renderStep.changed(fileRow);
            Object onClick2 = renderStep.rememberedValue();
            if (changed2 || onClick2 == empty) {
                onClick2 = new FileMenuAction(documentViewModel, fileRow, action, 4);
                renderStep.updateRememberedValue(onClick2);
            }
            ComponentsKt.menuItem(icon2, label2, (Action) onClick2, null, false, false, false, null, null, renderStep, 0, 504);
            IconVector icon3 = AppIcons.renameIcon();
            String label3 = UiHelpers.string(2131427550, renderStep);
            boolean changed3 = renderStep.changed(action) | renderStep.changedInstance(documentViewModel) | renderStep.changed(fileRow);
            Object onClick3 = renderStep.rememberedValue();
            if (changed3 || onClick3 == empty) {
                onClick3 = new FileMenuAction(documentViewModel, fileRow, action, 5);
                renderStep.updateRememberedValue(onClick3);
            }
            ComponentsKt.menuItem(icon3, label3, (Action) onClick3, null, false, false, false, null, null, renderStep, 0, 504);
            IconVector icon4 = (IconVector) AppIcons.compressIcon.getValue();
            String label4 = UiHelpers.string(2131427405, renderStep);
            boolean changed4 = renderStep.changed(action) | renderStep.changedInstance(documentViewModel) | renderStep.changed(fileRow);
            Object onClick4 = renderStep.rememberedValue();
            if (changed4 || onClick4 == empty) {
                onClick4 = new FileMenuAction(documentViewModel, fileRow, action, 6);
                renderStep.updateRememberedValue(onClick4);
            }
            ComponentsKt.menuItem(icon4, label4, (Action) onClick4, null, false, false, false, null, null, renderStep, 0, 504);
            IconVector icon5 = (IconVector) AppIcons.passwordIcon.getValue();
            String label5 = UiHelpers.string(2131427418, renderStep);
            boolean changed5 = renderStep.changed(action) | renderStep.changedInstance(documentViewModel) | renderStep.changed(fileRow);
            Object onClick5 = renderStep.rememberedValue();
            if (changed5 || onClick5 == empty) {
                onClick5 = new FileMenuAction(documentViewModel, fileRow, action, 7);
                renderStep.updateRememberedValue(onClick5);
            }
            ComponentsKt.menuItem(icon5, label5, (Action) onClick5, null, false, false, false, null, null, renderStep, 0, 504);
            ComponentsKt.divider(0.0f, 0.0f, renderStep, 0, 3);
            IconVector icon6 = (IconVector) AppIcons.selectionActionIcon.getValue();
            String label6 = UiHelpers.string(2131427400, renderStep);
            boolean changed6 = renderStep.changed(action) | renderStep.changedInstance(documentViewModel) | renderStep.changed(fileRow);
            Object onClick6 = renderStep.rememberedValue();
            if (changed6 || onClick6 == empty) {
                onClick6 = new FileMenuAction(documentViewModel, fileRow, action, 8);
                renderStep.updateRememberedValue(onClick6);
            }
            ComponentsKt.menuItem(icon6, label6, (Action) onClick6, null, false, false, false, null, null, renderStep, 0, 504);
            IconVector icon7 = (IconVector) AppIcons.splitIcon.getValue();
            String label7 = UiHelpers.string(2131427589, renderStep);
            boolean changed7 = renderStep.changed(action) | renderStep.changedInstance(documentViewModel) | renderStep.changed(fileRow);
            Object onClick7 = renderStep.rememberedValue();
            if (changed7 || onClick7 == empty) {
                onClick7 = new FileMenuAction(documentViewModel, fileRow, action, 9);
                renderStep.updateRememberedValue(onClick7);
            }
            ComponentsKt.menuItem(icon7, label7, (Action) onClick7, null, false, false, false, null, null, renderStep, 0, 504);
            IconVector icon8 = (IconVector) AppIcons.extractIcon.getValue();
            String label8 = UiHelpers.string(2131427585, renderStep);
            boolean changed8 = renderStep.changed(action) | renderStep.changedInstance(documentViewModel) | renderStep.changed(fileRow);
            Object onClick8 = renderStep.rememberedValue();
            if (changed8 || onClick8 == empty) {
                onClick8 = new FileMenuAction(documentViewModel, fileRow, action, 10);
                renderStep.updateRememberedValue(onClick8);
            }
            ComponentsKt.menuItem(icon8, label8, (Action) onClick8, null, false, false, false, null, null, renderStep, 0, 504);
            IconVector icon9 = (IconVector) AppIcons.favoriteIcon.getValue();
            // The label follows isFavorite. The callback is rebuilt only on the checks below.
            String label9 = UiHelpers.string(fileRow.isFavorite ? 2131427625 : 2131427613, renderStep);
            boolean changed9 = renderStep.changed(action) | renderStep.changedInstance(documentViewModel) | renderStep.changed(fileRow);
            Object onClick9 = renderStep.rememberedValue();
            if (changed9 || onClick9 == empty) {
                onClick9 = new FileMenuAction(documentViewModel, fileRow, action, 11);
                renderStep.updateRememberedValue(onClick9);
            }
            ComponentsKt.menuItem(icon9, label9, (Action) onClick9, null, false, false, false, null, null, renderStep, 0, 504);
            IconVector icon10 = (IconVector) AppIcons.tagIcon.getValue();
            String label10 = UiHelpers.string(2131427397, renderStep);
            Object onClick10 = renderStep.rememberedValue();
            // There is no change check here, so this keeps wrapping the onBack seen on the first
            // pass.
            if (onClick10 == empty) {
                onClick10 = new IndexedCallback(23, this.onBack);
                renderStep.updateRememberedValue(onClick10);
            }
            ComponentsKt.menuItem(icon10, label10, (Action) onClick10, null, false, false, false, null, null, renderStep, 384, 504);
            IconVector icon11 = (IconVector) AppIcons.copyIcon.getValue();
            String label11 = UiHelpers.string(2131427547, renderStep);
            boolean changed10 = renderStep.changed(action) | renderStep.changedInstance(documentViewModel) | renderStep.changed(fileRow);
            Object onClick11 = renderStep.rememberedValue();
            if (changed10 || onClick11 == empty) {
                onClick11 = new FileMenuAction(documentViewModel, fileRow, action, 1);
                renderStep.updateRememberedValue(onClick11);
            }
            ComponentsKt.menuItem(icon11, label11, (Action) onClick11, null, false, false, false, null, null, renderStep, 0, 504);
            IconVector icon12 = (IconVector) AppIcons.moveIcon.getValue();
            String label12 = UiHelpers.string(2131427399, renderStep);
            boolean changed11 = renderStep.changed(action) | renderStep.changedInstance(documentViewModel) | renderStep.changed(fileRow);
            Object onClick12 = renderStep.rememberedValue();
            if (changed11 || onClick12 == empty) {
                onClick12 = new FileMenuAction(documentViewModel, fileRow, action, 2);
                renderStep.updateRememberedValue(onClick12);
            }
            ComponentsKt.menuItem(icon12, label12, (Action) onClick12, null, false, false, false, null, null, renderStep, 0, 504);
            // Each branch uses its own group key, so toggling showExtra replaces the group instead
            // of misreading the remembered slots of the items that follow.
            if (this.showExtra) {
                renderStep.startReplaceGroup(-813271273);
                IconVector icon13 = AppIcons.pinIcon();
                String label13 = UiHelpers.string(2131427592, renderStep);
                boolean changed12 = renderStep.changed(action) | renderStep.changedInstance(documentViewModel) | renderStep.changed(fileRow);
                Object onClick13 = renderStep.rememberedValue();
                if (changed12 || onClick13 == empty) {
                    onClick13 = new FileMenuAction(documentViewModel, fileRow, action, 3);
                    renderStep.updateRememberedValue(onClick13);
                }
                ComponentsKt.menuItem(icon13, label13, (Action) onClick13, null, false, false, false, null, null, renderStep, 0, 504);
            } else {
                renderStep.startReplaceGroup(558499064);
            }
            // Closes whichever replace group was started above.
            renderStep.end(false);
            IconVector icon14 = AppIcons.deleteIcon();
            String label14 = UiHelpers.string(2131427385, renderStep);
            Object onClick14 = renderStep.rememberedValue();
            // Like the tag item, this is remembered once and keeps the first onClose.
            if (onClick14 == empty) {
                onClick14 = new IndexedCallback(22, this.onClose);
                renderStep.updateRememberedValue(onClick14);
            }
            // The delete item is tinted with the target's error color.
            ComponentsKt.menuItem(icon14, label14, (Action) onClick14, null, false, false, false, new ColorValue(target.error), null, renderStep, 384, 376);
            UiHelpers.spacer(renderStep, SizeModifiers.height(companion, 8.0f));
            // Closes the scrolling column.
            renderStep.end(true);
        } else {
            renderStep.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
