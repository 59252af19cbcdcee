/*
 * When Compose restarts this scope, calls HomeScreenKt.showMainContent again with the same view
 * model and callback.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of HomeScreenKt.showMainContent (both of its exits register one). */
public final class MainRestart implements Function2<Composer, Integer, Unit> {
    private final DocumentViewModel viewModel;
    private final Function0 onAction;
    private final int changed;
    private final int exit;

    public MainRestart(DocumentViewModel viewModel, Function0 onAction, int changed, int exit) {
        this.viewModel = viewModel;
        this.onAction = onAction;
        this.changed = changed;
        this.exit = exit;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // OR-ing in 1 sets the force bit, so the restarted call runs instead of skipping.
        // updateChangedFlags then adjusts the saved flags for a restart.
        HomeScreenKt.showMainContent(this.viewModel, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
