/*
 * Builds and draws the files tab's list. An instance of kind 1 is handed to the lazy list as its
 * content. It adds the items, and each item's body is another instance made by part, which keeps
 * all the same values but has its own kind and, for rows, its file. A body's Compose invoke then
 * draws what its kind calls for. The clear button's click is a kind 5 instance, whose no-argument
 * invoke raises clearDialog.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;

import io.github.brirovio.pdfcraft.R;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Content of the files tab's list. Kind 1 builds the list: the quick actions with the recent
 * files header, then one row per recent file, or an empty state when there is none. Kind 2 is the
 * body of the first item, kind 3 the empty state, kind 4 one file row, kind 5 the header's clear click.
 * listDialogState is kept for the caller's slot layout; nothing in the list raises it.
 */
public final class FileListContent implements Function1<LazyListScope, Unit>, Function3<Object, Composer, Integer, Unit>,
        Function0<Unit> {
    private final DocumentViewModel viewModel;
    private final AppColors colors;
    private final Function0 onPickFile;
    private final State countState;
    private final MutableState listDialogState;
    private final MutableState clearDialog;
    /**
     * Picks which invoke role this instance plays; only the role matching the interface the caller
     * uses is meaningful for a given kind.
     */
    private final int kind;
    /**
     * Set only for row bodies (kind 4); null for the builder, the header, the empty state and the
     * clear click.
     */
    private final FileRow file;

    public FileListContent(DocumentViewModel viewModel, AppColors colors, Function0 onPickFile, State countState,
            MutableState listDialogState, MutableState clearDialog, int kind) {
        // The public constructor always makes a part with no file, as the list builder needs.
        this(viewModel, colors, onPickFile, countState, listDialogState, clearDialog, kind, null);
    }

    private FileListContent(DocumentViewModel viewModel, AppColors colors, Function0 onPickFile, State countState,
            MutableState listDialogState, MutableState clearDialog, int kind, FileRow file) {
        this.viewModel = viewModel;
        this.colors = colors;
        this.onPickFile = onPickFile;
        this.countState = countState;
        this.listDialogState = listDialogState;
        this.clearDialog = clearDialog;
        this.kind = kind;
        this.file = file;
    }

    /**
     * Copies every value and changes only kind and file, so all parts see the same view model,
     * colours and states.
     */
    private FileListContent part(int kind, FileRow file) {
        return new FileListContent(this.viewModel, this.colors, this.onPickFile, this.countState, this.listDialogState,
                this.clearDialog, kind, file);
    }

    /** An item's body as a plain Function3: Compose checks a block's arity, which Function0 here would hide. */
    private Function3<Object, Composer, Integer, Unit> item(int kind, FileRow file) {
        return part(kind, file)::invoke;
    }

    @Override
    public Unit invoke(LazyListScope scope) {
        // The actions item always comes first, under a fixed key. The number is the composable
        // lambda's group key, and it differs for each kind of item.
        scope.item("actions", null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1534262411, true, item(2, null)));
        // Recents are read once per list build. An empty list adds the single "empty" item, so the
        // empty state and file rows never appear together.
        ArrayList<FileRow> recents = this.viewModel.recentEntries();
        if (recents.isEmpty()) {
            scope.item("empty", null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1534262412, true, item(3, null)));
        } else {
            for (FileRow row : recents) {
                // Each row's item key is the file's key, so when entries change order the list can
                // keep each row's state with its file.
                scope.item(row.key, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1534262413, true, item(4, row)));
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object itemScope, Composer composer, Integer changed) {
        DocumentViewModel viewModel = this.viewModel;
        // Kind 2 is checked first, then kind 3; any other kind falls through to the row branch,
        // and from the builder that can only be kind 4.
        if (this.kind == 2) {
            PdfComposables.quickActionsGrid(viewModel, this.onPickFile, composer, 0);
            AppText.text(StringResources_androidKt.stringResource(R.string.home_my_files, composer, 0),
                    ChannelFactory.paddingSides(androidx.compose.ui.Modifier.Companion, 16.0F, 16.0F, 16.0F, 4.0F, 0),
                    this.colors.textPrimary, null, TextUnitKt.getSp(16), null, FontWeights.Bold, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, composer, 1597440, 0, 262056);
            // The clear button is shown only while the count state is above zero; with no recent
            // files the header title stands alone.
            if (((Number) this.countState.getValue()).intValue() > 0) {
                // The click block is a kind 5 part, whose no-argument invoke raises the clear
                // dialog.
                ComponentsKt.drawLabel(StringResources_androidKt.stringResource(R.string.action_clear, composer, 0), false,
                        true, true, part(5, null), composer, 0, 0);
            }
        } else if (this.kind == 3) {
            // The empty state's action button runs the same onPickFile as the quick actions, so
            // both open the file picker.
            PdfComposables.emptyStateMessage((androidx.compose.ui.graphics.vector.ImageVector) AppIcons.filesTabIcon.getValue(),
                    StringResources_androidKt.stringResource(R.string.no_pdfs_found_title, composer, 0),
                    StringResources_androidKt.stringResource(R.string.no_pdfs_found_message, composer, 0),
                    StringResources_androidKt.stringResource(R.string.open_pdf, composer, 0), this.onPickFile, composer, 0, 0);
        } else {
            // Draws the row held in file; the third argument is passed as true for every row of
            // this list.
            PdfComposables.fileListItem(viewModel, this.file, true, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }

    /** Kind 5: asks to clear the recent list. */
    @Override
    public Unit invoke() {
        // Only raises the flag. Showing the dialog and clearing the list are left to whatever
        // reads clearDialog.
        PdfComposables.updateBooleanState(this.clearDialog, true);
        return Unit.INSTANCE;
    }
}
