package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Closes the comment editor: clears the view model's comment detail. */
public final class CommentDetailClose implements Function0<Unit> {
    private final DocumentViewModel viewModel;

    public CommentDetailClose(DocumentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke() {
        this.viewModel.setCommentDetail(null);
        return Unit.INSTANCE;
    }
}
