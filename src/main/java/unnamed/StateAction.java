package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Click handlers that write one remembered state; kind picks the write. */
public final class StateAction implements Function0<Unit> {
    private final int kind;
    private final MutableState state;

    public StateAction(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Unit invoke() {
        switch (this.kind) {
            case 20: // language dialog dismissed
            case 26: // search sort menu dismissed
                this.state.setValue(Boolean.FALSE);
                break;
            case 21: // language row: open the dialog
            case 29: // file list sort button: open the menu
                this.state.setValue(Boolean.TRUE);
                break;
            case 25: // search sort row: toggle the menu
                this.state.setValue(!(Boolean) this.state.getValue());
                break;
            case 22:
                this.state.setValue("about");
                break;
            case 23:
                this.state.setValue("prefs");
                break;
            case 27:
                this.state.setValue("help");
                break;
            case 24: // clear the search query
                this.state.setValue("");
                break;
            case 28: // help: the FAQ entry
                this.state.setValue("faq");
                break;
            case 5: // page grid drag-select cancelled: the pointer is gone
            case 11: // page grid drag-select ended: no anchor
                this.state.setValue(null);
                break;
            default:
                throw new IllegalStateException("unknown state action " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
