package unnamed;

/** A glyph lookup on one page: the page (engine numbering) and a point on it in page units. */
public final class GlyphQuery {
    public final int page;
    public final float x;
    public final float y;

    public GlyphQuery(int page, float x, float y) {
        this.page = page;
        this.x = x;
        this.y = y;
    }
}
