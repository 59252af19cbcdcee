/*
 * Static helpers and composables for a document viewer screen built with Jetpack Compose, plus a
 * set of abstract callbacks for subclasses. Plain helpers pack two floats into a long, build a
 * rounded square path, read a whole Reader, sum row sizes, and put colour, size and locale spans
 * on Android Spannables. String helpers resolve resources through the static appContext, which
 * must be set before they run. The composables follow the Compose restart-group pattern: they fold
 * parameter change bits into a dirty mask, skip when nothing changed, remember derived objects
 * until their inputs change, and register a restart lambda. PageItem builds the whole viewer page
 * from view-model and settings state, and hosts MessageBanner, scrollToSearchHit's viewer types
 * and many dialog and bar composables.
 */
package unnamed;

import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.ui.Alignment.Vertical;
import android.content.Context;
import android.os.LocaleList;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LocaleSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.Transition.Segment;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.foundation.interaction.FocusInteractionKt;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldLabelPosition;
import androidx.compose.material3.TextFieldLabelPosition.Attached;
import androidx.compose.material3.Typography;
import androidx.compose.material3.tokens.MotionSchemeKeyTokens;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidViewsHandler;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.AnnotatedString.Range;
import androidx.compose.ui.text.AnnotatedStringKt;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.LaunchedEffectImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

import io.github.brirovio.pdfcraft.R;
import io.github.brirovio.pdfcraft.core.CommentInfo;
import io.github.brirovio.pdfcraft.core.SearchHit;
// Viewer (PageItem) imports
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.ui.unit.Density;
import kotlin.Pair;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

/**
 * Instances exist only as subclasses, which implement the six abstract callbacks below; no static
 * helper here reads or changes an instance, so the static methods can be called without any
 * object.
 */
public abstract class UiHelpers {
    /**
     * Shared by getString and getQuantityString for the whole process; while it is null both throw
     * Kotlin's UninitializedPropertyAccessException naming "appContext", so startup code must
     * assign it before any string lookup.
     */
    public static Context appContext;

    public abstract void onDismiss();

    public abstract void onSelect(int index);

    public abstract void onStop();

    public abstract void onPageChanged(int page);

    public abstract void setVisibleState(boolean visible);

    public abstract void setActive(boolean active);

    /** Scrolls the viewer so that the given search hit becomes visible. */
    public static final void scrollToSearchHit(OpenDocument document, SearchHit hit) {
        // getClass on a null reference throws NullPointerException, so a null hit fails here
        // before the viewer is touched.
        hit.getClass();
        int page = hit.getRange().getPage_pVg5ArA();
        // The second value of the hit's rect list serves as the vertical coordinate; with fewer
        // than two values getOrNull yields null and top falls back to 0.
        Float secondRect = (Float) CollectionsKt.getOrNull(hit.getRects(), 1);
        float zero = 0.0F;
        float top = secondRect != null ? secondRect.floatValue() : 0.0F;
        PageLayout viewer = document.getViewport();
        LayoutMode mode = viewer.getLayoutMode();
        MutableFloatState offsetX = viewer.scrollX;
        MutableFloatState viewportHeight = viewer.contentHeight;
        // In single-page layout the method only switches pages: a hit on another page calls
        // jumpToPage, and a hit already on the shown page causes no scrolling at all.
        if (mode == LayoutMode.SinglePage) {
            if (viewer.findPageIndex() != page) {
                viewer.jumpToPage(page, null);
                return;
            }
        } else {
            // Continuous layouts: the first rect value is the horizontal coordinate, 0 when the
            // list is empty.
            Float firstRect = (Float) CollectionsKt.getOrNull(hit.getRects(), 0);
            // The returned long packs x in the high 32 bits and y in the low 32 bits, the same
            // layout packTwoFloats produces.
            long position = viewer.getPagePosition(firstRect != null ? firstRect.floatValue() : 0.0F, top, page);
            // Masking with 0xffffffffL and casting to int keeps exactly the low word's bits, which
            // Float.intBitsToFloat turns back into y.
            int yBits = (int) (0xffffffffL & position);
            // Scrolling happens only when y is above viewWidth (used here as the top limit), below
            // contentHeight minus viewHeight minus 40, or when the hit lies on a page other than
            // findPageIndex and y falls outside 0..contentHeight; otherwise the hit counts as
            // visible and nothing moves.
            if (Float.intBitsToFloat(yBits) < viewer.viewWidth.getFloatValue()
                    || Float.intBitsToFloat(yBits) > viewportHeight.getFloatValue() - viewer.viewHeight.getFloatValue() - 40.0F
                    || viewer.findPageIndex() != page
                            && (Float.intBitsToFloat(yBits) < 0.0F || Float.intBitsToFloat(yBits) > viewportHeight.getFloatValue())) {
                float currentX = offsetX.getFloatValue();
                // Subtracting half of contentWidth aims to put the hit's x at the horizontal
                // centre of the content area.
                float targetX = Float.intBitsToFloat((int) (position >> 32)) - viewer.contentWidth.getFloatValue() / 2.0F;
                float minX = -offsetX.getFloatValue();
                // Clamping to -scrollX keeps the new scroll x at or above 0: with scrollX 100, x
                // 50 and contentWidth 400, targetX is -150, the clamp raises it to -100, and newX
                // becomes 100 - 100 = 0.
                float clampedX = targetX < minX ? minX : targetX;
                // The horizontal offset applies only when zoom is above 1; at zoom 1 or less zero
                // is added and scrollX stays as it was.
                float newX = currentX + (!(viewer.zoom.getFloatValue() <= 1.0F) ? clampedX : zero);
                float currentY = viewer.scrollY.getFloatValue();
                // The new scroll y puts the hit one third down the content height: with y 900,
                // scrollY 2000 and contentHeight 1200 the target is 900 + 2000 - 400 = 2500.
                viewer.setScroll(newX, Float.intBitsToFloat(yBits) + currentY - viewportHeight.getFloatValue() / 3.0F);
                return;
            }
        }
    }

    /**
     * Adds the size field of every element, so every element must be a FileRow or the cast throws
     * ClassCastException; an empty list returns 0.
     */
    public static long sumSizes(ArrayList list) {
        int size = list.size();
        long total = 0L;
        int index = 0;
        while (index < size) {
            Object item = list.get(index);
            index++;
            total += ((FileRow) item).size;
        }
        return total;
    }

