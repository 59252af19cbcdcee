package unnamed;

import androidx.compose.ui.unit.IntRect;

/**
 * Places a popup menu vertically: given the anchor's bounds, the window size (a packed IntSize)
 * and the menu's height, returns the menu's y. (Compose material3 has this as an internal
 * interface whose method name is mangled, so the app's positioners implement this one.)
 */
public interface VerticalPositioner {
    int align(IntRect bounds, long space, int placeableWidth);
}
