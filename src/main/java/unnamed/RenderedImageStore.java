/*
 * Saves a comment's rendered image into a shared snapshot map when the render callback delivers
 * it, keyed by the comment's page and index.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

import io.github.brirovio.pdfcraft.core.CommentInfo;
import io.github.brirovio.pdfcraft.core.RenderedImage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Keeps the rendered appearance of a comment in the editor's map, under "<page>-<index>". */
public final class RenderedImageStore implements Function1<RenderedImage, Unit> {
    private final SnapshotStateMap images;
    private final CommentInfo comment;
    private final int kind;

    public RenderedImageStore(SnapshotStateMap images, CommentInfo comment, int kind) {
        this.images = images;
        this.comment = comment;
        this.kind = kind;
    }

    @Override
    public Unit invoke(RenderedImage image) {
        // Both numbers print as unsigned, so page 3 and index 0 give "3-0", and a negative value
        // prints as a large number (-1 gives "4294967295").
        String key = Integer.toUnsignedString(this.comment.getPage_pVg5ArA()) + "-" + Integer.toUnsignedString(this.comment.getIndex_pVg5ArA());
        // A later render of the same comment replaces the earlier image under the same key.
        this.images.put(key, image);
        return Unit.INSTANCE;
    }
}
