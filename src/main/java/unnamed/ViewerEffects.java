package unnamed;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The viewer's effect calls (Compose's DisposableEffect, LaunchedEffect and AnimatedVisibility in a column). */
public final class ViewerEffects {
    private ViewerEffects() {
    }

    /** A coroutine scope for the composition: cancelled when it leaves (see TaskScope). */
    public static TaskScope rememberScope(Composer composer) {
        return new TaskScope(composer.getApplyCoroutineContext());
    }

    /** DisposableEffect keyed on the three values. */
    public static void ApplyWindowFlags(Object key1, Object key2, Object key3, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, key2, key3, effect, composer, 0);
    }

    /** LaunchedEffect keyed on key. */
    public static void LaunchedEffect(Function2 block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** LaunchedEffect keyed on two values. */
    public static void LaunchedEffect2(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    /** ColumnScope.AnimatedVisibility; a null modifier or label takes the default. */
    public static void AnimatedVisibilityColumn(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit,
            String label, Object content, Composer composer, int changed) {
        int defaults = (modifier == null ? 2 : 0) | (label == null ? 16 : 0);
        AnimatedVisibilityKt.AnimatedVisibility(ColumnScopeInstance.INSTANCE, visible, modifier, enter, exit, label, (Function3) content,
                composer, changed, defaults);
    }
}
