/*
 * Action callback that maps a fixed integer id to one DocumentViewModel operation each time it
 * runs. The operations cover opening a pending action, picking files for a purpose, toggling the
 * import sheet, clearing recent searches or temporary files, and closing dialogs. The id and view
 * model are captured at construction, so one instance always performs the same operation. Any id
 * without its own case, such as 29, only closes the current dialog.
 */
package unnamed;

import java.io.File;
import java.util.List;
import java.util.ListIterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.snapshots.SnapshotStateList;

/**
 * Maps action ids to view model calls. Every path returns Unit.INSTANCE.
 */
public final class ToolActionHandler implements Function0 {
    public final int action;
    public final DocumentViewModel viewModel;

    public ToolActionHandler(DocumentViewModel receiver, int id) {
        this.action = id;
        this.viewModel = receiver;
    }

    @Override
    public final Object invoke() {
        int id = this.action;
        PickPurpose create = PickPurpose.Images;
        // recentFiles holds PickPurpose.Merge; cases 7 and 21 request it, while case 26 requests
        // Images.
        PickPurpose recentFiles = PickPurpose.Merge;
        CloseDialog close = CloseDialog.INSTANCE;
        Unit closeDocument = Unit.INSTANCE;
        DocumentViewModel viewModel = this.viewModel;
        switch (id) {
            case 0:
                viewModel.requestOpen(PendingAction.FillSign);
                return closeDocument;
            case 1:
                viewModel.requestOpen(PendingAction.Export);
                return closeDocument;
            case 2:
                viewModel.requestOpen(PendingAction.Protect);
                return closeDocument;
            case 3:
                viewModel.requestOpen(PendingAction.Comment);
                return closeDocument;
            case 4:
                viewModel.requestOpen(PendingAction.ReadAloud);
                return closeDocument;
            case 5:
                viewModel.requestPick(PickPurpose.Images);
                return closeDocument;
            case 6:
                viewModel.scanPages(null);
                return closeDocument;
            case 7:
                viewModel.requestPick(recentFiles);
                return closeDocument;
            // Ids 8 and 9 both request Organize, and ids 14 and 19 both call requestOpen(null), so
            // each of these pairs behaves the same.
            case 8:
                viewModel.requestOpen(PendingAction.Organize);
                return closeDocument;
            case 9:
                viewModel.requestOpen(PendingAction.Organize);
                return closeDocument;
            case 10:
                viewModel.requestOpen(PendingAction.Edit);
                return closeDocument;
            case 11:
                viewModel.requestOpen(PendingAction.Optimize);
                return closeDocument;
            case 12:
                // The recent searches are cleared in memory and their stored preference key is
                // removed too, so the list stays empty after a restart; apply writes the removal
                // asynchronously.
                List state = CollectionsKt.emptyList();
                viewModel.recentSearches.setValue(state);
                viewModel.prefs.edit().remove("recentSearches").apply();
                return closeDocument;
            case 13:
                // Id 13 opens the import sheet, and ids 15 and 16 both close it.
                viewModel.importSheetOpen.setValue(Boolean.TRUE);
                return closeDocument;
            case 14:
                viewModel.requestOpen(null);
                return closeDocument;
            case 15:
                viewModel.importSheetOpen.setValue(Boolean.FALSE);
                return closeDocument;
            case 16:
                viewModel.importSheetOpen.setValue(Boolean.FALSE);
                return closeDocument;
            case 17:
                viewModel.refreshDeviceFiles(true);
                return closeDocument;
            case 18:
                // The no-access state asks for a folder to read PDFs from.
                viewModel.requestFolderAccess();
                return closeDocument;
            case 19:
                viewModel.requestOpen(null);
                return closeDocument;
            case 20:
                // The dialog is dismissed before the file selection is cleared.
                viewModel.showDialog(null);
                viewModel.selectedFiles.clear();
                return closeDocument;
            case 21:
                viewModel.requestPick(recentFiles);
                return closeDocument;
            case 22:
                // Delete temporary files before dropping them from the list
                SnapshotStateList tempFiles = viewModel.tempFiles;
                ListIterator iterator = tempFiles.listIterator();
                while (iterator.hasNext()) {
                    ((File) iterator.next()).delete();
                }
                // The list is cleared only after the loop, so the iterator first visits every file
                // in it.
                tempFiles.clear();
                // The input text and pending result are reset along with the dialog, so the next
                // dialog starts without leftover input.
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
                // The dialog is dismissed first, and only then is the open document closed.
                viewModel.closeCurrentDocument();
                return closeDocument;
            case 26:
                viewModel.showDialog(null);
                viewModel.requestPick(create);
                return closeDocument;
            case 27:
                // The current dialog is cleared first, and CloseDialog is then shown in its place.
                viewModel.showDialog(null);
                viewModel.showDialog(close);
                return closeDocument;
            case 28:
                viewModel.showDialog(null);
                return closeDocument;
            default:
                // Ids 23, 24 and 28, and any other id without its own case, only dismiss the
                // current dialog.
                viewModel.showDialog(null);
                return closeDocument;
        }
    }
}
