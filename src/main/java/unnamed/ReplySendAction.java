/*
 * Handles a send click by posting the text currently typed as a reply to the comment through the
 * view model, then emptying the field.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import io.github.brirovio.pdfcraft.core.CommentInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The send button of the comment editor: replies to the comment with the typed text and empties the field. */
public final class ReplySendAction implements Function0<Unit> {
    private final DocumentViewModel viewModel;
    private final OpenDocument document;
    private final CommentInfo comment;
    private final MutableState text;
    private final int kind;

    public ReplySendAction(DocumentViewModel viewModel, OpenDocument document, CommentInfo comment, MutableState text, int kind) {
        this.viewModel = viewModel;
        this.document = document;
        this.comment = comment;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // The text is read when the click happens, not when the action is built.
        this.viewModel.replyToComment(new ReplyTarget(this.document, this.comment), (String) this.text.getValue());
        // The field is emptied only after the reply call gets the text. Once it is empty,
        // ReplyFieldDecoration shows the "Reply" hint again.
        this.text.setValue("");
        return Unit.INSTANCE;
    }
}
