/*
 * Places layout items from a scope that knows its layout direction and width. Each static helper
 * first copies the scope's reversed flag into the item when the item is a
 * MotionReferencePlacementDelegate. It then calls the item's placeAt with the requested position
 * plus the item's own offset, at zIndex 0. Positions are packed with x in the high 32 bits and y
 * in the low 32 bits. The helpers differ only in right-to-left mirroring and in the layer block
 * they pass: null, DefaultSpecs.defaultCorner, or one given by the caller.
 */
package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.node.MotionReferencePlacementDelegate;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class PlaceableScope implements Density {
    /**
     * Pushed into every MotionReferencePlacementDelegate item before it is placed.
     */
    public boolean reversed;

    public static final void access$applyDirection(PlaceableScope placeableScope, PlaceableItem placeableItem) {
        placeableScope.getClass();
        // Items that are not MotionReferencePlacementDelegate are placed without any direction change.
        if (placeableItem instanceof MotionReferencePlacementDelegate) {
            ((MotionReferencePlacementDelegate) placeableItem).updatePlacedUnderMotionFrameOfReference(placeableScope.reversed);
        }
    }

    public abstract LayoutDirection getLayoutDirection();

    public abstract int getWidth();

    /**
     * place never mirrors x and passes no layer block.
     */
    public static void place(PlaceableScope placeableScope, PlaceableItem placeableItem, int x, int y) {
        placeableScope.getClass();
        access$applyDirection(placeableScope, placeableItem);
        placeableItem.placeAt(IntOffsets.plus(y & 0xffffffffL | (long) x << 32, placeableItem.offset), 0.0f, null);
    }

    public static void placeAt(PlaceableScope placeableScope, PlaceableItem placeableItem, long position) {
        placeableScope.getClass();
        access$applyDirection(placeableScope, placeableItem);
        placeableItem.placeAt(IntOffsets.plus(position, placeableItem.offset), 0.0f, null);
    }

    public static void placeRelative(PlaceableScope placeableScope, PlaceableItem placeableItem, int x, int y) {
        long position = (long) x << 32 | y & 0xffffffffL;
        // Mirroring applies only when the layout is not left-to-right and the scope width is
        // nonzero. x becomes width minus item width minus x, so width 300, item width 100 and x 20
        // give 180.
        if (placeableScope.getLayoutDirection() != LayoutDirection.Ltr && placeableScope.getWidth() != 0) {
            // Mirror the x coordinate for right-to-left layouts
            long mirrored = (long) (placeableScope.getWidth() - placeableItem.width - (int) (position >> 32)) << 32
                    | (int) (position & 0xffffffffL) & 0xffffffffL;
            access$applyDirection(placeableScope, placeableItem);
            placeableItem.placeAt(IntOffsets.plus(mirrored, placeableItem.offset), 0.0f, null);
            return;
        }
        access$applyDirection(placeableScope, placeableItem);
        placeableItem.placeAt(IntOffsets.plus(position, placeableItem.offset), 0.0f, null);
    }

    /**
     * Works like placeRelative but always passes DefaultSpecs.defaultCorner as the layer block.
     */
    public static void placeRelativeDefault(PlaceableScope placeableScope, PlaceableItem placeableItem, int x, int y) {
        Function1<GraphicsLayerScope, Unit> a = DefaultSpecs.defaultCorner;
        long position = (long) x << 32 | y & 0xffffffffL;
        if (placeableScope.getLayoutDirection() != LayoutDirection.Ltr && placeableScope.getWidth() != 0) {
            // Mirror the x coordinate for right-to-left layouts
            long mirrored = (long) (placeableScope.getWidth() - placeableItem.width - (int) (position >> 32)) << 32
                    | (int) (position & 0xffffffffL) & 0xffffffffL;
            access$applyDirection(placeableScope, placeableItem);
            placeableItem.placeAt(IntOffsets.plus(mirrored, placeableItem.offset), 0.0f, a);
            return;
        }
        access$applyDirection(placeableScope, placeableItem);
        placeableItem.placeAt(IntOffsets.plus(position, placeableItem.offset), 0.0f, a);
    }

    public static void placeWithLayer$default(PlaceableScope placeableScope, PlaceableItem placeableItem, int x, int y, Function1<GraphicsLayerScope, Unit> bc, int mask) {
        // Bit 8 of mask marks the layer block as omitted and substitutes
        // DefaultSpecs.defaultCorner; no other bits are read.
        if ((mask & 8) != 0) {
            bc = DefaultSpecs.defaultCorner;
        }
        placeableScope.getClass();
        access$applyDirection(placeableScope, placeableItem);
        placeableItem.placeAt(IntOffsets.plus(y & 0xffffffffL | (long) x << 32, placeableItem.offset), 0.0f, bc);
    }

    /**
     * Works like placeAt but with DefaultSpecs.defaultCorner as the layer block.
     */
    public static void placeAtPosition(PlaceableScope placeableScope, PlaceableItem placeableItem, long position) {
        Function1<GraphicsLayerScope, Unit> a = DefaultSpecs.defaultCorner;
        placeableScope.getClass();
        access$applyDirection(placeableScope, placeableItem);
        placeableItem.placeAt(IntOffsets.plus(position, placeableItem.offset), 0.0f, a);
    }

    /**
     * Returns NaN for every alignment line unless a subclass overrides it.
     */
    public float getFirstBaseline(AlignmentLine alignment) {
        return Float.NaN;
    }
}
