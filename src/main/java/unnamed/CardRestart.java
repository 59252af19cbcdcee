/*
 * One restart block shared by two file card composables. Each constructor records in kind which
 * one it serves, and invoke dispatches on kind, rerunning that composable with its captured
 * arguments and the first call's $changed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of the file card composables: kind 0 reruns PdfComposables.recentFileCard, kind 1
 * reruns PdfComposables.fileOptionsSheet, each with the caller's $changed (force bit set).
 */
public final class CardRestart implements Function2<Composer, Integer, Unit> {
    private final DocumentViewModel viewModel;
    private final FileRow file;
    private final Modifier modifier;
    private final boolean isRecent;
    private final Function0 onDismiss;
    private final int changed;
    private final int kind;

    /**
     * For recentFileCard: sets kind to 0 and leaves onDismiss null, as that composable takes no
     * dismiss callback.
     */
    public CardRestart(DocumentViewModel viewModel, FileRow file, Modifier modifier, boolean isRecent, int changed) {
        this.viewModel = viewModel;
        this.file = file;
        this.modifier = modifier;
        this.isRecent = isRecent;
        this.onDismiss = null;
        this.changed = changed;
        this.kind = 0;
    }

    /**
     * For fileOptionsSheet, which takes no modifier, so modifier stays null; invoke treats any
     * kind other than 0 as this sheet.
     */
    public CardRestart(DocumentViewModel viewModel, FileRow file, boolean isRecent, Function0 onDismiss, int changed,
            int kind) {
        this.viewModel = viewModel;
        this.file = file;
        this.modifier = null;
        this.isRecent = isRecent;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Built the same way for both branches: the saved flags with bit 0 set, passed through
        // updateChangedFlags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        if (this.kind == 0) {
            PdfComposables.recentFileCard(this.viewModel, this.file, this.modifier, this.isRecent, composer, flags);
        } else {
            PdfComposables.fileOptionsSheet(this.viewModel, this.file, this.isRecent, this.onDismiss, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
