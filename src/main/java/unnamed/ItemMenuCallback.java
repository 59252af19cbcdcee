package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Menu blocks of a home-screen file: kinds 0 (card) and 2 (list row) open the file's options
 * sheet through viewModel.homeMenuTarget, kind 1 (long press) toggles the file's selection, kind 3
 * closes the options sheet.
 */
public final class ItemMenuCallback implements Function0<Unit> {
    private final DocumentViewModel viewModel;
    private final FileRow file;
    private final boolean flag;
    private final int kind;

    public ItemMenuCallback(DocumentViewModel viewModel, FileRow file, boolean isRecent, int kind) {
        this.viewModel = viewModel;
        this.file = file;
        this.flag = isRecent;
        this.kind = kind;
    }

    public ItemMenuCallback(int kind, DocumentViewModel viewModel, FileRow file, boolean selectionActive) {
        this(viewModel, file, selectionActive, kind);
    }

    @Override
    public Unit invoke() {
        switch (this.kind) {
            case 1:
                this.viewModel.toggleSelection(this.file);
                break;
            case 3:
                this.viewModel.getHomeMenuTarget().setValue(null);
                break;
            default:
                this.viewModel.getHomeMenuTarget().setValue(new Pair(this.file, this.flag));
                break;
        }
        return Unit.INSTANCE;
    }
}
