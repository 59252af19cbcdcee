package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

public final class WindowInsetsApplier implements View.OnApplyWindowInsetsListener {

    public final View view;

    public final InsetsListener listener;

    public WindowInsetsCompat lastInsets;

    public WindowInsetsApplier(View view, InsetsListener listener) {
        this.view = view;
        this.listener = listener;
        this.lastInsets = null;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets windowInsets) {
        WindowInsetsCompat compatInsets = WindowInsetsCompat.toWindowInsetsCompat(windowInsets, v);

        if (Build.VERSION.SDK_INT < 30) {
            InsetsCompatHelper.dispatchInsets(windowInsets, this.view);

            if (compatInsets.equals(lastInsets)) {
                return listener.onApplyInsets(v, compatInsets).toWindowInsets();
            }
        }
        lastInsets = compatInsets;

        WindowInsetsCompat insetsCompat = listener.onApplyInsets(v, compatInsets);
        if (Build.VERSION.SDK_INT >= 30) {
            return insetsCompat.toWindowInsets();
        } else {
            ViewCompatHelper.requestApplyInsets(v);
            return insetsCompat.toWindowInsets();
        }
    }
}
