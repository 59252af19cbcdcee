package unnamed;

import io.github.brirovio.pdfcraft.core.CommentInfo;

/**
 * Pairs a document with one comment's info. Only the document has a getter.
 */
public final class CommentHolder {
    public final PdfDocument page;
    public final CommentInfo commentInfo;

    public CommentHolder(PdfDocument pdfDocument, CommentInfo commentInfo) {
        this.page = pdfDocument;
        this.commentInfo = commentInfo;
    }

    public final PdfDocument getPage() {
        return this.page;
    }
}
