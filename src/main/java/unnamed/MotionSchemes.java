package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.material3.MotionSchemeKt;
import androidx.compose.material3.tokens.MotionSchemeKeyTokens;
import androidx.compose.runtime.Composer;

/** Java access to material3's motion scheme: the animation spec of a motion token (token.value()). */
public final class MotionSchemes {
    private MotionSchemes() {
    }

    public static FiniteAnimationSpec spec(MotionSchemeKeyTokens token, Composer composer) {
        return MotionSchemeKt.value(token, composer, 0);
    }
}
