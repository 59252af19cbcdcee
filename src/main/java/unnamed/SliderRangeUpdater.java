/*
 * Updates a page layout's viewport offsets from the toolbar and reading-mode flags. invokeSuspend
 * derives a start value from startOffset, endOffset and the toolbar and reversed flags, and a base
 * value from baseOffset plus extraOffset when the bars show. When either value differs from the
 * layout's viewWidth and viewHeight states, it writes both. In continuous mode it also shifts
 * scrollY by the start change times zoom, then clamps the scroll.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SliderRangeUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DocumentTools state;
    public final DocumentViewModel interaction;
    public final OpenDocument document;
    public final float startOffset;
    public final float endOffset;
    public final boolean reversed;
    public final float extraOffset;
    public final float baseOffset;

    public SliderRangeUpdater(DocumentTools state, DocumentViewModel interaction, OpenDocument document, float startOffset, float endOffset, boolean reversed, float extraOffset, float baseOffset, Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.interaction = interaction;
        this.document = document;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.reversed = reversed;
        this.extraOffset = extraOffset;
        this.baseOffset = baseOffset;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        SliderRangeUpdater copy = (SliderRangeUpdater) create(scope, (Continuation) continuationArg);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped; the caller always gets Unit.INSTANCE.
        copy.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object argument, Continuation continuation) {
        float extraOffset = this.extraOffset;
        float baseOffset = this.baseOffset;
        // create ignores its argument and copies every captured value into a new instance with the
        // given continuation.
        return new SliderRangeUpdater(state, interaction, document, startOffset, endOffset, reversed, extraOffset, baseOffset, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        DocumentTools state = this.state;
        // The extra offset (the bottom bar) applies only while the bars show, out of immersive
        // reading and reader mode.
        int extra = state.isToolbarVisible() && !state.isImmersive() && !interaction.isReaderMode() ? 1 : 0;
        PageLayout layout = this.document.getViewport();
        boolean active = state.isToolbarVisible();
        float start = this.startOffset;
        // Example: startOffset 40 with endOffset 56 gives 96 when the toolbar is visible, 0 when
        // hidden and reversed, and 40 when hidden and not reversed.
        if (active) {
            start += endOffset;
        } else if (reversed) {
            start = 0.0F;
        }
        float base = this.baseOffset;
        if (extra != 0) {
            base += this.extraOffset;
        }
        MutableFloatState startState = layout.scrollY;
        MutableFloatState endState = layout.viewHeight;
        MutableFloatState currentState = layout.viewWidth;
        // Nothing is written when both values already match, so a rerun with unchanged state
        // leaves the scroll alone.
        if (start != currentState.getFloatValue() || base != endState.getFloatValue()) {
            float delta = start - currentState.getFloatValue();
            currentState.setFloatValue(start);
            endState.setFloatValue(base);
            // Example: viewWidth going from 40 to 96 gives delta 56; at zoom 2 with scrollY 300,
            // scrollY becomes 412. The shift is skipped when scrollY is 0 or below.
            if (layout.getLayoutMode() == LayoutMode.Continuous && startState.getFloatValue() > 0.0F) {
                float startValue = startState.getFloatValue();
                layout.setScrollY(layout.zoom.getFloatValue() * delta + startValue);
            }
            // Clamping runs after every change, in both layout modes.
            layout.clampScroll();
        }
        return Unit.INSTANCE;
    }
}
