package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.internal.FloatCompanionObject;

/**
 * Java access to Compose's Transition functions: updateTransition with its defaults, and the
 * animation a Transition's animateValue creates (createTransitionAnimation, which Kotlin callers
 * reach only through the inline animateFloat/animateColor). The $changed bits are the callers'.
 */
public final class Transitions {
    /** Float's TwoWayConverter (Float.VectorConverter). */
    public static final TwoWayConverter FLOAT_CONVERTER = VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);

    private Transitions() {
    }

    /** updateTransition(targetState, label). */
    public static Transition update(Object targetState, String label, Composer composer, int changed) {
        return TransitionKt.updateTransition(targetState, label, composer, changed, 0);
    }

    /** The transition's animation from initialValue to targetValue (label "ValueAnimation"). */
    public static State animateValue(Transition transition, Object initialValue, Object targetValue,
            FiniteAnimationSpec animationSpec, TwoWayConverter typeConverter, Composer composer, int changed) {
        return TransitionKt.createTransitionAnimation(transition, initialValue, targetValue, animationSpec, typeConverter,
                "ValueAnimation", composer, changed);
    }
}
