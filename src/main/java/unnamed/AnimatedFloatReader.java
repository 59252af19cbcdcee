package unnamed;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

/**
 * Whether an animated alpha is above 0 (the placeholder's, kind 2, or the prefix and suffix's,
 * kind 3): what the text field shows those parts by.
 */
public final class AnimatedFloatReader implements Function0<Boolean> {
    private final State alpha;
    private final int kind;

    public AnimatedFloatReader(State alpha, int kind) {
        this.alpha = alpha;
        this.kind = kind;
    }

    @Override
    public Boolean invoke() {
        return ((Number) this.alpha.getValue()).floatValue() > 0.0F;
    }
}
