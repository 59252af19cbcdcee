/*
 * One class serves four options, chosen by kind, and the second constructor only reorders its
 * arguments. Kinds 13 and 14 set the page mode through the view model, and 15 raises the shared
 * reader-mode state. Any other kind flips night mode, so an unlisted kind behaves like 16.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click block of the viewer's page-layout options (OptionsSection): kind 13 continuous pages, 14
 * one page at a time (both leave reader mode), 15 reader mode, 16 flips night mode.
 */
public final class LayoutOptionAction implements Function0<Unit> {
    private final DocumentViewModel model;
    private final OpenDocument document;
    private final DocumentTools settings;
    private final int kind;

    public LayoutOptionAction(DocumentViewModel model, OpenDocument document, DocumentTools settings, int kind) {
        this.model = model;
        this.document = document;
        this.settings = settings;
        this.kind = kind;
    }

    /**
     * Fills the same fields as the first constructor, for callers that hold the arguments in this
     * order.
     */
    public LayoutOptionAction(DocumentTools settings, DocumentViewModel model, OpenDocument document, int kind) {
        this(model, document, settings, kind);
    }

    @Override
    public Unit invoke() {
        switch (this.kind) {
            case 13:
                this.model.setPageMode(this.document, LayoutMode.Continuous);
                break;
            case 14:
                this.model.setPageMode(this.document, LayoutMode.SinglePage);
                break;
            case 15:
                // Only turns reader mode on and leaves the page mode unchanged.
                this.model.getReaderModeState().setValue(Boolean.TRUE);
                break;
            default:
                // The new value is the negation of night mode as read at tap time. It is passed to
                // a renderer built for this one tap.
                new PdfOverlayRenderer(this.model, this.document, this.settings).invoke(!this.settings.isNightMode());
                break;
        }
        return Unit.INSTANCE;
    }
}
