package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of SettingsComponentsKt.ErrorBanner: recomposes it with the arguments it was called with
 * and the caller's flags (forced by bit 0). The kind argument is the tag its caller passes; it picks no other body.
 */
public final class ErrorBannerBlock implements Function2<Composer, Integer, Unit> {
    public final ErrorData errorData;
    public final int changed;
    public final int kind;

    public ErrorBannerBlock(ErrorData errorData, int changed, int kind) {
        this.errorData = errorData;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        SettingsComponentsKt.ErrorBanner(errorData, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
