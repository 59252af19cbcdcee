/*
 * Rebuilds the comment editor during recomposition. invoke casts its first argument to Composer
 * and requires the second to be a non-null Integer, though that Integer's value is never read. It
 * then calls CommentEditors.Editor with the view model, document and comment captured at
 * construction, and passes the stored changed flags instead of the incoming ones.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import io.github.brirovio.pdfcraft.core.CommentInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of the comment editor: reruns CommentEditors.Editor with fixed arguments and returns Unit.INSTANCE.
 */
public final class CommentEditorContent implements Function2 {
    public final int mode;
    public final DocumentViewModel actions;
    public final OpenDocument document;
    public final CommentInfo comment;
    /**
     * Changed flags of the original call. They are reused unchanged on every rerun, so each rerun
     * sees the same flags.
     */
    public final int changed;

    public CommentEditorContent(DocumentViewModel actions, OpenDocument document, CommentInfo comment, int changed, int mode) {
        this.mode = mode;
        this.actions = actions;
        this.document = document;
        this.comment = comment;
        this.changed = changed;
    }

    /**
     * A null changedArg makes getClass throw NullPointerException, and a non-Integer makes the
     * cast throw ClassCastException. Both happen before any composition work.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        CommentInfo comment = this.comment;
        OpenDocument document = this.document;
        DocumentViewModel actions = this.actions;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (mode) {
            case 0:
                // The lowest bit is set on changed before it goes through updateChangedFlags.
                CommentEditors.Editor(actions, document, comment, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            // Any mode other than 0 makes the same call as mode 0, so the result does not depend
            // on mode.
            default:
                CommentEditors.Editor(actions, document, comment, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
        }
    }
}
