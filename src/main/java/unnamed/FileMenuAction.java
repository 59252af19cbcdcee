package unnamed;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click block of one row of a file's options panel (PdfOptionsContent): closes the panel through
 * onDismiss, then acts on the file by code. 0 edit, 4 read aloud, 6 compress, 7 set password, 9
 * split and 10 extract pages open the file with that action pending; 2 asks where to move it, 5
 * asks for a new name, 8 toggles its selection. Codes 1 (duplicate), 3 (pin) and 11 (star) have no
 * view-model counterpart yet and only close the panel.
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
            case 2:
                viewModel.getMoveTarget().setValue(this.file);
                break;
            case 4:
                viewModel.openEntry(this.file, PendingAction.ReadAloud);
                break;
            case 5:
                viewModel.getRenameTarget().setValue(this.file);
                break;
            case 6:
                viewModel.openEntry(this.file, PendingAction.Optimize);
                break;
            case 7:
                viewModel.openEntry(this.file, PendingAction.Protect);
                break;
            case 8:
                viewModel.toggleSelection(this.file);
                break;
            case 9:
                viewModel.openEntry(this.file, PendingAction.Organize);
                break;
            case 10:
                viewModel.openWith(Uri.parse(this.file.key), this.file.name);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
