/*
 * Keeps the arguments of one PdfComposables.pdfThumbnail call so the Compose runtime can rerun
 * that call when its scope recomposes; the runtime's int argument is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of PdfComposables.pdfThumbnail: reruns it with the caller's $changed (force bit set).
 */
public final class ThumbnailRestart implements Function2<Composer, Integer, Unit> {
    private final DocumentViewModel viewModel;
    private final String path;
    private final int width;
    private final int height;
    private final int changed;

    public ThumbnailRestart(DocumentViewModel viewModel, String path, int width, int height, int changed) {
        this.viewModel = viewModel;
        this.path = path;
        this.width = width;
        this.height = height;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Setting bit 0 forces the rerun instead of letting it skip, and updateChangedFlags
        // adjusts the saved bits before they are reused.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PdfComposables.pdfThumbnail(this.viewModel, this.path, this.width, this.height, composer, flags);
        return Unit.INSTANCE;
    }
}
