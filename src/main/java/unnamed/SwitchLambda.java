/*
 * Restart lambda that re-invokes MaterialTheme with its five captured arguments when Compose
 * recomposes that scope. Every index falls into the single default branch, so the index value has
 * no effect on what runs.
 */
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.MotionScheme;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of material3's MaterialTheme (colorScheme, motionScheme, shapes, typography,
 * content); v1 is the Composer and v2 an Integer. Its two other variants ran composables absent
 * from the tree (documentContent, PageList.render) and are dropped.
 */
public final class SwitchLambda implements Function2 {
    public final int index;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * These are the change flags of the original call, reused on every restart.
     */
    public final int changed;

    public SwitchLambda(
            Object first,
            Object second,
            Object third,
            Object fourth,
            Object fifth,
            int changed,
            int index
    ) {
        this.index = index;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object v1, Object v2) {
        // OR-ing 1 into changed sets the force bit before updateChangedFlags, so the restarted
        // call is forced to recompose rather than skipped.
        int i = 1;
        switch (this.index) {
            default: {
                ColorScheme colorScheme = (ColorScheme) this.first;
                MotionScheme modifier = (MotionScheme) this.second;
                Shapes density = (Shapes) this.third;
                Typography locale = (Typography) this.fourth;
                Function2 rq = (Function2) this.fifth;
                Composer xc = (Composer) v1;
                ((Integer) v2).getClass();
                // The trailing 0 passes no default-parameter bits, so all five captured values are
                // used exactly as given.
                MaterialThemeKt.MaterialTheme(colorScheme, modifier, density, locale, rq, xc, RecomposeScopeImplKt.updateChangedFlags(changed | i), 0);
                return Unit.INSTANCE;
            }
        }
    }
}
