/*
 * Surface-style composables and modifier helpers built on Compose Material 3. drawIcon and
 * drawIconOffset read the current absolute tonal elevation from defaultProvider and add their own
 * elevation to it. They then provide that sum and a content color to a remembered content lambda
 * (SurfaceContent or ActionBarContent), which receives the shape, the color and the new elevation.
 * withBorder builds the matching shadow, border, background and clip Modifier chain, and
 * tonalColor turns an elevation into a tinted surface color.
 */
package unnamed;

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Dp;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class IconStyleKt {
    /**
     * The initial supplier yields Dp(0.0f), so absolute elevation starts at zero outside
     * any provider.
     */
    public static final ProvidableCompositionLocal defaultProvider = SurfaceKt.getLocalAbsoluteTonalElevation();

    /**
     * effect is a bit mask of defaulted parameters, and duration carries the caller's change
     * flags.
     */
    public static final void drawIcon(Modifier modifier, Shape shape, long color, long borderColor, float borderWidth,
                                      Function2 elevation, Composer composer, int duration, int effect) {
        // When bit 8 of effect is set, borderColor is replaced by the content color matching
        // color; that value becomes LocalContentColor below.
        if ((effect & 8) != 0) {
            borderColor = ColorSchemes.contentColorFor(color, composer, 0);
        }
        ProvidableCompositionLocal $composition$iv = defaultProvider;
        // drawIcon adds no elevation of its own, so the provided value equals the one already in
        // scope, e.g. 4dp in stays 4dp.
        float elevation$iv = 0.0f + ((Dp) composer.consume($composition$iv)).getValue();
        // Both locals are provided around the remembered lambda, so its content sees borderColor
        // as the content color and the summed elevation as the absolute tonal elevation.
        CompositionLocalKt.CompositionLocalProvider(
                new ProvidedValue[]{CompositionLocals.LocalContentColor.provides((Color) ColorValue.box(borderColor)), $composition$iv.provides(Dimension.box(elevation$iv))},
                (Function2) ComposableLambdaKt.rememberComposableLambda(421772006, true, new SurfaceContent(modifier, shape, color, elevation$iv, null, borderWidth, elevation), composer, 54),
                composer, 56
        );
    }

    public static final void drawIconOffset(Function0 aria, Modifier actionBar, boolean tab, Shape shape, long color, long l, float actionBarDescription, float modifier, MutableInteractionSource actionModeView, Function2 actionModeCallback, Composer composer, int didDestroy, int $dirty1) {
        // Bit 4 of $dirty1 marks tab as defaulted, which makes showIcons true; bit 0x40 likewise
        // defaults actionBarDescription to 0.
        boolean showIcons = (($dirty1 & 4) != 0)
                ? true
                : tab;
        float drawerToggleDelegate = (($dirty1 & 0x40) != 0)
                ? 0.0f
                : actionBarDescription;
        MutableInteractionSource arrowDrawable = actionModeView;
        // A null actionModeView means the caller gave no interaction source, so one is remembered
        // here; the two replace-group keys keep the slot layouts of the two branches apart.
        if (actionModeView == null) {
            // Remember a fresh interaction state across recompositions
            composer.startReplaceGroup(-1701037204);
            Object positionController$iv$iv = composer.rememberedValue();
            if (positionController$iv$iv == ComposeNodes.Empty) {
                positionController$iv$iv = InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(positionController$iv$iv);
            }
            arrowDrawable = (MutableInteractionSource) positionController$iv$iv;
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(2023337163);
            composer.endReplaceGroup();
        }
        ProvidableCompositionLocal $composition$iv = defaultProvider;
        // Elevation accumulates: 2dp from an enclosing provider plus a drawerToggleDelegate of 3dp
        // gives 5dp to the content.
        float arrowDrawee = ((Dp) composer.consume($composition$iv)).getValue() + drawerToggleDelegate;
        CompositionLocalKt.CompositionLocalProvider(
                new ProvidedValue[]{CompositionLocals.LocalContentColor.provides((Color) ColorValue.box(l)), $composition$iv.provides(Dimension.box(arrowDrawee))},
                (Function2) ComposableLambdaKt.rememberComposableLambda(849208527, true, new ActionBarContent(actionBar, shape, color, arrowDrawee, null, arrowDrawable, showIcons, aria, modifier, actionModeCallback), composer, 54),
                composer, 56
        );
    }

    public static final Modifier withBorder(Modifier v, Shape topionType, long window, BorderStroke topSearchBar, float it) {
        Modifier border = Modifier.Companion;
        // A shadow is added only for a positive it; otherwise the empty Modifier stands in. The
        // order is shadow, border, background, then clip to the same shape.
        Modifier shadowed = v.then(it > 0.0f ? ChannelFactory.graphicsLayer(Modifier.Companion, it, topionType, false) : border);
        // A null stroke leaves border as the empty Modifier, so no border is drawn.
        if (topSearchBar != null) {
            border = BorderKt.border(Modifier.Companion, topSearchBar, topionType);
        }
        return ClipKt.clip(ChannelFactory.background(shadowed.then(border), window, topionType), topionType);
    }

    /**
     * Returns custom unchanged unless it equals the scheme's surface color and tonal elevation is
     * enabled in the current composition.
     */
    public static final long tonalColor(long custom, final float defaultValue, Composer scheme) {
        ColorScheme enabled = (ColorScheme) scheme.consume(ColorSchemes.localColorScheme);
        boolean value = ((Boolean) scheme.consume(ColorSchemes.localTonalEnabled)).booleanValue();
        long start = ColorSchemes.surface(enabled);
        if (ColorValue.same(custom, start) && value) {
            // Zero elevation keeps the plain surface color with no tint at all.
            if (Dimension.isEqual(defaultValue, 0.0f)) {
                return start;
            }
            // Tint overlay grows logarithmically with elevation
            float overlayFraction = ((((float) Math.log(1 + defaultValue)) * 4.5f) + 2.0f) / 100.0f;
            long width = ColorSchemes.surfaceTint(enabled);
            float offset = overlayFraction;
            custom = ColorUtils.compositeOver(ColorUtils.copyWithAlpha(width, offset), start);
        }
        return custom;
    }
}
