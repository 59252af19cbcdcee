/*
 * Replays a call to IconTextKt.IconText with the icon, text, modifier, colour and flags captured
 * at construction. It serves as a Compose restart block that takes a composer and an integer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconTextRestart implements Function2 {
    public final IconAsset icon;
    public final String text;
    public final Modifier modifier;
    public final long color;
    public final int $changed;
    public final int $default;

    public IconTextRestart(IconAsset icon, String text, Modifier modifier, long color, int $changed, int $default) {
        this.icon = icon;
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.$changed = $changed;
        this.$default = $default;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();

        // The stored flags are re-sent with bit 1 set. The incoming integer is read but not used.
        int flags = ComparatorUtils.updateChangedFlags(this.$changed | 1);
        // $default goes through unchanged, so the parameters that were defaulted in the first call
        // are defaulted again when the scope restarts.
        IconTextKt.IconText(this.icon, this.text, this.modifier, this.color, composer, flags, this.$default);
        return Unit.INSTANCE;
    }
}
