package unnamed;

import io.github.brirovio.pdfcraft.core.CommentInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A tap on a comment card of the editor: closes the editor and shows the comment's place on its page. */
public final class CommentJumpAction implements Function0<Unit> {
    private final DocumentViewModel viewModel;
    private final OpenDocument document;
    private final CommentInfo comment;

    public CommentJumpAction(DocumentViewModel viewModel, OpenDocument document, CommentInfo comment) {
        this.viewModel = viewModel;
        this.document = document;
        this.comment = comment;
    }

    @Override
    public Unit invoke() {
        List rect = this.comment.getRect();
        Float top = rect.size() == 4 ? (Float) rect.get(1) : null;
        this.viewModel.setCommentDetail(null);
        this.viewModel.setNavigationTarget(new NavigationTarget(this.comment.getPage_pVg5ArA(), top));
        return Unit.INSTANCE;
    }
}
