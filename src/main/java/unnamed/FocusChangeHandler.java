/*
 * Reacts to a focus transition of a focus node, given its previous and current focus states. Work
 * happens only when the node is attached and isFocused actually changed. It reports the new value
 * to the node's listener. On gaining focus it launches a coroutine, looks up and pins a pinnable
 * container, and may request bring-into-view. On losing focus it releases that container and
 * requests bring-into-view. It then invalidates semantics and, when the node has an interaction
 * channel, emits focus or unfocus interactions, keeping the open focus event on the node so a
 * later unfocus can refer to it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The focus-change callback of a focusable node (a copy of a foundation internal, kind 0 of the
 * function references TextPromptHandler stood for). Nothing calls it; it stays out of the build.
 */
public final class FocusChangeHandler implements Function2 {
    private final Object receiver;

    public FocusChangeHandler(Object receiver) {
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        Object receiver = this.receiver;
        FocusStateValue previous = (FocusStateValue) first;
        FocusStateValue current = (FocusStateValue) second;
        FocusNode node = (FocusNode) receiver;
        if (node.attached) {
            boolean focused = current.isFocused();
            if (focused != previous.isFocused()) {
                Function1 onFocusChanged = node.onFocusChanged;
                if (onFocusChanged != null) {
                    onFocusChanged.invoke(focused);
                }
                if (focused) {
                    Coroutines.launch(node.getCoroutineScope(), null, new FocusLaunchLambda(node, null, 2), 1);
                    ValueHolder holder = new ValueHolder();
                    // observeReads runs the lambda, which leaves the container it finds in holder;
                    // null there means nothing is pinned.
                    NodeObservers.observeReads(node, new ObserveLambda(23, holder, node));
                    PinnableContainer container = (PinnableContainer) holder.value;
                    if (container != null) {
                        container.pin();
                    } else {
                        container = null;
                    }
                    // Kept on the node so that the losing-focus branch releases exactly the
                    // container pinned here.
                    node.pinnedContainer = container;
                    LayoutNodeHolder boundsNode = node.boundsNode;
                    // Bring-into-view is requested on focus only when the bounds node exists and
                    // is attached.
                    if (boundsNode != null && boundsNode.getNode().attached) {
                        node.requestBringIntoView();
                    }
                } else {
                    PinnableContainer container = node.pinnedContainer;
                    if (container != null) {
                        container.release();
                    }
                    node.pinnedContainer = null;
                    node.requestBringIntoView();
                }
                CommonUtils.invalidateSemantics(node);
                InteractionChannel channel = node.interactionChannel;
                if (channel != null) {
                    FocusEvent focusEvent = node.focusEvent;
                    if (focused) {
                        // A focus event still open is first closed with an unfocus, so each focus
                        // interaction gets its matching unfocus before a new one starts.
                        if (focusEvent != null) {
                            node.emitInteraction(channel, new UnfocusEvent(focusEvent));
                            node.focusEvent = null;
                        }
                        FocusEvent newEvent = new FocusEvent();
                        node.emitInteraction(channel, newEvent);
                        node.focusEvent = newEvent;
                    } else if (focusEvent != null) {
                        node.emitInteraction(channel, new UnfocusEvent(focusEvent));
                        node.focusEvent = null;
                    }
                }
            }
        }
        return unit;
    }
}
