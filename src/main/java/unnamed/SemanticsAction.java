package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Semantics block giving a viewer node its content description: kind 2 the search row, 3 the
 * document button, 19 the page slider thumb.
 */
public final class SemanticsAction implements Function1 {
    public final String label;
    public final int kind;

    public SemanticsAction(String label, int kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) receiver, this.label);
        return Unit.INSTANCE;
    }
}
