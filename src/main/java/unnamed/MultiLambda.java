package unnamed;

import androidx.compose.material3.TextFieldLabelPosition;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callbacks of the UI helpers, told apart by kind:
 * 9: DecoratedTextField's onLabelMeasured (first = the label position, second = the label's
 * progress, third = the label size state): unless the label sits above the field, stores the
 * measured label size scaled by the progress, when it differs from the stored one.
 */
public final class MultiLambda implements Function1<Object, Unit> {
    private final Object first;
    private final Object second;
    private final Object third;
    private final int kind;

    public MultiLambda(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object size) {
        switch (this.kind) {
            default:
                if (!(this.first instanceof TextFieldLabelPosition.Above)) {
                    float progress = ((Number) ((State) this.second).getValue()).floatValue();
                    float width = Sizes.width(size) * progress;
                    float height = Sizes.height(size) * progress;
                    MutableState labelSize = (MutableState) this.third;
                    Object current = labelSize.getValue();
                    if (Sizes.width(current) != width || Sizes.height(current) != height) {
                        labelSize.setValue(Sizes.of(width, height));
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
