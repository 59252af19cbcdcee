/*
 * Composes the container layer of an outlined text field: the caller's container sits in a Box
 * tagged with the material3 container layout id, and the box's outline is cut where the minimized
 * label sits. The label's size is handed to the cutout as a function, not a value, so it is read
 * when the modifier uses it and not during this composition.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldLabelPosition;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutIdKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The container of the outlined text field: the caller's container in a box that fills the field,
 * its outline cut out where the minimized label sits (the label's measured size).
 */
public final class DecorationContent implements Function2<Composer, Integer, Unit> {
    private final MutableState labelSize;
    private final TextFieldLabelPosition labelPosition;
    private final PaddingValues padding;
    private final Function2 container;

    public DecorationContent(MutableState labelSize, TextFieldLabelPosition labelPosition, PaddingValues padding,
            Function2 container) {
        this.labelSize = labelSize;
        this.labelPosition = labelPosition;
        this.padding = padding;
        this.container = container;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // A value of 2 in bits 0-1 means no argument changed and the call is not forced, so the
        // group may be skipped.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            MutableState labelSize = this.labelSize;
            Function0 sizeReader = labelSize::getValue;
            // The ContainerId layout id lets the text field's layout find this box as its
            // container.
            Modifier modifier = OutlinedTextFieldKt.outlineCutout(
                    LayoutIdKt.layoutId(Modifier.Companion, TextFieldImplKt.ContainerId), sizeReader,
                    TextFieldImplKt.getMinimizedAlignment(this.labelPosition), this.padding);
            Function2 container = this.container;
            // The box scope and flags are dropped; the container gets changed 0, so it decides on
            // its own whether to skip.
            Function3<BoxScope, Composer, Integer, Unit> content = (scope, c, ignored) -> {
                container.invoke(c, 0);
                return Unit.INSTANCE;
            };
            // 384 is 0b011 shifted left by 7, the slot of the third argument, marking
            // propagateMinConstraints as static; true passes the box's minimum size on to the
            // container.
            BoxKt.Box(modifier, Alignments.TopStart, true, content, composer, 384, 0);
        } else {
            // Nothing changed, so the box and its content keep what they emitted last time.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
