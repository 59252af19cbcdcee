package unnamed;

/**
 * kind selects the decoration: 0 is highlight, 1 is underline, and any other value is
 * strikethrough. Every kind passes the same document, page, index, paint and callback to
 * DecorationRenderer.apply.
 */
public final class TextDecorationAction implements ResumableTask {
    public final int kind;
    public final DocumentViewModel document;
    public final PageIndex page;
    public final int pageIndex;
    public final DecorationPaint paint;
    public final DecorationCallback callback;

    public TextDecorationAction(DocumentViewModel document, PageIndex page, int pageIndex, DecorationPaint paint, DecorationCallback callback, int kind) {
        this.kind = kind;
        this.document = document;
        this.page = page;
        this.pageIndex = pageIndex;
        this.paint = paint;
        this.callback = callback;
    }

    @Override
    public final Object run() {
        int i = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        switch (i) {
            case 0:
                DecorationCallback a0 = this.callback;
                DecorationType type = DecorationType.Highlight;
                DecorationRenderer.apply(this.document, this.page, this.pageIndex, this.paint, a0, type);
                return unit;
            case 1:
                DecorationCallback a02 = this.callback;
                DecorationType type2 = DecorationType.Underline;
                DecorationRenderer.apply(this.document, this.page, this.pageIndex, this.paint, a02, type2);
                return unit;
            default:
                DecorationCallback a03 = this.callback;
                DecorationType type3 = DecorationType.Strikethrough;
                DecorationRenderer.apply(this.document, this.page, this.pageIndex, this.paint, a03, type3);
                return unit;
        }
    }
}
