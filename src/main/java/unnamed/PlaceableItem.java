package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * An item PlaceableScope places: its measured width, the offset added to every position it is
 * placed at, and the placement itself.
 */
public abstract class PlaceableItem {
    public int width;
    /** Packed IntOffset (x high, y low) added to the requested position. */
    public long offset;

    /** Places the item at the packed position, with its z-index and an optional layer block. */
    public abstract void placeAt(long position, float zIndex, Function1<GraphicsLayerScope, Unit> layerBlock);
}
