/*
 * Back-press callback that starts enabled and on every back press passes itself to the owner
 * function.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;
import kotlin.jvm.functions.Function1;

public final class DeferredRelease extends OnBackPressedCallback {
    public final Function1 owner;

    public DeferredRelease(Function1 owner) {
        super(true);
        this.owner = owner;
    }

    @Override
    public final void handleOnBackPressed() {
        owner.invoke(this);
    }
}
