package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of PdfComposables.fileListItem: reruns it with the caller's $changed (force bit set) and the
 * same defaults bits.
 */
public final class FileItemRestart implements Function2<Composer, Integer, Unit> {
    private final DocumentViewModel viewModel;
    private final FileRow file;
    private final boolean isRecent;
    private final int changed;
    private final int defaults;

    public FileItemRestart(DocumentViewModel viewModel, FileRow file, boolean isRecent, int changed, int defaults) {
        this.viewModel = viewModel;
        this.file = file;
        this.isRecent = isRecent;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PdfComposables.fileListItem(this.viewModel, this.file, this.isRecent, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
