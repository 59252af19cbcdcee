package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click block on the view model, picked by kind: in the viewer 4 closes the banner and 5 the page
 * menu; on the home screen 8 (back) and 10 clear the file
 * selection, 9 opens the settings tab, 14-22 are the quick actions (a tool that first asks for a
 * PDF, or a file pick for create PDF and combine).
 */
public final class ViewModelAction implements Function0<Unit> {
    private final DocumentViewModel viewModel;
    private final int kind;

    public ViewModelAction(DocumentViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        DocumentViewModel viewModel = this.viewModel;
        switch (this.kind) {
            case 4:
                viewModel.setBannerText(null);
                break;
            case 5:
                viewModel.pageMenuState.setValue(null);
                break;
            case 8:
            case 10:
                viewModel.selectedFiles.clear();
                break;
            case 9:
                viewModel.getHomeTab().setValue(HomeTab.Settings);
                break;
            case 14:
                viewModel.requestOpen(PendingAction.Edit);
                break;
            case 15:
                viewModel.requestOpen(PendingAction.ReadAloud);
                break;
            case 16:
                viewModel.requestOpen(PendingAction.FillSign);
                break;
            case 17:
                viewModel.requestPick(PickPurpose.Images);
                break;
            case 18:
                viewModel.requestOpen(PendingAction.Organize);
                break;
            case 19:
                viewModel.requestPick(PickPurpose.Merge);
                break;
            case 20:
                viewModel.requestOpen(PendingAction.Optimize);
                break;
            case 21:
                viewModel.requestOpen(PendingAction.Export);
                break;
            case 22:
                viewModel.requestOpen(PendingAction.Protect);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
