/*
 * Fills the selection toolbar's overflow menu. invoke is the menu's content slot: it composes one
 * list item per entry and gives each a nested Action that knows the owner and its own kind.
 * Tapping an item runs that Action, which reads the owner's view model, selection, delete callback
 * and expanded state.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.res.StringResources_androidKt;

import io.github.brirovio.pdfcraft.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Items of the selection toolbar's overflow menu: share the selected files, and delete them
 * (which asks first through onRequestDelete). Each item closes the menu. Delete is left out when
 * the tab has no files (noFiles).
 */
public final class SelectionMenuContent implements Function3<Object, Composer, Integer, Unit> {
    private final boolean noFiles;
    private final DocumentViewModel viewModel;
    /**
     * The same list reference goes to shareFiles when the share item is tapped.
     */
    private final List selected;
    private final Function0 onRequestDelete;
    private final MutableState expandedState;
    private final AppColors colors;

    public SelectionMenuContent(boolean noFiles, DocumentViewModel viewModel, List selected, Function0 onRequestDelete,
            MutableState expandedState, AppColors colors) {
        this.noFiles = noFiles;
        this.viewModel = viewModel;
        this.selected = selected;
        this.onRequestDelete = onRequestDelete;
        this.expandedState = expandedState;
        this.colors = colors;
    }

    @Override
    public Unit invoke(Object scope, Composer composer, Integer changed) {
        ComponentsKt.drawListItem(null, StringResources_androidKt.stringResource(R.string.action_share, composer, 0),
                new Action(this, 0), null, false, false, false, null, null, composer, 0, 504);
        // With noFiles true only the share item is composed, so the Action of kind 1 is never
        // created.
        if (!this.noFiles) {
            ComponentsKt.drawListItem(null, StringResources_androidKt.stringResource(R.string.action_delete, composer, 0),
                    new Action(this, 1), null, false, false, false, null, null, composer, 0, 504);
        }
        return Unit.INSTANCE;
    }

    static final class Action implements Function0<Unit> {
        private final SelectionMenuContent owner;
        private final int kind;

        Action(SelectionMenuContent owner, int kind) {
            this.owner = owner;
            this.kind = kind;
        }

        @Override
        public Unit invoke() {
            SelectionMenuContent o = this.owner;
            // The menu closes before the action runs, so it is already closing while the share or
            // the delete request runs.
            PdfComposables.updateBooleanState(o.expandedState, false);
            // Kind 0 shares; any other kind falls through to the delete request.
            if (this.kind == 0) {
                o.viewModel.shareFiles(o.selected);
            } else {
                o.onRequestDelete.invoke();
            }
            return Unit.INSTANCE;
        }
    }
}
