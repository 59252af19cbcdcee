/*
 * Wraps an AndroidX insets listener as a platform listener. Each dispatch is converted to
 * WindowInsetsCompat, passed to the wrapped listener, and the result is returned as platform
 * insets. Below API 30 it also calls InsetsCompatHelper.dispatchInsets, remembers the last insets,
 * and asks the view to apply insets again after a new value.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsApplier implements View.OnApplyWindowInsetsListener {

    public final View view;

    public final OnApplyWindowInsetsListener listener;

    /**
     * Holds the last insets seen. It is null until the first dispatch, so the first call below API
     * 30 always counts as new.
     */
    public WindowInsetsCompat lastInsets;

    public WindowInsetsApplier(View view, OnApplyWindowInsetsListener listener) {
        this.view = view;
        this.listener = listener;
        this.lastInsets = null;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets windowInsets) {
        WindowInsetsCompat compatInsets = WindowInsetsCompat.toWindowInsetsCompat(windowInsets, v);

        if (Build.VERSION.SDK_INT < 30) {
            InsetsCompatHelper.dispatchInsets(windowInsets, this.view);

            // Below API 30, insets equal to the last ones go straight to the listener, without
            // updating lastInsets or requesting another pass. This ends the extra pass that
            // requestApplyInsets starts.
            if (compatInsets.equals(lastInsets)) {
                return listener.onApplyWindowInsets(v, compatInsets).toWindowInsets();
            }
        }
        lastInsets = compatInsets;

        WindowInsetsCompat insetsCompat = listener.onApplyWindowInsets(v, compatInsets);
        if (Build.VERSION.SDK_INT >= 30) {
            return insetsCompat.toWindowInsets();
        } else {
            // The extra pass requested here delivers equal insets, which then take the early
            // return above.
            ViewCompat.requestApplyInsets(v);
            return insetsCompat.toWindowInsets();
        }
    }
}
