/*
 * Serves as a menu body lambda. Each call passes the stored arguments, including the isExpanded
 * state shared with the group, to SettingsContent.optionsMenu, so the entries are drawn from the
 * values the group captured when it built this object.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Content of SettingsComponentsKt.OptionsGroup's menu (SettingsContent.optionsMenu): the first
 * entry is enabled by checked, the second by alwaysVisible.
 */
public final class OptionsMenuContent implements Function3<ColumnScope, Composer, Integer, Unit> {
    public final Function0 onAction1;
    public final boolean checked;
    public final Function0 onAction2;
    public final boolean alwaysVisible;
    public final String label1;
    public final AppColors colors;
    /**
     * optionsMenu receives this same MutableState object, not a snapshot of its value.
     */
    public final MutableState isExpanded;
    public final String label2;

    public OptionsMenuContent(Function0 onAction1, boolean checked, Function0 onAction2, boolean alwaysVisible, String label1, AppColors colors,
            MutableState isExpanded, String label2) {
        this.onAction1 = onAction1;
        this.checked = checked;
        this.onAction2 = onAction2;
        this.alwaysVisible = alwaysVisible;
        this.label1 = label1;
        this.colors = colors;
        this.isExpanded = isExpanded;
        this.label2 = label2;
    }

    @Override
    public Unit invoke(ColumnScope scope, Composer composer, Integer changed) {
        // The ColumnScope and the incoming flags are not used. optionsMenu always gets 0 as its
        // flags, so it compares its own arguments instead of relying on the caller's changed bits.
        SettingsContent.optionsMenu(onAction1, checked, onAction2, alwaysVisible, label1, colors, isExpanded, label2, composer, 0);
        return Unit.INSTANCE;
    }
}
