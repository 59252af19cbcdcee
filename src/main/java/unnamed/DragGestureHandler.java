/*
 * Starts drag detection on a pointer-input scope and hands it four callbacks built from shared
 * Compose state: a start action, a move action that also gets the touch slop, and two StateAction
 * callbacks bound to the start and end offset states. Several callbacks receive the same
 * MutableState objects, so a value written by one during a gesture is seen by the others.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class DragGestureHandler implements PointerInputEventHandler {
    public final MutableState dragDelta;
    public final OffsetState dragEnd;
    public final OffsetState dragStart;
    public final MutableState endOffset;
    public final PageCacheMap layoutState;
    public final MutableState pressedOffset;
    /**
     * The touch slop in pixels. Only the move action receives it.
     */
    public final int slopPx;
    public final MutableState startOffset;
    public final DragState stateHolder;

    public DragGestureHandler(int slopPx, MutableState startOffset, MutableState endOffset, MutableState dragDelta, MutableState pressedOffset, DragState stateHolder, OffsetState dragStart, OffsetState dragEnd, PageCacheMap layoutState) {
        this.stateHolder = stateHolder;
        this.layoutState = layoutState;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.dragStart = dragStart;
        this.dragEnd = dragEnd;
        this.dragDelta = dragDelta;
        this.slopPx = slopPx;
        this.pressedOffset = pressedOffset;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerInputScope scopeHolder, Continuation continuation) {
        // detectDrag receives the start callback, the move callback and the two StateAction
        // callbacks as separate arguments, in that order.
        Object result = ZipFlowKt.detectDrag(scopeHolder, new PointerStartAction(this.stateHolder, this.layoutState, this.startOffset, this.endOffset, 9), new DragMoveAction(this.slopPx, this.endOffset, this.dragDelta, this.pressedOffset, this.startOffset, this.stateHolder, this.dragStart, this.dragEnd, this.layoutState), new StateAction(11, this.startOffset), new StateAction(5, this.endOffset), continuation);
        // If detectDrag suspended, the coroutine suspension marker is passed back up so the caller
        // can resume later. Otherwise the handler completes with Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
