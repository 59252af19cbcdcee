package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Back on the settings tab (kind 11: the system back press, kind 12: the back button of the
 * header): a sub-screen ("about", "prefs", "help") returns to the "root" list; on the root list the
 * home tab is shown again.
 */
public final class NavigationAction implements Function0<Unit> {
    private final DocumentViewModel viewModel;
    private final MutableState screen;
    private final int kind;

    public NavigationAction(DocumentViewModel viewModel, MutableState screen, int kind) {
        this.viewModel = viewModel;
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (!"root".equals(this.screen.getValue())) {
            this.screen.setValue("root");
        } else {
            this.viewModel.getHomeTab().setValue(HomeTab.Home);
        }
        return Unit.INSTANCE;
    }
}
