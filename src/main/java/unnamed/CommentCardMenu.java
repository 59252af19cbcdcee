/*
 * Wraps CommentMenus.cardMenu as a composable (Composer, changed) block, so the comment editor can
 * pass a card's menu as that card's trailing slot; all seven fields are captured once at
 * construction and forwarded unchanged on every composition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import io.github.brirovio.pdfcraft.core.CommentInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Trailing slot of a comment card in the editor: the card's menu (CommentMenus.cardMenu). */
public final class CommentCardMenu implements Function2<Composer, Integer, Unit> {
    private final int index;
    private final DocumentViewModel viewModel;
    private final MutableState highlighted;
    private final MutableState editing;
    private final OpenDocument document;
    private final AppColors colors;
    private final CommentInfo item;

    public CommentCardMenu(int index, DocumentViewModel viewModel, MutableState highlighted, MutableState editing, OpenDocument document,
            AppColors colors, CommentInfo item) {
        this.index = index;
        this.viewModel = viewModel;
        this.highlighted = highlighted;
        this.editing = editing;
        this.document = document;
        this.colors = colors;
        this.item = item;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The body is skipped, ending the group with skipToGroupEnd, when the low bits of changed
        // equal 2 and no forced pass is flagged; otherwise the menu is composed again.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            CommentMenus.cardMenu(this.index, this.viewModel, this.highlighted, this.editing, this.document, this.colors, this.item, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
