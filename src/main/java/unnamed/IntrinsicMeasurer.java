/*
 * Gives one int per edge; left and right also take the layout direction, while top and bottom take
 * only the density.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public interface IntrinsicMeasurer {
    int getLeft(Density density, LayoutDirection layoutDirection);

    int getRight(Density density, LayoutDirection layoutDirection);

    int getTop(Density density);

    int getBottom(Density density);
}
