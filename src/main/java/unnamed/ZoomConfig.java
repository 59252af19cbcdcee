/*
 * Sets the zoom limits: scale 1 at least, 16 at most, 2 on a double tap, and a 48 by 48 default
 * size; implementers supply bounds and padding.
 */
package unnamed;

import androidx.compose.ui.geometry.SizeKt;

public interface ZoomConfig {
    public default float getMinScale() { return 1.0f; }
    public default float getDoubleTapScale() { return 2.0f; }
    public default float getMaxScale() { return 16.0f; }
    /**
     * Packs the default width 48 and height 48 into one long.
     */
    public default long getDefaultSize() { return SizeKt.Size(48.0f, 48.0f); }

    long getMinBounds();

    long getMaxBounds();

    float getPadding();
}
