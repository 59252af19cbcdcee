package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A tap on a page thumbnail: in selection mode it flips the page's selected flag and updates the
 * selection menu; otherwise it goes to the page and closes the sheet or the pages panel.
 */
public final class PageClickAction implements Function0<Unit> {
    private final boolean selectable;
    private final PageCacheMap pageSelections;
    private final int index;
    private final boolean selected;
    private final OpenDocument document;
    private final DocumentViewModel viewModel;
    private final Function0 menuState;

    public PageClickAction(boolean selectable, PageCacheMap pageSelections, int index, boolean selected, OpenDocument document, DocumentViewModel viewModel, Function0 menuState) {
        this.selectable = selectable;
        this.pageSelections = pageSelections;
        this.index = index;
        this.selected = selected;
        this.document = document;
        this.viewModel = viewModel;
        this.menuState = menuState;
    }

    @Override
    public Unit invoke() {
        if (this.selectable) {
            this.pageSelections.put(this.index, !this.selected);
            this.menuState.invoke();
        } else {
            this.document.getViewport().jumpToPage(this.index, null);
            this.viewModel.setSheet(null);
            this.document.getTools().getPanelState().setValue(PanelType.None);
        }
        return Unit.INSTANCE;
    }
}
