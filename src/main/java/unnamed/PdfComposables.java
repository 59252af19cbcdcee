/*
 * Builds a PDF file manager's home screen with Jetpack Compose by calling the Composer runtime
 * directly, plus small color, text, time, font and accessibility helpers and three abstract
 * activity-result methods. homeScreen is the entry point: it shows the content for the view
 * model's home tab, then bottomTabBar, then fileOptionsSheet when the view model's menu target
 * holds a Pair. filesTab draws either selectionToolbar or a header, a lazy file list, a floating
 * button, a tools sheet and confirm dialogs; recentFileCard and fileListItem draw rows, and both
 * call pdfThumbnail for previews. Shared state lives in DocumentViewModel (selectedFiles, home
 * tab, menu target, search flag) and in values remembered in the composer's slot table. Every
 * composable here opens a restart group, folds its arguments into dirty bits, runs or skips its
 * body, and then registers a restart lambda that calls it again with the same arguments.
 */
package unnamed;

import io.github.brirovio.pdfcraft.R;
import kotlin.Pair;

import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.ui.Alignment.Vertical;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.text.font.ResourceFont;
import androidx.core.content.res.FontResourcesParserCompat;
import androidx.core.content.res.FontResourcesParserCompat.FamilyResourceEntry;
import kotlinx.coroutines.internal.Symbol;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.AppendedSemanticsElement;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;
import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowImpl;
import kotlinx.coroutines.internal.DispatchedContinuation;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsSizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import io.github.brirovio.pdfcraft.MainActivity;

import java.io.IOException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Must be abstract because it declares three abstract methods; every other member is static.
 */
public abstract class PdfComposables {
    public static DocumentFiles currentDocumentFiles;
    public static final LambdaHolder defaultLambda = new LambdaHolder(0);
    public static final LayoutArrangement modifierFactoryDefault = new LayoutArrangement(0);
    public static final LayoutArrangement modifierFactoryOne = new LayoutArrangement(1);
    public static final float[][] lmsMatrix = {{0.401288F, 0.650173F, -0.051461F}, {-0.250268F, 1.204414F, 0.045854F},
            {-0.002079F, 0.048952F, 0.953127F}};
    public static final float[][] lmsInverseMatrix = {{1.8620678F, -1.0112547F, 0.14918678F},
            {0.38752654F, 0.62144744F, -0.00897398F}, {-0.0158415F, -0.03412294F, 1.0499644F}};
    /**
     * White-point tristimulus values in X, Y, Z order, scaled so that Y is 100. labToArgb
     * multiplies its three ratios by these entries in that order, so a ratio of 1 maps onto
     * exactly this white.
     */
    public static final float[] referenceWhite = {95.047F, 100.0F, 108.883F};
    /**
     * Row-major 3x3 matrix. Its middle row sums to 1.0 (0.2126 + 0.7152 + 0.0722), so an input
     * whose three components all equal c gives c as the second output.
     */
    public static final float[][] srgbToXyzMatrix = {{0.41233894F, 0.35762063F, 0.18051042F}, {0.2126F, 0.7152F, 0.0722F},
            {0.01932141F, 0.11916382F, 0.9503448F}};
    public static final ComposableLambda fastSpringSpec;
    public static final ComposableLambda mediumSpringSpec;
    public static final ComposableLambda slowSpringSpec;
    public static final ComparisonFunction comparisonFunction;
    public static final NoRippleInteractionSource noRippleState;
    public static final ColorSchemeKeyTokens primaryColorRole;
    public static final ColorSchemeKeyTokens onSurfaceColorRole;
    public static final float hoverAlpha;
    public static final ColorSchemeKeyTokens onSurfaceVariantColorRole;
    public static final float disabledContentAlpha;
    public static final float fullAlpha;
    public static final ColorSchemeKeyTokens onPrimaryColorRole;
    public static final DefaultShapeSet defaultShapeSet;
    public static final IndexComparator indexComparator;
    public static final DocumentFiles emptyState;
    public static final StackTraceElement[] emptyStackTrace;
    public static final byte[] digitsTagA;
    public static final byte[] digitsTagB;
    public static final byte[] digitsTagC;
    public static final byte[] digitsTagD;
    public static final byte[] digitsTagE;
    public static final byte[] digitsTagF;
    public static final byte[] digitsTagG;
    public static final FlowItemStore sharedFlowFactory;
    /**
     * Sentinel symbol compared by identity; its text appears only when it is printed.
     */
    public static final Symbol noValueMarker;
    public static final EmptyMap emptyHashMap;
    public static final ColorSchemeKeyTokens contentColorRole;
    public static final float disabledOpacity;
    public static final DensityProvider defaultDensity;

    static {
        // composableLambdaInstance takes a fixed group key, a tracked flag (false here) and a
        // body. The three bodies are ComposableBody instances with tags 3, 4 and 9, and all three
        // lambdas are built once, when the class loads.
        ComposableBody fastBody = new ComposableBody(3);
        fastSpringSpec = ComposableLambdaKt.composableLambdaInstance(759698998, false, fastBody);
        ComposableBody mediumBody = new ComposableBody(4);
        mediumSpringSpec = ComposableLambdaKt.composableLambdaInstance(486633673, false, mediumBody);
        ComposableBody slowBody = new ComposableBody(9);
        slowSpringSpec = ComposableLambdaKt.composableLambdaInstance(535673919, false, slowBody);
        comparisonFunction = new ComparisonFunction(9);
        noRippleState = new NoRippleInteractionSource(false);
        primaryColorRole = ColorSchemeKeyTokens.Primary;
        onSurfaceColorRole = ColorSchemeKeyTokens.OnSurface;
        // Alpha values: 0.1 for hover, 0.38 for disabled content and 1.0 for full. buttonImpl
        // passes fullAlpha as the argument of its default ButtonElevation.
        hoverAlpha = 0.1F;
        onSurfaceVariantColorRole = ColorSchemeKeyTokens.OnSurfaceVariant;
        disabledContentAlpha = 0.38F;
        fullAlpha = 1.0F;
        onPrimaryColorRole = ColorSchemeKeyTokens.OnPrimary;
        ShapeLambda shapeLambda = new ShapeLambda(4);
        defaultShapeSet = new DefaultShapeSet(11, shapeLambda);
        indexComparator = new IndexComparator(5);
        emptyState = new DocumentFiles(null, null, null);
        // Zero-length array. It can be shared wherever an empty stack trace is needed, because an
        // empty array has no element to change.
        emptyStackTrace = new StackTraceElement[0];
        digitsTagA = new byte[]{48, 49, 53, 0};
        digitsTagB = new byte[]{48, 49, 48, 0};
        digitsTagC = new byte[]{48, 48, 57, 0};
        digitsTagD = new byte[]{48, 48, 53, 0};
        digitsTagE = new byte[]{48, 48, 49, 0};
        digitsTagF = new byte[]{48, 48, 49, 0};
        digitsTagG = new byte[]{48, 48, 50, 0};
        StoreKeyFunction keyFunction = new StoreKeyFunction(7);
        StoreValueFunction valueFunction = new StoreValueFunction(16);
        sharedFlowFactory = new FlowItemStore(keyFunction, valueFunction);
        noValueMarker = new Symbol("NO_VALUE");
        emptyHashMap = new EmptyMap(0, new long[0], new Object[0]);
        // This assignment must stay below the one for onSurfaceVariantColorRole. Java's
        // definite-assignment rules reject reading that blank final before it has been set.
        contentColorRole = onSurfaceVariantColorRole;
        disabledOpacity = 0.38F;
        defaultDensity = new DensityProvider();
    }

    /**
     * Returns true for Java whitespace (space, tab, line breaks) and also for Unicode space
     * separators that Character.isWhitespace rejects, such as the no-break space U+00A0. A letter
     * such as 'a' fails both tests.
     */
    public static boolean isWhitespaceOrSpace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /**
     * Turns an 8-bit sRGB channel into linear light on a 0..100 scale. After dividing by 255,
     * values at or below 0.04045 use the straight segment and larger ones use the 2.4 power curve.
     * Worked: 10 gives 10/255 = 0.0392, then /12.92 = 0.00304, so 0.30; 128 gives ((0.502 + 0.055)
     * / 1.055)^2.4 = 0.2159, so 21.59; 255 gives exactly 100. Inputs outside 0..255 are not
     * clamped.
     */
    public static float toLinearLuminance(int i) {
        float normalized = i / 255.0F;
        return (normalized <= 0.04045F ? normalized / 12.92F
                : (float) Math.pow((normalized + 0.055F) / 1.055F, 2.4000000953674316)) * 100.0F;
    }

    /**
     * Returns the position just past the item's last pixel along the list's main axis: an item at
     * offset 120 with size 60 ends at 180. The offset is negative for an item partly scrolled off
     * the start, so the result can be smaller than the size.
     */
    public static final int endOffset(LazyListItemInfo item) {
        int offset = item.getOffset();
        return item.getSize() + offset;
    }

    /**
     * Appends a semantics element that does not merge descendants (the false argument). properties
     * runs against the node's semantics configuration, and modifiers already in the chain stay
     * ahead of it.
     */
    public static final Modifier withSemantics(Modifier modifier, Function1 properties) {
        return modifier.then(new AppendedSemanticsElement(false, properties));
    }

    /**
     * A NaN alpha leaves the paint's alpha untouched. Any other value is clamped to 0..1 and
     * scaled to 0..255 with rounding: 0.5 gives 127.5, which rounds to 128; -2 gives 0; 1.7 gives
     * 255.
     */
    public static final void setPaintAlpha(TextPaint paint, float alpha) {
        if (!Float.isNaN(alpha)) {
            if (alpha < 0.0F) {
                alpha = 0.0F;
            }
            paint.setAlpha(Math.round((alpha > 1.0F ? 1.0F : alpha) * 255.0F));
        }
    }

    /**
     * Builds an opaque sRGB tint from a color. In dark mode each channel c becomes c * 0.22 + 0.07
     * (blue gets + 0.09), a deep shade; in light mode it becomes c * 0.12 + 0.88, close to white.
     * Worked for pure red (1, 0, 0): light gives (1.0, 0.88, 0.88) and dark gives (0.29, 0.07,
     * 0.09). The source alpha is replaced by 1.0.
     */
    public static final long adjustLuminance(long color, boolean dark) {
        float red;
        float green;
        float blue;
        if (dark) {
            red = ColorUtils.red(color) * 0.22F + 0.07F;
            green = ColorUtils.green(color) * 0.22F + 0.07F;
            blue = ColorUtils.blue(color) * 0.22F + 0.09F;
        } else {
            red = ColorUtils.red(color) * 0.12F + 0.88F;
            green = ColorUtils.green(color) * 0.12F + 0.88F;
            blue = ColorUtils.blue(color) * 0.12F + 0.88F;
        }
        return ColorKt.Color(red, green, blue, 1.0F, ColorSpaces.INSTANCE.getSrgb());
    }

    /**
     * Builds log text for a continuation. A DispatchedContinuation supplies its own text; any
     * other object gives its toString, then '@', then its identity hash in hex. If that toString
     * throws, the throwable is kept in a Result.Failure and the text falls back to the class name
     * with the same hash, so a throwing toString does not escape from here.
     */
    public static final String describeObject(Continuation task) {
        if (task instanceof DispatchedContinuation) {
            return ((DispatchedContinuation) task).toString();
        }
        Object result;
        try {
            result = task + "@" + identityHexString(task);
        } catch (Throwable e) {
            result = new Result.Failure(e);
        }
        return (String) (result instanceof Result.Failure
                ? task.getClass().getName() + "@" + identityHexString(task) : result);
    }

    /**
     * Returns a chain that starts at Modifier.Companion and holds a single SelectableElement. That
     * element carries the selected flag, the interaction source, the enabled flag, the role and
     * the click callback.
     */
    public static final Modifier selectableModifier(boolean selected, InteractionSourceState interactionSource,
            boolean enabled, Role role, Function1 onClick) {
        SelectableElement element = new SelectableElement(selected, interactionSource, enabled, role, onClick);
        return Modifier.Companion.then(element);
    }

    /**
     * Caps text at 5000 chars; text of 5000 chars or fewer comes back as the same instance.
     * Worked: a 6000-char text with a high surrogate at index 4999 and its low half at 5000 is cut
     * to 4999 chars, which drops the pair whole.
     */
    public static final CharSequence truncateText(CharSequence text) {
        if (text.length() <= 5000) {
            return text;
        }
        // Avoid cutting a surrogate pair in half
        if (Character.isHighSurrogate(text.charAt(4999)) && Character.isLowSurrogate(text.charAt(5000))) {
            return StringsKt.take(text, 4999);
        }
        return StringsKt.take(text, 5000);
    }

    /**
     * Builds the list of items to lay out: the pinned entries first, then every item whose index
     * lies in first..last inclusive, and finally sorts the whole list with indexComparator.
     * Worked: items with indices 3..9, first 5, last 7 and one pinned entry give that entry plus
     * items 5, 6 and 7 before sorting. An empty items list returns an empty list even when pinned
     * is not empty.
     */
    public static final List filterByIndexRange(int first, int last, ArrayList items, List pinned) {
        if (items.isEmpty()) {
            return CollectionsKt.emptyList();
        }
        ArrayList result = new ArrayList<>(pinned);
        int size = items.size();
        for (int index = 0; index < size; index++) {
            LazyListItemInfo item = (LazyListItemInfo) items.get(index);
            int itemIndex = item.getIndex();
            if (first <= itemIndex && itemIndex <= last) {
                result.add(item);
            }
        }
        CollectionsKt.sortWith(result, indexComparator);
        return result;
    }

    /**
     * Builds a short label for a last-opened time in the default locale and time zone. A time less
     * than 60 s ago gives the just-now string; this also covers any time in the future, because
     * the difference is then negative. The same Calendar.YEAR and DAY_OF_YEAR as now gives a SHORT
     * time. The previous day gives the yesterday string. Anything older gives a MEDIUM date.
     */
    public static final String formatRelativeTime(long timestamp) {
        if (System.currentTimeMillis() - timestamp < 60000L) {
            return Res.string(R.string.time_just_now);
        }
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(timestamp);
        Calendar now = Calendar.getInstance();
        if (then.get(1) == now.get(1) && then.get(6) == now.get(6)) {
            String time = DateFormat.getTimeInstance(3).format(new Date(timestamp));
            return time;
        }
        // Calendar.add also rolls the year back. So on the first day of a year, a timestamp from
        // the last day of the previous year still reads as yesterday.
        now.add(6, -1);
        if (then.get(1) == now.get(1) && then.get(6) == now.get(6)) {
            return Res.string(R.string.date_yesterday);
        }
        String date = DateFormat.getDateInstance(2).format(new Date(timestamp));
        return date;
    }

