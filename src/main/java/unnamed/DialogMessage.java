/*
 * Shows one of two fixed messages in the theme's secondary text colour at 14 sp, chosen by kind;
 * the scope argument is not read.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Message of a files-tab confirm dialog: kind 13 for clearing the recent list, kind 14 for
 * deleting the selected files.
 */
public final class DialogMessage implements Function3<Object, Composer, Integer, Unit> {
    private final AppColors colors;
    private final int kind;

    public DialogMessage(AppColors colors, int kind) {
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object scope, Composer composer, Integer changed) {
        // Only kind 13 gets the recent-list text; every other kind, not just 14, gets the delete
        // text, in the same style.
        String message = this.kind == 13
                ? "The list of recent files will be emptied. The files themselves are kept."
                : "The selected files will be deleted from this device.";
        AppText.text(message, null, this.colors.textSecondary, null, TextUnitKt.getSp(14), null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
        return Unit.INSTANCE;
    }
}
