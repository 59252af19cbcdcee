/*
 * Runs as a semantics block: when the node's semantics are built, invoke sets label on the
 * receiver.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Semantics block that gives a node its content description. */
public final class SemanticsLabel implements Function1<SemanticsPropertyReceiver, Unit> {
    private final String label;
    private final int kind;

    public SemanticsLabel(String label, int kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Unit invoke(SemanticsPropertyReceiver receiver) {
        // setContentDescription stores the label as the node's content description, which screen
        // readers announce.
        SemanticsPropertiesKt.setContentDescription(receiver, this.label);
        return Unit.INSTANCE;
    }
}