    /**
     * Clamps value into 0..1, stores it at out[index], and returns 1 when the value was in range
     * and 0 otherwise. A value off by no more than 1.05e-06 counts as in range and is stored
     * clamped: 1.0000005 stores 1.0 and returns 1. A value further off stores NaN: 1.1 or -0.5
     * store NaN and return 0. A NaN input passes both comparisons unchanged, so it also stores NaN
     * and returns 0.
     */
    public static final int clampIntoArray(float value, float[] out, int index) {
        float clamped = 0.0F;
        if (!(value < 0.0F)) {
            clamped = value;
        }
        if (clamped > 1.0F) {
            clamped = 1.0F;
        }
        if (Math.abs(clamped - value) > 1.05e-06F) {
            clamped = Float.NaN;
        }
        out[index] = clamped;
        return !Float.isNaN(clamped) ? 1 : 0;
    }

    /**
     * Returns 0.5689655... cubed, times 100, which is about 18.42. This equals the Y that
     * labToArgb computes for lightness 50, where (50 + 16) / 116 gives the same base.
     */
    public static float labEpsilonCube() {
        return (float) Math.pow(0.5689655172413793, 3.0) * 100.0F;
    }

    /**
     * Draws the bottom navigation bar. A full-width column with the theme background and a
     * remembered draw-behind block holds a 61 dp row with one weighted item per HomeTab, then a
     * spacer as tall as the navigation-bar inset. The selected tab's icon and label use the accent
     * color and the others use the icon tint. Each item's click block is built from onSelect and
     * its own tab.
     */
    public static final void bottomTabBar(HomeTab selectedTab, Function1 onSelect, Composer composer, int changed) {
        // The four node setters are fetched once here and shared by the column, the row and every
        // tab item node below.
        Function2 setModifier = ComposeNodes.SetModifier;
        Function2 setCompositeKeyHash = ComposeNodes.SetCompositeKeyHash;
        Function2 setLocalMap = ComposeNodes.SetResolvedCompositionLocals;
        Function2 setMeasurePolicy = ComposeNodes.SetMeasurePolicy;
        composer.startRestartGroup(-1847722870);
        // The tab is compared by ordinal through changed(int), so its slot gets 4 when a different
        // tab is selected and 2 when it is the same. onSelect is compared by instance: 32 means
        // changed, 16 means same.
        int dirty = changed | (composer.changed(selectedTab.ordinal()) ? 4 : 2)
                | (composer.changedInstance(onSelect) ? 32 : 16);
        // 0x13 keeps bit 0 plus the low bit of both argument slots. A result of 18 (2 + 16) means
        // both slots report same and no recomposition is forced; only that case lets the composer
        // skip to the group end.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            AppColors colors = AppTheme.colors(composer);
            Modifier modifier = Modifier.Companion;
            Modifier background = ChannelFactory.background(SizeKt.fillMaxWidth(modifier, 1.0F),
                    colors.background, ComposeNodes.RectangleShape);
            // The draw-behind block is remembered against colors. It is built on first composition
            // and rebuilt when the theme colors object changes.
            boolean colorsChanged = composer.changed(colors);
            Object drawBlock = composer.rememberedValue();
            Object empty = ComposeNodes.Empty;
            if (colorsChanged || drawBlock == empty) {
                drawBlock = new DrawLambda(colors, 3);
                composer.updateRememberedValue(drawBlock);
            }
            Modifier barModifier = DrawModifierKt.drawBehind(background, (Function1) drawBlock);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Alignments.ArrangeTop, Alignments.Start,
                    composer, 0);
            // Node pattern used for every layout below. The key hash, local map and materialized
            // modifier are read before startReusableNode. createNode runs on first insertion and
            // useNode on reuse, and then the policy, locals, key hash and modifier are written in
            // that order. Every node is closed by endNode().
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, barModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeNodes.Constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, columnPolicy);
            Updaters.set(setLocalMap, composer, columnLocals);
            Updaters.applyKeyHash(columnKeyHash, composer, setCompositeKeyHash, composer);
            Updaters.set(setModifier, composer, columnModifier);
            // Inner row: full width and 61 dp tall, with items spread by SpaceEvenly and centered
            // vertically.
            Modifier rowSize = ChannelFactory.height(SizeKt.fillMaxWidth(modifier, 1.0F), 61.0F);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Alignments.SpaceEvenly,
                    Alignments.CenterVertically, composer, 54);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, rowSize);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeNodes.Constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, rowPolicy);
            Updaters.set(setLocalMap, composer, rowLocals);
            Updaters.applyKeyHash(rowKeyHash, composer, setCompositeKeyHash, composer);
            Updaters.set(setModifier, composer, rowModifier);
            // A replace group wraps the loop, so the number of tab items can change between
            // compositions without misaligning the slots that follow.
            composer.startReplaceGroup(1643917444);
            // Tabs are laid out in HomeTab declaration order.
            EnumEntries tabs = HomeTab.getEntries();
            Iterator iterator = tabs.iterator();
            while (iterator.hasNext()) {
                HomeTab tab = (HomeTab) iterator.next();
                int ordinal = tab.ordinal();
                ImageVector icon;
                // Picks the icon by ordinal: 0 gives the files icon, 1 the second-tab icon, 2 the
                // organize icon, 3 the fourth-tab icon. Any other ordinal throws
                // NoWhenBranchMatchedException, so adding a fifth HomeTab needs a branch here and
                // one in homeScreen.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                throw new NoWhenBranchMatchedException();
                            }
                            icon = (ImageVector) AppIcons.fourthTabIcon.getValue();
                        } else {
                            icon = AppIcons.organizeIcon();
                        }
                    } else {
                        icon = (ImageVector) AppIcons.secondTabIcon.getValue();
                    }
                } else {
                    icon = (ImageVector) AppIcons.filesTabIcon.getValue();
                }
                long tint;
                // Comparing by identity is enough, because enum constants are singletons.
                if (tab == selectedTab) {
                    tint = colors.accent;
                } else {
                    tint = colors.iconTint;
                }
                String title = StringResources_androidKt.stringResource(tab.titleRes, composer, 0);
                // Weight 1 with fill set gives every item an equal share of the row width, at the
                // full 61 dp height.
                Modifier itemSize = ChannelFactory.height(new LayoutWeightElement(1.0F, true), 61.0F);
                Integer role = 4;
                // (dirty & 0x70) == 32 means onSelect changed. Feeding the ordinal to changed(int)
                // rebuilds the click block whenever a different tab occupies this loop position.
                boolean clickChanged = (dirty & 0x70) == 32 | composer.changed(tab.ordinal());
                Object clickBlock = composer.rememberedValue();
                if (clickChanged || clickBlock == empty) {
                    clickBlock = new ClickLambda(25, onSelect, tab);
                    composer.updateRememberedValue(clickBlock);
                }
                Modifier clickable = ChannelFactory.clickable(itemSize, false, null, role, (Function0) clickBlock, 11);
                // The semantics block is keyed on the resolved title string. A resource change
                // that alters the title therefore rebuilds it.
                boolean titleChanged = composer.changed(title);
                Object semanticsBlock = composer.rememberedValue();
                if (titleChanged || semanticsBlock == empty) {
                    semanticsBlock = new SemanticsLambda(title, 20);
                    composer.updateRememberedValue(semanticsBlock);
                }
                Modifier itemModifier = SemanticsModifierKt.semantics(clickable, false, (Function1) semanticsBlock);
                Horizontal centerHorizontally = Alignments.CenterHorizontally;
                MeasurePolicy itemPolicy = ColumnKt.columnMeasurePolicy(Alignments.ArrangeCenter,
                        centerHorizontally, composer, 54);
                int itemKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap itemLocals = composer.getCurrentCompositionLocalMap();
                Modifier itemNodeModifier = ComposedModifierKt.materializeModifier(composer, itemModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(ComposeNodes.Constructor);
                } else {
                    composer.useNode();
                }
                Updaters.set(setMeasurePolicy, composer, itemPolicy);
                Updaters.set(setLocalMap, composer, itemLocals);
                Updaters.applyKeyHash(itemKeyHash, composer, setCompositeKeyHash, composer);
                Updaters.set(setModifier, composer, itemNodeModifier);
                // Item content: a 22 dp icon, a 5 dp gap and an 11 sp label, both drawn in the
                // same tint.
                IconView.icon(icon, null, ChannelFactory.size(modifier, 22.0F), tint, composer, 432, 0);
                SpacerKt.Spacer(ChannelFactory.height(modifier, 5.0F), composer, 0);
                AppText.text(title, null, tint, null, TextUnitKt.getSp(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 24576, 0, 262122);
                // Closes this tab's item column before the next iteration opens another one.
                composer.endNode();
            }
            // Closes the loop group and then the row, the reverse of the order in which they were
            // opened.
            composer.endReplaceGroup();
            composer.endNode();
            // The spacer's height follows the bottom navigation-bar inset, which keeps the tabs
            // above the system navigation area.
            SpacerKt.Spacer(
                    WindowInsetsSizeKt.windowInsetsBottomHeight(modifier, WindowInsets_androidKt.getNavigationBars(WindowInsets.Companion, composer, 6)), composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this group can be recomposed on its own. That
        // scope then receives a TabBarRestart holding the same tab, callback and changed bits.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TabBarRestart(selectedTab, onSelect, changed, 14));
        }
    }

    /**
     * Body of a Material-style button. It fills in default elevation and padding, keeps one
     * interaction source, animates the shadow elevation toward the pressed value while a press is
     * active, and draws a clickable surface whose content lambda applies the content color and
     * padding. changed holds three bits per parameter slot: in slot 0, 4 means different, 2 same
     * and 6 static, and each later slot sits three bits higher. defaults holds one bit per
     * parameter whose argument was left out.
     */
    public static final void buttonImpl(Function0 onClick, Modifier modifier, boolean enabled, Shape shape,
            ButtonColorSet colors, ButtonElevation elevation, PaddingValues contentPadding, ComposableLambda content,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1310015664);
        int dirty;
        // Each block below runs only when the caller left that slot's bits at 0 (unknown). The
        // composer is then asked whether the value differs from the last composition.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(shape) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(colors) ? 16384 : 8192;
        }
        ButtonElevation resolvedElevation;
        // Elevation slot (bits 16-18). An omitted elevation is marked same (65536) instead of
        // being compared, because its real value is chosen only inside the defaults block.
        if ((0x30000 & changed) == 0) {
            int elevationBits;
            if ((defaults & 0x20) == 0) {
                resolvedElevation = elevation;
                if (composer.changed(elevation)) {
                    elevationBits = 131072;
                } else {
                    elevationBits = 65536;
                }
            } else {
                resolvedElevation = elevation;
                elevationBits = 65536;
            }
            dirty |= elevationBits;
        } else {
            resolvedElevation = elevation;
        }
        // Slot 6 (bits 19-21) is compared against null. Defaults bit 0x40 marks it static
        // (0x180000) instead.
        if ((defaults & 0x40) != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(null) ? 1048576 : 524288;
        }
        // Padding slot (bits 22-24). An omitted padding is marked static (0xc00000); otherwise it
        // is compared with changed(contentPadding).
        int paddingDefault = defaults & 0x80;
        PaddingValues resolvedPadding;
        if (paddingDefault != 0) {
            dirty |= 0xc00000;
            resolvedPadding = contentPadding;
        } else if ((0xc00000 & changed) == 0) {
            resolvedPadding = contentPadding;
            dirty |= composer.changed(contentPadding) ? 8388608 : 4194304;
        } else {
            resolvedPadding = contentPadding;
        }
        // Slot 8 is handled like slot 6: static when omitted, otherwise compared against null.
        if ((defaults & 0x100) != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(null) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= composer.changedInstance(content) ? 536870912 : 268435456;
        }
        // 0x12492493 keeps bit 0 plus the low bit of all ten slots, and 306783378 is that mask
        // minus bit 0. The body can therefore be skipped only when every slot reports same and no
        // recomposition is forced.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378, dirty & 1)) {
            // Defaults group. When the caller set bit 0 and the stored defaults are still valid,
            // the group is skipped and the earlier defaults stand; otherwise omitted elevation and
            // padding are filled in. In both branches an omitted elevation has its bits cleared
            // back to unknown, because its value may differ from what the caller's bits described.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
            } else {
                if ((defaults & 0x20) != 0) {
                    PaddingValues defaultPadding = ButtonDefaultsHolder.contentPadding;
                    // The default elevation is built with fullAlpha (1.0) as its constructor
                    // argument.
                    resolvedElevation = new ButtonElevation(PdfComposables.fullAlpha);
                    dirty &= ~0x70000;
                }
                if (paddingDefault != 0) {
                    resolvedPadding = ButtonDefaultsHolder.contentPadding;
                }
            }
            composer.endDefaults();
            composer.startReplaceGroup(1691738187);
            // The interaction source is remembered with no key. One instance therefore lasts as
            // long as this button stays at this position in the composition.
            Object interactionValue = composer.rememberedValue();
            Object empty = ComposeNodes.Empty;
            if (interactionValue == empty) {
                interactionValue = new InteractionSourceState();
                composer.updateRememberedValue(interactionValue);
            }
            InteractionSourceState interactionSource = (InteractionSourceState) interactionValue;
            composer.endReplaceGroup();
            // Container and content colors come from either the enabled pair or the disabled pair
            // of the color set.
            long containerColor = enabled ? colors.containerColor : colors.disabledContainerColor;
            long contentColor = enabled ? colors.contentColor : colors.disabledContentColor;
            float shadowElevation = 0.0F;
            AnimatableState animatedElevation;
            // A null elevation still opens an empty group, so the slot layout matches across
            // compositions, and the shadow stays at 0.
            if (resolvedElevation == null) {
                composer.startReplaceGroup(1691921830);
                composer.endReplaceGroup();
                animatedElevation = null;
            } else {
                composer.startReplaceGroup(-499611205);
                // Repacks two slots into the layout the elevation code below reads: enabled's bits
                // 7-9 move down to 1-3, and elevation's bits 16-18 move to 7-9. Worked: enabled
                // marked different (256) becomes 4.
                int elevationDirty = dirty >> 6 & 0xe | dirty >> 9 & 0x380;
                // The interaction list is remembered once. The collect block is rebuilt whenever
                // the source changes, and the LaunchedEffect is keyed on the source, so a new
                // source relaunches it with this same list.
                Object interactionsValue = composer.rememberedValue();
                if (interactionsValue == empty) {
                    interactionsValue = new SnapshotStateList();
                    composer.updateRememberedValue(interactionsValue);
                }
                SnapshotStateList interactions = (SnapshotStateList) interactionsValue;
                boolean sourceChanged = composer.changed(interactionSource);
                Object collectEffect = composer.rememberedValue();
                if (sourceChanged || collectEffect == empty) {
                    collectEffect = new InteractionCollector(interactionSource, interactions, null, 0);
                    composer.updateRememberedValue(collectEffect);
                }
                EffectsKt.LaunchedEffect(interactionSource, (Function2) collectEffect, composer, 0);
                // Target elevation is pressedElevation only while the button is enabled and the
                // newest interaction is a Press. A Release, any other interaction, an empty list
                // or a disabled button all give 0.
                Interaction lastInteraction = (Interaction) CollectionsKt.lastOrNull(interactions);
                float target;
                if (!enabled || lastInteraction instanceof PressInteraction.Release
                        || !(lastInteraction instanceof PressInteraction.Press)) {
                    target = 0.0F;
                } else {
                    target = resolvedElevation.pressedElevation;
                }
                // The animatable holder is created once, from the first target. Later targets
                // reach it through the effect below; the holder is not recreated.
                Object holderValue = composer.rememberedValue();
                if (holderValue == empty) {
                    holderValue = new AnimatableHolder(new DpValue(target), ModifierHelpers.dpConverter, null, 12);
                    composer.updateRememberedValue(holderValue);
                }
                AnimatableHolder holder = (AnimatableHolder) holderValue;
                DpValue targetValue = new DpValue(target);
                // For enabled and elevation, the slot bits decide whether the composer is asked.
                // Unknown (0 or 8) asks, same (2) gives false, different (4) gives true, and
                // static (6) gives false. Worked for bits 4: 4 ^ 6 = 2, which is not above 4, and
                // 4 & 6 == 4, so the result is true.
                boolean inputsChanged = composer.changedInstance(holder) | composer.changed(target)
                        | ((elevationDirty & 0xe ^ 6) > 4 && composer.changed(enabled) || (elevationDirty & 6) == 4);
                boolean anyChanged = ((elevationDirty & 0x380 ^ 0x180) > 256 && composer.changed(resolvedElevation)
                        || (elevationDirty & 0x180) == 256) | inputsChanged | composer.changedInstance(lastInteraction);
                // The animator block is rebuilt when the holder, the target, the enabled flag, the
                // elevation or the latest interaction changes. The LaunchedEffect below is keyed
                // on the target wrapped in a DpValue.
                Object animateEffect = composer.rememberedValue();
                AnimatableHolder usedHolder;
                if (!anyChanged && animateEffect != empty) {
                    usedHolder = holder;
                } else {
                    ElevationAnimator animator = new ElevationAnimator(usedHolder = holder, target, enabled,
                            resolvedElevation, lastInteraction, null);
                    composer.updateRememberedValue(animator);
                    animateEffect = animator;
                }
                EffectsKt.LaunchedEffect(targetValue, (Function2) animateEffect, composer, 0);
                animatedElevation = usedHolder.animatable;
                composer.endReplaceGroup();
            }
            // Reading the animated value during composition makes this button recompose on each
            // animation step. The value read becomes the surface's shadow elevation.
            if (animatedElevation != null) {
                shadowElevation = ((DpValue) animatedElevation.valueState.getValue()).value;
            }
            // Semantics block with no key: created once and then kept.
            Object semanticsBlock = composer.rememberedValue();
            if (semanticsBlock == empty) {
                semanticsBlock = new LambdaHolder(17);
                composer.updateRememberedValue(semanticsBlock);
            }
            long buttonContentColor;
            // The surface receives onClick, the semantics-wrapped modifier, both colors, the
            // animated shadow and the shared interaction source. The flags keep onClick's,
            // enabled's and shape's bits in place and move slot 6's bits up to slot 8. The
            // modifier's bits are dropped because the wrapped modifier is a new value.
            Surfaces.surface(onClick, SemanticsModifierKt.semantics(modifier, false, (Function1) semanticsBlock),
                    enabled, shape, containerColor, buttonContentColor = contentColor, 0.0F, shadowElevation,
                    interactionSource,
                    ComposableLambdaKt.rememberComposableLambda(-535639973, true,
                            new ButtonContent(buttonContentColor, resolvedPadding, content, 0), composer, 54),
                    composer, dirty & 0x1f8e | 0xe000000 & dirty << 6, 64);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives resolvedElevation and resolvedPadding, together with the
            // original changed and defaults masks.
            scope.updateScope(new ButtonImplRestart(onClick, modifier, enabled, shape, colors, resolvedElevation,
                    resolvedPadding, content, changed, defaults));
        }
    }

    /**
     * One tile of the quick-action strip. A 64 dp wide clickable column with symmetric padding of
     * 0 and 8 dp carries the label in its semantics. It holds a 64 dp rounded square, a 32 dp icon
     * tinted with color, an 8 dp gap, and the label drawn by drawBadge with sizes of 11 sp and 14
     * sp.
     */
    public static final void quickActionItem(ImageVector icon, String label, long color, Function0 onClick,
            Composer composer, int changed) {
        composer.startRestartGroup(600618881);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(color) ? 256 : 128;
        }
        // onClick (slot 3) is compared by instance, so a new lambda object counts as a change.
        int fullDirty = (changed & 0xc00) == 0 ? dirty | (composer.changedInstance(onClick) ? 2048 : 1024) : dirty;
        if (composer.shouldExecute((fullDirty & 0x493) != 1170, fullDirty & 1)) {
            AppColors colors = AppTheme.colors(composer);
            Modifier modifier = Modifier.Companion;
            Modifier itemModifier = ChannelFactory.paddingSymmetricDefaults(ChannelFactory.clickable(
                    ChannelFactory.width(modifier, 64.0F), false, null, 0, onClick, 11), 0.0F, 8.0F, 1);
            // The semantics block is rebuilt when the label's slot says different (32) or on first
            // composition. A label marked static (48) keeps the first block.
            int labelChanged = (fullDirty & 0x70) == 32 ? 1 : 0;
            Object semanticsBlock = composer.rememberedValue();
            if (labelChanged != 0 || semanticsBlock == ComposeNodes.Empty) {
                semanticsBlock = new SemanticsLambda(label, 17);
                composer.updateRememberedValue(semanticsBlock);
            }
            Modifier columnSource = SemanticsModifierKt.semantics(itemModifier, false, (Function1) semanticsBlock);
            Horizontal centerHorizontally = Alignments.CenterHorizontally;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Alignments.ArrangeTop, centerHorizontally,
                    composer, 48);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, columnSource);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeNodes.Constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodes.SetMeasurePolicy;
            Updaters.set(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocalMap = ComposeNodes.SetResolvedCompositionLocals;
            Updaters.set(setLocalMap, composer, columnLocals);
            Integer keyHash = columnKeyHash;
            Function2 setCompositeKeyHash = ComposeNodes.SetCompositeKeyHash;
            Updaters.applyKeyHash(keyHash, composer, setCompositeKeyHash, composer);
            Function2 setModifier = ComposeNodes.SetModifier;
            Updaters.set(setModifier, composer, columnModifier);
            // The tile background is adjustLuminance of the action color: a pale tint in the light
            // theme and a deep shade in the dark theme. The icon above it keeps the full color.
            Modifier boxSource = ChannelFactory.background(ClipKt.clip(ChannelFactory.size(modifier, 64.0F),
                    ShapeFactories.roundedCorner(5.0F)), adjustLuminance(color, colors.isDark), ComposeNodes.RectangleShape);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.Center, false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, boxSource);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeNodes.Constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, boxPolicy);
            Updaters.set(setLocalMap, composer, boxLocals);
            Updaters.applyKeyHash(boxKeyHash, composer, setCompositeKeyHash, composer);
            Updaters.set(setModifier, composer, boxModifier);
            // Flags for the icon call: the icon's own bits stay in slot 0, 0x1b0 marks the
            // description and size modifier as static, and color's bits 7-9 move to 10-12. Worked:
            // color marked different (256) becomes 2048.
            IconView.icon(icon, null, ChannelFactory.size(modifier, 32.0F), color, composer,
                    fullDirty & 0xe | 0x1b0 | fullDirty << 3 & 0x1c00, 0);
            composer.endNode();
            SpacerKt.Spacer(ChannelFactory.height(modifier, 8.0F), composer, 0);
            // The label's bits 4-6 shift down to slot 0, so 32 becomes 4. 0xd80 marks the two sp
            // sizes (slots 2 and 3) as static and leaves the color slot unknown.
            ComponentsKt.drawBadge(label, colors.textPrimary, TextUnitKt.getSp(11), TextUnitKt.getSp(14), null, 0, 0L, 0L, composer,
                    0xe & fullDirty >> 3 | 0xd80, 240);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new QuickActionRestart(icon, label, color, onClick, changed));
        }
    }

    /**
     * Centered placeholder for an empty list. A padded full-width column holds a 72 dp circle with
     * a 34 dp icon, a 17 sp bold title and a 14 sp message. A clickable, link-colored action label
     * is added when both actionLabel and onAction are present. Defaults bits 8 and 0x10 mark
     * actionLabel and onAction as omitted, and omitted ones become null inside the body.
     */
    public static final void emptyStateMessage(ImageVector icon, String title, String message, String actionLabel,
            Function0 onAction, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-874224658);
        int dirty = (composer.changed(icon) ? 4 : 2) | changed | (composer.changed(title) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(message) ? 256 : 128;
        }
        int labelDefault = defaults & 8;
        int labelDirty;
        String resolvedLabel;
        if (labelDefault != 0) {
            labelDirty = dirty | 0xc00;
            resolvedLabel = actionLabel;
        } else {
            resolvedLabel = actionLabel;
            labelDirty = dirty | (composer.changed(actionLabel) ? 2048 : 1024);
        }
        int actionDefault = defaults & 0x10;
        int fullDirty;
        Function0 resolvedAction;
        if (actionDefault != 0) {
            fullDirty = labelDirty | 0x6000;
            resolvedAction = onAction;
        } else {
            resolvedAction = onAction;
            fullDirty = labelDirty | (composer.changedInstance(onAction) ? 16384 : 8192);
        }
        // 0x2493 against 9362 (0x2492): skipping requires all five slots to report same and no
        // recomposition to be forced.
        if (composer.shouldExecute((fullDirty & 0x2493) != 9362, fullDirty & 1)) {
            // Omitted arguments are replaced only here, after the skip test, so a skipped pass has
            // nothing to resolve.
            if (labelDefault != 0) {
                resolvedLabel = null;
            }
            if (actionDefault != 0) {
                resolvedAction = null;
            }
            AppColors colors = AppTheme.colors(composer);
            Modifier modifier = Modifier.Companion;
            Modifier columnSource = ChannelFactory.paddingSymmetric(SizeKt.fillMaxWidth(modifier, 1.0F),
                    32.0F, 40.0F);
            Horizontal centerHorizontally = Alignments.CenterHorizontally;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Alignments.ArrangeTop, centerHorizontally,
                    composer, 48);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, columnSource);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeNodes.Constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodes.SetMeasurePolicy;
            Updaters.set(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocalMap = ComposeNodes.SetResolvedCompositionLocals;
            Updaters.set(setLocalMap, composer, columnLocals);
            Integer keyHash = columnKeyHash;
            Function2 setCompositeKeyHash = ComposeNodes.SetCompositeKeyHash;
            Updaters.applyKeyHash(keyHash, composer, setCompositeKeyHash, composer);
            Function2 setModifier = ComposeNodes.SetModifier;
            Updaters.set(setModifier, composer, columnModifier);
            // Round 72 dp badge filled with surfaceVariant. The icon inside uses textSecondary, so
            // it reads as muted.
            Modifier boxSource = ChannelFactory.background(ClipKt.clip(ChannelFactory.size(modifier, 72.0F),
                    ComposeNodes.CircleShape), colors.surfaceVariant, ComposeNodes.RectangleShape);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.Center, false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, boxSource);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeNodes.Constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, boxPolicy);
            Updaters.set(setLocalMap, composer, boxLocals);
            Updaters.applyKeyHash(boxKeyHash, composer, setCompositeKeyHash, composer);
            Updaters.set(setModifier, composer, boxModifier);
            long iconTint = colors.textSecondary;
            IconView.icon(icon, null, ChannelFactory.size(modifier, 34.0F), iconTint, composer, fullDirty & 0xe | 0x1b0, 0);
            composer.endNode();
            SpacerKt.Spacer(ChannelFactory.height(modifier, 16.0F), composer, 0);
            long titleColor = colors.textPrimary;
            long titleSize = TextUnitKt.getSp(17);
            FontWeight bold = FontWeights.Bold;
            // The bits are shifted so that each text call sees its own string's bits in slot 0:
            // the title's come from bits 4-6, the message's from 7-9 and the action label's from
            // 10-12.
            AppText.text(title, null, titleColor, null, titleSize, null, bold, null, 0L, null, AppText.textAlign(3), 0L, 0,
                    false, 0, 0, null, composer, fullDirty >> 3 & 0xe | 0x186000, 0, 261034);
            SpacerKt.Spacer(ChannelFactory.height(modifier, 6.0F), composer, 0);
            AppText.text(message, null, colors.textSecondary, null, TextUnitKt.getSp(14), null, null, null, 0L, null,
                    AppText.textAlign(3), 0L, 0, false, 0, 0, null, composer, fullDirty >> 6 & 0xe | 0x6000, 0, 261098);
            // The action label appears only when both the label and the callback are non-null. The
            // empty branch uses a separate group key, so the slots after it stay aligned.
            if (resolvedLabel != null && resolvedAction != null) {
                composer.startReplaceGroup(640464390);
                SpacerKt.Spacer(ChannelFactory.height(modifier, 16.0F), composer, 0);
                long linkColor = colors.link;
                AppText.text(resolvedLabel, ChannelFactory.paddingAll(
                        ChannelFactory.clickable(modifier, false, null, null, resolvedAction, 15), 8.0F), linkColor, null, 0L,
                        null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                        fullDirty >> 9 & 0xe | 0x180000, 0, 262072);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(640652746);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // When the body ran and these arguments were omitted, resolvedLabel and resolvedAction
            // are null here. The restart lambda passes them along with the original defaults mask.
            scope.updateScope(new EmptyStateRestart(icon, title, message, resolvedLabel, resolvedAction, changed,
                    defaults));
        }
    }

    /**
     * Card for one recent file. A clickable column, with file.open as its click, holds a
     * full-width preview box with a minimum height of 160 dp containing a 120 x 156 pdfThumbnail.
     * Below it, a row shows the name and relative time on the left and a more-options button on
     * the right.
     */
    public static final void recentFileCard(DocumentViewModel viewModel, FileRow file, Modifier modifier,
            boolean isRecent, Composer composer, int changed) {
        composer.startRestartGroup(-1221176293);
        // All four arguments are compared on every call: viewModel by instance and the others by
        // equality.
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changed(file) ? 32 : 16)
                | (composer.changed(modifier) ? 256 : 128) | (composer.changed(isRecent) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            AppColors colors = AppTheme.colors(composer);
            Function0 onClick = file.open;
            String name = file.name;
            Modifier cardSource = ChannelFactory.paddingSymmetricDefaults(
                    ChannelFactory.clickable(modifier, false, null, null, onClick, 15), 0.0F, 8.0F, 1);
            Arrangement.Vertical top = Alignments.ArrangeTop;
            Horizontal start = Alignments.Start;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, cardSource);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeNodes.Constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodes.SetMeasurePolicy;
            Updaters.set(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocalMap = ComposeNodes.SetResolvedCompositionLocals;
            Updaters.set(setLocalMap, composer, columnLocals);
            Integer keyHash = columnKeyHash;
            Function2 setCompositeKeyHash = ComposeNodes.SetCompositeKeyHash;
            Updaters.applyKeyHash(keyHash, composer, setCompositeKeyHash, composer);
            Function2 setModifier = ComposeNodes.SetModifier;
            Updaters.set(setModifier, composer, columnModifier);
            Modifier baseModifier = Modifier.Companion;
            Modifier thumbnailSource = ChannelFactory.heightIn(SizeKt.fillMaxWidth(baseModifier, 1.0F), 160.0F,
                    0.0F, 2);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.Center, false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, thumbnailSource);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeNodes.Constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, boxPolicy);
            Updaters.set(setLocalMap, composer, boxLocals);
            Updaters.applyKeyHash(boxKeyHash, composer, setCompositeKeyHash, composer);
            Updaters.set(setModifier, composer, boxModifier);
            // dirty & 0xe passes viewModel's bits through, and 0xd80 marks the literal width and
            // height slots as static. The path slot is left unknown.
            pdfThumbnail(viewModel, file.thumbPath, 120, 156, composer, dirty & 0xe | 0xd80);
            composer.endNode();
            Vertical centerVertically = Alignments.CenterVertically;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Alignments.ArrangeStart, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeNodes.Constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, rowPolicy);
            Updaters.set(setLocalMap, composer, rowLocals);
            Updaters.applyKeyHash(rowKeyHash, composer, setCompositeKeyHash, composer);
            Updaters.set(setModifier, composer, rowModifier);
            Modifier textColumnSource = ChannelFactory.paddingSides(new LayoutWeightElement(1.0F, true), 4.0F,
                    0.0F, 0.0F, 0.0F, 14);
            MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int textColumnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap textColumnLocals = composer.getCurrentCompositionLocalMap();
            Modifier textColumnModifier = ComposedModifierKt.materializeModifier(composer, textColumnSource);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeNodes.Constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, textColumnPolicy);
            Updaters.set(setLocalMap, composer, textColumnLocals);
            Updaters.applyKeyHash(textColumnKeyHash, composer, setCompositeKeyHash, composer);
            Updaters.set(setModifier, composer, textColumnModifier);
            Object[] menuArgs = new Object[1];
            // Only a lower-case .pdf suffix is removed for display. menuArgs keeps the full name
            // for the accessibility text of the menu button.
            String displayName = StringsKt.removeSuffix(name, ".pdf");
            long nameColor = colors.textPrimary;
            long nameSize = TextUnitKt.getSp(14);
            menuArgs[0] = name;
            AppText.text(displayName, null, nameColor, null, nameSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                    null, composer, 24576, 24960, 241642);
            // formatRelativeTime runs during composition. The label is therefore recomputed when
            // this card recomposes, not as time passes.
            AppText.text(formatRelativeTime(file.date), null, colors.textSecondary, null, TextUnitKt.getSp(12), null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            composer.endNode();
            ImageVector moreIcon = AppIcons.moreIcon();
            String menuDescription = StringResources_androidKt.stringResource(R.string.cd_file_more_options, menuArgs, composer, 0);
            // The menu callback is rebuilt when viewModel's instance changes, when the file slot
            // says different (32), or when isRecent does (2048).
            boolean menuChanged = composer.changedInstance(viewModel) | (dirty & 0x70) == 32 | (dirty & 0x1c00) == 2048;
            Object menuBlock = composer.rememberedValue();
            if (menuChanged || menuBlock == ComposeNodes.Empty) {
                menuBlock = new ItemMenuCallback(viewModel, file, isRecent, 0);
                composer.updateRememberedValue(menuBlock);
            }
            ComponentsKt.drawCard(moreIcon, menuDescription, (Function0) menuBlock, null, 0L, false, false,
                    40.0F, 0.0F, composer, 12582912, 376);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CardRestart(viewModel, file, modifier, isRecent, changed));
        }
    }

    /**
     * One row of the file list. With an empty selection, the trailing slot shows a more-options
     * button. Once viewModel.selectedFiles holds any key, the trailing slot becomes a selection
     * indicator, and the row turns accent at 12% alpha if this file's key is selected. The middle
     * column shows the display name, with an optional star flag, above a details line with a
     * page-count icon, the format, the last-opened time and the size.
     */
    public static final void fileListItem(DocumentViewModel viewModel, FileRow file, boolean isRecent,
            Composer composer, int changed, int defaults) {
        // Only the map object is fetched here. Its contents are read inside the group (isEmpty,
        // containsKey), where snapshot reads are recorded against this scope.
        SnapshotStateMap selectedFiles = viewModel.selectedFiles;
        String name = file.name;
        composer.startRestartGroup(574454888);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changed(file) ? 32 : 16);
        // Defaults bit 4 marks isRecent as omitted. It is then marked static and treated as false.
        int recentDefault = defaults & 4;
        int fullDirty;
        if (recentDefault != 0) {
            fullDirty = dirty | 0x180;
        } else {
            fullDirty = dirty | (composer.changed(isRecent) ? 256 : 128);
        }
        // 0x93 against 146: three slots, and the body is skipped only when all three report same.
        if (composer.shouldExecute((fullDirty & 0x93) != 146, fullDirty & 1)) {
            boolean resolvedRecent = recentDefault != 0 ? false : isRecent;
            AppColors colors = AppTheme.colors(composer);
            boolean empty = selectedFiles.isEmpty();
            boolean selectionActive = !empty;
            // Selection is matched by file.key, not by the FileRow object.
            boolean selected = selectedFiles.containsKey(file.key);
            Modifier modifier = Modifier.Companion;
            Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
            long backgroundColor;
            if (selected) {
                backgroundColor = ColorUtils.copyWithAlpha(colors.accent, 0.12F);
            } else {
                backgroundColor = ColorUtils.transparent;
            }
            Modifier background = ChannelFactory.background(fullWidth, backgroundColor, ComposeNodes.RectangleShape);
            boolean viewModelChanged = composer.changedInstance(viewModel);
            int fileDirty = fullDirty & 0x70;
            // The click block is keyed on viewModel's instance and on the file slot saying
            // different (32).
            boolean clickChanged = viewModelChanged | fileDirty == 32;
            Object clickBlock = composer.rememberedValue();
            Object emptyMarker = ComposeNodes.Empty;
            if (clickChanged || clickBlock == emptyMarker) {
                clickBlock = new ClickLambda(26, viewModel, file);
                composer.updateRememberedValue(clickBlock);
            }
            Function0 onClick = (Function0) clickBlock;
            // The long-press block also depends on selectionActive. Entering or leaving selection
            // mode therefore rebuilds it with the new flag.
            boolean longClickChanged = composer.changed(selectionActive) | composer.changedInstance(viewModel)
                    | fileDirty == 32;
            Object longClickBlock = composer.rememberedValue();
            if (longClickChanged || longClickBlock == emptyMarker) {
                longClickBlock = new ItemMenuCallback(1, viewModel, file, selectionActive);
                composer.updateRememberedValue(longClickBlock);
            }
            Modifier rowSource = ChannelFactory.paddingSides(
                    ChannelFactory.combinedClickable(background, false, onClick, (Function0) longClickBlock, 239),
                    12.0F, 12.0F, 4.0F, 12.0F, 0);
            Vertical centerVertically = Alignments.CenterVertically;
            Arrangement.Horizontal start = Alignments.ArrangeStart;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, rowSource);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeNodes.Constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodes.SetMeasurePolicy;
            Updaters.set(setMeasurePolicy, composer, rowPolicy);
            Function2 setLocalMap = ComposeNodes.SetResolvedCompositionLocals;
            Updaters.set(setLocalMap, composer, rowLocals);
            Integer keyHash = rowKeyHash;
            Function2 setCompositeKeyHash = ComposeNodes.SetCompositeKeyHash;
            Updaters.applyKeyHash(keyHash, composer, setCompositeKeyHash, composer);
            Function2 setModifier = ComposeNodes.SetModifier;
            Updaters.set(setModifier, composer, rowModifier);
            Modifier thumbnailSource = ChannelFactory.width(modifier, 48.0F);
            Alignment center = Alignments.Center;
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, thumbnailSource);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeNodes.Constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, boxPolicy);
            Updaters.set(setLocalMap, composer, boxLocals);
            Updaters.applyKeyHash(boxKeyHash, composer, setCompositeKeyHash, composer);
            Updaters.set(setModifier, composer, boxModifier);
            // The thumbnail is 36 x 42 inside a 48 dp wide box. Its flags follow the same scheme
            // as in recentFileCard.
            pdfThumbnail(viewModel, file.thumbPath, 36, 42, composer, fullDirty & 0xe | 0xd80);
            composer.endNode();
            SpacerKt.Spacer(ChannelFactory.width(modifier, 12.0F), composer, 0);
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Alignments.ArrangeTop, Alignments.Start,
                    composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeNodes.Constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, columnPolicy);
            Updaters.set(setLocalMap, composer, columnLocals);
            Updaters.applyKeyHash(columnKeyHash, composer, setCompositeKeyHash, composer);
            Updaters.set(setModifier, composer, columnModifier);
            MeasurePolicy titleRowPolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
            int titleRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap titleRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier titleRowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeNodes.Constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, titleRowPolicy);
            Updaters.set(setLocalMap, composer, titleRowLocals);
            Updaters.applyKeyHash(titleRowKeyHash, composer, setCompositeKeyHash, composer);
            Updaters.set(setModifier, composer, titleRowModifier);
            // Both .pdf and .PDF are stripped, lower case first: report.PDF becomes report, while
            // report.Pdf keeps its suffix.
            String displayName = StringsKt.removeSuffix(StringsKt.removeSuffix(name, ".pdf"), ".PDF");
            long nameColor = colors.textPrimary;
            long nameSize = TextUnitKt.getSp(17);
            FontWeight medium = FontWeights.Medium;
            AppText.text(displayName, new LayoutWeightElement(1.0F, false), nameColor, null, nameSize, null, medium, null, 0L,
                    null, null, 0L, 2, false, 2, 0, null, composer, 1597440, 24960, 241576);
            // Starred files get a 6 dp gap and a 14 dp flag icon in a fixed ARGB color. The empty
            // else branch has its own group key.
            if (file.starred) {
                composer.startReplaceGroup(-589839777);
                SpacerKt.Spacer(ChannelFactory.width(modifier, 6.0F), composer, 0);
                ImageVector flagIcon = (ImageVector) AppIcons.flagIcon.getValue();
                String flagDescription = StringResources_androidKt.stringResource(R.string.cd_starred, composer, 0);
                long flagColor = ColorKt.Color(4294293504L);
                IconView.icon(flagIcon, flagDescription, ChannelFactory.size(modifier, 14.0F), flagColor, composer, 3456, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-589627396);
                composer.endReplaceGroup();
            }
            composer.endNode();
            SpacerKt.Spacer(ChannelFactory.height(modifier, 2.0F), composer, 0);
            MeasurePolicy detailsRowPolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
            int detailsRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap detailsRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier detailsRowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeNodes.Constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, detailsRowPolicy);
            Updaters.set(setLocalMap, composer, detailsRowLocals);
            Updaters.applyKeyHash(detailsRowKeyHash, composer, setCompositeKeyHash, composer);
            Updaters.set(setModifier, composer, detailsRowModifier);
            ImageVector pagesIcon = AppIcons.pagesIcon();
            // The page count goes into the icon's content description; it is not shown as visible
            // text.
            String pagesText = StringResources_androidKt.stringResource(R.string.cd_page_count, new Object[]{file.pageCount}, composer, 0);
            long detailColor = colors.textMuted;
            IconView.icon(pagesIcon, pagesText, ChannelFactory.size(modifier, 14.0F), detailColor, composer, 384, 0);
            SpacerKt.Spacer(ChannelFactory.width(modifier, 6.0F), composer, 0);
            String lastOpened = formatRelativeTime(file.date);
            long size = file.size;
            Number sizeNumber = size;
            String noSize = null;
            // Sizes of 0 or below are left out, and listOfNotNull then drops the null. Worked:
            // with size 0 the line is PDF, the separator and the time; a positive size adds a
            // third part from formatFileSize.
            if (size <= 0L) {
                sizeNumber = null;
            }
            // joinToString with a limit of -1 means no truncation, so the '...' argument never
            // appears.
            AppText.text(CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new String[]{"PDF", lastOpened,
                    sizeNumber != null ? DeviceFileKt.formatFileSize(sizeNumber.longValue()) : noSize}), "  \u2022  ",
                    "", "", -1, "...", null), null, colors.textMuted, null, TextUnitKt.getSp(13), null, medium, null, 0L, null, null,
                    0L, 0, false, 1, 0, null, composer, 1597440, 24576, 245674);
            composer.endNode();
            composer.endNode();
            // Uses the isEmpty value read at the top of this pass, so the background, the click
            // blocks and the trailing slot all follow one selection state.
            if (!empty) {
                composer.startReplaceGroup(1895551114);
                Modifier indicatorSource = ChannelFactory.size(modifier, 48.0F);
                MeasurePolicy indicatorPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                int indicatorKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap indicatorLocals = composer.getCurrentCompositionLocalMap();
                Modifier indicatorModifier = ComposedModifierKt.materializeModifier(composer, indicatorSource);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(ComposeNodes.Constructor);
                } else {
                    composer.useNode();
                }
                Updaters.set(setMeasurePolicy, composer, indicatorPolicy);
                Updaters.set(setLocalMap, composer, indicatorLocals);
                Updaters.applyKeyHash(indicatorKeyHash, composer, setCompositeKeyHash, composer);
                Updaters.set(setModifier, composer, indicatorModifier);
                selectionIndicator(selected, composer, 0);
                composer.endNode();
                composer.endReplaceGroup();
                // isRecent is set to the resolved value in both branches. The restart lambda below
                // therefore passes false, rather than the raw argument, when it was omitted.
                isRecent = resolvedRecent;
            } else {
                composer.startReplaceGroup(1895665473);
                ImageVector moreIcon = AppIcons.moreIcon();
                String menuDescription = StringResources_androidKt.stringResource(R.string.cd_file_more_options, new Object[]{name}, composer, 0);
                // The menu callback is keyed on viewModel, on the file slot (32) and on the
                // isRecent slot (256).
                boolean menuChanged = composer.changedInstance(viewModel) | fileDirty == 32 | (fullDirty & 0x380) == 256;
                Object menuBlock = composer.rememberedValue();
                if (!menuChanged && menuBlock != emptyMarker) {
                    isRecent = resolvedRecent;
                } else {
                    menuBlock = new ItemMenuCallback(viewModel, file, isRecent = resolvedRecent, 2);
                    composer.updateRememberedValue(menuBlock);
                }
                ComponentsKt.drawCard(moreIcon, menuDescription, (Function0) menuBlock, null, 0L, false, false,
                        0.0F, 0.0F, composer, 0, 504);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SwitchLambda2(viewModel, file, isRecent, changed, defaults));
        }
    }

    /**
     * Options sheet for one file, with rename and delete dialogs. Two remembered booleans control
     * the dialogs. The sheet content receives both holders so its entries can set them, and each
     * dialog's dismiss block is built over its own flag. The rename dialog keeps its text in a
     * state seeded from the file name without .pdf. Confirm blocks are rebuilt when onDismiss,
     * viewModel or file changes.
     */
    public static final void fileOptionsSheet(DocumentViewModel viewModel, FileRow file, boolean isRecent,
            Function0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(-1878567841);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changed(file) ? 32 : 16)
                | (composer.changed(isRecent) ? 256 : 128) | (composer.changedInstance(onDismiss) ? 2048 : 1024);
        boolean fileFlag = true;
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            AppColors colors = AppTheme.colors(composer);
            // The two flags are remembered with no key, in a fixed order, so they persist while
            // this sheet stays in the composition.
            Object renameValue = composer.rememberedValue();
            Object empty = ComposeNodes.Empty;
            if (renameValue == empty) {
                renameValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(renameValue);
            }
            MutableState showRename = (MutableState) renameValue;
            Object deleteValue = composer.rememberedValue();
            if (deleteValue == empty) {
                deleteValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(deleteValue);
            }
            MutableState showDelete = (MutableState) deleteValue;
            // onDismiss's bits (10-12) move to slot 0, because drawSlider's first argument is
            // onDismiss. 0xc00 marks its fourth argument, the 0.85 literal, as static.
            ComponentsKt.drawSlider(onDismiss, null, false, 0.85F, 0.0F, false, null, 0.0F, false, false,
                    ComposableLambdaKt.rememberComposableLambda(1460823680, true,
                            new PdfOptionsContent(viewModel, file, colors, onDismiss, isRecent, showRename, showDelete),
                            composer, 54),
                    composer, dirty >> 9 & 0xe | 0xc00, 1014);
            if ((Boolean) showRename.getValue()) {
                composer.startReplaceGroup(-987994820);
                // This state lives inside the rename group. Closing the dialog drops it, and
                // reopening seeds it again from the current file name.
                Object nameValue = composer.rememberedValue();
                if (nameValue == empty) {
                    nameValue = StateFactory.mutableStateOf(StringsKt.removeSuffix(file.name, ".pdf"));
                    composer.updateRememberedValue(nameValue);
                }
                MutableState newName = (MutableState) nameValue;
                Object dismissValue = composer.rememberedValue();
                MutableState renameState;
                if (dismissValue == empty) {
                    dismissValue = new DismissLambda(3, renameState = showRename);
                    composer.updateRememberedValue(dismissValue);
                } else {
                    renameState = showRename;
                }
                Function0 onRenameDismiss = (Function0) dismissValue;
                String title = StringResources_androidKt.stringResource(R.string.action_rename, composer, 0);
                String confirmText = StringResources_androidKt.stringResource(R.string.action_done, composer, 0);
                boolean confirmChanged = (dirty & 0x1c00) == 2048 | composer.changedInstance(viewModel)
                        | (dirty & 0x70) == 32;
                Object confirmValue = composer.rememberedValue();
                if (confirmChanged || confirmValue == empty) {
                    RenameConfirmLambda confirm = new RenameConfirmLambda(onDismiss, viewModel, file, renameState,
                            newName, 3);
                    composer.updateRememberedValue(confirm);
                    confirmValue = confirm;
                }
                // Confirm is enabled only for a name that is not blank and does not start with a
                // dot. Worked: '   ' or '.notes' disables it, and 'notes' enables it. The check
                // reads the text state, so typing recomposes here and updates the button.
                ComponentsKt.drawDialog(onRenameDismiss, title, confirmText, (Function0) confirmValue,
                        !StringsKt.isBlank((String) newName.getValue())
                                && !StringsKt.startsWith((String) newName.getValue(), ".", false),
                        null, null, false, false,
                        ComposableLambdaKt.rememberComposableLambda(1918599152, true, new RenameFieldContent(0, newName), composer, 54),
                        composer, 805306374, 480);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-987465309);
                composer.endReplaceGroup();
            }
            if ((Boolean) showDelete.getValue()) {
                composer.startReplaceGroup(-987433348);
                Object dismissValue = composer.rememberedValue();
                MutableState deleteState;
                if (dismissValue == empty) {
                    dismissValue = new DismissLambda(4, deleteState = showDelete);
                    composer.updateRememberedValue(dismissValue);
                } else {
                    deleteState = showDelete;
                }
                Function0 onDeleteDismiss = (Function0) dismissValue;
                String title = StringResources_androidKt.stringResource(R.string.delete_file_title, composer, 0);
                String confirmText = StringResources_androidKt.stringResource(R.string.action_delete, composer, 0);
                boolean dismissChanged = (dirty & 0x1c00) == 2048;
                // The delete confirm block is rebuilt when viewModel's instance changes, when
                // onDismiss's slot says different (2048), or when the file slot does (32).
                boolean confirmChanged = composer.changedInstance(viewModel) | dismissChanged
                        | ((dirty & 0x70) != 32 ? false : fileFlag);
                Object confirmValue = composer.rememberedValue();
                if (confirmChanged || confirmValue == empty) {
                    confirmValue = new DeleteConfirmLambda(onDismiss, viewModel, file, deleteState);
                    composer.updateRememberedValue(confirmValue);
                }
                ComponentsKt.drawDialog(onDeleteDismiss, title, confirmText, (Function0) confirmValue, false,
                        null, null, true, false,
                        ComposableLambdaKt.rememberComposableLambda(1204847271, true, new DeleteMessageContent(4, file, colors),
                                composer, 54),
                        composer, 817889286, 368);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-987026845);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CardRestart(viewModel, file, isRecent, onDismiss, changed, 1));
        }
    }

    public static final void pdfThumbnail(DocumentViewModel viewModel, String path, int width, int height,
            Composer composer, int changed) {
        composer.startRestartGroup(1818099019);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(path) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(width) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(height) ? 2048 : 1024;
        }
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            int pathDirty = dirty & 0x70;
            int pathChanged = pathDirty == 32 ? 1 : 0;
            Object stateValue = composer.rememberedValue();
            Object empty = ComposeNodes.Empty;
            // The bitmap state is remembered against the path slot. A new path therefore starts
            // from null instead of showing the old bitmap.
            if (pathChanged != 0 || stateValue == empty) {
                stateValue = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(stateValue);
            }
            // The box is width x dp wide and height dp tall, with 4 dp rounded corners and a 1 dp
            // border. Its background is white once a bitmap is present and surfaceVariant before
            // that. Until a bitmap arrives, a placeholder icon sized at 55% of the width is drawn;
            // for a width of 120 that size is 66.
            State thumbnailState = (MutableState) stateValue;
            // The loader block is rebuilt when the path, the state holder or viewModel changes.
            // The LaunchedEffect is keyed on path, so only a new path relaunches it.
            boolean loaderChanged = pathDirty == 32 | composer.changed(thumbnailState) | composer.changedInstance(viewModel);
            Object loaderValue = composer.rememberedValue();
            if (loaderChanged || loaderValue == empty) {
                ThumbnailLoader loader = new ThumbnailLoader(path, viewModel, thumbnailState, null, 16);
                composer.updateRememberedValue(loader);
                loaderValue = loader;
            }
            EffectsKt.LaunchedEffect(path, (Function2) loaderValue, composer, 0);
            AppColors colors = AppTheme.colors(composer);
            // width and height are used directly as dp values for both the box and the image.
            float widthDp = width;
            float heightDp = height;
            Modifier modifier = Modifier.Companion;
            Modifier boxSource = ChannelFactory.border(ChannelFactory.background(
                    ClipKt.clip(ChannelFactory.size(modifier, widthDp, heightDp), ShapeFactories.roundedCorner(4.0F)),
                    (ImageBitmap) thumbnailState.getValue() != null ? ColorUtils.white : colors.surfaceVariant,
                    ComposeNodes.RectangleShape), 1.0F, colors.border, ShapeFactories.roundedCorner(4.0F));
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.Center, false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, boxSource);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeNodes.Constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(ComposeNodes.SetMeasurePolicy, composer, boxPolicy);
            Updaters.set(ComposeNodes.SetResolvedCompositionLocals, composer, boxLocals);
            Integer keyHash = boxKeyHash;
            Updaters.set(ComposeNodes.SetCompositeKeyHash, composer, keyHash);
            Updaters.set(ComposeNodes.SetModifier, composer, boxModifier);
            ImageBitmap bitmap = (ImageBitmap) thumbnailState.getValue();
            if (bitmap != null) {
                composer.startReplaceGroup(-387714492);
                ImageViews.image(bitmap, null, ChannelFactory.size(modifier, widthDp, heightDp), null, ContentScale.Companion.getCrop(),
                        0.0F, null, 0, composer, 24624, 232);
            } else {
                composer.startReplaceGroup(-387711322);
                Arrangements.placeholderIcon((int) (widthDp * 0.55F), composer, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ThumbnailRestart(viewModel, path, width, height, changed));
        }
    }

    /**
     * Root home layout. A full-size column with the theme background holds a weighted box with the
     * current tab's content, then bottomTabBar. Ordinal 0 shows the search screen while the view
     * model's search flag is set, and filesTab otherwise; 1 shows the starred tab, 2 the tools
     * screen and 3 the navigation screen. After the column, a Pair in the menu target opens
     * fileOptionsSheet for its file.
     */
    public static final void homeScreen(DocumentViewModel viewModel, Function0 onPickFile, Composer composer,
            int changed) {
        // Fetches the tab state holder. Its value is read inside the group, where the read is
        // recorded.
        MutableState currentTab = viewModel.getHomeTab();
        composer.startRestartGroup(30726951);
        int dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed
                | (composer.changedInstance(onPickFile) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            AppColors colors = AppTheme.colors(composer);
            Modifier columnSource = ChannelFactory.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), colors.background,
                    ComposeNodes.RectangleShape);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Alignments.ArrangeTop, Alignments.Start,
                    composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, columnSource);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeNodes.Constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodes.SetMeasurePolicy;
            Updaters.set(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocalMap = ComposeNodes.SetResolvedCompositionLocals;
            Updaters.set(setLocalMap, composer, columnLocals);
            Integer keyHash = columnKeyHash;
            Function2 setCompositeKeyHash = ComposeNodes.SetCompositeKeyHash;
            Updaters.applyKeyHash(keyHash, composer, setCompositeKeyHash, composer);
            Function2 setModifier = ComposeNodes.SetModifier;
            Updaters.set(setModifier, composer, columnModifier);
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.TopStart, false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeNodes.Constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, boxPolicy);
            Updaters.set(setLocalMap, composer, boxLocals);
            Updaters.applyKeyHash(boxKeyHash, composer, setCompositeKeyHash, composer);
            Updaters.set(setModifier, composer, boxModifier);
            // Dispatch by ordinal must cover every HomeTab entry. An unexpected ordinal closes an
            // empty group and then throws.
            int ordinal = ((HomeTab) currentTab.getValue()).ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            composer.startReplaceGroup(-1874692322);
                            composer.endReplaceGroup();
                            throw new NoWhenBranchMatchedException();
                        }
                        composer.startReplaceGroup(-1874685640);
                        // dirty & 0xe passes only viewModel's bits; the two-argument calls below
                        // pass dirty & 0x7e, which covers both slots.
                        HomeScreenKt.showNavigationScreen(viewModel, composer, dirty & 0xe);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1874687145);
                        HomeScreenKt.showToolsScreen(viewModel, composer, dirty & 0xe);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.startReplaceGroup(-1874688927);
                    StarredTab.starredTab(viewModel, onPickFile, composer, dirty & 0x7e);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(-1874690874);
                // Group key 1 is used for search and 0 for the files tab. This keeps their
                // remembered state apart, so switching between them starts the other side's slots
                // afresh.
                composer.startReplaceGroup((Boolean) viewModel.fileSearchOpen.getValue() ? 1 : 0);
                if ((Boolean) viewModel.fileSearchOpen.getValue()) {
                    FileSearchRoute.searchScreen(viewModel, composer, 0);
                } else {
                    filesTab(viewModel, onPickFile, composer, dirty & 0x7e);
                }
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            }
            composer.endNode();
            HomeTab selectedTab = (HomeTab) currentTab.getValue();
            // The tab-select block is keyed only on viewModel's instance, so the tab bar receives
            // the same lambda across recompositions.
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object selectBlock = composer.rememberedValue();
            if (viewModelChanged || selectBlock == ComposeNodes.Empty) {
                selectBlock = new TabSelectLambda(viewModel, 1);
                composer.updateRememberedValue(selectBlock);
            }
            bottomTabBar(selectedTab, (Function1) selectBlock, composer, 0);
            composer.endNode();
            // A row's options sheet (set by its menu button in any tab) stays while its list scrolls.
            Object menuTarget = viewModel.getHomeMenuTarget().getValue();
            // Each branch uses its own group key, so the sheet's slots are not reused when the
            // target disappears.
            composer.startReplaceGroup(menuTarget instanceof Pair ? -1874680001 : -1874680002);
            // The target must be a Pair of a FileRow and a Boolean. The dismiss callback is a new
            // ItemMenuCallback on every pass, so fileOptionsSheet sees a changed onDismiss
            // whenever this line runs.
            if (menuTarget instanceof Pair) {
                FileRow menuFile = (FileRow) ((Pair) menuTarget).getFirst();
                boolean isRecent = (Boolean) ((Pair) menuTarget).getSecond();
                fileOptionsSheet(viewModel, menuFile, isRecent, new ItemMenuCallback(viewModel, menuFile, isRecent, 3), composer, 0);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenRestart(viewModel, onPickFile, changed, 1));
        }
    }

    /**
     * Files tab. A full-size box holds a column, padded for safe content, with either
     * selectionToolbar or a header row, followed by a weighted LazyColumn. A floating button at
     * the bottom end opens a tools sheet, and confirm dialogs for deleting the selection and
     * clearing recent files appear over it. Five remembered states drive this: the file count and
     * the sheet, list-dialog, clear-dialog and delete-dialog flags.
     */
    public static final void filesTab(DocumentViewModel viewModel, Function0 onPickFile, Composer composer, int changed) {
        composer.startRestartGroup(1106146220);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2)
                | (composer.changedInstance(onPickFile) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            AppColors colors = AppTheme.colors(composer);
            // These states are remembered with no key, in a fixed order. A remember call added
            // conditionally ahead of them would shift which slot each one reads.
            Object countValue = composer.rememberedValue();
            Object empty = ComposeNodes.Empty;
            if (countValue == empty) {
                countValue = StateFactory.mutableStateOf(0);
                composer.updateRememberedValue(countValue);
            }
            MutableState fileCount = (MutableState) countValue;
            Object sheetValue = composer.rememberedValue();
            if (sheetValue == empty) {
                sheetValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(sheetValue);
            }
            MutableState showSheet = (MutableState) sheetValue;
            Object listDialogValue = composer.rememberedValue();
            if (listDialogValue == empty) {
                listDialogValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(listDialogValue);
            }
            MutableState listDialogState = (MutableState) listDialogValue;
            Object clearDialogValue = composer.rememberedValue();
            if (clearDialogValue == empty) {
                clearDialogValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(clearDialogValue);
            }
            MutableState showClearDialog = (MutableState) clearDialogValue;
            Object deleteDialogValue = composer.rememberedValue();
            if (deleteDialogValue == empty) {
                deleteDialogValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(deleteDialogValue);
            }
            MutableState showDeleteDialog = (MutableState) deleteDialogValue;
            // The count effect is keyed on the current count, so any change in the count
            // relaunches it. The block itself is rebuilt only for a new viewModel instance.
            Integer countKey = ((Number) fileCount.getValue()).intValue();
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object countEffect = composer.rememberedValue();
            if (viewModelChanged || countEffect == empty) {
                countEffect = new FileCountEffect(viewModel, fileCount, null, 1);
                composer.updateRememberedValue(countEffect);
            }
            EffectsKt.LaunchedEffect(countKey, (Function2) countEffect, composer, 0);
            SnapshotStateMap selectedFiles = viewModel.selectedFiles;
            // Back presses are intercepted only while a selection exists. The handler is a
            // ViewModelAction on viewModel.
            boolean selectionActive = !selectedFiles.isEmpty();
            boolean backChanged = composer.changedInstance(viewModel);
            Object backBlock = composer.rememberedValue();
            if (backChanged || backBlock == empty) {
                backBlock = new ViewModelAction(viewModel, 8);
                composer.updateRememberedValue(backBlock);
            }
            BackHandlerKt.BackHandler(selectionActive, (Function0) backBlock, composer, 0, 0);
            State countState;
            if ((Boolean) showDeleteDialog.getValue()) {
                composer.startReplaceGroup(-2081423111);
                Object[] countArgs = new Object[1];
                // toList builds a new list for a non-empty selection. changedInstance then reports
                // a change, so the confirm block is rebuilt with the current keys on every pass.
                List selected = CollectionsKt.toList(selectedFiles.keySet());
                int size = selected.size();
                countArgs[0] = selected.size();
                // The selection size both picks the plural form and serves as the single format
                // argument.
                String title = StringResources_androidKt.pluralStringResource(R.plurals.delete_files_title, size, countArgs, composer, 0);
                String confirmText = StringResources_androidKt.stringResource(R.string.action_delete, composer, 0);
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new StateToggle(26, showDeleteDialog);
                    composer.updateRememberedValue(dismissValue);
                }
                Function0 onDeleteDismiss = (Function0) dismissValue;
                boolean confirmChanged = composer.changedInstance(selected) | composer.changedInstance(viewModel);
                Object confirmValue = composer.rememberedValue();
                if (confirmChanged || confirmValue == empty) {
                    confirmValue = new DeleteSelectedLambda(selected, viewModel, showDeleteDialog);
                    composer.updateRememberedValue(confirmValue);
                }
                Function0 onDeleteConfirm = (Function0) confirmValue;
                ComposableLambda message = ComposableLambdaKt.rememberComposableLambda(318943421, true, new DialogMessage(colors, 14),
                        composer, 54);
                countState = fileCount;
                ComponentsKt.drawDialog(onDeleteDismiss, title, confirmText, onDeleteConfirm, false, null, null,
                        true, false, message, composer, 817889286, 368);
                composer.endReplaceGroup();
            } else {
                countState = fileCount;
                composer.startReplaceGroup(-2080872458);
                composer.endReplaceGroup();
            }
            String headerActionDescription = StringResources_androidKt.stringResource(R.string.settings_title, composer, 0);
            String fabDescription = StringResources_androidKt.stringResource(R.string.tools_title, composer, 0);
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.TopStart, false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeNodes.Constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodes.SetMeasurePolicy;
            Updaters.set(setMeasurePolicy, composer, boxPolicy);
            Function2 setLocalMap = ComposeNodes.SetResolvedCompositionLocals;
            Updaters.set(setLocalMap, composer, boxLocals);
            Integer keyHash = boxKeyHash;
            Function2 setCompositeKeyHash = ComposeNodes.SetCompositeKeyHash;
            Updaters.applyKeyHash(keyHash, composer, setCompositeKeyHash, composer);
            Function2 setModifier = ComposeNodes.SetModifier;
            Updaters.set(setModifier, composer, boxModifier);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Modifier columnSource = WindowInsetsPadding_androidKt.safeContentPadding(fillMaxSize);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Alignments.ArrangeTop, Alignments.Start,
                    composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, columnSource);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeNodes.Constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, columnPolicy);
            Updaters.set(setLocalMap, composer, columnLocals);
            Updaters.applyKeyHash(columnKeyHash, composer, setCompositeKeyHash, composer);
            Updaters.set(setModifier, composer, columnModifier);
            // Reads the selection again here. A non-empty selection replaces the header with
            // selectionToolbar.
            boolean selectionEmpty = selectedFiles.isEmpty();
            Modifier modifier = Modifier.Companion;
            if (!selectionEmpty) {
                composer.startReplaceGroup(427356952);
                // noFiles is true when the remembered file count is 0.
                boolean noFiles = ((Number) countState.getValue()).intValue() == 0;
                Object deleteRequest = composer.rememberedValue();
                if (deleteRequest == empty) {
                    deleteRequest = new StateToggle(27, showDeleteDialog);
                    composer.updateRememberedValue(deleteRequest);
                }
                // 0x180 marks the remembered delete-request block as static; viewModel's bits pass
                // through.
                selectionToolbar(viewModel, noFiles, (Function0) deleteRequest, composer, dirty & 0xe | 0x180);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(427360845);
                Modifier headerSource = ChannelFactory.paddingSides(
                        ChannelFactory.height(SizeKt.fillMaxWidth(modifier, 1.0F), 56.0F), 16.0F, 0.0F, 8.0F, 0.0F,
                        10);
                Vertical centerVertically = Alignments.CenterVertically;
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Alignments.ArrangeStart, centerVertically, composer,
                        48);
                int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, headerSource);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(ComposeNodes.Constructor);
                } else {
                    composer.useNode();
                }
                Updaters.set(setMeasurePolicy, composer, rowPolicy);
                Updaters.set(setLocalMap, composer, rowLocals);
                Updaters.applyKeyHash(rowKeyHash, composer, setCompositeKeyHash, composer);
                Updaters.set(setModifier, composer, rowModifier);
                // Logo image from a fixed drawable id, 28 dp square with 6 dp corners.
                ImageKt.Image(PainterResources_androidKt.painterResource(2130968582, composer, 0), null,
                        ClipKt.clip(ChannelFactory.size(modifier, 28.0F), ShapeFactories.roundedCorner(6.0F)),
                        null, null, 0.0F, null, composer, 56, 120);
                SpacerKt.Spacer(ChannelFactory.width(modifier, 10.0F), composer, 0);
                String appTitle = StringResources_androidKt.stringResource(R.string.app_name, composer, 0);
                long titleColor = colors.textPrimary;
                long titleSize = TextUnitKt.getSp(20);
                FontWeight bold = FontWeights.Bold;
                AppText.text(appTitle, new LayoutWeightElement(1.0F, true), titleColor, null, titleSize, null, bold, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262056);
                // A card as wide as the toolbar's: its word fits under the placeholder.
                Modifier actionBackground = ChannelFactory.background(
                        ClipKt.clip(ChannelFactory.size(modifier, 46.0F), ShapeFactories.roundedCorner(6.0F)),
                        colors.surfaceVariant, ComposeNodes.RectangleShape);
                // The search button sits between the weighted title and the header action card.
                FileSearchRoute.searchButton(viewModel, composer, 0);
                boolean actionChanged = composer.changedInstance(viewModel);
                Object actionBlock = composer.rememberedValue();
                if (actionChanged || actionBlock == empty) {
                    actionBlock = new ViewModelAction(viewModel, 9);
                    composer.updateRememberedValue(actionBlock);
                }
                Modifier actionClickable = ChannelFactory.clickable(actionBackground, false, null, null,
                        (Function0) actionBlock, 15);
                boolean descriptionChanged = composer.changed(headerActionDescription);
                Object semanticsBlock = composer.rememberedValue();
                if (descriptionChanged || semanticsBlock == empty) {
                    semanticsBlock = new SemanticsLambda(headerActionDescription, 18);
                    composer.updateRememberedValue(semanticsBlock);
                }
                Modifier actionSource = SemanticsModifierKt.semantics(actionClickable, false,
                        (Function1) semanticsBlock);
                MeasurePolicy actionPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.Center, false);
                int actionKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap actionLocals = composer.getCurrentCompositionLocalMap();
                Modifier actionModifier = ComposedModifierKt.materializeModifier(composer, actionSource);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(ComposeNodes.Constructor);
                } else {
                    composer.useNode();
                }
                Updaters.set(setMeasurePolicy, composer, actionPolicy);
                Updaters.set(setLocalMap, composer, actionLocals);
                Updaters.applyKeyHash(actionKeyHash, composer, setCompositeKeyHash, composer);
                Updaters.set(setModifier, composer, actionModifier);
                ImageVector actionIcon = (ImageVector) AppIcons.headerActionIcon.getValue();
                long actionTint = colors.iconTint;
                AppIcons.withWord(actionIcon, headerActionDescription, ChannelFactory.size(modifier, 22.0F), actionTint, composer, 0);
                composer.endNode();
                composer.endNode();
                composer.endReplaceGroup();
            }
            LayoutWeightElement listWeight = new LayoutWeightElement(1.0F, true);
            // The list content is rebuilt when viewModel, colors or onPickFile changes. The state
            // holders it captures are remembered, so their identities stay stable.
            boolean listChanged = composer.changedInstance(viewModel) | composer.changed(colors) | (dirty & 0x70) == 32;
            Object listValue = composer.rememberedValue();
            Object listContent;
            MutableState clearDialog;
            if (!listChanged && listValue != empty) {
                listContent = listValue;
                clearDialog = showClearDialog;
            } else {
                listContent = new FileListContent(viewModel, colors, onPickFile, countState, listDialogState,
                        clearDialog = showClearDialog, 1);
                composer.updateRememberedValue(listContent);
            }
            // Weight 1 lets the list take the column height left over after the header or toolbar.
            LazyDslKt.LazyColumn(listWeight, null, null, false, null, null, null, false, null, (Function1) listContent, composer,
                    0, 510);
            composer.endNode();
            long fabColor = colors.fabContainer;
            // Dark content on the dark theme's light container keeps the button's word readable.
            long fabContentColor = colors.isDark ? colors.background : ColorUtils.white;
            RoundedCornerShape circle = ComposeNodes.CircleShape;
            // Aligned to the bottom end of the outer box with 16 dp padding. The outer box closes
            // only after this button, so the button overlays the column.
            Modifier fabSource = ChannelFactory.paddingAll(boxScope.align(modifier, Alignments.BottomEnd), 16.0F);
            boolean fabDescriptionChanged = composer.changed(fabDescription);
            Object fabSemantics = composer.rememberedValue();
            if (fabDescriptionChanged || fabSemantics == empty) {
                fabSemantics = new SemanticsLambda(fabDescription, 19);
                composer.updateRememberedValue(fabSemantics);
            }
            Modifier fabModifier = SemanticsModifierKt.semantics(fabSource, false, (Function1) fabSemantics);
            Object fabClick = composer.rememberedValue();
            MutableState sheetState;
            if (fabClick == empty) {
                fabClick = new StateToggle(28, sheetState = showSheet);
                composer.updateRememberedValue(fabClick);
            } else {
                sheetState = showSheet;
            }
            Fabs.floatingActionButton((Function0) fabClick, fabModifier, circle, fabColor, fabContentColor, null,
                    fabDescription, composer, 12607494);
            composer.endNode();
            // The tools sheet is shown while its flag is set. SheetContent receives onPickFile,
            // viewModel and that flag, and the sheet's dismiss block is built over the same flag.
            if ((Boolean) sheetState.getValue()) {
                composer.startReplaceGroup(-2074242457);
                Object sheetDismiss = composer.rememberedValue();
                if (sheetDismiss == empty) {
                    sheetDismiss = new StateToggle(24, sheetState);
                    composer.updateRememberedValue(sheetDismiss);
                }
                ComponentsKt.drawSlider((Function0) sheetDismiss, null, true, 0.0F, 0.0F, false, null, 0.0F,
                        false, false,
                        ComposableLambdaKt.rememberComposableLambda(1956620575, true,
                                new SheetContent(onPickFile, viewModel, sheetState, 0), composer, 54),
                        composer, 390, 1018);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2073428490);
                composer.endReplaceGroup();
            }
            // The clear-recent dialog is controlled by the flag that the list content also holds.
            // Its confirm block is rebuilt only for a new viewModel instance.
            if ((Boolean) clearDialog.getValue()) {
                composer.startReplaceGroup(-2073392902);
                Object clearDismiss = composer.rememberedValue();
                MutableState clearState;
                if (clearDismiss == empty) {
                    clearDismiss = new StateToggle(25, clearState = clearDialog);
                    composer.updateRememberedValue(clearDismiss);
                } else {
                    clearState = clearDialog;
                }
                Function0 onClearDismiss = (Function0) clearDismiss;
                String title = StringResources_androidKt.stringResource(R.string.clear_recent_files_title, composer, 0);
                String confirmText = StringResources_androidKt.stringResource(R.string.action_clear, composer, 0);
                boolean clearChanged = composer.changedInstance(viewModel);
                Object clearConfirm = composer.rememberedValue();
                if (clearChanged || clearConfirm == empty) {
                    clearConfirm = new ClearLambda(viewModel, clearState, 3);
                    composer.updateRememberedValue(clearConfirm);
                }
                ComponentsKt.drawDialog(onClearDismiss, title, confirmText, (Function0) clearConfirm, false,
                        null, null, true, false,
                        ComposableLambdaKt.rememberComposableLambda(-787619851, true, new DialogMessage(colors, 13), composer, 54),
                        composer, 817889286, 368);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2072996970);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenRestart(viewModel, onPickFile, changed, 0));
        }
    }

    /**
     * Boxes value and stores it in the state, which invalidates composables that read it.
     */
    public static final void updateBooleanState(MutableState state, boolean value) {
        state.setValue(value);
    }

    /**
     * Performs the same write as updateBooleanState.
     */
    public static final void storeBooleanState(MutableState state, boolean value) {
        state.setValue(value);
    }

    /**
     * Builds a shared flow from a defaults mask. Bit 1 set gives replay 0, otherwise 1; bit 2
     * clear gives 16 extra buffer slots, set gives 0. Worked: mask 0 gives replay 1 and capacity
     * 17. Mask 3 with SUSPEND gives a flow with no buffer. Mask 3 with any other overflow strategy
     * throws IllegalArgumentException, because there is no slot that could be dropped.
     */
    public static MutableSharedFlow createEventFlow(int defaultsMask, BufferOverflow overflow) {
        int extraCapacity = 0;
        int replay;
        if ((defaultsMask & 1) != 0) {
            replay = 0;
        } else {
            replay = 1;
        }
        if ((defaultsMask & 2) == 0) {
            extraCapacity = 16;
        }
        if (replay <= 0 && extraCapacity <= 0 && overflow != BufferOverflow.SUSPEND) {
            String message = "replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy "
                    + overflow;
            throw new IllegalArgumentException(message.toString());
        }
        int total = extraCapacity + replay;
        // A negative sum would mean int overflow and is capped at Integer.MAX_VALUE. With replay
        // at most 1 and 16 extra slots, the sum here is at most 17.
        int capacity = total < 0 ? Integer.MAX_VALUE : total;
        return new SharedFlowImpl(replay, capacity, overflow);
    }

    /**
     * Round 22 dp check mark. When selected it is filled and bordered with the accent and shows a
     * 14 dp white check icon. Otherwise it has a transparent fill and a textSecondary border.
     */
    public static final void selectionIndicator(boolean selected, Composer composer, int changed) {
        composer.startRestartGroup(46721134);
        int dirty = (composer.changed(selected) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            AppColors colors = AppTheme.colors(composer);
            Modifier modifier = Modifier.Companion;
            Modifier sized = ChannelFactory.size(modifier, 22.0F);
            RoundedCornerShape circle = ComposeNodes.CircleShape;
            // The 2 dp border uses the same circle shape as the clip, so the ring follows the
            // round edge.
            Modifier boxSource = ChannelFactory.border(ChannelFactory.background(
                    ClipKt.clip(sized, circle), selected ? colors.accent : ColorUtils.transparent,
                    ComposeNodes.RectangleShape), 2.0F, selected ? colors.accent : colors.textSecondary, circle);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.Center, false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, boxSource);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeNodes.Constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(ComposeNodes.SetMeasurePolicy, composer, boxPolicy);
            Updaters.set(ComposeNodes.SetResolvedCompositionLocals, composer, boxLocals);
            Integer keyHash = boxKeyHash;
            Updaters.set(ComposeNodes.SetCompositeKeyHash, composer, keyHash);
            Updaters.set(ComposeNodes.SetModifier, composer, boxModifier);
            if (selected) {
                composer.startReplaceGroup(-837650040);
                ImageVector checkIcon = AppIcons.checkIcon();
                long checkColor = ColorUtils.white;
                // 3504 (0x30 + 0x180 + 0xc00) marks the description, size modifier and color slots
                // as static.
                IconView.icon(checkIcon, null, ChannelFactory.size(modifier, 14.0F), checkColor, composer, 3504, 0);
            } else {
                composer.startReplaceGroup(-837571238);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IndicatorRestart(changed, selected));
        }
    }

    /**
     * Toolbar shown while files are selected. It holds a clear-selection button, the selected
     * count, a share action, a combine action when two or more files are selected, and a more
     * button whose dropdown receives noFiles, onRequestDelete and the menu flag. The selected keys
     * are copied to a list once per pass and passed to the actions.
     */
    public static final void selectionToolbar(DocumentViewModel viewModel, boolean noFiles, Function0 onRequestDelete,
            Composer composer, int changed) {
        composer.startRestartGroup(-1822725807);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changed(noFiles) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            AppColors colors = AppTheme.colors(composer);
            // A non-empty selection gives a new list on every pass, so the action blocks keyed on
            // it by instance are rebuilt each time.
            List selected = CollectionsKt.toList(viewModel.selectedFiles.keySet());
            Object menuValue = composer.rememberedValue();
            Object empty = ComposeNodes.Empty;
            if (menuValue == empty) {
                menuValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(menuValue);
            }
            MutableState showMenu = (MutableState) menuValue;
            Modifier modifier = Modifier.Companion;
            Modifier rowSource = ChannelFactory.paddingSymmetricDefaults(
                    ChannelFactory.height(SizeKt.fillMaxWidth(modifier, 1.0F), 56.0F), 4.0F, 0.0F, 2);
            Vertical centerVertically = Alignments.CenterVertically;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Alignments.ArrangeStart, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, rowSource);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeNodes.Constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodes.SetMeasurePolicy;
            Updaters.set(setMeasurePolicy, composer, rowPolicy);
            Function2 setLocalMap = ComposeNodes.SetResolvedCompositionLocals;
            Updaters.set(setLocalMap, composer, rowLocals);
            Integer keyHash = rowKeyHash;
            Function2 setCompositeKeyHash = ComposeNodes.SetCompositeKeyHash;
            Updaters.applyKeyHash(keyHash, composer, setCompositeKeyHash, composer);
            Function2 setModifier = ComposeNodes.SetModifier;
            Updaters.set(setModifier, composer, rowModifier);
            ImageVector clearIcon = AppIcons.clearSelectionIcon();
            String clearDescription = StringResources_androidKt.stringResource(R.string.cd_clear_selection, composer, 0);
            boolean clearChanged = composer.changedInstance(viewModel);
            Object clearBlock = composer.rememberedValue();
            if (clearChanged || clearBlock == empty) {
                clearBlock = new ViewModelAction(viewModel, 10);
                composer.updateRememberedValue(clearBlock);
            }
            Function0 onClear = (Function0) clearBlock;
            Object[] countArgs = new Object[1];
            ComponentsKt.drawCard(clearIcon, clearDescription, onClear, null, 0L, false, false, 0.0F, 0.0F, composer,
                    0, 504);
            int size = selected.size();
            countArgs[0] = selected.size();
            String countText = StringResources_androidKt.pluralStringResource(R.plurals.selected_file_count, size, countArgs, composer, 0);
            long countColor = colors.textPrimary;
            long countSize = TextUnitKt.getSp(18);
            FontWeight bold = FontWeights.Bold;
            AppText.text(countText, ChannelFactory.paddingSides(new LayoutWeightElement(1.0F, true), 8.0F,
                    0.0F, 0.0F, 0.0F, 14), countColor, null, countSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, 1597440, 0, 262056);
            ImageVector actionIcon = (ImageVector) AppIcons.selectionActionIcon.getValue();
            String actionDescription = StringResources_androidKt.stringResource(R.string.action_share, composer, 0);
            boolean actionChanged = composer.changedInstance(viewModel) | composer.changedInstance(selected);
            Object actionBlock = composer.rememberedValue();
            if (actionChanged || actionBlock == empty) {
                actionBlock = new SelectionAction(viewModel, selected, 0);
                composer.updateRememberedValue(actionBlock);
            }
            ComponentsKt.drawCard(actionIcon, actionDescription, (Function0) actionBlock, null, 0L, false, false,
                    0.0F, 0.0F, composer, 0, 504);
            // Combine needs at least two files. Otherwise an empty group with its own key keeps
            // the slot positions aligned.
            if (selected.size() >= 2) {
                composer.startReplaceGroup(-194740241);
                ImageVector multiIcon = AppIcons.combineIcon();
                String multiDescription = StringResources_androidKt.stringResource(R.string.tool_combine, composer, 0);
                boolean multiChanged = composer.changedInstance(viewModel) | composer.changedInstance(selected);
                Object multiBlock = composer.rememberedValue();
                if (multiChanged || multiBlock == empty) {
                    multiBlock = new SelectionAction(viewModel, selected, 1);
                    composer.updateRememberedValue(multiBlock);
                }
                ComponentsKt.drawCard(multiIcon, multiDescription, (Function0) multiBlock, null, 0L, false,
                        false, 0.0F, 0.0F, composer, 0, 504);
            } else {
                composer.startReplaceGroup(-1741855243);
            }
            composer.endReplaceGroup();
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.TopStart, false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeNodes.Constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, boxPolicy);
            Updaters.set(setLocalMap, composer, boxLocals);
            Updaters.applyKeyHash(boxKeyHash, composer, setCompositeKeyHash, composer);
            Updaters.set(setModifier, composer, boxModifier);
            ImageVector moreIcon = AppIcons.moreIcon();
            String moreDescription = StringResources_androidKt.stringResource(R.string.cd_more_options_menu, composer, 0);
            Object openMenu = composer.rememberedValue();
            MutableState menuState;
            if (openMenu == empty) {
                openMenu = new StateToggle(29, menuState = showMenu);
                composer.updateRememberedValue(openMenu);
            } else {
                menuState = showMenu;
            }
            ComponentsKt.drawCard(moreIcon, moreDescription, (Function0) openMenu, null, 0L, false, false, 0.0F,
                    0.0F, composer, 384, 504);
            boolean menuExpanded = (Boolean) menuState.getValue();
            Object closeMenu = composer.rememberedValue();
            MutableState expandedState;
            if (closeMenu == empty) {
                // Closing the menu uses a DismissLambda over the same flag that the more button's
                // toggle sets.
                closeMenu = new DismissLambda(0, expandedState = menuState);
                composer.updateRememberedValue(closeMenu);
            } else {
                expandedState = menuState;
            }
            Menus.dropdownMenu(menuExpanded, (Function0) closeMenu, null, 0L, null, null, null, colors.menuBackground,
                    0.0F,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(95940386, true,
                            new SelectionMenuContent(noFiles, viewModel, selected, onRequestDelete, expandedState, colors),
                            composer, 54),
                    composer, 48, 0);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ToolbarRestart(viewModel, noFiles, onRequestDelete, changed, 3));
        }
    }

    /**
     * Front end for buttonImpl that fills in defaults. When its defaults branch runs, shape comes
     * from the CornerFull token and padding from ButtonDefaultsHolder.textPadding; colors come
     * from the current color scheme when defaults bit 0x10 is set; enabled keeps the caller's
     * value unless bit 4 marks it omitted, in which case it is true. Elevation is passed as null,
     * so buttonImpl takes its no-shadow branch.
     */
    public static final void button(Function0 onClick, Modifier modifier, boolean enabled, Shape shape,
            ButtonColorSet colors, PaddingValues contentPadding, ComposableLambda content, Composer composer, int changed,
            int defaults) {
        composer.startRestartGroup(-1061374109);
        int dirty = changed | (composer.changedInstance(onClick) ? 4 : 2);
        int enabledDefault = defaults & 4;
        // Flag assembly: 0x1b0 marks modifier and an omitted enabled as static, 0x400 marks shape
        // as same, and 0x6db0000 marks slots 5 to 8 as static. Content's slot is left unknown.
        int fullDirty = (enabledDefault != 0 ? dirty | 0x1b0 : dirty | 0x30 | (composer.changed(enabled) ? 256 : 128))
                | 0x400 | ((defaults & 0x10) == 0 && composer.changed(colors) ? 16384 : 8192) | 0x6db0000;
        boolean resolvedEnabled = true;
        Shape resolvedShape;
        PaddingValues resolvedPadding;
        Modifier resolvedModifier;
        ButtonColorSet resolvedColors;
        // Uses the same ten-slot skip test as buttonImpl.
        if (composer.shouldExecute((0x12492493 & fullDirty) != 306783378, fullDirty & 1)) {
            composer.startDefaults();
            int passedDirty;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedModifier = modifier;
                resolvedColors = colors;
                resolvedPadding = contentPadding;
                // Clearing 0x1c00 resets shape's bits to unknown, and 0xfc00 also resets colors'
                // bits when colors were omitted, because the values passed on may differ from what
                // the caller's bits described.
                passedDirty = (defaults & 0x10) != 0 ? fullDirty & ~0xfc00 : fullDirty & ~0x1c00;
                resolvedShape = shape;
            } else {
                if (enabledDefault == 0) {
                    resolvedEnabled = enabled;
                }
                PaddingValues defaultPadding = ButtonDefaultsHolder.contentPadding;
                resolvedShape = ShapeResolver.resolve(ShapeKeyTokens.CornerFull, composer);
                passedDirty = fullDirty & ~0x1c00;
                if ((defaults & 0x10) != 0) {
                    resolvedColors = ButtonDefaultsHolder.buttonColors((ColorScheme) composer.consume(CompositionLocals.LocalColorScheme));
                    passedDirty = fullDirty & ~0xfc00;
                } else {
                    resolvedColors = colors;
                }
                resolvedPadding = ButtonDefaultsHolder.textPadding;
                resolvedModifier = Modifier.Companion;
                enabled = resolvedEnabled;
            }
            composer.endDefaults();
            // The 0x7ffffffe mask clears bit 0, so buttonImpl evaluates its own defaults block.
            // With a defaults mask of 0, that block keeps every value passed in.
            buttonImpl(onClick, resolvedModifier, enabled, resolvedShape, resolvedColors, null, resolvedPadding, content,
                    composer, passedDirty & 0x7ffffffe, 0);
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedShape = shape;
            resolvedColors = colors;
            resolvedPadding = contentPadding;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ButtonRestart(onClick, resolvedModifier, enabled, resolvedShape, resolvedColors,
                    resolvedPadding, content, changed, defaults));
        }
    }

    /**
     * Horizontally scrolling strip of ten quick-action tiles, spaced 16 dp apart with 16 dp side
     * padding. The first tile calls onPickFile and uses the accent color. The nine others use
     * fixed ToolColors and ViewModelAction blocks on viewModel with tags 14 through 22.
     */
    public static final void quickActionsGrid(DocumentViewModel viewModel, Function0 onPickFile, Composer composer,
            int changed) {
        composer.startRestartGroup(754245637);
        int dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed
                | (composer.changedInstance(onPickFile) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The scroll state is remembered, so the strip keeps its position across
            // recompositions.
            Modifier rowSource = ChannelFactory.paddingSymmetricDefaults(ScrollKt.horizontalScroll(
                    SizeKt.fillMaxWidth(Modifier.Companion, 1.0F),
                    ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), 16.0F, 0.0F, 2);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(
                    Arrangements.spacedBy(16.0F), Alignments.Top, composer, 6);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, rowSource);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeNodes.Constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(ComposeNodes.SetMeasurePolicy, composer, rowPolicy);
            Updaters.set(ComposeNodes.SetResolvedCompositionLocals, composer, rowLocals);
            Integer keyHash = rowKeyHash;
            Updaters.set(ComposeNodes.SetCompositeKeyHash, composer, keyHash);
            Updaters.set(ComposeNodes.SetModifier, composer, rowModifier);
            // onPickFile's bits 4-6 move to 10-12 for the item's fourth slot, and 0x180 marks the
            // color slot as static.
            quickActionItem((ImageVector) AppIcons.firstActionIcon.getValue(),
                    StringResources_androidKt.stringResource(R.string.open_pdf, composer, 0), AppTheme.colors(composer).accent, onPickFile,
                    composer, dirty << 6 & 0x1c00 | 0x180);
            ImageVector secondIcon = AppIcons.editIcon();
            String secondLabel = StringResources_androidKt.stringResource(R.string.tool_edit, composer, 0);
            long secondColor = ToolColors.edit;
            // Every remember call here runs unconditionally, in a fixed order. Making one
            // conditional would shift the slot that each later tile reads.
            boolean secondChanged = composer.changedInstance(viewModel);
            Object secondBlock = composer.rememberedValue();
            Object empty = ComposeNodes.Empty;
            if (secondChanged || secondBlock == empty) {
                secondBlock = new ViewModelAction(viewModel, 14);
                composer.updateRememberedValue(secondBlock);
            }
            quickActionItem(secondIcon, secondLabel, secondColor, (Function0) secondBlock, composer, 384);
            ImageVector thirdIcon = AppIcons.readAloudIcon();
            String thirdLabel = StringResources_androidKt.stringResource(R.string.tool_read_aloud, composer, 0);
            long thirdColor = ToolColors.readAloud;
            boolean thirdChanged = composer.changedInstance(viewModel);
            Object thirdBlock = composer.rememberedValue();
            if (thirdChanged || thirdBlock == empty) {
                thirdBlock = new ViewModelAction(viewModel, 15);
                composer.updateRememberedValue(thirdBlock);
            }
            quickActionItem(thirdIcon, thirdLabel, thirdColor, (Function0) thirdBlock, composer, 384);
            ImageVector fourthIcon = AppIcons.fillSignIcon();
            String fourthLabel = StringResources_androidKt.stringResource(R.string.tool_fill_sign, composer, 0);
            long fourthColor = ToolColors.fillSign;
            boolean fourthChanged = composer.changedInstance(viewModel);
            Object fourthBlock = composer.rememberedValue();
            if (fourthChanged || fourthBlock == empty) {
                fourthBlock = new ViewModelAction(viewModel, 16);
                composer.updateRememberedValue(fourthBlock);
            }
            quickActionItem(fourthIcon, fourthLabel, fourthColor, (Function0) fourthBlock, composer, 384);
            ImageVector fifthIcon = (ImageVector) AppIcons.createPdfIcon.getValue();
            String fifthLabel = StringResources_androidKt.stringResource(R.string.tool_create_pdf, composer, 0);
            long fifthColor = ToolColors.createPdf;
            boolean fifthChanged = composer.changedInstance(viewModel);
            Object fifthBlock = composer.rememberedValue();
            if (fifthChanged || fifthBlock == empty) {
                fifthBlock = new ViewModelAction(viewModel, 17);
                composer.updateRememberedValue(fifthBlock);
            }
            quickActionItem(fifthIcon, fifthLabel, fifthColor, (Function0) fifthBlock, composer, 384);
            ImageVector sixthIcon = AppIcons.organizeIcon();
            String sixthLabel = StringResources_androidKt.stringResource(R.string.tool_organize, composer, 0);
            long sixthColor = ToolColors.organize;
            boolean sixthChanged = composer.changedInstance(viewModel);
            Object sixthBlock = composer.rememberedValue();
            if (sixthChanged || sixthBlock == empty) {
                sixthBlock = new ViewModelAction(viewModel, 18);
                composer.updateRememberedValue(sixthBlock);
            }
            quickActionItem(sixthIcon, sixthLabel, sixthColor, (Function0) sixthBlock, composer, 384);
            ImageVector seventhIcon = AppIcons.combineIcon();
            String seventhLabel = StringResources_androidKt.stringResource(R.string.tool_combine, composer, 0);
            long seventhColor = ToolColors.combine;
            boolean seventhChanged = composer.changedInstance(viewModel);
            Object seventhBlock = composer.rememberedValue();
            if (seventhChanged || seventhBlock == empty) {
                seventhBlock = new ViewModelAction(viewModel, 19);
                composer.updateRememberedValue(seventhBlock);
            }
            quickActionItem(seventhIcon, seventhLabel, seventhColor, (Function0) seventhBlock, composer, 384);
            ImageVector eighthIcon = (ImageVector) AppIcons.compressIcon.getValue();
            String eighthLabel = StringResources_androidKt.stringResource(R.string.tool_compress, composer, 0);
            long eighthColor = ToolColors.compress;
            boolean eighthChanged = composer.changedInstance(viewModel);
            Object eighthBlock = composer.rememberedValue();
            if (eighthChanged || eighthBlock == empty) {
                eighthBlock = new ViewModelAction(viewModel, 20);
                composer.updateRememberedValue(eighthBlock);
            }
            quickActionItem(eighthIcon, eighthLabel, eighthColor, (Function0) eighthBlock, composer, 384);
            ImageVector ninthIcon = AppIcons.exportIcon();
            String ninthLabel = StringResources_androidKt.stringResource(R.string.tool_export, composer, 0);
            long ninthColor = ToolColors.export;
            boolean ninthChanged = composer.changedInstance(viewModel);
            Object ninthBlock = composer.rememberedValue();
            if (ninthChanged || ninthBlock == empty) {
                ninthBlock = new ViewModelAction(viewModel, 21);
                composer.updateRememberedValue(ninthBlock);
            }
            quickActionItem(ninthIcon, ninthLabel, ninthColor, (Function0) ninthBlock, composer, 384);
            ImageVector tenthIcon = (ImageVector) AppIcons.passwordIcon.getValue();
            String tenthLabel = StringResources_androidKt.stringResource(R.string.tool_set_password, composer, 0);
            long tenthColor = ToolColors.password;
            boolean tenthChanged = composer.changedInstance(viewModel);
            Object tenthBlock = composer.rememberedValue();
            if (tenthChanged || tenthBlock == empty) {
                tenthBlock = new ViewModelAction(viewModel, 22);
                composer.updateRememberedValue(tenthBlock);
            }
            quickActionItem(tenthIcon, tenthLabel, tenthColor, (Function0) tenthBlock, composer, 384);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenRestart(viewModel, onPickFile, changed, 2));
        }
    }

    /**
     * Loads a typeface for a resource font. The resolved resource value gives the font's path
     * inside the package. Cached typefaces are looked up by resources, id, path and asset cookie;
     * paths ending in .xml are parsed as a font family, and other paths are loaded as a single
     * file. Parse and read failures are logged under the ResourcesCompat tag, and a null result
     * ends in Resources.NotFoundException.
     */
    public static final Typeface loadFont(ResourceFont font, Context context) throws Exception {
        int resId = font.getResId();
        int flags = Typeface.NORMAL;
        boolean restricted = context.isRestricted();
        Typeface typeface = null;
        // A restricted context skips resource access.
        if (!restricted) {
            TypedValue value = new TypedValue();
            Resources resources = context.getResources();
            // Passing true resolves resource references through to the final value, whose string
            // is the font path.
            resources.getValue(resId, value, true);
            CharSequence string = value.string;
            if (string == null) {
                throw new Resources.NotFoundException("Resource \"" + resources.getResourceName(resId) + "\" ("
                        + Integer.toHexString(resId) + ") is not a Font: " + value);
            }
            String path = string.toString();
            // Only paths under res/ are loaded. Any other path leaves typeface null, which raises
            // NotFoundException below.
            if (path.startsWith("res/")) {
                int assetCookie = value.assetCookie;
                typeface = (Typeface) TypefaceCompatHelper.typefaceCache.get(
                        TypefaceCompatHelper.createCacheKey(resources, resId, path, assetCookie));
                if (typeface == null) {
                    try {
                        // Lower-casing makes a path ending in .XML count as a family file too.
                        if (!path.toLowerCase().endsWith(".xml")) {
                            typeface = TypefaceCompatHelper.createFromFile(resources, resId, path, value.assetCookie);
                        } else {
                            FamilyResourceEntry family = FontResourcesParserCompat.parse(resources.getXml(resId), resources);
                            if (family != null) {
                                typeface = TypefaceCompatHelper.createFromFamily(context, family, resources, resId, path,
                                        value.assetCookie, null);
                            } else {
                                Log.e("ResourcesCompat", "Failed to find font-family tag");
                                typeface = null;
                            }
                        }
                    } catch (XmlPullParserException e) {
                        Log.e("ResourcesCompat", "Failed to parse xml resource ".concat(path), e);
                        typeface = null;
                    } catch (IOException e) {
                        Log.e("ResourcesCompat", "Failed to read xml resource ".concat(path), e);
                        typeface = null;
                    }
                }
            } else {
                typeface = null;
            }
            if (typeface == null) {
                throw new Resources.NotFoundException("Font resource ID #0x" + Integer.toHexString(resId)
                        + " could not be retrieved.");
            }
        }
        typeface.getClass();
        return typeface;
    }

    /**
     * Worked: for an array of length 8, index 10 stores at 10 & 7 = 2, and index -1 stores at 7.
     */
    public static final void setArrayElement(Object[] array, long index, Object value) {
        // The array length is a power of two, so masking wraps the index
        array[(int) index & array.length - 1] = value;
    }

    /**
     * Adds the platform set-progress action only for enabled nodes that carry a SetProgress action
     * in their semantics, reusing that action's label.
     */
    public static final void addSetProgressAction(AccessibilityNodeInfoCompat info, SemanticsNode node) {
        if (ModifierExtensions.isEnabledNode(node)) {
            SemanticsConfiguration config = node.getConfig();
            SemanticsPropertyKey setProgressKey = SemanticsActions.INSTANCE.getSetProgress();
            Object found = SemanticsConfigurationKt.getOrNull(config, setProgressKey);
            AccessibilityAction action = (AccessibilityAction) (found == null ? null : found);
            if (action != null) {
                info.addAction(new AccessibilityActionCompat(android.R.id.accessibilityActionSetProgress,
                        action.getLabel(), null));
            }
        }
    }

    /**
     * Accepts radix 2 through 36 inclusive. A radix of 1 or 37 throws with a message such as
     * 'radix 37 was not in valid range 2..36'.
     */
    public static void checkRadix(int i) {
        if (2 > i || i >= 37) {
            throw new IllegalArgumentException("radix " + i + " was not in valid range " + new IntRange(2, 36));
        }
    }

    /**
     * The case-insensitive path compares the upper-case forms first, then the lower case of those
     * upper forms. Worked: the Kelvin sign U+212A against 'k' upper-cases to U+212A and 'K', which
     * differ, but both lower-case to 'k', so they match. Final sigma and sigma already match at
     * the upper-case step.
     */
    public static final boolean charsEqual(char first, char second, boolean ignoreCase) {
        if (first == second) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char upperFirst = Character.toUpperCase(first);
        char upperSecond = Character.toUpperCase(second);
        return upperFirst == upperSecond || Character.toLowerCase(upperFirst) == Character.toLowerCase(upperSecond);
    }

    /**
     * Identity hash as lower-case hex without padding; describeObject uses it.
     */
    public static final String identityHexString(Object object) {
        return Integer.toHexString(System.identityHashCode(object));
    }

    /**
     * Maps an L* lightness to a neutral grey ARGB int. With a* and b* at zero, X and Z use the
     * same ratio as Y before scaling by referenceWhite. Below 1 it returns 0xFF000000 (opaque
     * black), and above 99 it returns -1 (opaque white). Worked: L 50 gives fy = 66 / 116 = 0.5690
     * and a cube of 0.1842, so X = 17.51, Y = 18.42 and Z = 20.06 go to ColorMath.xyzToArgb.
     */
    public static int labToArgb(float lightness) {
        if (lightness < 1.0F) {
            return -16777216;
        }
        if (lightness > 99.0F) {
            return -1;
        }
        float fy = (lightness + 16.0F) / 116.0F;
        // At or below L 8, the linear segment L / 903.2963 replaces the cube. The two meet at 8:
        // (24/116)^3 and 8 / 903.2963 are both about 0.00886.
        float yRatio = lightness > 8.0F ? fy * fy * fy : lightness / 903.2963F;
        float cube = fy * fy * fy;
        int aboveEpsilon;
        // 0.008856452 is the same junction expressed as a cube, so X and Z switch segments at L 8
        // as well.
        if (cube > 0.008856452F) {
            aboveEpsilon = 1;
        } else {
            aboveEpsilon = 0;
        }
        float xRatio = aboveEpsilon != 0 ? cube : (fy * 116.0F - 16.0F) / 903.2963F;
        float zRatio = aboveEpsilon == 0 ? (fy * 116.0F - 16.0F) / 903.2963F : cube;
        float[] white = PdfComposables.referenceWhite;
        return ColorMath.xyzToArgb(xRatio * white[0], yRatio * white[1], zRatio * white[2]);
    }

    /**
     * Activity-result hooks shaped like ActivityResultContract's. createIntent builds the launch
     * intent from the activity and the input, getSynchronousResult can answer without launching,
     * and parseResult turns the returned intent and result code into the output.
     */
    public abstract Object parseResult(Intent intent, int resultCode);

    public abstract Intent createIntent(MainActivity activity, Object input);

    public abstract ActivityResultContract.SynchronousResult getSynchronousResult(MainActivity activity, Object input);
}
