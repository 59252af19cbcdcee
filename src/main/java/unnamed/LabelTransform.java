package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Semantics block of the settings components: gives the node its label as content description.
 * The kind is the tag its caller passes (8 to 16, one per component); every kind sets the label.
 */
public final class LabelTransform implements Function1<SemanticsPropertyReceiver, Unit> {
    public final String label;
    public final int kind;

    public LabelTransform(String label, int kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Unit invoke(SemanticsPropertyReceiver receiver) {
        SemanticsPropertiesKt.setContentDescription(receiver, label);
        return Unit.INSTANCE;
    }
}
