package unnamed;

import io.github.brirovio.pdfcraft.core.CommentInfo;

/**
 * Wraps a call to k4.f with fixed arguments and returns s42.a.
 */
public final class CommentEditorContent implements SuspendFunction {
    public final int mode;
    public final DocumentViewModel actions;
    public final PageIndex document;
    public final CommentInfo comment;
    public final int changed;

    public CommentEditorContent(DocumentViewModel actions, PageIndex document, CommentInfo comment, int changed, int mode) {
        this.mode = mode;
        this.actions = actions;
        this.document = document;
        this.comment = comment;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        s42 unit = s42.a;
        int changed = this.changed;
        CommentInfo comment = this.comment;
        PageIndex document = this.document;
        DocumentViewModel actions = this.actions;
        xc0 composer = (xc0) composerArg;
        ((Integer) changedArg).getClass();
        // Both modes make the same call.
        switch (mode) {
            case 0:
                // The lowest bit is set on changed before it goes through yo.Z.
                k4.f(actions, document, comment, composer, yo.Z(changed | 1));
                return unit;
            default:
                k4.f(actions, document, comment, composer, yo.Z(changed | 1));
                return unit;
        }
    }
}
