package unnamed;

/** A count returned by an engine query (the glyphs on a page). */
public final class CountResult {
    public final int count;

    public CountResult(int count) {
        this.count = count;
    }
}
