package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Body of the rename dialog (kind 0): a text field bound to the new-name state; its value-change
 * block stores the typed text (Compose checks a block's arity, so the body is a Function3 alone).
 */
public final class RenameFieldContent implements Function3<Object, Composer, Integer, Unit> {
    private final int kind;
    private final MutableState nameState;

    public RenameFieldContent(int kind, MutableState nameState) {
        this.kind = kind;
        this.nameState = nameState;
    }

    @Override
    public Unit invoke(Object scope, Composer composer, Integer changed) {
        Object setter = composer.rememberedValue();
        if (setter == ComposeNodes.Empty) {
            MutableState nameState = this.nameState;
            setter = (Function1<String, Unit>) value -> {
                nameState.setValue(value);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(setter);
        }
        ComponentsKt.drawTextField((String) this.nameState.getValue(), (Function1) setter, "", null, false, false, null,
                null, null, composer, 0, 504);
        return Unit.INSTANCE;
    }
}
