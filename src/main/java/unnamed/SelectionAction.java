package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Selection toolbar actions on the selected keys: kind 0 shares the files, kind 1 combines them into one PDF;
 * kind 19 adds a bookmark for the current page of a document (the outline panel's empty bookmarks tab).
 */
public final class SelectionAction implements Function0<Unit> {
    private final DocumentViewModel viewModel;
    private final List selected;
    private final OpenDocument document;
    private final int kind;

    public SelectionAction(DocumentViewModel viewModel, List selected, int kind) {
        this.viewModel = viewModel;
        this.selected = selected;
        this.document = null;
        this.kind = kind;
    }

    public SelectionAction(DocumentViewModel viewModel, OpenDocument document, int kind) {
        this.viewModel = viewModel;
        this.selected = null;
        this.document = document;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (this.kind == 19) {
            this.viewModel.toggleBookmark(this.document);
        } else if (this.kind == 0) {
            this.viewModel.shareFiles(this.selected);
        } else {
            this.viewModel.mergeFiles(this.selected);
        }
        return Unit.INSTANCE;
    }
}
