package unnamed;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The keyboard's search action in the file search field: keeps the current query in the recent searches. */
public final class SearchAction implements Function1<KeyboardActionScope, Unit> {
    private final DocumentViewModel viewModel;
    private final MutableState query;
    private final int kind;

    public SearchAction(DocumentViewModel viewModel, MutableState query, int kind) {
        this.viewModel = viewModel;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public Unit invoke(KeyboardActionScope scope) {
        this.viewModel.addRecentSearch((String) this.query.getValue());
        return Unit.INSTANCE;
    }
}
