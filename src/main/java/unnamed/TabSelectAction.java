package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Click action of a tab chip (kind 9): stores its tab in the selected-tab state. */
public final class TabSelectAction implements Function0 {
    public final int kind;
    public final Object tab;
    public final MutableState selectedTab;

    public TabSelectAction(int kind, Object tab, MutableState selectedTab) {
        this.kind = kind;
        this.tab = tab;
        this.selectedTab = selectedTab;
    }

    @Override
    public final Object invoke() {
        this.selectedTab.setValue(this.tab);
        return Unit.INSTANCE;
    }
}
