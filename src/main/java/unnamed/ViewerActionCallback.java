package unnamed;

/**
 * Maps one integer action code, fixed at construction, to a single view-model update, so one class
 * can back many menu and toolbar callbacks.
 */
public final class ViewerActionCallback implements ResumableTask {
    public final int action;
    public final DocumentViewModel viewModel;

    public ViewerActionCallback(DocumentViewModel documentViewModel, int i) {
        this.action = i;
        this.viewModel = documentViewModel;
    }

    @Override // unnamed.ResumableTask
    public final Object invoke() {
        s42 unit = s42.a;
        final DocumentViewModel documentViewModel = this.viewModel;
        switch (this.action) {
            case 0:
                documentViewModel.annotationTool.setValue(AnnotationTool.Text);
                return unit;
            case 1:
                documentViewModel.annotationTool.setValue(AnnotationTool.Cross);
                return unit;
            case 2:
                documentViewModel.annotationTool.setValue(AnnotationTool.Check);
                return unit;
            case 3:
                documentViewModel.annotationTool.setValue(AnnotationTool.Dot);
                return unit;
            case 4:
                documentViewModel.annotationTool.setValue(AnnotationTool.Box);
                return unit;
            case 5:
                documentViewModel.annotationTool.setValue(AnnotationTool.Line);
                return unit;
            case 6:
                documentViewModel.activeSelection.setValue(null);
                return unit;
            case 7:
                documentViewModel.setPendingDocument(null);
                return unit;
            case 8:
                // Codes 8 and 10 both clear the page selection, and codes 12 and 13 both post a
                // refresh event. Editing one of these branches leaves its twin unchanged.
                documentViewModel.selectedPages.clear();
                return unit;
            case 9:
                documentViewModel.searchVisible.setValue(true);
                return unit;
            case 10:
                documentViewModel.selectedPages.clear();
                return unit;
            case 11:
                // The source is set before visibility, so an observer reacting to the picker
                // opening already sees Files as the source.
                documentViewModel.pickerSource.setValue(PickerSource.Files);
                documentViewModel.pickerVisible.setValue(true);
                return unit;
            case 12:
                documentViewModel.refreshEvents.post(unit);
                return unit;
            case 13:
                documentViewModel.refreshEvents.post(unit);
                return unit;
            case 14:
                documentViewModel.openTool(ToolMode.Edit);
                return unit;
            case 15:
                documentViewModel.openTool(ToolMode.ReadAloud);
                return unit;
            case 16:
                documentViewModel.openTool(ToolMode.FillSign);
                return unit;
            case 17:
                documentViewModel.navigateTo(HomeScreen.INSTANCE);
                return unit;
            case 18:
                documentViewModel.openTool(ToolMode.Organize);
                return unit;
            case 19:
                documentViewModel.documentActions.post(DocumentAction.Combine);
                return unit;
            case 20:
                documentViewModel.openTool(ToolMode.Compress);
                return unit;
            case 21:
                documentViewModel.openTool(ToolMode.Export);
                return unit;
            case 22:
                documentViewModel.openTool(ToolMode.Protect);
                return unit;
            case 23:
                documentViewModel.activePopup.setValue(null);
                return unit;
            case 24:
                // Each toggle reads the current flag, inverts it, publishes it, then stores the
                // same value under its own preference key. Unboxing throws if the state holds
                // null.
                boolean booleanValue = ((Boolean) documentViewModel.formSuggestions.getValue()).booleanValue() ^ true;
                documentViewModel.formSuggestions.setValue(Boolean.valueOf(booleanValue));
                documentViewModel.preferences.edit().putBoolean("formSuggestions", booleanValue).apply();
                return unit;
            case 25:
                // Removes the stored history entry first, then confirms the clearing to the user.
                documentViewModel.preferences.edit().remove("suggestions").apply();
                documentViewModel.showMessage(UiHelpers.getFormattedString(R.string.history_cleared), null, null);
                return unit;
            case 26:
                boolean booleanValue2 = ((Boolean) documentViewModel.keepScreenOn.getValue()).booleanValue() ^ true;
                documentViewModel.keepScreenOn.setValue(Boolean.valueOf(booleanValue2));
                documentViewModel.preferences.edit().putBoolean("keepScreenOn", booleanValue2).apply();
                return unit;
            case 27:
                boolean booleanValue3 = ((Boolean) documentViewModel.keyboardShortcuts.getValue()).booleanValue() ^ true;
                documentViewModel.keyboardShortcuts.setValue(Boolean.valueOf(booleanValue3));
                documentViewModel.preferences.edit().putBoolean("keyboardShortcuts", booleanValue3).apply();
                return unit;
            case 28:
                boolean booleanValue4 = ((Boolean) documentViewModel.statusBarInDocuments.getValue()).booleanValue() ^ true;
                documentViewModel.statusBarInDocuments.setValue(Boolean.valueOf(booleanValue4));
                documentViewModel.preferences.edit().putBoolean("statusBarInDocuments", booleanValue4).apply();
                return unit;
            default:
                // Every unmapped code ends here, so a new action needs its own case or it silently
                // shows the info panel.
                documentViewModel.infoVisible.setValue(true);
                return unit;
        }
    }
}
