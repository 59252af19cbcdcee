package unnamed;

public final class ActionBarContent implements SuspendFunction {

    public final UiModifier modifier;
    public final OutlineShape shape;
    public final long backgroundColor;
    public final float borderWidth;
    public final BorderSpec contentAlignment;
    public final InteractionTracker textStyle;
    public final boolean enabled;
    public final Action contentPadding;
    public final float elevation;
    public final SpringSpecHolder contentSpacing;

    public ActionBarContent(UiModifier modifier, OutlineShape shape, long backgroundColor, float borderWidth, BorderSpec contentAlignment, InteractionTracker textStyle, boolean enabled, Action contentPadding, float elevation, SpringSpecHolder contentSpacing) {
        this.modifier = modifier;
        this.shape = shape;
        this.backgroundColor = backgroundColor;
        this.borderWidth = borderWidth;
        this.contentAlignment = contentAlignment;
        this.textStyle = textStyle;
        this.enabled = enabled;
        this.contentPadding = contentPadding;
        this.elevation = elevation;
        this.contentSpacing = contentSpacing;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RenderStep renderStep = (RenderStep) obj;
        int flags = ((Number) obj2).intValue();
        // Passes bit 0 and whether bits 0–1 differ from 2. Example: flags 2 gives (0, false).
        if (renderStep.shouldExecute(flags & 1, (flags & 3) != 2)) {
            SharedValue sharedValue = SharedValues.DEFAULT;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            UiModifier base = this.modifier.then(emptyModifier);
            long color = IconStyleKt.resolveContainerColor(this.backgroundColor, this.borderWidth, renderStep);
            Object density = renderStep.consume(CompositionLocals.DENSITY);
            // Elevation is converted to pixels using the density of the current composition.
            float elevationPx = ((Measurable) density).toPx(this.elevation);
            UiModifier surfaced = IconStyleKt.surface(base, this.shape, color, this.contentAlignment, elevationPx);
            IndicationEffect indication = RippleFactory.ripple(false, 0.0F, 7);
            Action action = this.contentPadding;
            // The chain order is base modifier, then surface, then clickable, then semantics.
            // contentPadding is passed as the click action.
            UiModifier clickableModifier = ZoomConfig.clickable(surfaced, this.textStyle, indication, this.enabled, null, action, 24);
            ZeroArgHolder zeroArgHolder = new ZeroArgHolder(18);
            UiModifier semanticsModifier = clickableModifier.then(new SemanticsElement(zeroArgHolder));
            LayoutPolicy layoutPolicy = BoxLayout.measurePolicy(UiDefaults.BOX_ALIGNMENT, true);
            int keyHash = ComposerHelpers.currentKeyHash(renderStep);
            LocalValuesMap locals = renderStep.getCurrentLocals();
            UiModifier materialized = ComparatorUtils.materializeModifier(renderStep, semanticsModifier);
            UiNodeFactory.INSTANCE.getClass();
            // Start, create-or-reuse, setters, children and end(true) must stay in this order. end
            // closes the node opened here.
            renderStep.startReusableNode();
            if (renderStep.inserting) {
                renderStep.createNode();
            } else {
                renderStep.useNode();
            }
            ComposeUtils.setValue(UiDefaults.SET_MEASURE_POLICY, renderStep, layoutPolicy);
            ComposeUtils.setValue(UiDefaults.SET_LOCAL_VALUES, renderStep, locals);
            NodeSetter keyHashSetter = UiDefaults.SET_KEY_HASH;
            // The key hash is written only when inserting or when the remembered value differs.
            if (renderStep.inserting || !ObjectChecks.areEqual(renderStep.rememberedValue(), Integer.valueOf(keyHash))) {
                InlineHelpers.applyKeyHash(keyHash, renderStep, keyHash, keyHashSetter);
            }
            ComposeUtils.setValue(UiDefaults.SET_MODIFIER, renderStep, materialized);
            // Children are emitted inside the node, before it is closed.
            this.contentSpacing.invoke(renderStep, 0);
            renderStep.end(true);
        } else {
            renderStep.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
