/*
 * Wraps platform WindowInsets and serves mandatory-gesture, system-gesture and tappable-element
 * insets as AndroidX Insets. Each kind is converted once, on its first request, and the result is
 * kept in its own field. The platform object is set by the superclass constructor and read here as
 * platformInsets.
 */
package unnamed;

import android.view.WindowInsets;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public class ApiWindowInsets extends LegacyWindowInsets {
    /**
     * Each of the three caches starts as null. A getter fills only its own field, so asking for
     * one kind never converts the other two.
     */
    public Insets mandatorySystemGestureInsetsCache = null;
    public Insets systemGestureInsetsCache = null;
    public Insets tappableElementInsetsCache = null;

    public ApiWindowInsets(WindowInsetsCompat compatInsets, WindowInsets windowInsets) {
        super(compatInsets, windowInsets);
    }

    @Override
    public Insets getMandatorySystemGestureInsets() {
        // A null cache means the value was not yet requested. Later calls return the same Insets
        // without asking the platform again.
        if (this.mandatorySystemGestureInsetsCache == null) {
            this.mandatorySystemGestureInsetsCache = Insets.toCompatInsets(this.platformInsets.getMandatorySystemGestureInsets());
        }
        return this.mandatorySystemGestureInsetsCache;
    }

    @Override
    public Insets getSystemGestureInsets() {
        if (this.systemGestureInsetsCache == null) {
            this.systemGestureInsetsCache = Insets.toCompatInsets(this.platformInsets.getSystemGestureInsets());
        }
        return this.systemGestureInsetsCache;
    }

    @Override
    public Insets getTappableElementInsets() {
        if (this.tappableElementInsetsCache == null) {
            this.tappableElementInsetsCache = Insets.toCompatInsets(this.platformInsets.getTappableElementInsets());
        }
        return this.tappableElementInsetsCache;
    }

    @Override
    public WindowInsetsCompat inset(int left, int top, int right, int bottom) {
        // The cached Insets of this object are not used here. The result is built only from the
        // platform's inset() and then wrapped in a new WindowInsetsCompat.
        return WindowInsetsCompat.toWindowInsetsCompat(this.platformInsets.inset(left, top, right, bottom), null);
    }
}
