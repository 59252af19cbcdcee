package unnamed;

/**
 * Names one rendered tile: the page, the detail level (-1 is half scale), the tile's index on the
 * page (-1 for the whole page) and the render generation it belongs to.
 */
public final class TileKey {
    public final int page;
    public final int level;
    public final int index;
    public final long generation;

    public TileKey(int page, int level, int index, long generation) {
        this.page = page;
        this.level = level;
        this.index = index;
        this.generation = generation;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TileKey)) {
            return false;
        }
        TileKey other = (TileKey) obj;
        return page == other.page && level == other.level && index == other.index && generation == other.generation;
    }

    @Override
    public int hashCode() {
        return ((((page * 31) + level) * 31 + index) * 31) + Long.hashCode(generation);
    }
}
