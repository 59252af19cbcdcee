/*
 * Deferred action that decorates one search hit on a page. It passes the document, page, page
 * index, hit and callback to DecorationRenderer.apply, choosing the decoration by kind.
 */
package unnamed;

import io.github.brirovio.pdfcraft.core.SearchHit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextDecorationAction implements Function0<Unit> {
    public final int kind;
    public final DocumentViewModel document;
    public final OpenDocument page;
    public final int pageIndex;
    public final SearchHit paint;
    /**
     * Passed to DecorationRenderer.apply unchanged; this class never calls it.
     */
    public final Function0 callback;

    public TextDecorationAction(DocumentViewModel document, OpenDocument page, int pageIndex, SearchHit paint, Function0 callback, int kind) {
        this.kind = kind;
        this.document = document;
        this.page = page;
        this.pageIndex = pageIndex;
        this.paint = paint;
        this.callback = callback;
    }

    @Override
    public final Unit invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        // Kind 0 highlights and kind 1 underlines. Every other value, not just 2, strikes through,
        // so a new decoration needs its own case before default.
        switch (i) {
            case 0:
                Function0 a0 = this.callback;
                Highlighter type = Highlighter.Highlight;
                DecorationRenderer.apply(this.document, this.page, this.pageIndex, this.paint, a0, type);
                return unit;
            case 1:
                Function0 a02 = this.callback;
                Highlighter type2 = Highlighter.Underline;
                DecorationRenderer.apply(this.document, this.page, this.pageIndex, this.paint, a02, type2);
                return unit;
            default:
                Function0 a03 = this.callback;
                Highlighter type3 = Highlighter.Strikethrough;
                DecorationRenderer.apply(this.document, this.page, this.pageIndex, this.paint, a03, type3);
                return unit;
        }
    }
}
