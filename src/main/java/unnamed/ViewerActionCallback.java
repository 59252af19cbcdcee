/*
 * A click callback on the document view model whose fixed action code selects one UI step. The
 * steps include choosing a fill-and-sign tool, clearing a selection, popup or pending value,
 * requesting a document for a task, asking the picker for files, returning to the home tab,
 * flipping and saving a setting, clearing saved history, or showing information. Each instance
 * keeps the code given at construction, and invoke always returns Unit. Codes 0 to 28 have their
 * own cases.
 */
package unnamed;

import io.github.brirovio.pdfcraft.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewerActionCallback implements Function0 {
    /**
     * The code chosen at construction. It is read on every invoke to pick one branch.
     */
    public final int action;
    public final DocumentViewModel viewModel;

    public ViewerActionCallback(DocumentViewModel documentViewModel, int i) {
        this.action = i;
        this.viewModel = documentViewModel;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        final DocumentViewModel documentViewModel = this.viewModel;
        // Codes 0 to 5 set the fill-and-sign tool to Text, Cross, Check, Dot, Box and Line, in
        // that order. For example, code 3 sets Dot.
        switch (this.action) {
            case 0:
                documentViewModel.fillSignTool.setValue(FillSignTool.Text);
                return unit;
            case 1:
                documentViewModel.fillSignTool.setValue(FillSignTool.Cross);
                return unit;
            case 2:
                documentViewModel.fillSignTool.setValue(FillSignTool.Check);
                return unit;
            case 3:
                documentViewModel.fillSignTool.setValue(FillSignTool.Dot);
                return unit;
            case 4:
                documentViewModel.fillSignTool.setValue(FillSignTool.Box);
                return unit;
            case 5:
                documentViewModel.fillSignTool.setValue(FillSignTool.Line);
                return unit;
            case 6:
                // Codes 6, 7 and 23 each reset one piece of view-model state to null: the selected
                // paragraph, the pending entry and the comment popup.
                documentViewModel.setSelectedParagraph(null);
                return unit;
            case 7:
                documentViewModel.setPendingEntry(null);
                return unit;
            case 8:
                // Codes 8 and 10 both clear the file selection, and codes 12 and 13 both refresh the
                // recent files. Editing one of these branches leaves its twin unchanged.
                documentViewModel.selectedFiles.clear();
                return unit;
            case 9:
                documentViewModel.setFindVisible(true);
                return unit;
            case 10:
                documentViewModel.selectedFiles.clear();
                return unit;
            case 11:
                // Asks the activity's file picker for files to import.
                documentViewModel.requestPick(PickPurpose.Import);
                return unit;
            case 12:
                documentViewModel.refreshRecents();
                return unit;
            case 13:
                documentViewModel.refreshRecents();
                return unit;
            case 14:
                // Codes 14, 15, 16, 18, 20, 21 and 22 request a document for the named task. Code
                // 17 instead switches the home tab back to Home.
                documentViewModel.requestOpen(PendingAction.Edit);
                return unit;
            case 15:
                documentViewModel.requestOpen(PendingAction.ReadAloud);
                return unit;
            case 16:
                documentViewModel.requestOpen(PendingAction.FillSign);
                return unit;
            case 17:
                documentViewModel.getHomeTab().setValue(HomeTab.Home);
                return unit;
            case 18:
                documentViewModel.requestOpen(PendingAction.Organize);
                return unit;
            case 19:
                // Code 19 uses the same picker request as code 11, but with the Merge purpose
                // instead of Import.
                documentViewModel.requestPick(PickPurpose.Merge);
                return unit;
            case 20:
                documentViewModel.requestOpen(PendingAction.Optimize);
                return unit;
            case 21:
                documentViewModel.requestOpen(PendingAction.Export);
                return unit;
            case 22:
                documentViewModel.requestOpen(PendingAction.Protect);
                return unit;
            case 23:
                documentViewModel.setCommentPopup(null);
                return unit;
            case 24:
                // Codes 24, 26, 27 and 28 flip a boolean setting the same way. Each reads the
                // state, inverts it with ^ true, writes the result back to the state, and stores
                // it under a preference key with the same name. For example, keepScreenOn true
                // becomes false and is saved as "keepScreenOn" = false. Because apply() writes to
                // disk asynchronously, the shown state changes at once and the stored copy
                // follows.
                boolean booleanValue = ((Boolean) documentViewModel.formSuggestions.getValue()).booleanValue() ^ true;
                documentViewModel.formSuggestions.setValue(Boolean.valueOf(booleanValue));
                documentViewModel.prefs.edit().putBoolean("formSuggestions", booleanValue).apply();
                return unit;
            case 25:
                // Removing the "suggestions" key drops the stored history, and the message then
                // tells the user it was cleared. The "formSuggestions" toggle from code 24 is a
                // separate key and is not changed.
                documentViewModel.prefs.edit().remove("suggestions").apply();
                documentViewModel.showMessage(Res.string(R.string.history_cleared), null, null);
                return unit;
            case 26:
                boolean booleanValue2 = ((Boolean) documentViewModel.keepScreenOn.getValue()).booleanValue() ^ true;
                documentViewModel.keepScreenOn.setValue(Boolean.valueOf(booleanValue2));
                documentViewModel.prefs.edit().putBoolean("keepScreenOn", booleanValue2).apply();
                return unit;
            case 27:
                // The keyboard-shortcut state is read through a getter rather than a field, but it
                // follows the same flip-and-save steps as the other toggles.
                boolean booleanValue3 = ((Boolean) documentViewModel.getKeyboardShortcuts().getValue()).booleanValue() ^ true;
                documentViewModel.getKeyboardShortcuts().setValue(Boolean.valueOf(booleanValue3));
                documentViewModel.prefs.edit().putBoolean("keyboardShortcuts", booleanValue3).apply();
                return unit;
            case 28:
                boolean booleanValue4 = ((Boolean) documentViewModel.statusBarInDocuments.getValue()).booleanValue() ^ true;
                documentViewModel.statusBarInDocuments.setValue(Boolean.valueOf(booleanValue4));
                documentViewModel.prefs.edit().putBoolean("statusBarInDocuments", booleanValue4).apply();
                return unit;
            default:
                // Every unmapped code ends here (29 is the guide row), so a new action needs its own
                // case or it silently shows the user guide.
                documentViewModel.infoVisible.setValue(true);
                return unit;
        }
    }
}
