/*
 * Builds five list rows and, through Action, routes a tap to the matching call on the view model.
 * Each row() call resolves its title string in the current composition and binds the row's index
 * to a new Action tied to this instance. Action clears sheetState before dispatching on the index.
 * Index 0 runs onPickFile. Indices 1 and 2 request a picker for images or for merging. Index 3
 * starts a scan with no argument. Any other index runs ViewerActionCallback with code 11.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.res.StringResources_androidKt;

import io.github.brirovio.pdfcraft.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Body of the files tab's add sheet (kind 0): open a PDF, make one from images, combine PDFs,
 * scan pages or import files. Each row closes the sheet first.
 */
public final class SheetContent implements Function3<Object, Composer, Integer, Unit> {
    private final Function0 onPickFile;
    private final DocumentViewModel viewModel;
    private final MutableState sheetState;
    private final int kind;

    public SheetContent(Function0 onPickFile, DocumentViewModel viewModel, MutableState sheetState, int kind) {
        this.onPickFile = onPickFile;
        this.viewModel = viewModel;
        this.sheetState = sheetState;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object scope, Composer composer, Integer changed) {
        // The second argument of each row is the index Action.invoke switches on, so rows and
        // cases must stay in step. Reordering these calls without renumbering them would send taps
        // to the wrong action.
        row(R.string.open_pdf, 0, composer);
        row(R.string.tool_create_pdf, 1, composer);
        row(R.string.tool_combine, 2, composer);
        row(R.string.tool_new_scan, 3, composer);
        // Index 4 has no case of its own and falls to the default branch, so any index above 3
        // behaves as import.
        row(R.string.action_import, 4, composer);
        return Unit.INSTANCE;
    }

    private void row(int titleRes, int action, Composer composer) {
        // Every call creates a fresh Action, so each recomposition gives drawListItem a new click
        // lambda instance.
        ComponentsKt.drawListItem(null, StringResources_androidKt.stringResource(titleRes, composer, 0),
                new Action(this, action), null, false, false, false, null, null, composer, 0, 504);
    }

    static final class Action implements Function0<Unit> {
        private final SheetContent owner;
        private final int action;

        Action(SheetContent owner, int action) {
            this.owner = owner;
            this.action = action;
        }

        @Override
        public Unit invoke() {
            SheetContent o = this.owner;
            // This runs before the action so that the sheet state is already false when the chosen
            // call starts.
            PdfComposables.updateBooleanState(o.sheetState, false);
            switch (this.action) {
                case 0:
                    o.onPickFile.invoke();
                    break;
                case 1:
                    o.viewModel.requestPick(PickPurpose.Images);
                    break;
                case 2:
                    o.viewModel.requestPick(PickPurpose.Merge);
                    break;
                case 3:
                    o.viewModel.scanPages(null);
                    break;
                default:
                    new ViewerActionCallback(o.viewModel, 11).invoke();
                    break;
            }
            return Unit.INSTANCE;
        }
    }
}
