/*
 * Lets Compose rerun the expandable settings list by itself. The block keeps one call's items,
 * errors, handlers and flags, and calls SettingsComponentsKt.ExpandableList again with exactly
 * those values whenever Compose invokes it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of SettingsComponentsKt.ExpandableList: recomposes it with the arguments it was called with
 * and the caller's flags (forced by bit 0).
 */
public final class ExpandableListBlock implements Function2<Composer, Integer, Unit> {
    public final List items;
    public final Function1 onItemClick;
    public final Function0 onHeaderClick;
    public final boolean showAddButton;
    public final List errors;
    public final Function1 onErrorClick;
    /**
     * The caller's flags as given. Bit 0 is added only at restart time, so the stored value stays
     * what the caller passed.
     */
    public final int changed;

    public ExpandableListBlock(List items, Function1 onItemClick, Function0 onHeaderClick, boolean showAddButton, List errors, Function1 onErrorClick, int changed) {
        this.items = items;
        this.onItemClick = onItemClick;
        this.onHeaderClick = onHeaderClick;
        this.showAddButton = showAddButton;
        this.errors = errors;
        this.onErrorClick = onErrorClick;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Each rerun uses the captured values again, so new items or errors reach the list only
        // through a new call from its caller, not through this block.
        SettingsComponentsKt.ExpandableList(items, onItemClick, onHeaderClick, showAddButton, errors, onErrorClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
