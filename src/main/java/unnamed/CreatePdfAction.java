package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** "Create PDF" in the viewer's "more" menu: closes the menu and picks the images to make a PDF of. */
public final class CreatePdfAction implements Function0<Unit> {
    private final int kind;
    private final DocumentViewModel viewModel;
    private final DocumentTools settings;

    public CreatePdfAction(int kind, DocumentViewModel viewModel, DocumentTools settings) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.settings = settings;
    }

    @Override
    public Unit invoke() {
        this.settings.getPanelState().setValue(PanelType.None);
        this.viewModel.requestPick(PickPurpose.Images);
        return Unit.INSTANCE;
    }
}
