package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Closes the viewer's side panel (the comment list): kind 0 is the back gesture, 1 the close
 * button.
 */
public final class PanelDismiss implements Function0<Unit> {
    private final DocumentTools settings;
    private final int kind;

    public PanelDismiss(DocumentTools settings, int kind) {
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        this.settings.getPanelState().setValue(PanelType.None);
        return Unit.INSTANCE;
    }
}