    /**
     * Formats a string resource with the given arguments through appContext; it throws while
     * appContext is still null, and the throw null after the intrinsic call is never reached
     * because that call always throws.
     */
    public static final String getString(int resId, Object... args) {
        Context context = UiHelpers.appContext;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appContext");
            throw null;
        }
        // Arrays.copyOf hands Context.getString a fresh copy of the vararg array as its format
        // arguments.
        String string = context.getString(resId, Arrays.copyOf(args, args.length));
        // getClass acts as a non-null check on the platform result.
        string.getClass();
        return string;
    }

    /** stringResource(resId) in the given composition. */
    public static final String string(int resId, Composer composer) {
        // Passes 0 as the changed flags, so stringResource compares resId itself on every call.
        return StringResources_androidKt.stringResource(resId, composer, 0);
    }

    /** Spacer(modifier) in the given composition. */
    public static final void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** Maps an accessibility role to the widget class name reported for it. */
    public static final String roleClassName(int role) {
        // Only role codes 0, 1, 3, 5, 6 and 7 have a class name; codes 2 and 4 and any other value
        // return null, so callers must handle a null result.
        if (role == 0) {
            return "android.widget.Button";
        }
        if (role == 1) {
            return "android.widget.CheckBox";
        }
        if (role == 3) {
            return "android.widget.RadioButton";
        }
        if (role == 5) {
            return "android.widget.ImageView";
        }
        if (role == 6) {
            return "android.widget.Spinner";
        }
        if (role == 7) {
            return "android.widget.NumberPicker";
        }
        return null;
    }

    /**
     * Composes a text field decoration whose label, placeholder, prefix and colours animate
     * between three input phases. changed and changed1 carry three bits per parameter (ten slots
     * in the first word, eight in the second, plus a force bit at bit 0); the body folds in
     * composer comparisons, decides whether to skip, drives every animation from one Transition
     * and hands the results to TextFieldLayouts.Layout.
     */
    public static final void DecoratedTextField(CharSequence text, Function2 innerTextField, TextFieldLabelPosition labelPosition,
            Function3 label, boolean enabled, boolean isError, InteractionSource interactions,
            PaddingValues padding, TextFieldColors colors, Function2 container, Composer composer, int changed,
            int changed1) {
        // Opens the restart group that the endRestartGroup at the end closes; the key must stay
        // identical between compositions so the slot table lines up.
        composer.startRestartGroup(546805032);
        int dirty;
        // When the caller left slot 0 uncertain (both bits clear) the composer compares the value
        // itself: 4 marks it Different, 2 marks it Same; caller-supplied bits are kept as they
        // are.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(1) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Slot 1 uses bits 4 to 6, so Different is 32 and Same is 16; every later slot shifts
        // these values three bits further left.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(text) ? 32 : 16;
        }
        int flag128 = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(innerTextField) ? 256 : 128;
        }
        int flag1024 = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(labelPosition) ? 2048 : 1024;
        }
        int flag8192 = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(label) ? 16384 : 8192;
        }
        int flag65536 = 65536;
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(null) ? 131072 : 65536;
        }
        int flag524288 = 524288;
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(null) ? 1048576 : 524288;
        }
        int flag4194304 = 4194304;
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(null) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(null) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(null) ? 536870912 : 268435456;
        }
        int dirty1;
        // The second word starts again at slot 0 for the eleventh parameter, with the same 4/2,
        // 32/16 pattern.
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedInstance(null) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changed(enabled) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changed(isError) ? 256 : flag128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changed(false) ? 2048 : flag1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changed(interactions) ? 16384 : flag8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.changed(padding) ? 131072 : flag65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.changed(colors) ? 1048576 : flag524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1 |= composer.changedInstance(container) ? 8388608 : flag4194304;
        }
        // Work runs unless every slot reads Same: ten Same slots give 0x12492492 (306783378) under
        // the first mask and eight give 0x492492 (4793490) under the second; any Different slot
        // clears a tested bit, and dirty & 1 forces execution anyway.
        if (composer.shouldExecute((0x12492493 & dirty) != 306783378 || (dirty1 & 0x492493) != 4793490, dirty & 1)) {
            // dirty1 >> 12 & 0xe moves the interactions slot (bits 13 to 15 of the second word)
            // down to bits 1 to 3, slot 0 of collectIsFocusedAsState.
            boolean focused = (Boolean) FocusInteractionKt.collectIsFocusedAsState(interactions, composer, dirty1 >> 12 & 0xe).getValue();
            InputPhase unfocusedNotEmpty = InputPhase.UnfocusedNotEmpty;
            InputPhase unfocusedEmpty = InputPhase.UnfocusedEmpty;
            InputPhase focusedPhase = InputPhase.Focused;
            // Focus wins first; an unfocused field is UnfocusedEmpty when text has length 0 and
            // UnfocusedNotEmpty otherwise.
            InputPhase phase = focused ? focusedPhase : text.length() == 0 ? unfocusedEmpty : unfocusedNotEmpty;
            long indicatorColor;
            // When the field is disabled the indicator uses disabledColor. Otherwise focus
            // chooses between focusedColor and unfocusedColor.
            if (!enabled) {
                indicatorColor = FieldColors.disabledLabelColor(colors);
            } else if (focused) {
                indicatorColor = FieldColors.focusedLabelColor(colors);
            } else {
                indicatorColor = FieldColors.unfocusedLabelColor(colors);
            }
            // Reads the Typography provided through TextStyleLocals.LOCAL; bodyLarge and bodySmall
            // are the two label sizes the animation moves between.
            Typography styles = (Typography) composer.consume(TextStyleLocals.LOCAL);
            TextStyle largeStyle = styles.getBodyLarge();
            TextStyle smallStyle = styles.getBodySmall();
            long largeStyleColor = TextStyleColors.color(largeStyle);
            Object colorInit = Color.Companion;
            long unspecified = ColorUtils.unspecified;
            boolean mixedColors;
            // mixedColors is true when exactly one of the two styles has the unspecified colour;
            // when both or neither are unspecified it stays false.
            if (ColorValue.same(largeStyleColor, unspecified) && !ColorValue.same(TextStyleColors.color(smallStyle), unspecified)
                    || !ColorValue.same(TextStyleColors.color(largeStyle), unspecified) && ColorValue.same(TextStyleColors.color(smallStyle), unspecified)) {
                mixedColors = true;
            } else {
                mixedColors = false;
            }
            long smallColor = TextStyleColors.color(smallStyle);
            // Only in the mixed case is a side whose packed colour equals 16 replaced by
            // indicatorColor; for example a small style with that value and a large style with a
            // real colour gives smallColor = indicatorColor.
            if (mixedColors && smallColor == 16L) {
                smallColor = indicatorColor;
            }
            long largeColor = TextStyleColors.color(largeStyle);
            if (mixedColors && largeColor == 16L) {
                largeColor = indicatorColor;
            }
            int hasLabel;
            // hasLabel is an int flag (1 with a label, 0 without) read by the ordinal tables
            // below.
            if (label != null) {
                hasLabel = 1;
            } else {
                hasLabel = 0;
            }
            // All animations below hang off this one Transition, which follows phase; when phase
            // changes, every animated value starts its move in the same frame.
            Transition transition = Transitions.update(phase, "TextFieldInputState", composer, 48);
            FiniteAnimationSpec spatialSpec = MotionSchemes.spec(MotionSchemeKeyTokens.FastSpatial, composer);
            TwoWayConverter floatConverter = Transitions.FLOAT_CONVERTER;
            InputPhase currentPhase = (InputPhase) transition.getCurrentState();
            composer.startReplaceGroup(-1436405362);
            // Label progress by phase ordinal: ordinals 0 and 2 give 1, and ordinal 1 gives 0 with
            // a label and 1 without one.
            int ordinal = currentPhase.ordinal();
            float hiddenValue = 0.0F;
            float labelStart;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        WhenErrors.noBranch();
                        return;
                    }
                    labelStart = 1.0F;
                } else if (hasLabel != 0) {
                    labelStart = 0.0F;
                } else {
                    labelStart = 1.0F;
                }
            } else {
                labelStart = 1.0F;
            }
            composer.endReplaceGroup();
            // The same table is run once for the current state and once for the target state, so
            // start and end values each reflect their own phase.
            Float labelStartValue = labelStart;
            InputPhase targetPhase = (InputPhase) transition.getTargetState();
            composer.startReplaceGroup(-1436405362);
            int targetOrdinal = targetPhase.ordinal();
            float labelEnd;
            if (targetOrdinal != 0) {
                if (targetOrdinal != 1) {
                    if (targetOrdinal != 2) {
                        WhenErrors.noBranch();
                        return;
                    }
                    labelEnd = 1.0F;
                } else if (hasLabel != 0) {
                    labelEnd = 0.0F;
                } else {
                    labelEnd = 1.0F;
                }
            } else {
                labelEnd = 1.0F;
            }
            composer.endReplaceGroup();
            Float labelEndValue = labelEnd;
            transition.getSegment();
            composer.startReplaceGroup(-709912974);
            composer.endReplaceGroup();
            // Produces the label progress State, moving from labelStartValue to labelEndValue with
            // the FastSpatial spec.
            State labelProgress = Transitions.animateValue(transition, labelStartValue, labelEndValue,
                    spatialSpec, floatConverter, composer, 196608);
            // FastEffects serves the prefix and colour animations; SlowEffects is used only for
            // the two placeholder transitions chosen below.
            MotionSchemeKeyTokens fastEffects = MotionSchemeKeyTokens.FastEffects;
            FiniteAnimationSpec fastSpec = MotionSchemes.spec(fastEffects, composer);
            FiniteAnimationSpec slowSpec = MotionSchemes.spec(MotionSchemeKeyTokens.SlowEffects, composer);
            InputPhase placeholderPhase = (InputPhase) transition.getCurrentState();
            composer.startReplaceGroup(-1093194547);
            // The placeholder table matches the label table except at ordinal 2, where it gives 0
            // instead of 1.
            int placeholderOrdinal = placeholderPhase.ordinal();
            float placeholderStart;
            if (placeholderOrdinal != 0) {
                if (placeholderOrdinal != 1) {
                    if (placeholderOrdinal != 2) {
                        WhenErrors.noBranch();
                        return;
                    }
                    placeholderStart = 0.0F;
                } else if (hasLabel == 0) {
                    placeholderStart = 1.0F;
                } else {
                    placeholderStart = 0.0F;
                }
            } else {
                placeholderStart = 1.0F;
            }
            composer.endReplaceGroup();
            Float placeholderStartValue = placeholderStart;
            InputPhase placeholderTarget = (InputPhase) transition.getTargetState();
            composer.startReplaceGroup(-1093194547);
            int placeholderTargetOrdinal = placeholderTarget.ordinal();
            float placeholderEnd;
            if (placeholderTargetOrdinal != 0) {
                if (placeholderTargetOrdinal != 1) {
                    if (placeholderTargetOrdinal != 2) {
                        WhenErrors.noBranch();
                        return;
                    }
                    placeholderEnd = 0.0F;
                } else if (hasLabel == 0) {
                    placeholderEnd = 1.0F;
                } else {
                    placeholderEnd = 0.0F;
                }
            } else {
                placeholderEnd = 1.0F;
            }
            composer.endReplaceGroup();
            Float placeholderEndValue = placeholderEnd;
            Segment segment = transition.getSegment();
            composer.startReplaceGroup(-984009111);
            // The placeholder uses slowSpec only for the UnfocusedEmpty to Focused and
            // UnfocusedNotEmpty to UnfocusedEmpty segments; Focused to UnfocusedEmpty and every
            // other segment use fastSpec.
            FiniteAnimationSpec placeholderSpec = segment.isTransitioningTo(focusedPhase, unfocusedEmpty)
                    || !segment.isTransitioningTo(unfocusedEmpty, focusedPhase)
                            && !segment.isTransitioningTo(unfocusedNotEmpty, unfocusedEmpty) ? fastSpec : slowSpec;
            composer.endReplaceGroup();
            State placeholderAlpha = Transitions.animateValue(transition, placeholderStartValue,
                    placeholderEndValue, placeholderSpec, floatConverter, composer, 196608);
            InputPhase prefixPhase = (InputPhase) transition.getCurrentState();
            composer.startReplaceGroup(-1258455321);
            // The prefix table repeats the label table: 1 at ordinals 0 and 2, and at ordinal 1 it
            // is 0 with a label and 1 without.
            int prefixOrdinal = prefixPhase.ordinal();
            float prefixStart;
            if (prefixOrdinal != 0) {
                if (prefixOrdinal != 1) {
                    if (prefixOrdinal != 2) {
                        WhenErrors.noBranch();
                        return;
                    }
                    prefixStart = 1.0F;
                } else if (hasLabel != 0) {
                    prefixStart = 0.0F;
                } else {
                    prefixStart = 1.0F;
                }
            } else {
                prefixStart = 1.0F;
            }
            composer.endReplaceGroup();
            Float prefixStartValue = prefixStart;
            InputPhase prefixTarget = (InputPhase) transition.getTargetState();
            composer.startReplaceGroup(-1258455321);
            int prefixTargetOrdinal = prefixTarget.ordinal();
            // hiddenValue starts at 0 and is only raised to 1 here, so it ends at 0 exactly for
            // ordinal 1 with a label, matching the start table.
            if (prefixTargetOrdinal != 0) {
                if (prefixTargetOrdinal != 1) {
                    if (prefixTargetOrdinal != 2) {
                        WhenErrors.noBranch();
                        return;
                    }
                    hiddenValue = 1.0F;
                } else if (hasLabel == 0) {
                    hiddenValue = 1.0F;
                }
            } else {
                hiddenValue = 1.0F;
            }
            composer.endReplaceGroup();
            Float prefixEndValue = hiddenValue;
            transition.getSegment();
            composer.startReplaceGroup(2126293195);
            composer.endReplaceGroup();
            State prefixAlpha = Transitions.animateValue(transition, prefixStartValue, prefixEndValue,
                    fastSpec, floatConverter, composer, 196608);
            FiniteAnimationSpec colorSpec = MotionSchemes.spec(fastEffects, composer);
            InputPhase colorTarget = (InputPhase) transition.getTargetState();
            composer.startReplaceGroup(-12973394);
            // The switch map sends the phase ordinal to case 1 (small label colour) or to default
            // (large label colour).
            int[] phaseMap = TextFieldSwitchMaps.INPUT_PHASE_MAP;
            long targetLabelColor;
            switch (phaseMap[colorTarget.ordinal()]) {
                case 1:
                    targetLabelColor = smallColor;
                    break;
                default:
                    targetLabelColor = largeColor;
                    break;
            }
            composer.endReplaceGroup();
            ColorSpace labelColorSpace = ColorValue.colorSpaceOf(targetLabelColor);
            boolean colorSpaceChanged = composer.changed(labelColorSpace);
            // The colour converter is remembered and rebuilt only when the target colour's
            // ColorSpace changes, so the animation keeps interpolating in that colour's space.
            Object labelConverterCache = composer.rememberedValue();
            Object empty = ComposeNodes.Empty;
            if (colorSpaceChanged || labelConverterCache == empty) {
                Function1 toVector = ColorFunctions.TO_VECTOR;
                ColorFromVector fromVector = new ColorFromVector(1, labelColorSpace);
                TwoWayConverter converter = new ValueConverter(toVector, fromVector);
                composer.updateRememberedValue(converter);
                labelConverterCache = converter;
            }
            TwoWayConverter labelColorConverter = (TwoWayConverter) labelConverterCache;
            InputPhase labelColorPhase = (InputPhase) transition.getCurrentState();
            composer.startReplaceGroup(-12973394);
            long startLabelColor;
            switch (phaseMap[labelColorPhase.ordinal()]) {
                case 1:
                    startLabelColor = smallColor;
                    break;
                default:
                    startLabelColor = largeColor;
                    break;
            }
            composer.endReplaceGroup();
            Object labelStartColor = ColorValue.box(startLabelColor);
            InputPhase labelEndPhase = (InputPhase) transition.getTargetState();
            composer.startReplaceGroup(-12973394);
            // smallColor is reused as the end colour: case 1 keeps it, any other case overwrites
            // it with largeColor; smallColor is not read after labelEndColor.
            switch (phaseMap[labelEndPhase.ordinal()]) {
                case 1:
                    break;
                default:
                    smallColor = largeColor;
                    break;
            }
            composer.endReplaceGroup();
            Object labelEndColor = ColorValue.box(smallColor);
            transition.getSegment();
            composer.startReplaceGroup(1954111929);
            composer.endReplaceGroup();
            State labelColor = Transitions.animateValue(transition, labelStartColor, labelEndColor,
                    colorSpec, labelColorConverter, composer, 196608);
            InputPhase indicatorTarget = (InputPhase) transition.getTargetState();
            composer.startReplaceGroup(-464752477);
            composer.endReplaceGroup();
            // The indicator animation gets its own remembered converter, keyed on indicatorColor's
            // ColorSpace like the label one.
            ColorSpace indicatorColorSpace = ColorValue.colorSpaceOf(indicatorColor);
            boolean indicatorSpaceChanged = composer.changed(indicatorColorSpace);
            Object indicatorConverterCache = composer.rememberedValue();
            if (indicatorSpaceChanged || indicatorConverterCache == empty) {
                Function1 toVector = ColorFunctions.TO_VECTOR;
                ColorFromVector fromVector = new ColorFromVector(1, indicatorColorSpace);
                TwoWayConverter converter = new ValueConverter(toVector, fromVector);
                composer.updateRememberedValue(converter);
                indicatorConverterCache = converter;
            }
            TwoWayConverter indicatorConverter = (TwoWayConverter) indicatorConverterCache;
            InputPhase indicatorPhase = (InputPhase) transition.getCurrentState();
            composer.startReplaceGroup(-464752477);
            composer.endReplaceGroup();
            // Start and end are both the current indicatorColor; a new enabled or focus state
            // reaches the animation as a new target value on the next composition.
            Object indicatorStartColor = ColorValue.box(indicatorColor);
            InputPhase indicatorEndPhase = (InputPhase) transition.getTargetState();
            composer.startReplaceGroup(-464752477);
            composer.endReplaceGroup();
            Object indicatorEndColor = ColorValue.box(indicatorColor);
            transition.getSegment();
            composer.startReplaceGroup(1190923886);
            composer.endReplaceGroup();
            State indicatorAnimation = Transitions.animateValue(transition, indicatorStartColor,
                    indicatorEndColor, colorSpec, indicatorConverter, composer, 196608);
            // Remembered once with no key, so the same LabelLayoutHolder lasts for the life of
            // this composition slot and is shared with the label decorator.
            Object labelLayoutCache = composer.rememberedValue();
            if (labelLayoutCache == empty) {
                labelLayoutCache = new LabelLayoutHolder();
                composer.updateRememberedValue(labelLayoutCache);
            }
            LabelLayoutHolder labelLayout = (LabelLayoutHolder) labelLayoutCache;
            Function2 decoratedLabel;
            // With no label no label slot is composed; the two group keys differ by one so adding
            // or removing a label replaces the group instead of reusing it.
            if (label == null) {
                composer.startReplaceGroup(-1891724857);
                composer.endReplaceGroup();
                decoratedLabel = null;
            } else {
                composer.startReplaceGroup(-1891724856);
                decoratedLabel = ComposableLambdaKt.rememberComposableLambda(-1076580032, true, new LabelDecorator(largeStyle, smallStyle, labelProgress,
                        indicatorAnimation, mixedColors, labelColor, label, labelLayout), composer, 54);
                composer.endReplaceGroup();
            }
            Object placeholderStateCache = composer.rememberedValue();
            if (placeholderStateCache == empty) {
                SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
                // Both derived states are remembered once with no key and read the animation
                // states lazily; structural equality means readers recompose only when the read
                // float actually changes.
                placeholderStateCache = SnapshotStateKt.derivedStateOf(policy, new AnimatedFloatReader(placeholderAlpha, 2));
                composer.updateRememberedValue(placeholderStateCache);
            }
            State placeholderState = (State) placeholderStateCache;
            composer.startReplaceGroup(-1890217110);
            composer.endReplaceGroup();
            Object prefixStateCache = composer.rememberedValue();
            if (prefixStateCache == empty) {
                SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
                prefixStateCache = SnapshotStateKt.derivedStateOf(policy, new AnimatedFloatReader(prefixAlpha, 3));
                composer.updateRememberedValue(prefixStateCache);
            }
            State prefixState = (State) prefixStateCache;
            composer.startReplaceGroup(-1889500886);
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1888924534);
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1888749663);
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1888469888);
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1888176380);
            composer.endReplaceGroup();
            // This group stays open across Layout and is closed by the endReplaceGroup right after
            // that call.
            composer.startReplaceGroup(-1886778186);
            Object labelSizeCache = composer.rememberedValue();
            if (labelSizeCache == empty) {
                // labelSize starts as a packed 0 and is shared by the container content and the
                // measure policy, so one can publish a size the other reads.
                labelSizeCache = StateFactory.mutableStateOf(Sizes.box(0L));
                composer.updateRememberedValue(labelSizeCache);
            }
            MutableState labelSize = (MutableState) labelSizeCache;
            Function2 containerContent = ComposableLambdaKt.rememberComposableLambda(528115858, true,
                    new DecorationContent(labelSize, labelPosition, padding, container), composer, 54);
            // Wraps labelProgress's value getter as a property so Layout reads the progress when
            // it needs it, not at composition time.
            StateProperty progressProperty = new StateProperty(0, 4, State.class, labelProgress, "value",
                    "getValue()Ljava/lang/Object;");
            PropertyGetter progressGetter = new PropertyGetter(progressProperty);
            // The measure policy is rebuilt when labelPosition's slot (bits 10 to 12) reads
            // Different, that is (dirty & 0x1c00) == 2048, or when labelProgress changed.
            boolean policyInvalid = (dirty & 0x1c00) == 2048 | composer.changed(labelProgress);
            Object measurePolicyCache = composer.rememberedValue();
            if (policyInvalid || measurePolicyCache == empty) {
                measurePolicyCache = new MultiLambda(labelPosition, labelProgress, labelSize, 9);
                composer.updateRememberedValue(measurePolicyCache);
            }
            TextFieldLayouts.Layout(innerTextField, null, decoratedLabel, null, null, null, null, enabled, labelPosition,
                    progressGetter, (Function1) measurePolicyCache, containerContent, null, padding, composer,
                    dirty >> 3 & 0x70 | 6 | dirty1 << 21 & 0xe000000 | dirty << 18 & 0x70000000,
                    0xe000 & dirty1 >> 3 | 0x180);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this composition read observable state; the
        // restart lambda then calls the function again with the same arguments and the original
        // changed words.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DecoratedTextFieldRestart(text, innerTextField, labelPosition, label, enabled, isError,
                    interactions, padding, colors, container, changed, changed1));
        }
    }

    /**
     * Provides a content colour and text style to content through ContentStyles.provideStyle,
     * wrapped in its own restart group so it can skip on its own.
     */
    public static final void ProvideContentStyle(long color, TextStyle style, Function2 content,
            Composer composer, int changed) {
        composer.startRestartGroup(396611577);
        // Colour and style are compared on every call, whatever bits the caller passed for those
        // slots.
        int dirty = (composer.changed(color) ? 4 : 2) | changed | (composer.changed(style) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        // 0x93 tests bit 0 and the Same bit of slots 0 to 2 (Same gives 2 + 16 + 128 = 146), so
        // work is skipped only when all three compare Same and nothing forces it.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // dirty & 0x3fe drops the force bit and passes bits 1 to 9, the three parameter slots.
            ContentStyles.provideStyle(color, style, content, composer, dirty & 0x3fe);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StyleRestartLambda(color, style, content, changed, 1));
        }
    }

    /**
     * Emits one layout node with a top-start box measure policy, applies the modifier and composes
     * content inside it.
     */
    public static final void ContentLayout(Modifier modifier, Function2 content, Composer composer,
            int changed) {
        composer.startRestartGroup(-1854833411);
        int dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The measure policy takes no inputs, so it is built once and kept for the life of
            // this slot.
            Object cached = composer.rememberedValue();
            if (cached == ComposeNodes.Empty) {
                cached = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.TopStart, false);
                composer.updateRememberedValue(cached);
            }
            MeasurePolicy policy = (MeasurePolicy) cached;
            // The 64-bit composite key hash is folded to an int with Long.hashCode before it is
            // set on the node.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeNodes.Constructor.getClass();
            // The emission order matters: start the reusable node, create or reuse it, set policy,
            // locals, key hash and modifier, compose the children, then endNode; changing it
            // breaks the node tree.
            composer.startReusableNode();
            // While inserting a new node is created; on recomposition the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(ComposeNodes.Constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(ComposeNodes.SetMeasurePolicy, composer, policy);
            Updaters.set(ComposeNodes.SetResolvedCompositionLocals, composer, locals);
            Integer keyHashValue = keyHash;
            Updaters.set(ComposeNodes.SetCompositeKeyHash, composer, keyHashValue);
            Updaters.set(ComposeNodes.SetModifier, composer, materialized);
            content.invoke(composer, 6);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentRestart(modifier, content, changed, 23));
        }
    }

    /**
     * Shows a full-width banner with an icon, the message text, a close button and an undo text. A
     * LaunchedEffect keyed on message runs a block built from onDismiss, and the undo text runs a
     * ClickAction built from onDismiss and the message's action.
     */
    public static final void MessageBanner(BannerMessage message, Function0 onDismiss, Composer composer,
            int changed) {
        composer.startRestartGroup(1196635184);
        int dirty = changed | (composer.changed(message) ? 4 : 2) | (composer.changedInstance(onDismiss) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            int dismissChanged = dirty & 0x70;
            // dismissInvalid is set when onDismiss's slot (bits 4 to 6) reads Different, that is
            // value 32.
            int dismissInvalid = dismissChanged == 32 ? 1 : 0;
            Object cached = composer.rememberedValue();
            Object empty = ComposeNodes.Empty;
            if (dismissInvalid != 0 || cached == empty) {
                cached = new EffectLambda(onDismiss, null, 17);
                composer.updateRememberedValue(cached);
            }
            // Compose's LaunchedEffect cancels and relaunches its block whenever message differs
            // from the previous composition.
            EffectsKt.LaunchedEffect(message, (Function2) cached, composer, 0);
            Modifier base = Modifier.Companion;
            // Fills the width, paints a fixed colour with a rectangle shape, then pads through
            // ChannelFactory.paddingSides.
            Modifier bannerModifier = ChannelFactory.paddingSides(ChannelFactory.background(SizeKt.fillMaxWidth(base, 1.0F),
                    ColorKt.Color(4279402588L), ComposeNodes.RectangleShape), 16.0F, 12.0F, 8.0F, 4.0F, 0);
            // A column node wraps a row node; the row is closed after the close button and the
            // column after the undo text, so the undo text sits below the row.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Alignments.ArrangeTop, Alignments.Start, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, bannerModifier);
            ComposeNodes.Constructor.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeNodes.Constructor);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeNodes.SetMeasurePolicy;
            Updaters.set(setPolicy, composer, columnPolicy);
            Function2 setLocals = ComposeNodes.SetResolvedCompositionLocals;
            Updaters.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeNodes.SetCompositeKeyHash;
            Updaters.applyKeyHash(keyHashValue, composer, setKeyHash, composer);
            Function2 setModifier = ComposeNodes.SetModifier;
            Updaters.set(setModifier, composer, materialized);
            Vertical centerVertically = Alignments.CenterVertically;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Alignments.ArrangeStart, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeNodes.Constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, rowPolicy);
            Updaters.set(setLocals, composer, rowLocals);
            Updaters.applyKeyHash(rowKeyHash, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, rowModifier);
            ImageVector infoIcon = (ImageVector) AppIcons.infoIcon.getValue();
            long white = ColorUtils.white;
            IconView.icon(infoIcon, null, ChannelFactory.size(ChannelFactory.paddingSides(base, 0.0F, 2.0F, 0.0F, 0.0F, 13), 22.0F),
                    white, composer, 3504, 0);
            UiHelpers.spacer(composer, ChannelFactory.width(base, 14.0F));
            String messageText = message.text;
            long textSize = TextUnitKt.getSp(17);
            long lineHeight = TextUnitKt.getSp(22);
            // A weight of 1 with fill true gives the message text all the row width the icon,
            // spacer and close button leave over.
            AppText.text(messageText, new LayoutWeightElement(1.0F, true), white, null, textSize, null, null, null, 0L, null, null,
                    lineHeight, 0, false, 0, 0, null, composer, 24960, 48, 260072);
            // dirty << 3 & 0x380 moves onDismiss's bits from slot 1 of this function into slot 2,
            // the position onDismiss takes in this call.
            ComponentsKt.drawCard(AppIcons.closeIcon(), UiHelpers.string(R.string.cd_dismiss, composer), onDismiss, null, white,
                    false, false, 40.0F, 0.0F, composer, dirty << 3 & 0x380 | 0xc06000, 360);
            composer.endNode();
            // The undo text is composed for every banner; its click lambda is rebuilt when
            // message.action changes or onDismiss reads Different.
            Function0 action = message.action;
            composer.startReplaceGroup(-574547670);
            String actionText = UiHelpers.string(R.string.action_undo, composer);
            long actionSize = TextUnitKt.getSp(17);
            FontWeight weight = FontWeights.Medium;
            Horizontal alignCenter = Alignments.CenterHorizontally;
            Modifier alignModifier = new HorizontalAlignElement(alignCenter);
            boolean dismissKeyChanged = dismissChanged == 32;
            boolean actionInvalid = composer.changed(action) | dismissKeyChanged;
            Object clickCache = composer.rememberedValue();
            if (actionInvalid || clickCache == empty) {
                clickCache = new ClickAction(13, onDismiss, action);
                composer.updateRememberedValue(clickCache);
            }
            AppText.text(actionText, ChannelFactory.paddingSymmetric(ChannelFactory.clickable(alignModifier, false, null, null,
                    (Function0) clickCache, 15), 24.0F, 12.0F), white, null, actionSize, null, weight, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, composer, 1597824, 0, 262056);
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BannerRestart(message, onDismiss, changed, 4));
        }
    }

    /**
     * Packs f into the high 32 bits and f2 into the low 32 bits, the layout Offset uses; for (1f,
     * 2f) the result is 0x3F80000040000000. Masking the low word keeps a negative f2's sign bit
     * from spreading into the high word. The Offset.Companion read does not affect the result.
     */
    public static final long packTwoFloats(float f, float f2) {
        long high = Float.floatToRawIntBits(f);
        long packed = Float.floatToRawIntBits(f2) & 0xffffffffL | high << 32;
        Object offsetInit = Offset.Companion;
        return packed;
    }

    /**
     * The same packing as packTwoFloats, without the Offset.Companion read.
     */
    public static final long packTwoFloatsRaw(float f, float f2) {
        long high = Float.floatToRawIntBits(f);
        return Float.floatToRawIntBits(f2) & 0xffffffffL | high << 32;
    }

    /**
     * Composes one open document screen: window flags, inset-based sizes, effects that track
     * settings and tools, the page canvas or reader view, tool layers, dialogs filtered to this
     * page, the top and bottom bars and several panels, all inside one root Box. Later children in
     * the Box draw above earlier ones, so their order decides what covers what.
     */
    public static final void PageItem(DocumentViewModel viewModel, OpenDocument page, Composer composer, int changed) {
        viewModel.getClass();
        // Comment detail and fill-sign comment state are read from the view model up front and
        // used near the end for the comment popups.
        MutableState commentPopup = viewModel.commentDetail;
        MutableState fillSignComment = viewModel.fillSignComment;
        composer.startRestartGroup(-918042953);
        // viewModel takes slot 0 (bits 1 to 3) and page takes slot 1 (bits 4 to 6); the skip test
        // (dirty & 0x13) != 18 needs both Same to skip.
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changed(page) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            AppColors colors = AppTheme.colors(composer);
            DocumentTools settings = page.settings;
            // The task scope is created once and reused; it later feeds the long-press handler.
            Object scopeCache = composer.rememberedValue();
            Object empty = ComposeNodes.Empty;
            if (scopeCache == empty) {
                scopeCache = ViewerEffects.rememberScope(composer);
                composer.updateRememberedValue(scopeCache);
            }
            TaskScope scope = (TaskScope) scopeCache;
            Density density = (Density) composer.consume(CompositionLocals.LocalDensity);
            View view = (View) composer.consume(CompositionLocals.LocalView);
            Context context = (Context) composer.consume(CompositionLocals.LocalContext);
            Boolean fullscreen = (Boolean) viewModel.fullscreenState.getValue();
            boolean isFullscreen = fullscreen;
            Boolean toolbarVisible = settings.isToolbarVisible();
            Boolean dark = colors.isDark;
            // The window-flag lambda is rebuilt when context, view, fullscreen, settings or
            // colours change, and is passed together with the toolbar, fullscreen and dark values.
            boolean windowInvalid = composer.changedInstance(context) | composer.changedInstance(view)
                    | composer.changed(isFullscreen) | composer.changed(settings) | composer.changed(colors);
            Object windowEffect = composer.rememberedValue();
            if (windowInvalid || windowEffect == empty) {
                windowEffect = new WindowFlagsEffect(context, view, isFullscreen, settings, colors, 2);
                composer.updateRememberedValue(windowEffect);
            }
            ViewerEffects.ApplyWindowFlags(toolbarVisible, fullscreen, dark, (Function1) windowEffect, composer);
            // The top inset is the larger of the status-bar and display-cutout top insets, so for
            // example 63 and 80 give 80.
            float topInset = Math.max(SystemInsets.insets(composer).statusBars.getTop(density),
                    SystemInsets.insets(composer).displayCutout.getTop(density));
            float bottomInset = SystemInsets.insets(composer).navigationBars.getBottom(density);
            float toolbarMetric = ViewerBars.TOOLBAR_HEIGHT;
            // The toolbar height is 57 turned into pixels; it later adds to the top padding in
            // reader mode and feeds the layout effect.
            float toolbarHeight = DensityUnits.toPx(density, 57.0F);
            Object extraHeightCache = composer.rememberedValue();
            if (extraHeightCache == empty) {
                // extraHeight is remembered once and handed to the bottom bar content, which can
                // report extra height that then adds to bottomBarHeight.
                extraHeightCache = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(extraHeightCache);
            }
            MutableIntState extraHeight = (MutableIntState) extraHeightCache;
            Tool mode = settings.currentTool();
            Tool none = Tool.None;
            float bottomBarHeight;
            // With no tool the bottom bar height is 92 in pixels plus extraHeight; with any tool
            // it is 70 in pixels and extraHeight is ignored.
            if (mode == none) {
                float metric = ViewerBars.TOOLBAR_HEIGHT;
                bottomBarHeight = DensityUnits.toPx(density, 92.0F) + extraHeight.getIntValue();
            } else {
                bottomBarHeight = DensityUnits.toPx(density, 70.0F);
            }
            // These nine values key the layout effect below: page, toolbar visibility, both
            // insets, immersive mode, tool, reader mode, bottom bar height and fullscreen.
            Object[] keys = new Object[9];
            keys[0] = page;
            Boolean toolbarKey = settings.isToolbarVisible();
            Float topInsetKey = topInset;
            Float bottomInsetKey = bottomInset;
            Boolean immersiveKey = settings.isImmersive();
            Tool modeKey = settings.currentTool();
            Boolean reflowKey = viewModel.isReaderMode();
            Float bottomBarKey = bottomBarHeight;
            keys[1] = toolbarKey;
            keys[2] = topInsetKey;
            keys[3] = bottomInsetKey;
            keys[4] = immersiveKey;
            keys[5] = modeKey;
            keys[6] = reflowKey;
            keys[7] = bottomBarKey;
            keys[8] = fullscreen;
            boolean settingsChanged = composer.changed(settings) | composer.changedInstance(viewModel);
            int pageChanged = dirty & 0x70;
            // The layout block is rebuilt when settings, the view model, page (slot 1 Different),
            // the insets, toolbar height, fullscreen or bottom bar height change.
            boolean layoutInvalid = settingsChanged | pageChanged == 32 | composer.changed(topInset)
                    | composer.changed(toolbarHeight) | composer.changed(isFullscreen)
                    | composer.changed(bottomBarHeight) | composer.changed(bottomInset);
            Object layoutCache = composer.rememberedValue();
            if (layoutInvalid || layoutCache == empty) {
                SliderRangeUpdater layoutEffect = new SliderRangeUpdater(settings, viewModel, page, topInset, toolbarHeight,
                        isFullscreen, bottomBarHeight, bottomInset, null);
                composer.updateRememberedValue(layoutEffect);
                layoutCache = layoutEffect;
            }
            Function2 layoutBlock = (Function2) layoutCache;
            CoroutineContext parentContext = composer.getApplyCoroutineContext();
            Object[] keysCopy = Arrays.copyOf(keys, keys.length);
            // The key check folds in the key count and each key. Only when one of them changes, or
            // nothing is remembered yet, is a new LaunchedEffectImpl stored, and Compose then
            // forgets the old one, cancelling its coroutine, and launches the new one; a rebuilt
            // layoutBlock with unchanged keys keeps the running effect.
            boolean keysChanged = composer.changed(keysCopy.length);
            for (Object key : keysCopy) {
                keysChanged |= composer.changed(key);
            }
            Object launchedCache = composer.rememberedValue();
            if (keysChanged || launchedCache == empty) {
                composer.updateRememberedValue(new LaunchedEffectImpl(parentContext, layoutBlock));
            }
            boolean pageKeyChanged = pageChanged == 32;
            boolean pageEffectInvalid = composer.changedInstance(viewModel) | pageKeyChanged;
            Object pageEffectCache = composer.rememberedValue();
            if (pageEffectInvalid || pageEffectCache == empty) {
                // The page-open effect is rebuilt when the view model instance changes or page
                // reads Different.
                pageEffectCache = new PageOpenEffect(page, viewModel, null, 3);
                composer.updateRememberedValue(pageEffectCache);
            }
            Function2 pageEffect = (Function2) pageEffectCache;
            int pageDirty = dirty >> 3 & 0xe;
            ViewerEffects.LaunchedEffect(pageEffect, composer, page);
            boolean settingsEffectInvalid = pageChanged == 32 | composer.changed(settings);
            Object settingsEffectCache = composer.rememberedValue();
            if (settingsEffectInvalid || settingsEffectCache == empty) {
                settingsEffectCache = new SettingsEffect(page, settings, null, 6);
                composer.updateRememberedValue(settingsEffectCache);
            }
            ViewerEffects.LaunchedEffect((Function2) settingsEffectCache, composer, page);
            Object scrollbarCache = composer.rememberedValue();
            if (scrollbarCache == empty) {
                scrollbarCache = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(scrollbarCache);
            }
            State scrollbarVisible = (MutableState) scrollbarCache;
            // Each new value of settings.scrollEvents is passed with the effect that drives
            // scrollbarVisible, remembered once as false.
            Long scrollRequest = settings.scrollEvents.getLongValue();
            boolean scrollInvalid = composer.changed(settings);
            Object scrollEffectCache = composer.rememberedValue();
            if (scrollInvalid || scrollEffectCache == empty) {
                scrollEffectCache = new SettingsEffect(settings, scrollbarVisible, null, 7);
                composer.updateRememberedValue(scrollEffectCache);
            }
            ViewerEffects.LaunchedEffect((Function2) scrollEffectCache, composer, scrollRequest);
            Object messageCache = composer.rememberedValue();
            if (messageCache == empty) {
                // messageState starts null and feeds the Snackbar; the mode effect receives it and
                // can set a message.
                messageCache = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(messageCache);
            }
            MutableState messageState = (MutableState) messageCache;
            Tool currentMode = settings.currentTool();
            Float zoom = page.viewer().zoom.getFloatValue();
            boolean modeEffectInvalid = composer.changed(settings) | pageChanged == 32 | composer.changedInstance(viewModel);
            Object modeEffectCache = composer.rememberedValue();
            if (modeEffectInvalid || modeEffectCache == empty) {
                modeEffectCache = new ModeEffect(settings, page, viewModel, messageState, null, 22);
                composer.updateRememberedValue(modeEffectCache);
            }
            // The mode effect is passed the current tool and zoom, and its block is rebuilt when
            // settings, page or the view model change.
            ViewerEffects.LaunchedEffect2(currentMode, zoom, (Function2) modeEffectCache, composer);
            PageCacheMap pageCache = page.pageCache;
            TextSelection selection = page.selection;
            PageTint tint = new PageTint(colors.background, colors.surface, settings.isNightMode());
            boolean backEnabled;
            // Back handling is active in immersive mode, with any tool other than None, or while a
            // selection exists; only a non-immersive page with no tool and no selection leaves
            // back to the system.
            if (!settings.isImmersive() && (settings.currentTool() == none && selection.current() == null)) {
                backEnabled = false;
            } else {
                backEnabled = true;
            }
            boolean backInvalid = composer.changed(selection) | composer.changed(settings) | pageChanged == 32
                    | composer.changedInstance(viewModel);
            Object backCache = composer.rememberedValue();
            if (backInvalid || backCache == empty) {
                BackAction backAction = new BackAction(selection, settings, page, viewModel, 11);
                composer.updateRememberedValue(backAction);
                backCache = backAction;
            }
            BackHandlerKt.BackHandler(backEnabled, (Function0) backCache, composer, 0, 0);
            Modifier base = Modifier.Companion;
            Modifier fill = ViewerModifiers.fillMaxSize(base);
            Modifier background = ChannelFactory.background(fill, colors.background, ComposeNodes.RectangleShape);
            boolean tapInvalid = composer.changed(selection);
            Object tapCache = composer.rememberedValue();
            if (tapInvalid || tapCache == empty) {
                tapCache = new SelectionTap(28, selection);
                composer.updateRememberedValue(tapCache);
            }
            Function1 onTap = (Function1) tapCache;
            boolean dragInvalid = composer.changed(selection) | composer.changed(density);
            Object dragCache = composer.rememberedValue();
            if (dragInvalid || dragCache == empty) {
                dragCache = new SelectionDrag(28, selection, density);
                composer.updateRememberedValue(dragCache);
            }
            // The root Box gets the colour background and the selection tap and drag handlers;
            // dpSize(120, 44) is passed with them.
            Modifier gestures = ViewerModifiers.selectionGestures(background, onTap, (Function1) dragCache,
                    ViewerModifiers.dpSize(120.0F, 44.0F));
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.TopStart, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, gestures);
            ComposeNodes.Constructor.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeNodes.Constructor);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeNodes.SetMeasurePolicy;
            Updaters.set(setPolicy, composer, boxPolicy);
            Function2 setLocals = ComposeNodes.SetResolvedCompositionLocals;
            Updaters.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeNodes.SetCompositeKeyHash;
            Updaters.applyKeyHash(keyHashValue, composer, setKeyHash, composer);
            Function2 setModifier = ComposeNodes.SetModifier;
            Updaters.set(setModifier, composer, boxModifier);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Tool modeNow = settings.currentTool();
            Tool edit = Tool.Edit;
            boolean allowSelection;
            // Text selection is allowed only with no tool or the Edit tool.
            if (modeNow != none && settings.currentTool() != edit) {
                allowSelection = false;
            } else {
                allowSelection = true;
            }
            // Reader mode shows ReflowPage instead of the page canvas, and later also hides the
            // bottom bar and the scrollbars.
            if (viewModel.isReaderMode()) {
                composer.startReplaceGroup(-1752468606);
                // The reflow top padding is the top inset plus the toolbar height; its bottom
                // padding comes from the viewer's viewHeight.
                float topPadding = DensityUnits.toDp(density, topInset + toolbarHeight);
                float bottomPadding = DensityUnits.toDp(density, page.viewer().viewHeight.getFloatValue());
                boolean reflowInvalid = composer.changed(settings);
                Object reflowCache = composer.rememberedValue();
                if (reflowInvalid || reflowCache == empty) {
                    reflowCache = new ToolsAction(settings, 14);
                    composer.updateRememberedValue(reflowCache);
                }
                ViewerBars.ReflowPage(viewModel, page, topPadding, bottomPadding, (Function0) reflowCache, composer,
                        dirty & 0x7e);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1508404409);
                PageLayout viewer = page.viewer();
                PageRenderer renderer = page.renderer;
                long generation = page.info().getGeneration_s_VKNKU();
                // The gap between pages is 3 in dark themes and 4 otherwise, turned into dp from
                // pixels.
                float gap = DensityUnits.toDp(density, colors.isDark ? 3.0F : 4.0F);
                boolean tapHandlerInvalid = pageChanged == 32
                        | (composer.changed(selection) | composer.changed(settings) | composer.changedInstance(viewModel));
                Object tapHandlerCache = composer.rememberedValue();
                if (tapHandlerInvalid || tapHandlerCache == empty) {
                    LambdaDispatcher tapHandler = new LambdaDispatcher(selection.getState(), settings, viewModel, page, 4);
                    composer.updateRememberedValue(tapHandler);
                    tapHandlerCache = tapHandler;
                }
                // Each page canvas handler is rebuilt only when the objects it captures change;
                // the long-press handler also captures the task scope and density.
                Function2 onPageTap = (Function2) tapHandlerCache;
                boolean longPressInvalid = composer.changedInstance(scope) | pageChanged == 32 | composer.changed(density)
                        | composer.changed(selection) | composer.changed(settings) | composer.changedInstance(viewModel);
                Object longPressCache = composer.rememberedValue();
                if (longPressInvalid || longPressCache == empty) {
                    longPressCache = new LongPressHandler(scope, page, density, selection, settings, viewModel);
                    composer.updateRememberedValue(longPressCache);
                }
                Function2 onLongPress = (Function2) longPressCache;
                boolean doubleTapInvalid = composer.changed(settings);
                Object doubleTapCache = composer.rememberedValue();
                if (doubleTapInvalid || doubleTapCache == empty) {
                    doubleTapCache = new ToolsAction(settings, 15);
                    composer.updateRememberedValue(doubleTapCache);
                }
                Function0 onDoubleTap = (Function0) doubleTapCache;
                boolean annotationTapInvalid = composer.changed(settings) | pageChanged == 32
                        | composer.changedInstance(viewModel);
                Object annotationTapCache = composer.rememberedValue();
                if (annotationTapInvalid || annotationTapCache == empty) {
                    annotationTapCache = new AnnotationTapHandler(settings, page, viewModel);
                    composer.updateRememberedValue(annotationTapCache);
                }
                Function1 onAnnotationTap = (Function1) annotationTapCache;
                PageCanvas.Pages(viewer, renderer, generation, tint, null, gap, allowSelection, onPageTap, onLongPress,
                        onDoubleTap, new PdfOverlayRenderer(settings, page, viewModel), onAnnotationTap, composer, 0);
                composer.endReplaceGroup();
            }
            // viewModelFlags keeps slot 0 and itemFlags keeps slots 0 and 1, passed down to
            // children whose first two parameters are the view model and page.
            int viewModelFlags = dirty & 0xe;
            int itemFlags = dirty & 0x7e;
            ViewerBars.PageContentOverlay(viewModel, page, composer, itemFlags);
            ViewerBars.FieldEditor(viewModel, page, composer, itemFlags);
            // At most one tool layer is composed: the edit layer for Edit, the draw layer for
            // Draw, and an empty group for other tools.
            if (settings.currentTool() == edit) {
                composer.startReplaceGroup(-1752384079);
                int shifted = dirty << 3;
                ViewerBars.EditLayer(viewModel, page, composer, shifted & 0x380 | (shifted & 0x70 | 6));
            } else if (settings.currentTool() == Tool.Draw) {
                composer.startReplaceGroup(-1752384080);
                ViewerBars.DrawLayer(viewModel, page, composer, 0);
            } else {
                composer.startReplaceGroup(1510687621);
            }
            composer.endReplaceGroup();
            ProgressTask exportProgress = viewModel.exportProgress();
            // Export, print and save dialogs appear only for a task whose page is this exact page
            // object; a task for another open document is ignored here.
            if (exportProgress == null || exportProgress.page != page) {
                exportProgress = null;
            }
            if (exportProgress == null) {
                composer.startReplaceGroup(1510739700);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1510739701);
                boolean dismissInvalid = composer.changedInstance(viewModel);
                Object dismissCache = composer.rememberedValue();
                if (dismissInvalid || dismissCache == empty) {
                    // DismissAction variants 1, 2 and 3 give each progress dialog its own dismiss
                    // behaviour.
                    dismissCache = new DismissAction(viewModel, 1);
                    composer.updateRememberedValue(dismissCache);
                }
                ViewerDialogs.ProgressDialog(viewModel, exportProgress, (Function2) (Function3) dismissCache, composer,
                        dirty << 3 & 0x70 | 6);
                composer.endReplaceGroup();
            }
            ProgressTask printProgress = viewModel.printProgress();
            if (printProgress == null || printProgress.page != page) {
                printProgress = null;
            }
            if (printProgress == null) {
                composer.startReplaceGroup(1510842000);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1510842001);
                boolean dismissInvalid = composer.changedInstance(viewModel);
                Object dismissCache = composer.rememberedValue();
                if (dismissInvalid || dismissCache == empty) {
                    dismissCache = new DismissAction(viewModel, 2);
                    composer.updateRememberedValue(dismissCache);
                }
                ViewerDialogs.ProgressDialog(viewModel, printProgress, (Function2) (Function3) dismissCache, composer,
                        dirty << 3 & 0x70 | 6);
                composer.endReplaceGroup();
            }
            ProgressTask saveProgress = viewModel.saveProgress();
            if (saveProgress == null || saveProgress.page != page) {
                saveProgress = null;
            }
            if (saveProgress == null) {
                composer.startReplaceGroup(1510947121);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1510947122);
                boolean dismissInvalid = composer.changedInstance(viewModel);
                Object dismissCache = composer.rememberedValue();
                if (dismissInvalid || dismissCache == empty) {
                    dismissCache = new DismissAction(viewModel, 3);
                    composer.updateRememberedValue(dismissCache);
                }
                ViewerDialogs.ProgressDialog(viewModel, saveProgress, (Function2) (Function3) dismissCache, composer,
                        dirty << 3 & 0x70 | 6);
                composer.endReplaceGroup();
            }
            SignRequest signatureRequest = viewModel.signatureRequest();
            // A signature request is shown only for this document: a request with a widget uses
            // the widget dialog, and one without uses the details dialog.
            if (signatureRequest == null || signatureRequest.document != page) {
                signatureRequest = null;
            }
            if (signatureRequest == null) {
                composer.startReplaceGroup(1511046569);
            } else if (signatureRequest.widget != null) {
                // A tapped unsigned signature field: its dialog offers signing.
                composer.startReplaceGroup(1511046571);
                SignatureUiKt.drawWidgetSignature(viewModel, page, signatureRequest.widget, composer, 0);
            } else {
                composer.startReplaceGroup(1511046570);
                SignatureUiKt.drawSignatureDetails(viewModel, signatureRequest, composer, dirty << 3 & 0x70 | 6);
            }
            composer.endReplaceGroup();
            // The form of a new digital ID, the password of a picked one and the box of a new
            // signature field.
            composer.startReplaceGroup(1511046572);
            // The signing form follows the view model's visibility flag.
            if (viewModel.getCertificateFormVisible().getValue()) {
                SignatureUiKt.drawSigningForm(viewModel, composer, 0);
            }
            composer.endReplaceGroup();
            ImportRequest importRequest = viewModel.getImportRequest().getValue();
            composer.startReplaceGroup(1511046573);
            // The certificate password dialog shows while an import request is pending.
            if (importRequest != null) {
                SignatureUiKt.drawCertificatePasswordDialog(viewModel, importRequest, composer, 0);
            }
            composer.endReplaceGroup();
            ViewerDialogs.TextPrompts(viewModel, page, composer, 0);
            ViewerDialogs.AuthorPrompt(viewModel, composer, 0);
            ViewerDialogs.AudioNoteDialogs(viewModel, page, composer, 0);
            composer.startReplaceGroup(1511046574);
            // The area picker shows only when the picker state holds this page.
            if (viewModel.getSignatureAreaPicker().getValue() == page) {
                SignatureUiKt.drawSignatureAreaPicker(viewModel, page, composer, 0);
            }
            composer.endReplaceGroup();
            Tool modeForFill = settings.currentTool();
            Tool fillSign = Tool.FillSign;
            // In fill-and-sign mode a non-null fill-sign comment opens a comment popup whose
            // action and update lambdas are rebuilt when the view model, page or comment change.
            if (modeForFill == fillSign) {
                composer.startReplaceGroup(-1752365386);
                CommentInfo comment = (CommentInfo) fillSignComment.getValue();
                if (comment == null) {
                    composer.startReplaceGroup(1511247883);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1511247884);
                    boolean actionInvalid = composer.changedInstance(viewModel) | pageChanged == 32
                            | composer.changedInstance(comment);
                    Object actionCache = composer.rememberedValue();
                    if (actionInvalid || actionCache == empty) {
                        actionCache = new CommentPopupAction(viewModel, page, comment, 2);
                        composer.updateRememberedValue(actionCache);
                    }
                    Function2 onCommentAction = (Function2) actionCache;
                    boolean updateInvalid = composer.changedInstance(viewModel) | pageChanged == 32
                            | composer.changedInstance(comment);
                    Object updateCache = composer.rememberedValue();
                    if (updateInvalid || updateCache == empty) {
                        updateCache = new CommentUpdate(viewModel, page, comment, 10);
                        composer.updateRememberedValue(updateCache);
                    }
                    ViewerDialogs.CommentPopup(page, comment, onCommentAction, (Function1) updateCache, composer, pageDirty);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1511394917);
                composer.endReplaceGroup();
            }
            // The fill-sign overlay is composed in the same mode for the same comment, after the
            // popup.
            if (settings.currentTool() == fillSign) {
                composer.startReplaceGroup(-1752358591);
                CommentInfo comment = (CommentInfo) fillSignComment.getValue();
                if (comment == null) {
                    composer.startReplaceGroup(1511458528);
                } else {
                    composer.startReplaceGroup(1511458529);
                    int shifted = dirty << 3;
                    ViewerBars.FillSignOverlay(viewModel, page, comment, composer,
                            shifted & 0x380 | (shifted & 0x70 | 6));
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1511493125);
            }
            composer.endReplaceGroup();
            // Scrollbars need at least three pages and no reader mode: single-page layout gets the
            // single-page scrollbar, any other layout the continuous one, and one or two pages get
            // none.
            if (viewModel.isReaderMode()) {
                composer.startReplaceGroup(1511592201);
                composer.endReplaceGroup();
            } else if (page.pageCount() >= 3 && page.viewer().getLayoutMode() == LayoutMode.SinglePage) {
                composer.startReplaceGroup(1511701073);
                // The scrollbar is shown only while scrollbarVisible is true and the page is not
                // immersive.
                boolean showScrollbar = (Boolean) scrollbarVisible.getValue() && !settings.isImmersive();
                float bottomPadding = DensityUnits.toDp(density, page.viewer().viewHeight.getFloatValue());
                boolean dragStartInvalid = composer.changed(settings);
                Object dragStartCache = composer.rememberedValue();
                if (dragStartInvalid || dragStartCache == empty) {
                    dragStartCache = new ToolsAction(settings, 16);
                    composer.updateRememberedValue(dragStartCache);
                }
                Function0 onDragStart = (Function0) dragStartCache;
                boolean dragEndInvalid = composer.changed(settings);
                Object dragEndCache = composer.rememberedValue();
                if (dragEndInvalid || dragEndCache == empty) {
                    dragEndCache = new ToolsAction(settings, 18);
                    composer.updateRememberedValue(dragEndCache);
                }
                ViewerBars.SinglePageScrollbar(page, showScrollbar, bottomPadding, onDragStart,
                        (Function0) dragEndCache, composer, 6 | pageChanged);
                composer.endReplaceGroup();
            } else if (page.pageCount() >= 3) {
                composer.startReplaceGroup(1512069973);
                boolean showScrollbar = (Boolean) scrollbarVisible.getValue() && !settings.isImmersive();
                float topPadding = DensityUnits.toDp(density, page.viewer().viewWidth.getFloatValue());
                float bottomPadding = DensityUnits.toDp(density, page.viewer().viewHeight.getFloatValue());
                boolean dragStartInvalid = composer.changed(settings);
                Object dragStartCache = composer.rememberedValue();
                if (dragStartInvalid || dragStartCache == empty) {
                    dragStartCache = new ToolsAction(settings, 20);
                    composer.updateRememberedValue(dragStartCache);
                }
                Function0 onDragStart = (Function0) dragStartCache;
                boolean dragEndInvalid = composer.changed(settings);
                Object dragEndCache = composer.rememberedValue();
                if (dragEndInvalid || dragEndCache == empty) {
                    dragEndCache = new ToolsAction(settings, 21);
                    composer.updateRememberedValue(dragEndCache);
                }
                ViewerBars.ContinuousScrollbar(page, showScrollbar, topPadding, bottomPadding, onDragStart,
                        (Function0) dragEndCache, composer, 6 | pageChanged);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1512454373);
                composer.endReplaceGroup();
            }
            // The Snackbar reads messageState, a null message is passed straight through.
            ViewerBars.Snackbar(getStringValue(messageState), null, null, 0.0F, composer, 6, 14);
            // The hint state is recreated as false whenever page reads Different, so each new
            // document starts with the hint hidden.
            int hintInvalid = pageChanged == 32 ? 1 : 0;
            Object hintCache = composer.rememberedValue();
            if (hintInvalid != 0 || hintCache == empty) {
                hintCache = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(hintCache);
            }
            MutableState hintVisible = (MutableState) hintCache;
            boolean hintEffectInvalid = composer.changed(hintVisible);
            Object hintEffectCache = composer.rememberedValue();
            if (hintEffectInvalid || hintEffectCache == empty) {
                hintEffectCache = new EffectLambda(hintVisible, null, 18);
                composer.updateRememberedValue(hintEffectCache);
            }
            ViewerEffects.LaunchedEffect((Function2) hintEffectCache, composer, page);
            boolean showHint;
            // The hint shows only while hintVisible is true and no tool is active.
            if (getBooleanValue(hintVisible) && settings.currentTool() == none) {
                showHint = true;
            } else {
                showHint = false;
            }
            Alignment topCenter = Alignments.TopCenter;
            // The hint sits top-centre, pushed down by the viewer's viewWidth in dp plus 22, and
            // fades in and out.
            AnimatedVisibilityKt.AnimatedVisibility(showHint, ChannelFactory.paddingSides(boxScope.align(base, topCenter), 0.0F,
                    DensityUnits.toDp(density, page.viewer().viewWidth.getFloatValue()) + 22.0F, 0.0F, 0.0F, 13), ViewerAnim.fadeIn(null, 3),
                    ViewerAnim.fadeOut(null, 3), null, (Function3) ComposableLambdaKt.rememberComposableLambda(741215637, true, new PageLambda(11, page), composer, 54),
                    composer, 200064, 16);
            // The top column holds the status-bar box and the animated toolbar, aligned to the top
            // of the root Box.
            Modifier topBarModifier = boxScope.align(ViewerModifiers.fillMaxWidth(base), topCenter);
            Arrangement.Vertical top = Alignments.ArrangeTop;
            Horizontal start = Alignments.Start;
            MeasurePolicy topColumnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int topKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap topLocals = composer.getCurrentCompositionLocalMap();
            Modifier topMaterialized = ComposedModifierKt.materializeModifier(composer, topBarModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeNodes.Constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, topColumnPolicy);
            Updaters.set(setLocals, composer, topLocals);
            Updaters.applyKeyHash(topKeyHash, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, topMaterialized);
            Modifier statusBarModifier = ChannelFactory.height(ViewerModifiers.fillMaxWidth(base), Float.valueOf(DensityUnits.toDp(density, topInset)).floatValue());
            long statusBarColor;
            // Outside fullscreen the status bar uses STATUS_BAR_LIGHT; in fullscreen it takes the
            // toolbar colour while the toolbar is visible and STATUS_BAR_DARK otherwise.
            if (!isFullscreen) {
                statusBarColor = ViewerBars.STATUS_BAR_LIGHT;
            } else if (settings.isToolbarVisible()) {
                statusBarColor = colors.toolbar;
            } else {
                statusBarColor = ViewerBars.STATUS_BAR_DARK;
            }
            BoxKt.Box(ChannelFactory.background(statusBarModifier, statusBarColor, ComposeNodes.RectangleShape), composer, 0);
            // The toolbar shows only when it is visible and the page is not immersive; enter and
            // exit each pair a slide with a fade, each built with tween(300, null, 6).
            boolean toolbarShown = settings.isToolbarVisible() && !settings.isImmersive();
            TweenSpec enterTween = ViewerAnim.tween(300, null, 6);
            Object enterOffsetCache = composer.rememberedValue();
            if (enterOffsetCache == empty) {
                enterOffsetCache = new OffsetLambda(5);
                composer.updateRememberedValue(enterOffsetCache);
            }
            EnterTransition toolbarEnter = EnterExitTransitionKt.slideIn(enterTween, (Function1) enterOffsetCache)
                    .plus(ViewerAnim.fadeIn(ViewerAnim.tween(300, null, 6), 2));
            TweenSpec exitTween = ViewerAnim.tween(300, null, 6);
            Object exitOffsetCache = composer.rememberedValue();
            if (exitOffsetCache == empty) {
                exitOffsetCache = new OffsetLambda(6);
                composer.updateRememberedValue(exitOffsetCache);
            }
            ViewerEffects.AnimatedVisibilityColumn(toolbarShown, null, toolbarEnter, EnterExitTransitionKt.slideOut(exitTween,
                    (Function1) exitOffsetCache).plus(ViewerAnim.fadeOut(ViewerAnim.tween(300, null, 6), 2)), null,
                    ComposableLambdaKt.rememberComposableLambda(1477365643, true, new ToolbarContent(settings, pageCache, viewModel, page, selection, 7),
                            composer, 54),
                    composer, 1600518);
            composer.endNode();
            // The bottom column is composed only when no action is pending and no sheet is open;
            // otherwise only an empty group is emitted.
            if (viewModel.getPendingAction() == null && (Sheet) viewModel.sheet.getValue() == null) {
                composer.startReplaceGroup(-1752161757);
                Modifier bottomModifier = boxScope.align(ViewerModifiers.fillMaxWidth(base), Alignments.BottomCenter)
                        .then(viewModel.promptDialog() != null ? WindowInsetsPadding_androidKt.imePadding(base) : base);
                MeasurePolicy bottomColumnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                int bottomKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap bottomLocals = composer.getCurrentCompositionLocalMap();
                Modifier bottomMaterialized = ComposedModifierKt.materializeModifier(composer, bottomModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(ComposeNodes.Constructor);
                } else {
                    composer.useNode();
                }
                Updaters.set(setPolicy, composer, bottomColumnPolicy);
                Updaters.set(setLocals, composer, bottomLocals);
                Updaters.applyKeyHash(bottomKeyHash, composer, setKeyHash, composer);
                Updaters.set(setModifier, composer, bottomMaterialized);
                BannerMessage banner = viewModel.banner();
                // A banner from the view model appears above the bottom bar, dismissed through
                // ViewModelAction variant 4.
                if (banner == null) {
                    composer.startReplaceGroup(-839509094);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-839509093);
                    boolean bannerInvalid = composer.changedInstance(viewModel);
                    Object bannerCache = composer.rememberedValue();
                    if (bannerInvalid || bannerCache == empty) {
                        bannerCache = new ViewModelAction(viewModel, 4);
                        composer.updateRememberedValue(bannerCache);
                    }
                    MessageBanner(banner, (Function0) bannerCache, composer, 0);
                    composer.endReplaceGroup();
                }
                // The bottom bar also hides in reader mode, unlike the top toolbar.
                boolean bottomBarShown = settings.isToolbarVisible() && !settings.isImmersive() && !viewModel.isReaderMode();
                TweenSpec bottomEnterTween = ViewerAnim.tween(300, null, 6);
                Object bottomEnterCache = composer.rememberedValue();
                if (bottomEnterCache == empty) {
                    bottomEnterCache = new OffsetLambda(4);
                    composer.updateRememberedValue(bottomEnterCache);
                }
                EnterTransition bottomEnter = EnterExitTransitionKt.slideIn(bottomEnterTween, (Function1) bottomEnterCache)
                        .plus(ViewerAnim.fadeIn(ViewerAnim.tween(300, null, 6), 2));
                TweenSpec bottomExitTween = ViewerAnim.tween(300, null, 6);
                Object bottomExitCache = composer.rememberedValue();
                if (bottomExitCache == empty) {
                    // Enter and exit both use the offset lambda variant 4, so the bar slides out
                    // along the same offset it slid in on.
                    bottomExitCache = new OffsetLambda(4);
                    composer.updateRememberedValue(bottomExitCache);
                }
                ExitTransition bottomExit = EnterExitTransitionKt.slideOut(bottomExitTween, (Function1) bottomExitCache)
                        .plus(ViewerAnim.fadeOut(ViewerAnim.tween(300, null, 6), 2));
                Function2 bottomBar = ComposableLambdaKt.rememberComposableLambda(-77031711, true,
                        new RenderLambda(settings, viewModel, page, extraHeight, 8), composer, 54);
                ViewerEffects.AnimatedVisibilityColumn(bottomBarShown, null, bottomEnter, bottomExit, null, bottomBar, composer,
                        1600518);
                // While the toolbar is visible a scrim-coloured box fills the navigation-bar inset
                // below the bottom bar.
                if (settings.isToolbarVisible()) {
                    composer.startReplaceGroup(1635551409);
                    Modifier navBarModifier = WindowInsetsPaddingKt.windowInsetsPadding(ViewerModifiers.fillMaxWidth(base),
                            SystemInsets.insets(composer).navigationBars);
                    BoxKt.Box(ChannelFactory.background(navBarModifier, colors.scrim, ComposeNodes.RectangleShape), composer, 0);
                } else {
                    composer.startReplaceGroup(-837413927);
                }
                composer.endReplaceGroup();
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1519749541);
                composer.endReplaceGroup();
            }
            // These overlays come after the bars inside the root Box, so they draw above them.
            ViewerBars.PageTopOverlay(viewModel, page, composer, itemFlags);
            ViewerBars.FindBar(viewModel, page, composer, itemFlags);
            SearchHit selected = selection.current();
            if (selected == null) {
                composer.startReplaceGroup(1519903269);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1519903270);
                // Selection handles show for any current selection; the menu shows only while
                // menuState is null.
                ViewerBars.SelectionHandles(viewModel, page, selected, composer, 6 | pageChanged);
                if ((Object) selection.menuState.getValue() == null) {
                    composer.startReplaceGroup(-438645575);
                    int shifted = dirty << 3;
                    // The selection's flags stay uncertain: it changes while the page stays.
                    ViewerBars.SelectionMenu(viewModel, page, selected, composer,
                            6 | shifted & 0x70);
                } else {
                    composer.startReplaceGroup(-713084988);
                }
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            }
            PanelType panel = settings.getPanel();
            // PanelType.None turns into null, which PanelHost receives in place of a panel.
            ViewerBars.PanelHost(panel == PanelType.None ? null : panel,
                    ComposableLambdaKt.rememberComposableLambda(-1726282097, true, new PanelContent(11, viewModel, page), composer, 54), composer, 48);
            ViewerBars.ReadAloudPanel(viewModel, page, composer, itemFlags);
            // The comment list is composed only while the Comments panel is open.
            if (settings.getPanel() == PanelType.Comments) {
                composer.startReplaceGroup(-1752057385);
                CommentPanels.showCommentList(viewModel, page, composer, itemFlags);
            } else {
                composer.startReplaceGroup(1520820901);
            }
            composer.endReplaceGroup();
            PageJump pageJump = viewModel.pageJump();
            // Page jump, link, share and close prompts each appear only when their request refers
            // to this exact page.
            if (pageJump == null || pageJump.getPage() != page) {
                pageJump = null;
            }
            if (pageJump == null) {
                composer.startReplaceGroup(1520870376);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1520870377);
                ViewerDialogs.PageJumpDialog(viewModel, pageJump, composer, viewModelFlags);
                composer.endReplaceGroup();
            }
            LinkRequest linkRequest = viewModel.linkRequest();
            if (linkRequest == null || linkRequest.getPage() != page) {
                linkRequest = null;
            }
            if (linkRequest == null) {
                composer.startReplaceGroup(1521620235);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1521620236);
                ViewerDialogs.LinkDialog(viewModel, linkRequest, composer, viewModelFlags);
                composer.endReplaceGroup();
            }
            ShareRequest shareRequest = viewModel.shareRequest();
            if (shareRequest == null || shareRequest.getPage() != page) {
                shareRequest = null;
            }
            if (shareRequest == null) {
                composer.startReplaceGroup(1521696650);
            } else {
                composer.startReplaceGroup(1521696651);
                ViewerDialogs.ShareSheet(viewModel, shareRequest, composer, viewModelFlags);
            }
            composer.endReplaceGroup();
            if (viewModel.getClosePrompt().getValue() == page) {
                composer.startReplaceGroup(1521696652);
                ViewerDialogs.ClosePrompt(viewModel, page, composer, viewModelFlags);
            } else {
                composer.startReplaceGroup(1521696653);
            }
            composer.endReplaceGroup();
            // The info panel follows the view model flag and the sheet host is composed every
            // time.
            if (viewModel.isInfoPanelOpen()) {
                composer.startReplaceGroup(-1752026541);
                ViewerDialogs.InfoPanel(viewModel, composer, viewModelFlags);
            } else {
                composer.startReplaceGroup(1521773221);
            }
            composer.endReplaceGroup();
            ViewerSheets.SheetHost(viewModel, composer, viewModelFlags);
            Pair popup = (Pair) commentPopup.getValue();
            // The comment detail editor and its handles appear only when the stored pair's first
            // element is this page.
            if (popup == null || popup.getFirst() != page) {
                popup = null;
            }
            if (popup == null) {
                composer.startReplaceGroup(1521832120);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1521832121);
                CommentEditors.Editor(viewModel, page, (CommentInfo) popup.getSecond(), composer, itemFlags);
                ViewerBars.CommentHandles(viewModel, page, (CommentInfo) popup.getSecond(), composer, 0);
                composer.endReplaceGroup();
            }
            // The comment popup here requires mode None and a document that allows annotations;
            // it reads the view model's popup state, the editor above its comment detail.
            if (settings.currentTool() == none && page.info().getAllowsAnnotation()) {
                composer.startReplaceGroup(-1752014268);
                // The popup pair resolves to a comment only when its first element is this page; a
                // null pair or another page leaves openComment null and no popup.
                Pair openPopup = (Pair) viewModel.getCommentPopup().getValue();
                CommentInfo openComment;
                if (openPopup != null) {
                    if (openPopup.getFirst() != page) {
                        openPopup = null;
                    }
                    if (openPopup != null) {
                        openComment = (CommentInfo) openPopup.getSecond();
                    } else {
                        openComment = null;
                    }
                } else {
                    openComment = null;
                }
                if (openComment == null) {
                    composer.startReplaceGroup(1522132541);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1522132542);
                    boolean actionInvalid = composer.changedInstance(viewModel) | pageChanged == 32
                            | composer.changedInstance(openComment);
                    Object actionCache = composer.rememberedValue();
                    if (actionInvalid || actionCache == empty) {
                        actionCache = new CommentPopupAction(viewModel, page, openComment, 1);
                        composer.updateRememberedValue(actionCache);
                    }
                    Function2 onCommentAction = (Function2) actionCache;
                    boolean updateInvalid = composer.changedInstance(viewModel) | pageChanged == 32
                            | composer.changedInstance(openComment);
                    Object updateCache = composer.rememberedValue();
                    if (updateInvalid || updateCache == empty) {
                        updateCache = new CommentUpdate(viewModel, page, openComment, 9);
                        composer.updateRememberedValue(updateCache);
                    }
                    ViewerDialogs.CommentPopup(page, openComment, onCommentAction, (Function1) updateCache, composer, pageDirty);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1522302949);
                composer.endReplaceGroup();
            }
            // Goto and pending-action dialogs follow the view model; the goto dialog also requires
            // a request for this page.
            GotoRequest gotoRequest = viewModel.gotoRequest();
            if (gotoRequest == null || gotoRequest.getPage() != page) {
                gotoRequest = null;
            }
            if (gotoRequest == null) {
                composer.startReplaceGroup(1522355338);
            } else {
                composer.startReplaceGroup(1522355339);
                ViewerDialogs.GotoDialog(viewModel, gotoRequest, composer, viewModelFlags);
            }
            composer.endReplaceGroup();
            PendingAction pendingAction = viewModel.getPendingAction();
            if (pendingAction == null) {
                composer.startReplaceGroup(1522404163);
            } else {
                composer.startReplaceGroup(1522404164);
                int shifted = dirty << 3;
                ViewerDialogs.PendingActionDialog(viewModel, page, pendingAction, composer,
                        shifted & 0x380 | (6 | shifted & 0x70));
            }
            composer.endReplaceGroup();
            // The go-to-page and info sheets follow settings flags, and each close lambda is a
            // ToolsAction rebuilt when settings change.
            if (settings.isGoToVisible()) {
                composer.startReplaceGroup(-1752003562);
                boolean goToInvalid = composer.changed(settings);
                Object goToCache = composer.rememberedValue();
                if (goToInvalid || goToCache == empty) {
                    goToCache = new ToolsAction(settings, 12);
                    composer.updateRememberedValue(goToCache);
                }
                ViewerDialogs.GoToPageDialog(page, (Function0) goToCache, composer, pageDirty);
            } else {
                composer.startReplaceGroup(1522519205);
            }
            composer.endReplaceGroup();
            if (settings.isInfoVisible()) {
                composer.startReplaceGroup(-1752000842);
                boolean infoInvalid = composer.changed(settings);
                Object infoCache = composer.rememberedValue();
                if (infoInvalid || infoCache == empty) {
                    infoCache = new ToolsAction(settings, 13);
                    composer.updateRememberedValue(infoCache);
                }
                ViewerDialogs.InfoSheet(viewModel, page, (Function0) infoCache, composer, itemFlags);
            } else {
                composer.startReplaceGroup(1522603525);
            }
            composer.endReplaceGroup();
            Sheet organize = (Sheet) viewModel.sheet.getValue();
            // The organize sheet appears only when the open sheet is an OrganizeSheet for this
            // document.
            if (organize instanceof OrganizeSheet && ((OrganizeSheet) organize).getDocument() == page) {
                composer.startReplaceGroup(1522603526);
                PageGrid.OrganizeSheet(viewModel, page, composer, viewModelFlags);
            } else {
                composer.startReplaceGroup(1522603527);
            }
            composer.endReplaceGroup();
            // Closes the root Box opened after the gesture modifier; every overlay above must be
            // emitted before this call.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda re-runs PageItem with the same view model and page and the
            // original flags.
            scope.updateScope(new PageItemRestart(viewModel, page, changed, 20));
        }
    }

    /**
     * Casts the state's value, so any non-String value throws ClassCastException; null passes
     * through.
     */
    public static final String getStringValue(MutableState value) {
        return (String) value.getValue();
    }

    /**
     * Unboxing means a null value throws NullPointerException and a non-Boolean throws
     * ClassCastException.
     */
    public static final boolean getBooleanValue(MutableState value) {
        return (Boolean) value.getValue();
    }

    /**
     * Only Attached positions have an anchor, its minimized alignment; any other value goes to
     * Fail.unknownValue with a message naming it, and null follows only if that call returns.
     */
    public static final Horizontal getPositionAnchor(TextFieldLabelPosition position) {
        if (position instanceof Attached) {
            return ((Attached) position).getMinimizedAlignment();
        }
        Fail.unknownValue("Unknown position: ", position);
        return null;
    }

    /** Returns the text layout exposed through the node's semantics action, if any. */
    public static final TextLayoutResult findTextLayoutResult(SemanticsNode node) {
        // The semantics action fills this list; the first element is returned when the callback
        // reports true, so a true result with an empty list would throw IndexOutOfBoundsException.
        ArrayList list = new ArrayList<>();
        SemanticsPropertyKey key = SemanticsKeys.GET_TEXT_LAYOUT;
        Object value = SemanticsConfigurationKt.getOrNull(node.getConfig(), key);
        AccessibilityAction action = (AccessibilityAction) (value == null ? null : value);
        if (action != null) {
            Function1 callback = (Function1) action.getAction();
            if (callback != null && (Boolean) callback.invoke(list)) {
                return (TextLayoutResult) list.get(0);
            }
        }
        return null;
    }

    /**
     * Returns true at the first LinkAnnotation whose range intersects 0..text length; no
     * annotation list, or no such range, gives false.
     */
    public static final boolean hasLinkSpan(AnnotatedString annotatedString) {
        int length = annotatedString.getText().length();
        List ranges = annotatedString.getAnnotations$ui_text();
        if (ranges != null) {
            int size = ranges.size();
            for (int index = 0; index < size; index++) {
                Range range = (Range) ranges.get(index);
                if (range.getItem() instanceof LinkAnnotation && AnnotatedStringKt.intersect(0, length, range.getStart(), range.getEnd())) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Builds a rounded square path of the given size centered at the given point. */
    public static final Path createRoundRect(float centerX, float centerY, float size) {
        // For size 20 centred at (50, 50): half is 10, the square spans 40..60 on both axes, three
        // corners get radius 10 (a full quarter circle) and the third corner argument gets 0.21 *
        // 20 = 4.2.
        float half = size / 2.0F;
        float left = centerX - half;
        float top = centerY - half;
        long halfBits = Float.floatToRawIntBits(half);
        // Each corner radius packs its x radius into the high word and its y radius into the low
        // word, the same as packTwoFloats, so both halves hold the same value.
        long halfRadius = Float.floatToRawIntBits(half) & 0xffffffffL | halfBits << 32;
        float smallRadius = 0.21F * size;
        long smallRadiusPacked = (long) Float.floatToRawIntBits(smallRadius) << 32
                | Float.floatToRawIntBits(smallRadius) & 0xffffffffL;
        Path path = Paths.create();
        Paths.addRoundRect(path, Paths.roundRect(left, top, left + size, top + size, halfRadius, halfRadius,
                smallRadiusPacked, halfRadius));
        return path;
    }

    /**
     * Same contract as getString: it throws while appContext is null, and the plural form is
     * chosen by quantity before the arguments are formatted.
     */
    public static final String getQuantityString(int resId, int quantity, Object... args) {
        Context context = UiHelpers.appContext;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appContext");
            throw null;
        }
        String quantityString = context.getResources().getQuantityString(resId, quantity, Arrays.copyOf(args, args.length));
        quantityString.getClass();
        return quantityString;
    }

    /**
     * Copies the reader in chunks of up to 8192 chars until read returns -1, then returns
     * everything; an empty reader gives an empty string. The reader is not closed here.
     */
    public static final String readText(Reader reader) throws IOException {
        StringWriter writer = new StringWriter();
        char[] buffer = new char[8192];
        for (int read = reader.read(buffer); read >= 0; read = reader.read(buffer)) {
            writer.write(buffer, 0, read);
        }
        String text = writer.toString();
        text.getClass();
        return text;
    }

    /** Converts a text unit to pixels; em values are relative to the given size. */
    public static final float textUnitToPx(long unit, float size, Density density) {
        long type = TextUnits.type(unit);
        float factor;
        // The sp branch: at a font scale up to 1.05 it uses spToPx directly; above that the result
        // is scaled from size, so if size converts to 21 sp, 14 sp gives 14 / 21 * size.
        if (TextUnitTypes.equal(type, 4294967296L)) {
            if (!(density.getFontScale() > 1.05)) {
                return Densities.spToPx(density, unit);
            }
            long sizeInSp = Densities.toSp(density, size);
            factor = TextUnits.value(unit) / TextUnits.value(sizeInSp);
        } else {
            // Any type other than these two returns Float.NaN.
            if (!TextUnitTypes.equal(type, 8589934592L)) {
                return Float.NaN;
            }
            // For em the value itself is the factor, so 1.5 with size 20 gives 30.
            factor = TextUnits.value(unit);
        }
        return factor * size;
    }

    /**
     * Finds the first layout node whose semantics id matches and fails through Fail.illegalState
     * when that node has a holder; no match, or a null holder, returns quietly.
     */
    public static final void checkViewHolder(AndroidViewsHandler host, int semanticsId) {
        Iterator iterator = ((Iterable) host.getLayoutNodeToHolder().entrySet()).iterator();
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (((LayoutNode) ((Map.Entry) found).getKey()).getSemanticsId() != semanticsId);
        Map.Entry entry = (Map.Entry) found;
        if (entry != null && entry.getValue() != null) {
            Fail.illegalState();
        }
    }

    public static final void setColorSpan(Spannable spannable, long color, int start, int end) {
        // A packed colour equal to 16 adds no span; any other colour gets a ForegroundColorSpan
        // over start..end with flag 33, which Spanned defines as SPAN_EXCLUSIVE_EXCLUSIVE.
        if (color != 16L) {
            spannable.setSpan(new ForegroundColorSpan(ColorValue.toArgb(color)), start, end, 33);
        }
    }

    public static final void setFontSizeSpan(Spannable spannable, long fontSize, Density density, int start,
            int end) {
        long type = TextUnits.type(fontSize);
        // The type that goes through spToPx becomes an AbsoluteSizeSpan in whole pixels (dip
        // false); the em type becomes a RelativeSizeSpan of its value, and any other type adds no
        // span.
        if (TextUnitTypes.equal(type, 4294967296L)) {
            spannable.setSpan(new AbsoluteSizeSpan(MathKt.roundToInt(Densities.spToPx(density, fontSize)), false), start, end, 33);
            return;
        }
        if (TextUnitTypes.equal(type, 8589934592L)) {
            spannable.setSpan(new RelativeSizeSpan(TextUnits.value(fontSize)), start, end, 33);
        }
    }

    public static final void setLocaleSpan(Spannable spannable, androidx.compose.ui.text.intl.LocaleList localeGroup, int start, int end) {
        // A null locale list adds no span; otherwise each Compose locale maps to its platform
        // Locale, in order, and the array builds the android.os.LocaleList for the span.
        if (localeGroup != null) {
            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(localeGroup, 10));
            for (androidx.compose.ui.text.intl.Locale item : localeGroup.getLocaleList()) {
                list.add(item.getPlatformLocale());
            }
            Locale[] locales = (Locale[]) list.toArray(new Locale[0]);
            Locale[] localesCopy = Arrays.copyOf(locales, locales.length);
            LocaleList localeList = new LocaleList(localesCopy);
            spannable.setSpan(new LocaleSpan(localeList), start, end, 33);
        }
    }
}
