package unnamed;

import android.view.WindowInsets;

/**
 * Adds the gesture and tappable inset queries. Each is converted from the platform insets on first
 * request and cached for the lifetime of this instance.
 */
public class ApiWindowInsets extends LegacyWindowInsets {
    public InsetBox mandatorySystemGestureInsetsCache = null;
    public InsetBox systemGestureInsetsCache = null;
    public InsetBox tappableElementInsetsCache = null;

    public ApiWindowInsets(CompatInsets compatInsets, WindowInsets windowInsets) {
        super(compatInsets, windowInsets);
    }

    @Override
    public InsetBox getMandatorySystemGestureInsets() {
        // A null cache means the value was not yet requested. Later calls return the same InsetBox
        // without asking the platform again.
        if (this.mandatorySystemGestureInsetsCache == null) {
            this.mandatorySystemGestureInsetsCache = InsetBox.from(this.platformInsets.getMandatorySystemGestureInsets());
        }
        return this.mandatorySystemGestureInsetsCache;
    }

    @Override
    public InsetBox getSystemGestureInsets() {
        if (this.systemGestureInsetsCache == null) {
            this.systemGestureInsetsCache = InsetBox.from(this.platformInsets.getSystemGestureInsets());
        }
        return this.systemGestureInsetsCache;
    }

    @Override
    public InsetBox getTappableElementInsets() {
        if (this.tappableElementInsetsCache == null) {
            this.tappableElementInsetsCache = InsetBox.from(this.platformInsets.getTappableElementInsets());
        }
        return this.tappableElementInsetsCache;
    }

    @Override
    public CompatInsets inset(int left, int top, int right, int bottom) {
        // Never cached. Every call wraps a fresh platform result, with null as the second
        // argument.
        return CompatInsets.wrap(this.platformInsets.inset(left, top, right, bottom), null);
    }
}
