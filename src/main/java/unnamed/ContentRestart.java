/*
 * Keeps the arguments of one UiHelpers.ContentLayout call so its recompose scope can rerun just
 * that call. invoke replays the stored modifier, content and $changed with the composer the
 * runtime passes, and ignores the Int it also receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of UiHelpers.ContentLayout (kind 23): reruns it with the caller's $changed (force bit set). */
public final class ContentRestart implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final Function2 content;
    private final int changed;
    private final int kind;

    public ContentRestart(Modifier modifier, Function2 content, int changed, int kind) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The Compose runtime's updateChangedFlags adjusts the stored flags for a call that comes
        // from a restart rather than from the parent.
        UiHelpers.ContentLayout(this.modifier, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
