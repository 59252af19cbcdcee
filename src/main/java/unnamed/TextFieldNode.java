/*
 * Modifier node that reports a rectangle and a size for given layout coordinates and publishes
 * shared state. On attach it marks the attachment Attached and sets itself as attachment.primary;
 * detach marks it Detached and clears primary. resolveState asks styleSource only while attached
 * and caches the last non-null answer in currentState. A detached node or a null answer therefore
 * returns the previous rectangle, initially RectF.ZERO. sharedState is a derived state built from
 * a TaggedLambda holding this node.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutCoordinates;

public final class TextFieldNode extends Modifier.Node implements SizeProvider, SharedStateOwner {
    public WhitespaceSkippingIterator attachment;
    public FieldFactory factory;
    public FieldResolver resolver;
    public BoundsProvider styleSource;
    public RectF currentState;
    public ErrorHandlerScope errorHandler;
    public final State sharedState;

    public TextFieldNode(WhitespaceSkippingIterator attachment, FieldFactory factory, FieldResolver resolver, BoundsProvider styleSource) {
        this.attachment = attachment;
        this.factory = factory;
        this.resolver = resolver;
        this.styleSource = styleSource;
        this.sharedState = SnapshotStateKt.derivedStateOf(new TaggedLambda(12, this));
        this.currentState = RectF.ZERO;
    }

    @Override
    public final void onAttach() {
        this.attachment.secondary = AttachState.Attached;
        this.attachment.primary = this;
    }

    @Override
    public final void onDetach() {
        this.attachment.secondary = AttachState.Detached;
        this.attachment.primary = null;
    }

    @Override
    public final long getSize(LayoutCoordinates coordinates) {
        return resolveState(coordinates).getSize();
    }

    @Override
    public final RectF resolveState(LayoutCoordinates coordinates) {
        if (!this.isAttached()) {
            return this.currentState;
        }
        RectF rectF = (RectF) this.styleSource.invoke(coordinates);
        if (rectF == null) {
            return this.currentState;
        }
        this.currentState = rectF;
        return rectF;
    }

    @Override
    public final SharedStateSpec getSharedState() {
        // Reading the derived state recomputes it only when the states it read have changed.
        return (SharedStateSpec) this.sharedState.getValue();
    }
}
