/*
 * Supplies the body of the error banner's constrained box. When Compose invokes it, it draws
 * SettingsContent.errorBanner with the scroll state and error it was given, in the current theme's
 * colours.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Content of SettingsComponentsKt.ErrorBanner (SettingsContent.errorBanner), scrolled by the
 * banner's scroll state. The kind is the tag its caller passes (0).
 */
public final class ErrorBannerContent implements Function3<BoxWithConstraintsScope, Composer, Integer, Unit> {
    public final int kind;
    public final ScrollState scrollState;
    public final ErrorData errorData;

    public ErrorBannerContent(int kind, ScrollState scrollState, ErrorData errorData) {
        this.kind = kind;
        this.scrollState = scrollState;
        this.errorData = errorData;
    }

    @Override
    public Unit invoke(BoxWithConstraintsScope scope, Composer composer, Integer changed) {
        // The box scope and the incoming flags go unused; colours are read from the theme on each
        // call, and 0 is passed as the banner body's flags.
        SettingsContent.errorBanner(scrollState, errorData, AppTheme.colors(composer), composer, 0);
        return Unit.INSTANCE;
    }
}
