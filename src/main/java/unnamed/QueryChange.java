package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A text field's onValueChange: stores the edited text in the query state. */
public final class QueryChange implements Function1<String, Unit> {
    private final int kind;
    private final MutableState query;

    public QueryChange(int kind, MutableState query) {
        this.kind = kind;
        this.query = query;
    }

    @Override
    public Unit invoke(String text) {
        this.query.setValue(text);
        return Unit.INSTANCE;
    }
}
