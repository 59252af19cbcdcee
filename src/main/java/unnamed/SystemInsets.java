/*
 * Bundles the status bar, display cutout and navigation bar insets of the current composition into
 * one immutable value, built only by the static insets call inside a composable.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.runtime.Composer;

/** The window insets the viewer reads: status bars, display cutout and navigation bars. */
public final class SystemInsets {
    public final WindowInsets statusBars;
    public final WindowInsets displayCutout;
    public final WindowInsets navigationBars;

    /**
     * Private, so every instance comes from insets.
     */
    private SystemInsets(WindowInsets statusBars, WindowInsets displayCutout, WindowInsets navigationBars) {
        this.statusBars = statusBars;
        this.displayCutout = displayCutout;
        this.navigationBars = navigationBars;
    }

    /**
     * Reads the three insets in field order, passing the same flags to each call.
     */
    public static SystemInsets insets(Composer composer) {
        return new SystemInsets(WindowInsets_androidKt.getStatusBars(WindowInsets.Companion, composer, 6),
                WindowInsets_androidKt.getDisplayCutout(WindowInsets.Companion, composer, 6),
                WindowInsets_androidKt.getNavigationBars(WindowInsets.Companion, composer, 6));
    }
}
