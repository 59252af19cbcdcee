package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Items of the viewer's "more" menu (ContentDetailsLambda mode 1), picked by kind. Each closes the
 * menu panel first, then: 2 shows the document properties, 3 starts editing, 4 picks PDFs to
 * insert, 5 compresses, 6 picks PDFs to combine with the document, 7 sets a password,
 * 8 undoes, 9 redoes, 10 saves a copy, 11 bookmarks the current page (or removes the bookmark),
 * 12 reads aloud.
 */
public final class MoreMenuAction implements Function0<Unit> {
    private final DocumentViewModel viewModel;
    private final OpenDocument document;
    private final DocumentTools settings;
    private final int kind;

    public MoreMenuAction(DocumentViewModel viewModel, OpenDocument document, DocumentTools settings, int kind) {
        this.viewModel = viewModel;
        this.document = document;
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        DocumentViewModel viewModel = this.viewModel;
        OpenDocument document = this.document;
        this.settings.getPanelState().setValue(PanelType.None);
        switch (this.kind) {
            case 2:
                viewModel.setSheet(new PropertiesSheet(document));
                break;
            case 3:
                viewModel.selectTool(document, Tool.Edit);
                break;
            case 4:
                // The picked pages go after the current page.
                viewModel.setPendingInsert(new kotlin.Pair(document, document.getViewport().findPageIndex() + 1));
                viewModel.requestPick(PickPurpose.InsertPages);
                break;
            case 5:
                viewModel.optimize(document);
                break;
            case 6:
                viewModel.openTools(document);
                break;
            case 7:
                viewModel.setSheet(new ProtectSheet(document));
                break;
            case 8:
                viewModel.undo(document);
                break;
            case 9:
                viewModel.redo(document);
                break;
            case 10:
                // The copy's place is asked for with a create-document picker, named like the document.
                viewModel.setSaveAsDocument(document);
                SignalChannel.trySend(viewModel.getCreateDocumentRequests(), document.displayName());
                break;
            case 11:
                viewModel.toggleBookmark(document);
                break;
            default:
                viewModel.startReadAloud(document, false);
                break;
        }
        return Unit.INSTANCE;
    }
}
