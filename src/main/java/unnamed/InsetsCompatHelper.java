package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * Below API 30, WindowInsetsAnimationCompat keeps its insets listener in a view tag; a view's
 * insets listener hands it the insets first so inset animations keep working. (The core library's
 * own helper for this is package-private.)
 */
public final class InsetsCompatHelper {
    private InsetsCompatHelper() {
    }

    public static void dispatchInsets(WindowInsets insets, View view) {
        View.OnApplyWindowInsetsListener animationListener =
                (View.OnApplyWindowInsetsListener) view.getTag(androidx.core.R.id.tag_window_insets_animation_callback);
        if (animationListener != null) {
            animationListener.onApplyWindowInsets(view, insets);
        }
    }
}
