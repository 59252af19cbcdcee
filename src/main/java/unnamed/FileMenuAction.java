package unnamed;

import androidx.lifecycle.ViewModelKt;
import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click block of one row of a file's options panel (PdfOptionsContent): closes the panel through
 * onDismiss, then acts on the file by code, as the row's label says. 0 edit, 4 read aloud, 5
 * details, 6 compress, 7 set password and 9 print open the file with that action pending; 1
 * duplicates it (PdfCopyTask), 2 asks where to save a copy, 3 removes it from the recent files, 8
 * shares it, 10 offers the apps that open it, 11 stars or unstars it.
 */
public final class FileMenuAction implements Function0<Unit> {
    private final DocumentViewModel viewModel;
    private final FileRow file;
    private final Function0 onDismiss;
    private final int code;

    public FileMenuAction(DocumentViewModel viewModel, FileRow file, Function0 onDismiss, int code) {
        this.viewModel = viewModel;
        this.file = file;
        this.onDismiss = onDismiss;
        this.code = code;
    }

    @Override
    public Unit invoke() {
        this.onDismiss.invoke();
        DocumentViewModel viewModel = this.viewModel;
        switch (this.code) {
            case 0:
                viewModel.openEntry(this.file, PendingAction.Edit);
                break;
            case 1:
                CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), null, new PdfCopyTask(viewModel, this.file), 3);
                break;
            case 2:
                viewModel.saveCopy(this.file);
                break;
            case 3:
                viewModel.removeRecent(this.file);
                break;
            case 4:
                viewModel.openEntry(this.file, PendingAction.ReadAloud);
                break;
            case 5:
                viewModel.openEntry(this.file, PendingAction.Properties);
                break;
            case 6:
                viewModel.openEntry(this.file, PendingAction.Optimize);
                break;
            case 7:
                viewModel.openEntry(this.file, PendingAction.Protect);
                break;
            case 8:
                viewModel.shareFiles(CollectionsKt.listOf(this.file.key));
                break;
            case 9:
                viewModel.openEntry(this.file, PendingAction.Print);
                break;
            case 10:
                viewModel.openWith(this.file);
                break;
            case 11:
                viewModel.toggleStarred(this.file);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
