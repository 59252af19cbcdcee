package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RenderLambda implements Function2 {
    public final IconAsset textBlendMode;
    public final String text;
    public final Modifier typefaceName;
    public final long color;
    public final int modifier;
    public final int $changed;

    public RenderLambda(IconAsset textBlendMode, String text, Modifier typefaceName, long color, int modifier, int $changed) {
        this.textBlendMode = textBlendMode;
        this.text = text;
        this.typefaceName = typefaceName;
        this.color = color;
        this.modifier = modifier;
        this.$changed = $changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();

        // The stored flags are re-sent with bit 1 set. The incoming integer is read but not used.
        int flags = ComparatorUtils.updateChangedFlags(this.modifier | 1);
        IconTextKt.IconText(this.textBlendMode, this.text, this.typefaceName, this.color, composer, flags, this.$changed);
        return Unit.INSTANCE;
    }
}
