package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Closes the document's panel (kind 2: a sheet, 3: the contents panel): no panel is shown. */
public final class PanelCloseAction implements Function0<Unit> {
    private final DocumentTools tools;
    private final int kind;

    public PanelCloseAction(DocumentTools tools, int kind) {
        this.tools = tools;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        this.tools.getPanelState().setValue(PanelType.None);
        return Unit.INSTANCE;
    }
}
