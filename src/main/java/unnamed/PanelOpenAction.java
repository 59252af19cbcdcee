package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Items of the viewer's "more" menu that switch the side panel: kind 26 the view options, 27 the
 * pages, 28 the attachments, 29 the contents (outline and bookmarks), 0 the comments, 1 the
 * signatures.
 */
public final class PanelOpenAction implements Function0<Unit> {
    private final DocumentTools settings;
    private final int kind;

    public PanelOpenAction(DocumentTools settings, int kind) {
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        PanelType panel;
        switch (this.kind) {
            case 26:
                panel = PanelType.ViewOptions;
                break;
            case 27:
                panel = PanelType.Pages;
                break;
            case 28:
                panel = PanelType.Attachments;
                break;
            case 29:
                panel = PanelType.Outline;
                break;
            case 0:
                panel = PanelType.Comments;
                break;
            default:
                panel = PanelType.Signatures;
                break;
        }
        this.settings.getPanelState().setValue(panel);
        return Unit.INSTANCE;
    }
}
