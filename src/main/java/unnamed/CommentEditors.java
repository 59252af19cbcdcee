/*
 * Builds the comment editor's sheet: it remembers per-comment UI state, collects the page's listed
 * comments and the thread from the document, and hands all of it to a CommentsSection drawn inside
 * ComponentsKt.drawSlider. The remembered slots are read back in the order they were written, so
 * they must be created in the same sequence on every composition. When the sheet is dismissed,
 * CommentDetailClose clears the view model's comment detail.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import io.github.brirovio.pdfcraft.core.CommentInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/** The comment editor: the sheet that shows one comment's thread (CommentsSection). */
public final class CommentEditors {
    private CommentEditors() {
    }

    /**
     * Shows the thread of comment (the comment and its direct replies) in a sheet, with previous
     * and next among the page's comments, the style controls and the reply field (both only where
     * the document allows annotations and the comment is not locked). Closing the sheet clears the
     * view model's comment detail.
     */
    public static final void Editor(DocumentViewModel viewModel, OpenDocument document, CommentInfo comment, Composer composer, int changed) {
        composer.startRestartGroup(-1263548131);
        // Each argument adds two bits: 4, 32 or 256 if changed, and 2, 16 or 128 if not. With
        // changed == 0 and nothing new, dirty is 2|16|128 = 146, so the body is skipped; a new
        // viewModel gives 4 instead of 2, the masked value becomes 144, and the body runs.
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changed(document) ? 32 : 16)
                | (composer.changedInstance(comment) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            AppColors colors = AppTheme.colors(composer);
            ScrollState scrollState = ScrollKt.rememberScrollState(0, composer, 0, 1);
            Object empty = ComposeNodes.Empty;
            // The swatch menu and the reply text belong to one comment: they start over when
            // another comment (page and index) is shown.
            boolean keyChanged = composer.changed(comment.getPage_pVg5ArA()) | composer.changed(comment.getIndex_pVg5ArA());
            // Here the remembered value is also replaced when the page or index differs from the
            // last pass, not only on the first composition.
            Object expandedSlot = composer.rememberedValue();
            if (keyChanged || expandedSlot == empty) {
                expandedSlot = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(expandedSlot);
            }
            MutableState expanded = (MutableState) expandedSlot;
            boolean replyKeyChanged = composer.changed(comment.getPage_pVg5ArA()) | composer.changed(comment.getIndex_pVg5ArA());
            Object replySlot = composer.rememberedValue();
            if (replyKeyChanged || replySlot == empty) {
                replySlot = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(replySlot);
            }
            MutableState replyText = (MutableState) replySlot;
            // The image map, the highlighted card and the edited card have no key, so they survive
            // a switch to another comment and are rebuilt only when this group is first composed.
            Object imagesSlot = composer.rememberedValue();
            if (imagesSlot == empty) {
                imagesSlot = new SnapshotStateMap();
                composer.updateRememberedValue(imagesSlot);
            }
            SnapshotStateMap images = (SnapshotStateMap) imagesSlot;
            Object highlightedSlot = composer.rememberedValue();
            if (highlightedSlot == empty) {
                highlightedSlot = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(highlightedSlot);
            }
            MutableState highlighted = (MutableState) highlightedSlot;
            Object editingSlot = composer.rememberedValue();
            if (editingSlot == empty) {
                editingSlot = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(editingSlot);
            }
            MutableState editing = (MutableState) editingSlot;
            // The page's listed comments (as the comment list shows them) and the thread: the
            // comment, then its direct replies.
            ArrayList pageComments = new ArrayList();
            ArrayList thread = new ArrayList();
            thread.add(comment);
            // selectedIndex stays -1 when the comment is not among the listed ones, for example
            // when it is a reply or its subtype is not in CommentPanels.allSubtypes.
            int selectedIndex = -1;
            List all = document.getComments();
            for (int i = 0; i < all.size(); i++) {
                CommentInfo item = (CommentInfo) all.get(i);
                // Fill-and-sign items and items with a state are skipped for both lists, so
                // replies of those kinds never join the thread.
                if (item.getFillSign() || item.getState() != null) {
                    continue;
                }
                if (item.getReplyTo() == null && item.getPage_pVg5ArA() == comment.getPage_pVg5ArA() && CommentPanels.allSubtypes.contains(item.getSubtype())) {
                    if (item.getIndex_pVg5ArA() == comment.getIndex_pVg5ArA()) {
                        selectedIndex = pageComments.size();
                    }
                    pageComments.add(item);
                } else if (item.getReplyTo() != null && Intrinsics.areEqual(item.getReplyTo(), comment.getName())) {
                    thread.add(item);
                }
            }
            boolean canReply = document.info().getAllowsAnnotation() && !comment.getLocked();
            boolean changedModel = composer.changedInstance(viewModel);
            // The dismiss callback is kept across passes and rebuilt only for a new viewModel
            // instance.
            Object onDismiss = composer.rememberedValue();
            if (changedModel || onDismiss == empty) {
                onDismiss = new CommentDetailClose(viewModel);
                composer.updateRememberedValue(onDismiss);
            }
            CommentsSection section = new CommentsSection(comment, viewModel, document, colors, scrollState, canReply, expanded, selectedIndex,
                    pageComments, thread, images, highlighted, editing, replyText);
            // The section is rebuilt on every pass, but the composable lambda wrapping it is
            // remembered under a fixed key, so the sheet content is updated in place rather than
            // recreated.
            ComponentsKt.drawSlider((Function0) onDismiss, null, true, 0.0F, 0.0F, false, null, 0.0F, false, false,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1948327460, true, section, composer, 54), composer, 390, 1018);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // The scope is null when nothing read in this group can trigger recomposition. Otherwise
        // CommentEditorContent reruns Editor with the original arguments and the caller's changed
        // bits, not dirty.
        if (scope != null) {
            scope.updateScope(new CommentEditorContent(viewModel, document, comment, changed, 0));
        }
    }
}
