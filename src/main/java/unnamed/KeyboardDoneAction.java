package unnamed;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The text field's keyboard action: hides the software keyboard (when there is one) and runs the
 * screen's done action. The kind is the tag its caller passes (25).
 */
public final class KeyboardDoneAction implements Function1<KeyboardActionScope, Unit> {
    public final int kind;
    public final SoftwareKeyboardController keyboard;
    public final Function0 onDone;

    public KeyboardDoneAction(int kind, SoftwareKeyboardController keyboard, Function0 onDone) {
        this.kind = kind;
        this.keyboard = keyboard;
        this.onDone = onDone;
    }

    @Override
    public Unit invoke(KeyboardActionScope scope) {
        if (keyboard != null) {
            keyboard.hide();
        }
        onDone.invoke();
        return Unit.INSTANCE;
    }
}
