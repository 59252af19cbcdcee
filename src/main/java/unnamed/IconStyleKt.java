package unnamed;

public abstract class IconStyleKt {
    /**
     * The initial supplier yields Dimension(0.0f), so absolute elevation starts at zero outside
     * any provider.
     */
    public static final ProvidableLocal defaultProvider = new ProvidableLocal(new IconSupplier(22));

    public static final void drawIcon(UiModifier modifier, OutlineShape shape, long color, long borderColor, float borderWidth,
                                      SpringSpecHolder elevation, Composer composer, int duration, int effect) {
        // Bit 8 of effect marks borderColor as defaulted. It is then derived from color, and below
        // it is provided as the local content color.
        if ((effect & 8) != 0) {
            borderColor = ColorSchemes.contentColorFor(color, composer);
        }
        ProvidableLocal $composition$iv = defaultProvider;
        // Adds no elevation of its own: children see the same value as the enclosing scope.
        float elevation$iv = 0.0f + ((Dimension) composer.read($composition$iv)).value;
        FocusUtils.provideValues(
                new ProvidedValue[]{ContentColors.localContentColor.provides(new ColorValue(borderColor)), $composition$iv.provides(new Dimension(elevation$iv))},
                FocusUtils.composableLambda(421772006, new IconContent(modifier, shape, color, elevation$iv, null, borderWidth, elevation), composer),
                composer, 56
        );
    }

    public static final void drawIconOffset(ResumableTask aria, UiModifier actionBar, boolean tab, OutlineShape shape, long color, long l, float actionBarDescription, float modifier, InteractionState actionModeView, SpringSpecHolder actionModeCallback, Composer composer, int didDestroy, int $dirty1) {
        // Bit 4 of $dirty1 defaults tab to true, and bit 0x40 defaults actionBarDescription to 0.
        boolean showIcons = (($dirty1 & 4) != 0)
                ? true
                : tab;
        float drawerToggleDelegate = (($dirty1 & 0x40) != 0)
                ? 0.0f
                : actionBarDescription;
        InteractionState arrowDrawable = actionModeView;
        if (actionModeView == null) {
            // Remember a fresh interaction state across recompositions
            composer.startGroup(-1701037204);
            Object positionController$iv$iv = composer.nextSlot();
            if (positionController$iv$iv == ComposerSentinels.EMPTY) {
                positionController$iv$iv = new InteractionState();
                composer.updateSlot(positionController$iv$iv);
            }
            arrowDrawable = (InteractionState) positionController$iv$iv;
            composer.endGroup(false);
        } else {
            // The non-null branch still opens and closes a group under a different key, so the
            // remembered slot belongs only to the null case.
            composer.startGroup(2023337163);
            composer.endGroup(false);
        }
        ProvidableLocal $composition$iv = defaultProvider;
        // Elevation accumulates: an enclosing value of 2 plus drawerToggleDelegate 4 provides 6 to
        // the content.
        float arrowDrawee = ((Dimension) composer.read($composition$iv)).value + drawerToggleDelegate;
        FocusUtils.provideValues(
                new ProvidedValue[]{ContentColors.localContentColor.provides(new ColorValue(l)), $composition$iv.provides(new Dimension(arrowDrawee))},
                FocusUtils.composableLambda(849208527, new ActionBarContent(actionBar, shape, color, arrowDrawee, null, arrowDrawable, showIcons, aria, modifier, actionModeCallback), composer),
                composer, 56
        );
    }

    public static final UiModifier withBorder(UiModifier v, OutlineShape topionType, long window, Border topSearchBar, float it) {
        UiModifier border = BaseModifier.EMPTY;
        // A shadow is added only for a positive it; otherwise the EMPTY modifier stands in. The
        // order is shadow, border, background, then clip to the same shape.
        UiModifier shadowed = v.then(it > 0.0f ? ShadowModifiers.shadow(0.0f, 0.0f, 0.0f, it, topionType, 124895) : border);
        if (topSearchBar != null) {
            float width = topSearchBar.width;
            PaintBrush brush = topSearchBar.brush;
            border = new BorderModifier(width, brush, topionType);
        }
        return ZoomConfig.clip(ChannelFactory.background(shadowed.then(border), window, topionType), topionType);
    }

    public static final long tonalColor(long custom, final float defaultValue, Composer scheme) {
        Palette enabled = (Palette) scheme.read(ColorSchemes.localColorScheme);
        boolean value = ((Boolean) scheme.read(ColorSchemes.localTonalEnabled)).booleanValue();
        long start = enabled.surface;
        // Only the exact surface color with tonal elevation enabled is tinted; every other color
        // passes through unchanged.
        if (ColorValue.isSame(custom, start) && value) {
            // Elevation 0 returns surface exactly, skipping the 2% floor the formula would
            // otherwise give.
            if (Dimension.isEqual(defaultValue, 0.0f)) {
                return start;
            }
            // Tint overlay grows logarithmically with elevation
            float overlayFraction = ((((float) Math.log(1 + defaultValue)) * 4.5f) + 2.0f) / 100.0f;
            long width = enabled.tint;
            float offset = overlayFraction;
            custom = ColorMath.compositeOver(ColorValue.withAlpha(width, offset), start);
        }
        return custom;
    }
}
