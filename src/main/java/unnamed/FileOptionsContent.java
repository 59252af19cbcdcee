package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.res.StringResources_androidKt;

import io.github.brirovio.pdfcraft.R;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Body of a file's options sheet: open, share, rename, delete, and for a recent file remove from
 * the recent list. Rename and delete raise the sheet's dialog flags; the others close the sheet
 * and act.
 */
public final class FileOptionsContent implements Function3<Object, Composer, Integer, Unit> {
    private final DocumentViewModel viewModel;
    private final FileRow file;
    private final AppColors colors;
    private final Function0 onDismiss;
    private final boolean isRecent;
    private final MutableState showRename;
    private final MutableState showDelete;

    public FileOptionsContent(DocumentViewModel viewModel, FileRow file, AppColors colors, Function0 onDismiss,
            boolean isRecent, MutableState showRename, MutableState showDelete) {
        this.viewModel = viewModel;
        this.file = file;
        this.colors = colors;
        this.onDismiss = onDismiss;
        this.isRecent = isRecent;
        this.showRename = showRename;
        this.showDelete = showDelete;
    }

    @Override
    public Unit invoke(Object scope, Composer composer, Integer changed) {
        row(R.string.action_open, 0, composer);
        row(R.string.action_share, 1, composer);
        row(R.string.action_rename, 2, composer);
        row(R.string.action_delete, 3, composer);
        if (this.isRecent) {
            row(R.string.action_remove_from_recent, 4, composer);
        }
        return Unit.INSTANCE;
    }

    private void row(int titleRes, int kind, Composer composer) {
        ComponentsKt.drawListItem(null, StringResources_androidKt.stringResource(titleRes, composer, 0),
                new Action(this, kind), null, false, false, false, null, null, composer, 0, 504);
    }

    /** Click block of one option row, by kind (0 open, 1 share, 2 rename, 3 delete, 4 remove from recent). */
    static final class Action implements Function0<Unit> {
        private final FileOptionsContent owner;
        private final int kind;

        Action(FileOptionsContent owner, int kind) {
            this.owner = owner;
            this.kind = kind;
        }

        @Override
        public Unit invoke() {
            FileOptionsContent o = this.owner;
            switch (this.kind) {
                case 2:
                    o.showRename.setValue(Boolean.TRUE);
                    break;
                case 3:
                    o.showDelete.setValue(Boolean.TRUE);
                    break;
                default:
                    o.onDismiss.invoke();
                    if (this.kind == 0) {
                        o.file.open.invoke();
                    } else if (this.kind == 1) {
                        o.viewModel.shareFiles(Collections.singletonList(o.file.key));
                    } else {
                        o.viewModel.removeRecent(o.file);
                    }
                    break;
            }
            return Unit.INSTANCE;
        }
    }
}
