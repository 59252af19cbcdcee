/*
 * Keeps the sixteen arguments and the changed flags of one SettingsSection call, so Compose can
 * repeat that call with a fresh Composer when its scope is invalidated. The integer Compose passes
 * to invoke is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of SettingsComponentsKt.SettingsSection: recomposes it with the arguments it was called with
 * and the caller's flags (forced by bit 0).
 */
public final class SettingsSectionBlock implements Function2<Composer, Integer, Unit> {
    public final boolean isExpanded;
    public final boolean hasContent;
    public final boolean isDivided;
    public final boolean hasMarker;
    public final Function0 onClick;
    public final Function0 onClick2;
    public final Function0 onClick3;
    public final boolean hasOptions;
    public final Function0 onClick4;
    public final Function0 onClick5;
    public final Function0 onClick6;
    public final Function0 onClick7;
    public final boolean hasTrash;
    public final String title;
    public final String subtitle1;
    public final String subtitle2;
    /**
     * The caller's changed bits, with bit 0 set again on each rerun before updateChangedFlags
     * remaps them.
     */
    public final int changed;

    /**
     * Callers pass their own changed flags last; the other arguments are those of their
     * SettingsSection call.
     */
    public SettingsSectionBlock(boolean isExpanded, boolean hasContent, boolean isDivided, boolean hasMarker, Function0 onClick, Function0 onClick2, Function0 onClick3, boolean hasOptions, Function0 onClick4, Function0 onClick5, Function0 onClick6, Function0 onClick7, boolean hasTrash, String title, String subtitle1, String subtitle2, int changed) {
        this.isExpanded = isExpanded;
        this.hasContent = hasContent;
        this.isDivided = isDivided;
        this.hasMarker = hasMarker;
        this.onClick = onClick;
        this.onClick2 = onClick2;
        this.onClick3 = onClick3;
        this.hasOptions = hasOptions;
        this.onClick4 = onClick4;
        this.onClick5 = onClick5;
        this.onClick6 = onClick6;
        this.onClick7 = onClick7;
        this.hasTrash = hasTrash;
        this.title = title;
        this.subtitle1 = subtitle1;
        this.subtitle2 = subtitle2;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Arguments go out in constructor order. There are six booleans, seven Function0 callbacks
        // and three Strings, so swapping two of one type still compiles but hands SettingsSection
        // the wrong flag, callback or text. This call and the constructor must change together
        // with its signature.
        SettingsComponentsKt.SettingsSection(isExpanded, hasContent, isDivided, hasMarker, onClick, onClick2, onClick3, hasOptions, onClick4, onClick5, onClick6, onClick7, hasTrash, title, subtitle1, subtitle2, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
