/*
 * Lets Compose rerun one home-area screen after its restart scope is invalidated. The object keeps
 * the view model, the optional pick-file action, the caller's changed flags and a kind. invoke
 * dispatches on kind to one of nine composables, using the Composer that Compose supplies and
 * ignoring the integer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of the home-area screens that take the view model (kinds 0..2 also the pick-file
 * action): reruns the screen picked by kind with the caller's $changed (force bit set).
 */
public final class ScreenRestart implements Function2<Composer, Integer, Unit> {
    private final DocumentViewModel viewModel;
    private final int changed;
    private final int kind;
    private final Function0 onPickFile;

    public ScreenRestart(DocumentViewModel viewModel, int changed, int kind) {
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
        // The three-argument constructor leaves onPickFile null; kinds 3 to 8 never read it.
        this.onPickFile = null;
    }

    /** Kinds 0..2 are the home screens that also take the pick-file action (PdfComposables). */
    public ScreenRestart(DocumentViewModel viewModel, Function0 onPickFile, int changed, int kind) {
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
        this.onPickFile = onPickFile;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Bit 0 of the changed flags forces the rerun, and updateChangedFlags remaps the stored
        // bits before they are reused. For example, stored flags 6 become 7 before remapping.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 0:
                PdfComposables.filesTab(this.viewModel, this.onPickFile, composer, flags);
                break;
            case 1:
                PdfComposables.homeScreen(this.viewModel, this.onPickFile, composer, flags);
                break;
            case 2:
                PdfComposables.quickActionsGrid(this.viewModel, this.onPickFile, composer, flags);
                break;
            case 3:
                HomeScreenKt.showPreferences(this.viewModel, composer, flags);
                break;
            case 4:
                HomeScreenKt.showNavigationScreen(this.viewModel, composer, flags);
                break;
            case 5:
                HomeScreenKt.showAboutContent(this.viewModel, composer, flags);
                break;
            case 6:
                HomeScreenKt.showToolsScreen(this.viewModel, composer, flags);
                break;
            case 7:
                HomeScreenKt.showSearchScreen(this.viewModel, composer, flags);
                break;
            case 8:
                HomeScreenKt.showFileList(this.viewModel, composer, flags);
                break;
            // A kind outside 0 to 8 throws IllegalStateException with the kind in its message, so
            // each new screen needs its own case here.
            default:
                throw new IllegalStateException("unknown screen " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
