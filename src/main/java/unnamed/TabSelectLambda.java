package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The bottom bar's onSelect: makes the chosen tab the view model's current home tab. */
public final class TabSelectLambda implements Function1<HomeTab, Unit> {
    private final DocumentViewModel viewModel;
    private final int kind;

    public TabSelectLambda(DocumentViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Unit invoke(HomeTab tab) {
        this.viewModel.getHomeTab().setValue(tab);
        return Unit.INSTANCE;
    }
}
