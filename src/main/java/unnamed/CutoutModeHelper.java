/*
 * Sets a window's layout params so its content may extend into display cutout areas on the
 * screen's short edges. It is used through one shared instance.
 */
package unnamed;

import android.view.WindowManager;

public final class CutoutModeHelper {
    public static final CutoutModeHelper INSTANCE = new CutoutModeHelper();

    public final void applyShortEdgesCutout(WindowManager.LayoutParams attributes) {
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
