/*
 * Indication helpers: a handle to the indication composition local, and a function that adds an
 * indication to a modifier only when a factory is given.
 */
package unnamed;

import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.IndicationNodeFactory;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;

public abstract class ModifierUtils {
    public static final ProvidableCompositionLocal NoInspectorInfo = IndicationKt.getLocalIndication();

    public static final Modifier applyModifier(Modifier current, InteractionSource node, IndicationNodeFactory handler) {
        // A null handler returns current unchanged, with no indication added.
        return handler == null ? current : IndicationKt.indication(current, node, handler);
    }
}
