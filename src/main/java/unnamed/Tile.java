package unnamed;

import android.graphics.Bitmap;

/**
 * A rendered piece of a page: its key, its height in view pixels and the bitmap once rendered.
 */
public final class Tile {
    public final TileKey key;
    public final float height;
    public Bitmap bitmap;

    public Tile(TileKey key, float height, Bitmap bitmap) {
        this.key = key;
        this.height = height;
        this.bitmap = bitmap;
    }
}
