/*
 * Re-emits one settings row when invoked with a Composer. It passes the ImageVector stored in
 * textStyle, the label, the click callback, the enabled and selected flags, the elevation and
 * maxLines to SettingsComponentsKt.IconTitleItem, then returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabeledContent implements Function2 {
    public final ImageVector textStyle;
    public final String label;
    public final Function0 onClick;
    public final boolean enabled;
    public final boolean selected;
    public final float elevation;
    public final int maxLines;

    /**
     * Every value is kept in a final field, so each invoke draws the same row.
     */
    public LabeledContent(float elevation, int i, int maxLines, Function0 onClick, ImageVector textStyle, String label, boolean enabled, boolean selected) {
        this.textStyle = textStyle;
        this.label = label;
        this.onClick = onClick;
        this.enabled = enabled;
        this.selected = selected;
        this.elevation = elevation;
        this.maxLines = maxLines;
    }

    /**
     * changedArg must be a non-null Integer, otherwise the cast or getClass throws. Its value
     * never reaches IconTitleItem.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The flags come from updateChangedFlags(1), not from the incoming argument.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        SettingsComponentsKt.IconTitleItem(elevation, flags, maxLines, onClick, composer, textStyle, label, enabled, selected);
        return Unit.INSTANCE;
    }
}
