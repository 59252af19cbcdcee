/*
 * Filters the go-to-page field's input: each change keeps, in order, only the characters that
 * Character.isDigit accepts, writes them to the text state and resets the error state to false.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Value change of the go-to-page field (kind 2): keeps only the digits typed and clears the error
 * flag.
 */
public final class StateChangeLambda implements Function1<String, Unit> {
    private final MutableState text;
    private final MutableState error;
    private final int kind;

    public StateChangeLambda(MutableState text, MutableState error, int kind) {
        this.text = text;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public Unit invoke(String value) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            // isDigit also accepts digits of other scripts, not just 0-9; for example "1a2"
            // becomes "12".
            if (Character.isDigit(c)) {
                digits.append(c);
            }
        }
        this.text.setValue(digits.toString());
        this.error.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
