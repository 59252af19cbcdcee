/*
 * Runs one deferred action on an open document, chosen by phase: scroll to and flash a field
 * rectangle, start one of two PDF action coroutines, or open a named form field. The two
 * three-argument constructors fix the phase at 0 or 3, and the four-argument one takes it from the
 * caller. Phase 0 and the default branch first reset the document's panel to PanelType.None.
 * Phases 1 and 2 do nothing when no engine is available or the params carry no target.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelKt;

import io.github.brirovio.pdfcraft.core.WidgetInfo;

import java.util.Iterator;

public final class FieldActionContinuation implements Function0 {
    /**
     * 0 jumps to a rectangle, 1 and 2 launch PDF actions, and any other value runs the widget
     * search in the default branch.
     */
    public final int phase;
    public final OpenDocument pdfState;
    public final FieldParams params;
    public final DocumentViewModel controller;

    /**
     * Fixes phase 0, the scroll-and-flash branch.
     */
    public FieldActionContinuation(OpenDocument pageIndex, DocumentViewModel documentViewModel, FieldParams fieldParams) {
        this.phase = 0;
        this.pdfState = pageIndex;
        this.controller = documentViewModel;
        this.params = fieldParams;
    }

    /**
     * Fixes phase 3, which invoke handles in the default widget branch.
     */
    public FieldActionContinuation(OpenDocument pageIndex, FieldParams fieldParams, DocumentViewModel documentViewModel) {
        this.phase = 3;
        this.pdfState = pageIndex;
        this.params = fieldParams;
        this.controller = documentViewModel;
    }

    public FieldActionContinuation(DocumentViewModel documentViewModel, OpenDocument pageIndex, FieldParams fieldParams, int i) {
        this.phase = i;
        this.controller = documentViewModel;
        this.pdfState = pageIndex;
        this.params = fieldParams;
    }

    @Override
    public final Object invoke() {
        int i = this.phase;
        PanelType fieldMode = PanelType.None;
        DocumentViewModel controller = this.controller;
        OpenDocument pdfState = this.pdfState;
        FieldParams params = this.params;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0: {
                pdfState.settings.getPanelState().setValue(fieldMode);
                Integer targetPage = params.page;
                if (targetPage != null) {
                    int pageIndex = targetPage;
                    float[] rect = params.rect;
                    // Needs both a page and a rectangle; rect[1] is read as the top edge, so the
                    // array must hold at least two values.
                    if (rect != null) {
                        PageLayout pageLayout = pdfState.getViewport();
                        float topY = rect[1];
                        // Stops 60 units above the rectangle, clamped at 0: a top of 200 scrolls
                        // to 140, while a top of 40 would give -20 and scrolls to 0.
                        float targetScrollY = topY - 60.0f;
                        if (targetScrollY < 0.0f) {
                            targetScrollY = 0.0f;
                        }
                        pageLayout.jumpToPage(pageIndex, targetScrollY);
                        // The flash coroutine is launched in the view model scope after the jump
                        // has been requested.
                        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(controller), null, new HighlightFlashCoroutine(pdfState, pageIndex, rect, null), 3);
                    }
                }
                return unit;
            }
            case 1: {
                PdfEngine backend = controller.engine();
                if (backend != null) {
                    NamedAction target = params.target;
                    if (target != null) {
                        String action = target.name;
                        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(controller), null, new PdfActionCoroutine(controller, backend, pdfState, action, null, 8), 3);
                    }
                }
                return unit;
            }
            case 2: {
                PdfEngine backend = controller.engine();
                if (backend != null) {
                    FieldParams fieldParams = this.params;
                    NamedAction target = fieldParams.target;
                    if (target != null) {
                        String action = target.name;
                        // Unlike phase 1, this launch also passes the full field params to the
                        // coroutine.
                        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(controller), null, new PdfActionCoroutine(backend, controller, pdfState, fieldParams, action, null, 7), 3);
                    }
                }
                return unit;
            }
            default: {
                pdfState.settings.getPanelState().setValue(fieldMode);
                WidgetInfo matchingWidget = null;
                // Takes the first widget whose field equals params.fieldName under null-safe
                // equality; if none matches, nothing is enqueued.
                Iterator iterator = pdfState.getWidgets().iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    WidgetInfo w = (WidgetInfo) next;
                    if (Intrinsics.areEqual(w.getField(), params.fieldName)) {
                        matchingWidget = (WidgetInfo) next;
                        break;
                    }
                }
                WidgetInfo widgetInfo = matchingWidget;
                if (widgetInfo != null) {
                    controller.enqueue(new FormFieldCoroutine(pdfState, widgetInfo.getField(), widgetInfo.getPage_pVg5ArA(), null));
                }
                return unit;
            }
        }
    }
}
