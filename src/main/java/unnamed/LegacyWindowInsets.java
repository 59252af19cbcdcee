package unnamed;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

/**
 * Insets queries answered from the platform insets with the calls that exist before API 29: the
 * gesture and tappable areas are taken to be the system window insets. Subclasses for newer APIs
 * override each query with the dedicated platform call.
 */
public class LegacyWindowInsets {
    public final WindowInsetsCompat host;
    public final WindowInsets platformInsets;

    public LegacyWindowInsets(WindowInsetsCompat host, WindowInsets platformInsets) {
        this.host = host;
        this.platformInsets = platformInsets;
    }

    public Insets getSystemWindowInsets() {
        return Insets.of(this.platformInsets.getSystemWindowInsetLeft(), this.platformInsets.getSystemWindowInsetTop(),
                this.platformInsets.getSystemWindowInsetRight(), this.platformInsets.getSystemWindowInsetBottom());
    }

    public Insets getMandatorySystemGestureInsets() {
        return getSystemWindowInsets();
    }

    public Insets getSystemGestureInsets() {
        return getSystemWindowInsets();
    }

    public Insets getTappableElementInsets() {
        return getSystemWindowInsets();
    }

    /**
     * Shrinks the system window insets by the given amounts, never below zero.
     */
    public WindowInsetsCompat inset(int left, int top, int right, int bottom) {
        return WindowInsetsCompat.toWindowInsetsCompat(this.platformInsets.replaceSystemWindowInsets(
                Math.max(0, this.platformInsets.getSystemWindowInsetLeft() - left),
                Math.max(0, this.platformInsets.getSystemWindowInsetTop() - top),
                Math.max(0, this.platformInsets.getSystemWindowInsetRight() - right),
                Math.max(0, this.platformInsets.getSystemWindowInsetBottom() - bottom)), null);
    }

    public void onViewAttached(View view) {
    }

    /**
     * Without per-type platform queries only the system window insets are known; they answer the
     * system bar types and every other type is empty.
     */
    public Insets getInsets(int typeMask) {
        return (typeMask & WindowInsetsCompat.Type.systemBars()) != 0 ? getSystemWindowInsets() : Insets.NONE;
    }

    public Insets getInsetsIgnoringVisibility(int typeMask) {
        return getInsets(typeMask);
    }

    public boolean isVisible(int typeMask) {
        return true;
    }
}
