package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Semantics block that gives a node its content description: the quick action label (kind 17),
 * the header action (18), the add button (19) and the bottom tab title (20).
 */
public final class SemanticsLambda implements Function1<SemanticsPropertyReceiver, Unit> {
    private final String description;
    private final int kind;

    public SemanticsLambda(String description, int kind) {
        this.description = description;
        this.kind = kind;
    }

    @Override
    public Unit invoke(SemanticsPropertyReceiver receiver) {
        SemanticsPropertiesKt.setContentDescription(receiver, this.description);
        return Unit.INSTANCE;
    }
}
