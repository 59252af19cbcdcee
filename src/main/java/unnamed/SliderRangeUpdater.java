package unnamed;

/**
 * Recomputes two offsets in the document layout and corrects the scroll so the visible content
 * stays put.
 */
public final class SliderRangeUpdater extends SuspendLambda implements SuspendFunction {
    public final n72 state;
    public final DocumentViewModel interaction;
    public final PageIndex document;
    public final float startOffset;
    public final float endOffset;
    public final boolean reversed;
    public final float extraOffset;
    public final float baseOffset;

    public SliderRangeUpdater(n72 state, DocumentViewModel interaction, PageIndex document, float startOffset, float endOffset, boolean reversed, float extraOffset, float baseOffset, Continuation continuation) {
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
        SliderRangeUpdater copy = (SliderRangeUpdater) create((Continuation) continuationArg, scope);
        s42 unit = s42.a;
        // The result of invokeSuspend is dropped; the caller always gets s42.a.
        copy.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object argument) {
        float extraOffset = this.extraOffset;
        float baseOffset = this.baseOffset;
        return new SliderRangeUpdater(state, interaction, document, startOffset, endOffset, reversed, extraOffset, baseOffset, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.f0(result);
        n72 state = this.state;
        // The extra offset applies only when state.a() holds, state.f() does not, and
        // interaction.V() does not.
        int extra = state.a() && !state.f() && !interaction.V() ? 1 : 0;
        PageLayout layout = this.document.layout;
        boolean active = state.a();
        float start = this.startOffset;
        // When active, endOffset is added to the start. When inactive and reversed, the start is
        // 0.
        if (active) {
            start += endOffset;
        } else if (reversed) {
            start = 0.0F;
        }
        float base = this.baseOffset;
        if (extra != 0) {
            base += this.extraOffset;
        }
        v61 startState = layout.startState;
        v61 endState = layout.endState;
        v61 currentState = layout.currentState;
        // The layout is written only when a value differs, so repeated runs with the same offsets
        // change nothing.
        if (start != currentState.h() || base != endState.h()) {
            float delta = start - currentState.h();
            currentState.i(start);
            endState.i(base);
            // In Continuous mode the scroll moves by delta times zoom. For example, delta 40, zoom
            // 1.5 and start 300 give 360.
            if (layout.getLayoutMode() == LayoutMode.Continuous && startState.h() > 0.0F) {
                float startValue = startState.h();
                layout.setScrollY(layout.zoom.h() * delta + startValue);
            }
            // Runs after every update, including when no scroll shift was applied.
            layout.clampScroll();
        }
        return s42.a;
    }
}
