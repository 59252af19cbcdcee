/*
 * Implements a one-argument Kotlin function whose behavior is picked by caseId, switching over 29
 * numbered cases plus a default that treats the argument as a Node. Most cases cast the argument
 * to the type they expect, so passing the wrong type throws ClassCastException. Many cases only
 * cast and return Unit or true. Others format values, build position objects, notify listeners,
 * cancel jobs, or update and release element flows. caseId is fixed at construction.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction implements Function1 {
    /**
     * Selects the switch branch in invoke; any value outside 0 to 28 falls to the default Node
     * branch.
     */
    public final int caseId;

    /**
     * Always selects case 16, whatever the arguments.
     */
    public DispatchFunction(int i, ScopeMarker marker) {
        this.caseId = 16;
    }

    /**
     * The only constructor that uses its int as the case; the byte argument is ignored.
     */
    public DispatchFunction(int i, byte b) {
        this.caseId = i;
    }

    /**
     * Always selects case 6; the int argument is ignored.
     */
    public DispatchFunction(int i) {
        this.caseId = 6;
    }

    /**
     * Always selects case 9; the recognizer state is not kept.
     */
    public DispatchFunction(RecognizerState recognizerState) {
        this.caseId = 9;
    }

    @Override
    public final Object invoke(Object obj) {
        Object result;
        int i = this.caseId;
        LayerEntry entry = null;
        Object found = null;
        switch (i) {
            // Formats a Byte as two lowercase hex digits, and a negative byte is formatted as its
            // unsigned value, so 10 gives "0a" and -1 gives "ff".
            case 0: {
                Object[] args = new Object[1];
                Byte value = (Byte) obj;
                args[0] = Byte.valueOf(value.byteValue());
                result = String.format("%02x", Arrays.copyOf(args, 1));
                break;
            }
            case 1: {
                PackedFloats packed = (PackedFloats) obj;
                float threshold = ZipFlowKt.threshold;
                result = Unit.INSTANCE;
                break;
            }
            case 2: {
                PdfPointer pdfPointer = (PdfPointer) obj;
                result = Boolean.TRUE;
                break;
            }
            case 3: {
                Canvas2 canvas = (Canvas2) obj;
                Canvas2.drawShape(canvas, EditorComposables.defaultColor, 0L, canvas.getSize(), new StrokeStyle(canvas.toPx(2.0f), 0.0f, 0, 0, null, 30), 0, 106);
                result = Unit.INSTANCE;
                break;
            }
            case 4: {
                EventDispatcher.dispatch((EventSource) obj, 0);
                result = Unit.INSTANCE;
                break;
            }
            case 5: {
                EventPayload payload = (EventPayload) obj;
                result = Unit.INSTANCE;
                break;
            }
            case 6: {
                result = ((FocusHolder) obj).getOwner();
                break;
            }
            case 7: {
                // Invokes each registered listener with the argument, in list order, while holding
                // MapsContract.lock, so code that also synchronizes on that lock cannot change the
                // list during the pass.
                synchronized (MapsContract.lock) {
                    List listeners = MapsContract.listeners;
                    int size = listeners.size();
                    for (int index = 0; index < size; index++) {
                        ((Function1) listeners.get(index)).invoke(obj);
                    }
                }
                result = Unit.INSTANCE;
                break;
            }
            case 8: {
                FileRow row = (FileRow) obj;
                result = row.key;
                break;
            }
            // Returns true for any non-null FilterItem; the getClass call throws
            // NullPointerException on null.
            case 9: {
                ((FilterItem) obj).getClass();
                result = Boolean.TRUE;
                break;
            }
            case 10: {
                PlaceableScope scope = (PlaceableScope) obj;
                result = Unit.INSTANCE;
                break;
            }
            // Expects a list of at least two Numbers and builds ListPosition(first, second); a
            // shorter list makes get throw IndexOutOfBoundsException.
            case 11: {
                List list = (List) obj;
                result = new ListPosition(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
                break;
            }
            // Cases 12 to 14 only reject a null Integer, then return fixed results that do not
            // depend on its value.
            case 12: {
                ((Integer) obj).getClass();
                Constants constants = MeasureDefaults.constants;
                result = Alignments.defaultAlignment;
                break;
            }
            case 13: {
                ((Integer) obj).getClass();
                Constants constants = MeasureDefaults.constants;
                result = -1;
                break;
            }
            case 14: {
                ((Integer) obj).getClass();
                result = null;
                break;
            }
            case 15: {
                List list = (List) obj;
                result = new GridPosition(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
                break;
            }
            case 16: {
                CallbackValue value = (CallbackValue) obj;
                result = Unit.INSTANCE;
                break;
            }
            case 17: {
                UpdateValue value = (UpdateValue) obj;
                result = Unit.INSTANCE;
                break;
            }
            case 18: {
                List list = (List) obj;
                result = Unit.INSTANCE;
                break;
            }
            case 19: {
                NoticeValue value = (NoticeValue) obj;
                result = Unit.INSTANCE;
                break;
            }
            // Does nothing once the controller is detached or its flow is released. With an
            // override set, it only invalidates the flow. With no callback, it clears first,
            // second and callback before invalidating. Otherwise it clears first and second,
            // updates the flow with the packed value and stores the new callback.
            case 20: {
                ElementController controller = (ElementController) obj;
                if (controller.isAttached()) {
                    ElementFlow flow = controller.flow;
                    if (!flow.released) {
                        Function1 callback = controller.spec.getCallback();
                        if (controller.spec.getOverride() != null) {
                            flow.invalidate();
                        } else if (callback == null) {
                            flow.first = null;
                            flow.second = null;
                            flow.callback = null;
                            flow.invalidate();
                        } else {
                            flow.first = null;
                            flow.second = null;
                            // both packed 32-bit halves set to Int.MAX_VALUE
                            flow.update(controller, 9223372034707292159L, 0L);
                            flow.callback = callback;
                        }
                    }
                }
                result = Unit.INSTANCE;
                break;
            }
            // Looks up the controller's key in the flow registry. Only when an entry is found does
            // it notify the listener with the key, release the entry from the flow and then close
            // it. A null key or a null registry skips all of this.
            case 21: {
                ElementController controller = (ElementController) obj;
                if (controller.isAttached()) {
                    LayerKey key = controller.key;
                    if (key != null) {
                        ElementFlow flow = controller.flow;
                        MapLike registry = flow.registry;
                        if (registry != null) {
                            entry = (LayerEntry) registry.get(key);
                            found = entry;
                        }
                        if (found != null) {
                            Listener listener = flow.listener;
                            if (listener != null) {
                                listener.accept(key);
                            }
                            flow.release(entry);
                            entry.close();
                        }
                    }
                }
                result = Unit.INSTANCE;
                break;
            }
            case 22: {
                ((Long) obj).getClass();
                result = Unit.INSTANCE;
                break;
            }
            case 23: {
                // Passes the span's start and end, placed between the "[", ", " and ")" pieces, to
                // TextUtils.join.
                Span span = (Span) obj;
                result = TextUtils.join("[", span.start, ", ", span.end, ")");
                break;
            }
            // Cancels the holder's job when one is set; a null job is left alone.
            case 24: {
                Cancellable job = ((Holder) obj).job;
                if (job != null) {
                    job.cancel();
                }
                result = Unit.INSTANCE;
                break;
            }
            // Syncs the controller with true while it is attached; any throwable from the check or
            // the sync is handed to the node's handleError.
            case 25: {
                ControllerJob controllerJob = (ControllerJob) obj;
                Node node = controllerJob.node;
                try {
                    if (controllerJob.isAttached()) {
                        controllerJob.sync(true);
                    }
                } catch (Throwable error) {
                    // handleError does not return
                    node.handleError(error);
                    throw null;
                }
                result = Unit.INSTANCE;
                break;
            }
            // Releases the controller's layer when it is non-null; the cast requires the layer to
            // be a LayerHandle.
            case 26: {
                Disposable layer = ((ControllerJob) obj).layer;
                if (layer != null) {
                    ((LayerHandle) layer).release();
                }
                result = Unit.INSTANCE;
                break;
            }
            // Refreshes the coordinator only while the controller is attached.
            case 27: {
                ZeroController zeroController = (ZeroController) obj;
                if (zeroController.isAttached()) {
                    zeroController.coordinator.refresh();
                }
                result = Unit.INSTANCE;
                break;
            }
            // Reads Context, ScreenMetrics and ElementInfoSource from the composition locals and
            // returns an ElementInfo built from them, or null when no ElementInfoSource is
            // provided.
            case 28: {
                LocalScope scope = (LocalScope) obj;
                int flag = StaticConfig.value;
                Context context = (Context) CompositionLocals.read(scope, AndroidCompositionLocals_androidKt.b);
                ScreenMetrics metrics = (ScreenMetrics) CompositionLocals.read(scope, LocalKeys.metrics);
                ElementInfoSource elementInfo = (ElementInfoSource) CompositionLocals.read(scope, ElementInfoKey.local);
                if (elementInfo != null) {
                    result = new ElementInfo(context, metrics, elementInfo.label, elementInfo.action);
                } else {
                    result = null;
                }
                break;
            }
            // Any other caseId requests an update on an active Node with false and 7, and ignores
            // inactive ones.
            default: {
                Node node = (Node) obj;
                if (node.isActive()) {
                    Node.requestUpdate(node, false, 7);
                }
                result = Unit.INSTANCE;
                break;
            }
        }
        return result;
    }
}
