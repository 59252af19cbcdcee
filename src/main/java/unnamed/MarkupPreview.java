/*
 * Adapts CommentPreviews.markupPreview to the content lambda of BoxWithConstraints, passing on the
 * captured density, comment, document, rendered image, view model and callback. The preview is
 * redrawn or skipped according to Compose's change flags for the scope.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Density;

import io.github.brirovio.pdfcraft.core.CommentInfo;
import io.github.brirovio.pdfcraft.core.RenderedImage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** Content of the markup preview box of a comment list row (CommentPreviews.markupPreview). */
public final class MarkupPreview implements Function3<BoxWithConstraintsScope, Composer, Integer, Unit> {
    private final Density density;
    private final CommentInfo comment;
    private final OpenDocument document;
    private final RenderedImage image;
    private final DocumentViewModel viewModel;
    private final Function1 onRendered;

    public MarkupPreview(Density density, CommentInfo comment, OpenDocument document, RenderedImage image, DocumentViewModel viewModel,
            Function1 onRendered) {
        this.density = density;
        this.comment = comment;
        this.document = document;
        this.image = image;
        this.viewModel = viewModel;
        this.onRendered = onRendered;
    }

    @Override
    public Unit invoke(BoxWithConstraintsScope scope, Composer composer, Integer changed) {
        int flags = changed;
        // Bits 1 to 2 (mask 6) describe the scope parameter. When both are 0 its state is unknown,
        // so the composer is asked: 4 means changed, 2 means unchanged.
        if ((flags & 6) == 0) {
            flags |= composer.changed(scope) ? 4 : 2;
        }
        // Under mask 0x13 the value is 18 only when the scope is marked unchanged and the force
        // bit is clear. That is the one case in which skipping is offered.
        if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            CommentPreviews.markupPreview(scope, this.density, this.comment, this.document, this.image, this.viewModel, this.onRendered,
                    composer, 0);
        } else {
            // Skipping keeps the output of the previous composition for this group.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
