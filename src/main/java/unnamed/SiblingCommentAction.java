package unnamed;

import io.github.brirovio.pdfcraft.core.CommentInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Previous (kind 1) and next (kind 0) buttons of the comment editor: open the comment before or
 * after position index among the page's comments.
 */
public final class SiblingCommentAction implements Function0<Unit> {
    private final List siblings;
    private final int index;
    private final OpenDocument document;
    private final DocumentViewModel viewModel;
    private final int kind;

    public SiblingCommentAction(List siblings, int index, OpenDocument document, DocumentViewModel viewModel, int kind) {
        this.siblings = siblings;
        this.index = index;
        this.document = document;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        int target = this.kind == 1 ? this.index - 1 : this.index + 1;
        if (target >= 0 && target < this.siblings.size()) {
            this.viewModel.openCommentDetail(this.document, (CommentInfo) this.siblings.get(target));
        }
        return Unit.INSTANCE;
    }
}
