/*
 * Reruns one of four CommentPanels composables when Compose restarts its scope. The function that
 * registered the block stores its own arguments through the constructor matching its signature.
 * Later, invoke calls that function again with those arguments and the composer handed to the
 * block. The stored kind picks the function. The first stored changed word goes back through
 * updateChangedFlags with its lowest (force) bit set, so the rerun is not skipped.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.github.brirovio.pdfcraft.core.CommentInfo;
import io.github.brirovio.pdfcraft.core.RenderedImage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart blocks of the comment panels (CommentPanels): each reruns its function with the
 * arguments of the call that registered it and the caller's $changed with its force bit set.
 * kind 0 reruns showCommentList, 1 showCommentItem, 2 showEmptyState, 3 showSectionTitle.
 */
public final class CommentPanelsRestart implements Function2<Composer, Integer, Unit> {
    /**
     * Picks the branch of invoke. The showCommentItem constructor fixes it at 1, and the others
     * take it from the caller. Any value other than 0, 1 or 2 reaches showSectionTitle.
     */
    private final int kind;
    /**
     * Each constructor fills only the argument fields its function takes. The rest keep null or
     * false, and no other branch reads them.
     */
    private DocumentViewModel viewModel;
    private OpenDocument document;
    private CommentInfo comment;
    private Modifier modifier;
    private boolean hasValidBitmap;
    private boolean isSelected;
    private boolean enableSelection;
    private boolean hasCommentSingle;
    private boolean isStampOrSound;
    private RenderedImage bitmap;
    private Function1 onEdit;
    private Function0 onClick;
    private Function0 onReplyClick;
    private Function0 onMenuClick;
    private boolean showReplies;
    private Function2 trailing;
    private final int changed;
    /**
     * Second and third flag words of showCommentItem, set only by its constructor. The second is
     * refreshed like the first but without the force bit; the third is passed on as stored.
     */
    private int changed2;
    private int changed3;

    public CommentPanelsRestart(Modifier modifier, int changed, int kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    public CommentPanelsRestart(DocumentViewModel viewModel, OpenDocument document, int changed, int kind) {
        this.viewModel = viewModel;
        this.document = document;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * Used for showEmptyState, which needs nothing but the flags.
     */
    public CommentPanelsRestart(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    public CommentPanelsRestart(DocumentViewModel viewModel, OpenDocument document, CommentInfo comment, boolean hasValidBitmap,
            boolean isSelected, boolean enableSelection, boolean hasCommentSingle, boolean isStampOrSound, RenderedImage bitmap,
            Function1 onEdit, Function0 onClick, Function0 onReplyClick, Function0 onMenuClick, boolean showReplies, Function2 trailing,
            int changed, int changed2, int changed3) {
        this.kind = 1;
        this.viewModel = viewModel;
        this.document = document;
        this.comment = comment;
        this.hasValidBitmap = hasValidBitmap;
        this.isSelected = isSelected;
        this.enableSelection = enableSelection;
        this.hasCommentSingle = hasCommentSingle;
        this.isStampOrSound = isStampOrSound;
        this.bitmap = bitmap;
        this.onEdit = onEdit;
        this.onClick = onClick;
        this.onReplyClick = onReplyClick;
        this.onMenuClick = onMenuClick;
        this.showReplies = showReplies;
        this.trailing = trailing;
        this.changed = changed;
        this.changed2 = changed2;
        this.changed3 = changed3;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Setting bit 0 forces the rerun even when the stored arguments compare equal.
        int force = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 0:
                CommentPanels.showCommentList(this.viewModel, this.document, composer, force);
                break;
            case 1:
                CommentPanels.showCommentItem(this.viewModel, this.document, this.comment, this.hasValidBitmap, this.isSelected,
                        this.enableSelection, this.hasCommentSingle, this.isStampOrSound, this.bitmap, this.onEdit, this.onClick,
                        this.onReplyClick, this.onMenuClick, this.showReplies, this.trailing, composer, force,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed2), this.changed3);
                break;
            case 2:
                // Unlike the other three, showEmptyState takes its flags before the composer.
                CommentPanels.showEmptyState(force, composer);
                break;
            default:
                CommentPanels.showSectionTitle(this.modifier, composer, force);
                break;
        }
        return Unit.INSTANCE;
    }
}
