package unnamed;

import java.util.ListIterator;

/**
 * Maps action ids to view model calls. Every path returns Unit.INSTANCE, which is also the payload
 * for the close and back request streams.
 */
public final class ToolActionHandler implements ResumableTask {
    public final int action;
    public final DocumentViewModel viewModel;

    public ToolActionHandler(DocumentViewModel receiver, int id) {
        this.action = id;
        this.viewModel = receiver;
    }

    @Override
    public final Object invoke() {
        int id = this.action;
        CreateMode create = CreateMode.Create;
        // recentFiles holds CreateMode.Combine; cases 7 and 21 emit it, while case 26 emits
        // Create.
        CreateMode recentFiles = CreateMode.Combine;
        CloseDialog close = CloseDialog.INSTANCE;
        Unit closeDocument = Unit.INSTANCE;
        DocumentViewModel viewModel = this.viewModel;
        switch (id) {
            case 0:
                viewModel.openTool(ToolType.FillSign);
                return closeDocument;
            case 1:
                viewModel.openTool(ToolType.Export);
                return closeDocument;
            case 2:
                viewModel.openTool(ToolType.Protect);
                return closeDocument;
            case 3:
                viewModel.openTool(ToolType.Comment);
                return closeDocument;
            case 4:
                viewModel.openTool(ToolType.ReadAloud);
                return closeDocument;
            case 5:
                viewModel.showDialog(OpenDialog.INSTANCE);
                return closeDocument;
            case 6:
                viewModel.showDialog(close);
                return closeDocument;
            case 7:
                // The result of tryEmit is not checked here or in the other emits.
                viewModel.modeRequests.tryEmit(recentFiles);
                return closeDocument;
            case 8:
                viewModel.openTool(ToolType.Organize);
                return closeDocument;
            case 9:
                viewModel.openTool(ToolType.Crop);
                return closeDocument;
            case 10:
                viewModel.openTool(ToolType.Edit);
                return closeDocument;
            case 11:
                viewModel.openTool(ToolType.Compress);
                return closeDocument;
            case 12:
                EmptyItems state = EmptyItems.INSTANCE;
                viewModel.recentSearchState.setValue(state);
                // In-memory state is cleared first; apply() writes the key removal in the
                // background, so persisted data can lag the UI.
                viewModel.preferences.edit().remove("recentSearches").apply();
                return closeDocument;
            case 13:
                viewModel.sheetVisible.setValue(Boolean.TRUE);
                return closeDocument;
            case 14:
                viewModel.closeRequests.tryEmit(closeDocument);
                return closeDocument;
            case 15:
                viewModel.sheetVisible.setValue(Boolean.FALSE);
                return closeDocument;
            case 16:
                // Cases 15 and 16, 18 and 19, and 7 and 21 each do the same thing.
                viewModel.sheetVisible.setValue(Boolean.FALSE);
                return closeDocument;
            case 17:
                viewModel.refresh(true);
                return closeDocument;
            case 18:
                viewModel.backRequests.tryEmit(closeDocument);
                return closeDocument;
            case 19:
                viewModel.backRequests.tryEmit(closeDocument);
                return closeDocument;
            case 20:
                viewModel.showDialog(null);
                viewModel.selectedPages.clear();
                return closeDocument;
            case 21:
                viewModel.modeRequests.tryEmit(recentFiles);
                return closeDocument;
            case 22:
                // Delete temporary files before dropping them from the list
                StateList tempFiles = viewModel.tempFiles;
                // What delete() reports is not checked; every entry is cleared afterwards even if
                // its file remains.
                ListIterator iterator = tempFiles.listIterator();
                while (iterator.hasNext()) {
                    ((TempFile) iterator.next()).file.delete();
                }
                tempFiles.clear();
                // Resets the input and the pending result before the dialog is dismissed.
                viewModel.inputText.setValue("");
                viewModel.pendingResult = null;
                viewModel.showDialog(null);
                return closeDocument;
            case 23:
                viewModel.showDialog(null);
                return closeDocument;
            case 24:
                viewModel.showDialog(null);
                return closeDocument;
            case 25:
                viewModel.showDialog(null);
                viewModel.closeRequests.tryEmit(closeDocument);
                return closeDocument;
            case 26:
                viewModel.showDialog(null);
                viewModel.modeRequests.tryEmit(create);
                return closeDocument;
            case 27:
                // Dismisses first and then shows CloseDialog, so the close dialog is what remains.
                viewModel.showDialog(null);
                viewModel.showDialog(close);
                return closeDocument;
            case 28:
                viewModel.showDialog(null);
                return closeDocument;
            default:
                // Unknown ids, like 23, 24 and 28, only dismiss the dialog.
                viewModel.showDialog(null);
                return closeDocument;
        }
    }
}
