/*
 * A semantics block that sets a node's content description to the stored string, so accessibility
 * services announce it for that node. The receiver arrives untyped and is cast to
 * SemanticsPropertyReceiver before the description is set.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Semantics block giving a node its content description (kind 28: the read-aloud close button). */
public final class DescriptionAction implements Function1 {
    public final String description;
    public final int kind;

    public DescriptionAction(String description, int kind) {
        this.description = description;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) receiver, this.description);
        return Unit.INSTANCE;
    }
}
