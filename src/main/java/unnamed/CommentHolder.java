/*
 * Immutable pair of an OpenDocument and the CommentInfo attached to it; getPage returns the
 * document.
 */
package unnamed;

import io.github.brirovio.pdfcraft.core.CommentInfo;

public final class CommentHolder {
    public final OpenDocument page;
    public final CommentInfo commentInfo;

    public CommentHolder(OpenDocument pdfDocument, CommentInfo commentInfo) {
        this.page = pdfDocument;
        this.commentInfo = commentInfo;
    }

    public final OpenDocument getPage() {
        return this.page;
    }
}
