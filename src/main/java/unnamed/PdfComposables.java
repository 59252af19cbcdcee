package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

import io.github.brirovio.pdfcraft.MainActivity;

import java.io.IOException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.WeakHashMap;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Holds color-space tables, shared constants and the home-screen composables. Each composable
 * wraps its body in a restart group, computes per-argument change bits, and ends by installing a
 * restart lambda that calls the method again with the original arguments.
 */
public abstract class PdfComposables {
    public static DocumentFiles currentDocumentFiles;
    public static final LambdaHolder defaultLambda = new LambdaHolder(0);
    public static final LayoutArrangement modifierFactoryDefault = new LayoutArrangement(0);
    public static final LayoutArrangement modifierFactoryOne = new LayoutArrangement(1);
    /**
     * Multiplying this matrix by lmsInverseMatrix gives the identity to about five decimals; for
     * example, the first row of the inverse times the first column here is about 0.99999. Changing
     * either matrix requires recomputing the other.
     */
    public static final float[][] lmsMatrix = {{0.401288F, 0.650173F, -0.051461F}, {-0.250268F, 1.204414F, 0.045854F},
            {-0.002079F, 0.048952F, 0.953127F}};
    public static final float[][] lmsInverseMatrix = {{1.8620678F, -1.0112547F, 0.14918678F},
            {0.38752654F, 0.62144744F, -0.00897398F}, {-0.0158415F, -0.03412294F, 1.0499644F}};
    /**
     * XYZ on a 0..100 scale. labToArgb multiplies its ratios by these values, so Y = 100 is full
     * luminance.
     */
    public static final float[] referenceWhite = {95.047F, 100.0F, 108.883F};
    /**
     * Each row sums to the matching referenceWhite entry divided by 100: 0.95047, 1.0 and 1.08883.
     * Linear white (1, 1, 1) therefore maps exactly onto the reference white, so keep the two
     * tables in step.
     */
    public static final float[][] srgbToXyzMatrix = {{0.41233894F, 0.35762063F, 0.18051042F}, {0.2126F, 0.7152F, 0.0722F},
            {0.01932141F, 0.11916382F, 0.9503448F}};
    public static final SpringSpecHolder fastSpringSpec;
    public static final SpringSpecHolder mediumSpringSpec;
    public static final SpringSpecHolder slowSpringSpec;
    public static final ComparisonFunction comparisonFunction;
    public static final NoRippleInteractionSource noRippleState;
    public static final ColorRole primaryColorRole;
    public static final ColorRole onSurfaceColorRole;
    public static final float hoverAlpha;
    public static final ColorRole onSurfaceVariantColorRole;
    public static final float disabledContentAlpha;
    public static final float fullAlpha;
    public static final ColorRole onPrimaryColorRole;
    public static final ShapeSet defaultShapeSet;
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
    public static final ItemStore sharedFlowFactory;
    public static final NoValueMarker noValueMarker;
    public static final EmptyMap emptyHashMap;
    public static final ColorRole contentColorRole;
    public static final float disabledOpacity;
    public static final DensityProvider defaultDensity;

    static {
        ComposableBody fastBody = new ComposableBody(3);
        fastSpringSpec = new SpringSpecHolder(759698998, false, fastBody);
        ComposableBody mediumBody = new ComposableBody(4);
        mediumSpringSpec = new SpringSpecHolder(486633673, false, mediumBody);
        ComposableBody slowBody = new ComposableBody(9);
        slowSpringSpec = new SpringSpecHolder(535673919, false, slowBody);
        comparisonFunction = new ComparisonFunction(9);
        noRippleState = new NoRippleInteractionSource(false);
        primaryColorRole = ColorRole.Primary;
        onSurfaceColorRole = ColorRole.OnSurface;
        hoverAlpha = 0.1F;
        onSurfaceVariantColorRole = ColorRole.OnSurfaceVariant;
        disabledContentAlpha = 0.38F;
        fullAlpha = 1.0F;
        onPrimaryColorRole = ColorRole.OnPrimary;
        ShapeLambda shapeLambda = new ShapeLambda(4);
        defaultShapeSet = new ShapeSet(11, shapeLambda);
        indexComparator = new IndexComparator(5);
        // Empty document state: all three fields are null.
        emptyState = new DocumentFiles(null, null, null);
        // A shared zero-length array, reused instead of allocating a new one.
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
        sharedFlowFactory = new ItemStore(keyFunction, valueFunction);
        noValueMarker = new NoValueMarker("NO_VALUE", 1);
        // A shared empty map: size 0 with zero-length key and value arrays.
        emptyHashMap = new EmptyMap(0, new long[0], new Object[0]);
        // The same constant as onSurfaceVariantColorRole, not a separate role.
        contentColorRole = onSurfaceVariantColorRole;
        disabledOpacity = 0.38F;
        defaultDensity = new DensityProvider();
    }

    /**
     * Character.isWhitespace excludes no-break spaces, which isSpaceChar accepts; isSpaceChar
     * excludes tab and newline. Together the two cover both sets.
     */
    public static boolean isWhitespaceOrSpace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /**
     * Decodes one 0..255 sRGB channel with the sRGB transfer curve and scales the result to
     * 0..100. Worked: 10 gives 0.0392, which takes the linear branch and yields 0.30; 128 gives
     * 21.6; 255 gives 100. Input is not clamped.
     */
    public static float toLinearLuminance(int i) {
        float normalized = i / 255.0F;
        return (normalized <= 0.04045F ? normalized / 12.92F
                : (float) Math.pow((normalized + 0.055F) / 1.055F, 2.4000000953674316)) * 100.0F;
    }

    public static final int endOffset(LazyItem item) {
        int offset = item.getOffset();
        return item.getSize() + offset;
    }

    public static final UiModifier withSemantics(UiModifier modifier, SingleArgCallback properties) {
        return modifier.then(new SemanticsElement(properties));
    }

    /**
     * A NaN alpha leaves the paint unchanged. Other values are clamped to 0..1 and rounded onto
     * 0..255: 0.5 gives 127.5, which rounds to 128, and -2 gives 0.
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
     * Pulls a color toward a tinted dark or light tile color. For channels in 0..1, dark mode maps
     * each channel into 0.07..0.29 (blue into 0.09..0.31), and light mode maps it into 0.88..1.0.
     * Worked: a red channel of 1.0 becomes 0.29 in dark mode and 1.0 in light mode.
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
        return ColorFactory.fromRgb(red, green, blue);
    }

    /**
     * A DispatchedTask prints with its own toString. Any other object prints as
     * toString@identityHash. If toString throws, the class name plus the identity hash is used
     * instead, so the exception does not propagate.
     */
    public static final String describeObject(TaskHandle task) {
        if (task instanceof DispatchedTask) {
            return ((DispatchedTask) task).toString();
        }
        Object result;
        try {
            result = task + "@" + identityHexString(task);
        } catch (Throwable e) {
            result = new FailedResult(e);
        }
        return (String) (ResultHelper.exceptionOrNull(result) != null
                ? task.getClass().getName() + "@" + identityHexString(task) : result);
    }

    public static final UiModifier selectableModifier(boolean selected, InteractionSourceState interactionSource,
            boolean enabled, SemanticRole role, SingleArgCallback onClick) {
        SelectableElement element = new SelectableElement(selected, interactionSource, enabled, role, onClick);
        return ModifierRoot.instance.then(element);
    }

    /**
     * Caps text at 5000 chars. Text of exactly 5000 chars or fewer is returned as is. A longer
     * text keeps 4999 chars when the pair at 4999/5000 is a surrogate pair, and 5000 otherwise.
     */
    public static final CharSequence truncateText(CharSequence text) {
        if (text.length() <= 5000) {
            return text;
        }
        // Avoid cutting a surrogate pair in half
        if (Character.isHighSurrogate(text.charAt(4999)) && Character.isLowSurrogate(text.charAt(5000))) {
            return TextUtils.take(text, 4999);
        }
        return TextUtils.take(text, 5000);
    }

    /**
     * Builds a new list of the pinned items plus the items whose index lies in first..last, with
     * both bounds inclusive, sorted by indexComparator. pinned is copied, not modified.
     */
    public static final List filterByIndexRange(int first, int last, ArrayList items, List pinned) {
        // An empty items list returns the shared empty list without looking at pinned.
        if (items.isEmpty()) {
            return EmptyListHolder.instance;
        }
        ArrayList result = new ArrayList<>(pinned);
        int size = items.size();
        for (int index = 0; index < size; index++) {
            LazyItem item = (LazyItem) items.get(index);
            int itemIndex = item.getIndex();
            if (first <= itemIndex && itemIndex <= last) {
                result.add(item);
            }
        }
        ListUtils.sortWith(result, indexComparator);
        return result;
    }

    /**
     * Under one minute old gives a fixed string, today gives the time, yesterday gives a fixed
     * string, and anything older gives the date. All of these use the default time zone and
     * locale.
     */
    public static final String formatRelativeTime(long timestamp) {
        // Timestamps in the future give a negative difference and also take this branch.
        if (System.currentTimeMillis() - timestamp < 60000L) {
            return UiHelpers.getString(2131427556);
        }
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(timestamp);
        Calendar now = Calendar.getInstance();
        // Calendar field 1 is YEAR and field 6 is DAY_OF_YEAR, so both must match for the same
        // calendar day.
        if (then.get(1) == now.get(1) && then.get(6) == now.get(6)) {
            // Style 3 is DateFormat.SHORT, which prints the time only.
            String time = DateFormat.getTimeInstance(3).format(new Date(timestamp));
            return time;
        }
        // add carries across year ends. On 1 January the previous day is 31 December of the year
        // before, so the year check below still matches.
        now.add(6, -1);
        if (then.get(1) == now.get(1) && then.get(6) == now.get(6)) {
            return UiHelpers.getString(2131427423);
        }
        // Style 2 is DateFormat.MEDIUM, which prints the date only.
        String date = DateFormat.getDateInstance(2).format(new Date(timestamp));
        return date;
    }

    /**
     * Clamps value into 0..1 and stores the result at out[index]. If clamping moved the value by
     * more than 1.05e-6, NaN is stored instead and 0 is returned; otherwise 1 is returned. Worked:
     * 1.0000005 stores 1.0 and returns 1, 1.01 stores NaN and returns 0, and a NaN input stores
     * NaN and returns 0.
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
     * Returns 0.5689655^3 × 100, about 18.42. Math.pow recomputes it on every call.
     */
    public static float labEpsilonCube() {
        return (float) Math.pow(0.5689655172413793, 3.0) * 100.0F;
    }

    /**
     * Bottom tab bar: one equal-width 61 dp item per HomeTab. The selected tab is tinted primary
     * and the others onSurfaceVariant. A spacer sized to the navigation bar inset sits below the
     * row.
     */
    public static final void bottomTabBar(HomeTab selectedTab, SingleArgCallback onSelect, UiComposer composer, int changed) {
        NodeSetter setModifier = LayoutDefaults.setModifier;
        NodeSetter setCompositeKeyHash = LayoutDefaults.setCompositeKeyHash;
        NodeSetter setLocalMap = LayoutDefaults.setLocalMap;
        NodeSetter setMeasurePolicy = LayoutDefaults.setMeasurePolicy;
        composer.startRestartGroup(-1847722870);
        // Tab identity is compared by ordinal. changed is ORed in unconditionally, and homeScreen
        // passes 0.
        int dirty = changed | (composer.changedInt(selectedTab.ordinal()) ? 4 : 2)
                | (composer.changedInstance(onSelect) ? 32 : 16);
        // 0x13 keeps bit 0 and the low bits of slots 0 and 1. 18 (2 + 16) means selectedTab and
        // onSelect are both the same, which is the only case that skips.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            AppColors colors = AppTheme.colors(composer);
            ModifierCompanion modifier = ModifierCompanion.instance;
            UiModifier background = ModifierExtensions.background(SizeModifiers.fillMaxWidth(modifier, 1.0F),
                    colors.background, Shapes.rectangle);
            boolean colorsChanged = composer.changed(colors);
            Object drawBlock = composer.rememberedValue();
            SentinelValue empty = ComposerConstants.empty;
            // The draw block depends only on colors, so it is rebuilt only when the colors object
            // changes.
            if (colorsChanged || drawBlock == empty) {
                drawBlock = new DrawLambda(colors, 3);
                composer.updateRememberedValue(drawBlock);
            }
            UiModifier barModifier = DrawModifiers.drawBehind(background, (SingleArgCallback) drawBlock);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, LayoutDefaults.start,
                    composer, 0);
            // Node pattern used for every layout below. The key hash, local map and materialized
            // modifier are read before startReusableNode. createNode runs on first insertion and
            // useNode on reuse, and then the policy, locals, key hash and modifier are written in
            // that order. Every node is closed by endGroup(true).
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap columnLocals = composer.currentLocalMap();
            UiModifier columnModifier = ComposeUtils.materializeModifier(composer, barModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            StateUtils.setNodeValue(setMeasurePolicy, composer, columnPolicy);
            StateUtils.setNodeValue(setLocalMap, composer, columnLocals);
            NodeHelpers.setCompositeKeyHash(columnKeyHash, composer, setCompositeKeyHash, composer);
            StateUtils.setNodeValue(setModifier, composer, columnModifier);
            UiModifier rowSize = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 61.0F);
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spaceEvenly,
                    LayoutDefaults.centerVertically, composer, 54);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap rowLocals = composer.currentLocalMap();
            UiModifier rowModifier = ComposeUtils.materializeModifier(composer, rowSize);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            StateUtils.setNodeValue(setMeasurePolicy, composer, rowPolicy);
            StateUtils.setNodeValue(setLocalMap, composer, rowLocals);
            NodeHelpers.setCompositeKeyHash(rowKeyHash, composer, setCompositeKeyHash, composer);
            StateUtils.setNodeValue(setModifier, composer, rowModifier);
            // The replace group wraps the loop, so the per-tab slots stay inside it.
            composer.startReplaceGroup(1643917444);
            EnumEntryList tabs = HomeTab.entries;
            EntryIterator iterator = new EntryIterator(tabs);
            // Icons are chosen by ordinal, so HomeTab must keep four constants with ordinals 0..3.
            // Any other ordinal calls noWhenBranchMatched and returns.
            while (iterator.hasNext()) {
                HomeTab tab = (HomeTab) iterator.next();
                int ordinal = tab.ordinal();
                IconVector icon;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                Errors.noWhenBranchMatched();
                                return;
                            }
                            icon = (IconVector) AppIcons.fourthTabIcon.getValue();
                        } else {
                            icon = AppIcons.organizeIcon();
                        }
                    } else {
                        icon = (IconVector) AppIcons.secondTabIcon.getValue();
                    }
                } else {
                    icon = (IconVector) AppIcons.filesTabIcon.getValue();
                }
                long tint;
                if (tab == selectedTab) {
                    tint = colors.accent;
                } else {
                    tint = colors.iconTint;
                }
                String title = ResourceUtils.stringResource(tab.titleRes, composer);
                UiModifier itemSize = SizeModifiers.height(new WeightModifier(1.0F, true), 61.0F);
                SemanticRole role = new SemanticRole(4);
                // (dirty & 0x70) == 32 means onSelect changed. Feeding the ordinal to changedInt
                // rebuilds the click block whenever a different tab occupies this loop position.
                boolean clickChanged = (dirty & 0x70) == 32 | composer.changedInt(tab.ordinal());
                Object clickBlock = composer.rememberedValue();
                if (clickChanged || clickBlock == empty) {
                    clickBlock = new ClickLambda(25, onSelect, tab);
                    composer.updateRememberedValue(clickBlock);
                }
                UiModifier clickable = ModifierHelpers.clickable(itemSize, false, null, role, (NoArgCallback) clickBlock, 11);
                boolean titleChanged = composer.changed(title);
                Object semanticsBlock = composer.rememberedValue();
                if (titleChanged || semanticsBlock == empty) {
                    semanticsBlock = new SemanticsLambda(title, 20);
                    composer.updateRememberedValue(semanticsBlock);
                }
                UiModifier itemModifier = SemanticsModifiers.semantics(clickable, false, (SingleArgCallback) semanticsBlock);
                HorizontalAlignment centerHorizontally = LayoutDefaults.centerHorizontally;
                ColumnMeasurePolicy itemPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.verticalCenter,
                        centerHorizontally, composer, 54);
                int itemKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalValueMap itemLocals = composer.currentLocalMap();
                UiModifier itemNodeModifier = ComposeUtils.materializeModifier(composer, itemModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                StateUtils.setNodeValue(setMeasurePolicy, composer, itemPolicy);
                StateUtils.setNodeValue(setLocalMap, composer, itemLocals);
                NodeHelpers.setCompositeKeyHash(itemKeyHash, composer, setCompositeKeyHash, composer);
                StateUtils.setNodeValue(setModifier, composer, itemNodeModifier);
                Icons.icon(icon, null, SizeModifiers.size(modifier, 22.0F), tint, composer, 432, 0);
                ResourceUtils.spacer(composer, SizeModifiers.height(modifier, 5.0F));
                TextViews.text(title, null, tint, Units.sp(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 24576, 0, 262122);
                composer.endGroup(true);
            }
            composer.endGroup(false);
            composer.endGroup(true);
            WeakHashMap insetsCache = InsetsHolder.insetsCache;
            // Pads below the row by the navigation bar inset height.
            ResourceUtils.spacer(composer,
                    ModifierHelpers.windowInsetsHeight(modifier, InsetsAccess.windowInsets(composer).navigationBars));
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart passes the original changed, not dirty, so the next pass recomputes the
            // slot bits itself.
            scope.updateBlock = new TabBarRestart(selectedTab, onSelect, changed, 14);
        }
    }

    /**
     * Button body. Container and content colors follow enabled. Shadow elevation animates toward
     * pressedElevation while the button is pressed, and the content is drawn inside a clickable
     * surface. defaults bit 0x20 marks elevation as omitted and 0x80 marks contentPadding as
     * omitted.
     */
    public static final void buttonImpl(NoArgCallback onClick, UiModifier modifier, boolean enabled, ShapeSpec shape,
            ButtonColorSet colors, ButtonElevation elevation, PaddingSpec contentPadding, SpringSpecHolder content,
            UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(-1310015664);
        int dirty;
        // Each parameter owns a three-bit slot in changed and dirty, with slot k at bits
        // 3k+1..3k+3. A value of 2<<3k means same as last time, 4<<3k means changed, 6<<3k means
        // static, and 0 means unknown. The composer is asked only when the caller left the slot at
        // 0, so onClick ends up as 4 or 2, modifier as 32 or 16, enabled as 256 or 128, and so on.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(shape) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(colors) ? 16384 : 8192;
        }
        ButtonElevation resolvedElevation;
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
        // An omitted argument gets both slot bits set (0x180000 = 6 << 18), which marks it static
        // so it never counts as changed.
        if ((defaults & 0x40) != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            // The value compared here is null. After the first composition this slot therefore
            // always reads as same (524288).
            dirty |= composer.changed(null) ? 1048576 : 524288;
        }
        int paddingDefault = defaults & 0x80;
        PaddingSpec resolvedPadding;
        if (paddingDefault != 0) {
            dirty |= 0xc00000;
            resolvedPadding = contentPadding;
        } else if ((0xc00000 & changed) == 0) {
            resolvedPadding = contentPadding;
            dirty |= composer.changed(contentPadding) ? 8388608 : 4194304;
        } else {
            resolvedPadding = contentPadding;
        }
        if ((defaults & 0x100) != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(null) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= composer.changedInstance(content) ? 536870912 : 268435456;
        }
        // Skip test for nine argument slots. The mask 0x12492493 keeps bit 0 plus the low bit of
        // each three-bit slot (bits 1, 4, 7 … 28). A slot holding 2 (same) or 6 (static) has that
        // bit set, while 4 (changed) or 0 (unknown) do not. The result therefore equals 0x12492492
        // (306783378) only when every slot is same or static and bit 0 is clear; any changed
        // argument runs the body.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            composer.startDefaults();
            // With bit 0 of changed set and the stored defaults still valid, the defaults group is
            // skipped and the arguments are used as passed. Otherwise the omitted parameters are
            // filled in below.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x20) != 0) {
                    // A defaulted elevation has its slot (bits 16..18) cleared, so the dirty bits
                    // make no claim about it after this point.
                    dirty &= ~0x70000;
                }
            } else {
                if ((defaults & 0x20) != 0) {
                    PaddingSpec defaultPadding = ButtonDefaultsHolder.contentPadding;
                    resolvedElevation = new ButtonElevation(PdfComposables.fullAlpha);
                    dirty &= ~0x70000;
                }
                // contentPadding is replaced only when defaults bit 0x80 marked it as omitted;
                // otherwise the passed padding is kept.
                if (paddingDefault != 0) {
                    resolvedPadding = ButtonDefaultsHolder.contentPadding;
                }
            }
            composer.endDefaults();
            composer.startReplaceGroup(1691738187);
            Object interactionValue = composer.rememberedValue();
            SentinelValue empty = ComposerConstants.empty;
            // Remembered with no key, so one InteractionSourceState lives as long as this call
            // site stays in the composition. Press state survives recomposition this way.
            if (interactionValue == empty) {
                interactionValue = new InteractionSourceState();
                composer.updateRememberedValue(interactionValue);
            }
            InteractionSourceState interactionSource = (InteractionSourceState) interactionValue;
            composer.endGroup(false);
            long containerColor = enabled ? colors.containerColor : colors.disabledContainerColor;
            long contentColor = enabled ? colors.contentColor : colors.disabledContentColor;
            float shadowElevation = 0.0F;
            AnimatableState animatedElevation;
            // A null elevation still opens and closes an empty replace group with its own key.
            // That keeps the slots of the two branches from mixing when elevation switches between
            // null and non-null.
            if (resolvedElevation == null) {
                composer.startReplaceGroup(1691921830);
                composer.endGroup(false);
                animatedElevation = null;
            } else {
                composer.startReplaceGroup(-499611205);
                // Packs two slots into a local mask. The bits of enabled (dirty bits 7..9) land in
                // slot 0, and the bits of elevation (bits 16..18) land in slot 2. Worked: enabled
                // changed gives 256 >> 6 = 4, and elevation changed gives 131072 >> 9 = 256.
                int elevationDirty = dirty >> 6 & 0xe | dirty >> 9 & 0x380;
                Object interactionsValue = composer.rememberedValue();
                if (interactionsValue == empty) {
                    interactionsValue = new InteractionList();
                    composer.updateRememberedValue(interactionsValue);
                }
                InteractionList interactions = (InteractionList) interactionsValue;
                boolean sourceChanged = composer.changed(interactionSource);
                Object collectEffect = composer.rememberedValue();
                if (sourceChanged || collectEffect == empty) {
                    collectEffect = new InteractionCollector(interactionSource, interactions, null, 0);
                    composer.updateRememberedValue(collectEffect);
                }
                EffectUtils.launchedEffect((TwoArgCallback) collectEffect, composer, interactionSource);
                Interaction lastInteraction = (Interaction) CollectionUtils.lastOrNull(interactions);
                float target;
                // The target is pressedElevation only while the button is enabled and the newest
                // collected interaction is a press. A release, any other interaction, or an empty
                // list gives 0.
                if (!enabled || lastInteraction instanceof ReleasedInteraction
                        || !(lastInteraction instanceof PressedInteraction)) {
                    target = 0.0F;
                } else {
                    target = resolvedElevation.pressedElevation;
                }
                Object holderValue = composer.rememberedValue();
                if (holderValue == empty) {
                    // The holder is created once from the first target. Later targets reach it
                    // through the ElevationAnimator effect, not by rebuilding the holder.
                    holderValue = new AnimatableHolder(new DpValue(target), ModifierHelpers.dpConverter, null, 12);
                    composer.updateRememberedValue(holderValue);
                }
                AnimatableHolder holder = (AnimatableHolder) holderValue;
                DpValue targetValue = new DpValue(target);
                // (slot ^ 6) > 4 holds only for an unknown slot (0 ^ 6 = 6). Same gives 4, changed
                // gives 2 and static gives 0. So the composer is asked about enabled only when
                // nothing is known, and a slot already reading 4 counts as changed without a
                // lookup.
                boolean inputsChanged = composer.changedInstance(holder) | composer.changedFloat(target)
                        | ((elevationDirty & 0xe ^ 6) > 4 && composer.changedBoolean(enabled) || (elevationDirty & 6) == 4);
                // Same test on slot 2: 0 ^ 0x180 = 384 > 256, while same, changed and static give
                // 256, 128 and 0. The elevation is compared only when its slot is unknown; reading
                // 256 counts as changed directly.
                boolean anyChanged = ((elevationDirty & 0x380 ^ 0x180) > 256 && composer.changed(resolvedElevation)
                        || (elevationDirty & 0x180) == 256) | inputsChanged | composer.changedInstance(lastInteraction);
                Object animateEffect = composer.rememberedValue();
                AnimatableHolder usedHolder;
                // A new animator is stored only when some input changed or nothing is stored yet.
                // The effect below is keyed on targetValue, so it restarts whenever the target dp
                // changes.
                if (!anyChanged && animateEffect != empty) {
                    usedHolder = holder;
                } else {
                    ElevationAnimator animator = new ElevationAnimator(usedHolder = holder, target, enabled,
                            resolvedElevation, lastInteraction, null);
                    composer.updateRememberedValue(animator);
                    animateEffect = animator;
                }
                EffectUtils.launchedEffect((TwoArgCallback) animateEffect, composer, targetValue);
                animatedElevation = usedHolder.animatable;
                composer.endGroup(false);
            }
            if (animatedElevation != null) {
                // Reading the animated value during composition subscribes this scope to it. Each
                // animation step therefore recomposes with the new shadow elevation.
                shadowElevation = ((DpValue) animatedElevation.valueState.getValue()).value;
            }
            Object semanticsBlock = composer.rememberedValue();
            if (semanticsBlock == empty) {
                semanticsBlock = new LambdaHolder(17);
                composer.updateRememberedValue(semanticsBlock);
            }
            long buttonContentColor;
            // Flags keep onClick (bits 1..3), enabled (7..9) and shape (10..12) at the same slots
            // for surface. The modifier slot is left out because a new semantics-wrapped modifier
            // is passed in its place.
            Surfaces.surface(onClick, SemanticsModifiers.semantics(modifier, false, (SingleArgCallback) semanticsBlock),
                    enabled, shape, containerColor, buttonContentColor = contentColor, 0.0F, shadowElevation,
                    interactionSource,
                    LambdaUtils.rememberComposableLambda(-535639973,
                            new ButtonContent(buttonContentColor, resolvedPadding, content, 0), composer),
                    composer, dirty & 0x1f8e | 0xe000000 & dirty << 6, 64);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ButtonImplRestart(onClick, modifier, enabled, shape, colors, resolvedElevation,
                    resolvedPadding, content, changed, defaults);
        }
    }

    /**
     * Quick action tile: a 64 dp wide clickable column holding a 64 dp rounded icon tile over an
     * 11 sp label.
     */
    public static final void quickActionItem(IconVector icon, String label, long color, NoArgCallback onClick,
            UiComposer composer, int changed) {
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
            dirty |= composer.changedLong(color) ? 256 : 128;
        }
        int fullDirty = (changed & 0xc00) == 0 ? dirty | (composer.changedInstance(onClick) ? 2048 : 1024) : dirty;
        // 0x493 keeps bit 0 and the low bits of slots 0..3. 1170 = 2 + 16 + 128 + 1024, meaning
        // all four arguments are the same.
        if (composer.shouldExecute(fullDirty & 1, (fullDirty & 0x493) != 1170)) {
            AppColors colors = AppTheme.colors(composer);
            ModifierCompanion modifier = ModifierCompanion.instance;
            UiModifier itemModifier = ModifierExtensions.paddingSymmetric(ModifierHelpers.clickable(
                    SizeModifiers.width(modifier, 64.0F), false, null, new SemanticRole(0), onClick, 11), 0.0F, 8.0F, 1);
            // The label slot reads 32 only when the label changed, so the semantics block is
            // rebuilt exactly then.
            int labelChanged = (fullDirty & 0x70) == 32 ? 1 : 0;
            Object semanticsBlock = composer.rememberedValue();
            if (labelChanged != 0 || semanticsBlock == ComposerConstants.empty) {
                semanticsBlock = new SemanticsLambda(label, 17);
                composer.updateRememberedValue(semanticsBlock);
            }
            UiModifier columnSource = SemanticsModifiers.semantics(itemModifier, false, (SingleArgCallback) semanticsBlock);
            HorizontalAlignment centerHorizontally = LayoutDefaults.centerHorizontally;
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, centerHorizontally,
                    composer, 48);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap columnLocals = composer.currentLocalMap();
            UiModifier columnModifier = ComposeUtils.materializeModifier(composer, columnSource);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutDefaults.setMeasurePolicy;
            StateUtils.setNodeValue(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = LayoutDefaults.setLocalMap;
            StateUtils.setNodeValue(setLocalMap, composer, columnLocals);
            Integer keyHash = columnKeyHash;
            NodeSetter setCompositeKeyHash = LayoutDefaults.setCompositeKeyHash;
            StateUtils.setNodeValue(setCompositeKeyHash, composer, keyHash);
            StateUtils.updateKeyHash(composer);
            NodeSetter setModifier = LayoutDefaults.setModifier;
            StateUtils.setNodeValue(setModifier, composer, columnModifier);
            // The tile background is the item color run through adjustLuminance for the current
            // theme, while the icon keeps the raw color.
            UiModifier boxSource = ModifierExtensions.background(ModifierHelpers.clip(SizeModifiers.size(modifier, 64.0F),
                    ShapeFactories.roundedCorner(5.0F)), adjustLuminance(color, colors.isDark), Shapes.rectangle);
            BoxMeasurePolicy boxPolicy = BoxPolicies.boxPolicy(LayoutDefaults.center, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap boxLocals = composer.currentLocalMap();
            UiModifier boxModifier = ComposeUtils.materializeModifier(composer, boxSource);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            StateUtils.setNodeValue(setMeasurePolicy, composer, boxPolicy);
            StateUtils.setNodeValue(setLocalMap, composer, boxLocals);
            NodeHelpers.setCompositeKeyHash(boxKeyHash, composer, setCompositeKeyHash, composer);
            StateUtils.setNodeValue(setModifier, composer, boxModifier);
            // Passes icon's slot bits through (0xe), marks the next two slots static (0x1b0), and
            // moves color's bits from slot 2 to slot 3 with a shift of 3. Worked: color changed
            // gives 256 << 3 = 2048.
            Icons.icon(icon, null, SizeModifiers.size(modifier, 32.0F), color, composer,
                    fullDirty & 0xe | 0x1b0 | fullDirty << 3 & 0x1c00, 0);
            composer.endGroup(true);
            ResourceUtils.spacer(composer, SizeModifiers.height(modifier, 8.0F));
            // Moves label's slot 1 bits down to slot 0. Worked: changed gives 32 >> 3 = 4.
            MaterialWidgets.labelText(label, colors.textPrimary, Units.sp(11), Units.sp(14), null, 0, 0L, 0L, composer,
                    0xe & fullDirty >> 3 | 0xd80, 240);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new QuickActionRestart(icon, label, color, onClick, changed);
        }
    }

    /**
     * Centered empty-state block: a circular icon badge, title, message and an optional link
     * action. defaults bit 8 marks actionLabel as omitted and bit 0x10 marks onAction as omitted;
     * both become null.
     */
    public static final void emptyStateMessage(IconVector icon, String title, String message, String actionLabel,
            NoArgCallback onAction, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(-874224658);
        // icon and title are always checked with the composer, ignoring any slot information the
        // caller put in changed.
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
        NoArgCallback resolvedAction;
        if (actionDefault != 0) {
            fullDirty = labelDirty | 0x6000;
            resolvedAction = onAction;
        } else {
            resolvedAction = onAction;
            fullDirty = labelDirty | (composer.changedInstance(onAction) ? 16384 : 8192);
        }
        // 0x2493 keeps bit 0 and the low bits of five slots. 9362 = 2 + 16 + 128 + 1024 + 8192.
        if (composer.shouldExecute(fullDirty & 1, (fullDirty & 0x2493) != 9362)) {
            // Omitted arguments become null only inside the running branch. The restart lambda
            // receives the resolved values together with the same defaults bits.
            if (labelDefault != 0) {
                resolvedLabel = null;
            }
            if (actionDefault != 0) {
                resolvedAction = null;
            }
            AppColors colors = AppTheme.colors(composer);
            ModifierCompanion modifier = ModifierCompanion.instance;
            UiModifier columnSource = ModifierExtensions.paddingHorizontalVertical(SizeModifiers.fillMaxWidth(modifier, 1.0F),
                    32.0F, 40.0F);
            HorizontalAlignment centerHorizontally = LayoutDefaults.centerHorizontally;
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, centerHorizontally,
                    composer, 48);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap columnLocals = composer.currentLocalMap();
            UiModifier columnModifier = ComposeUtils.materializeModifier(composer, columnSource);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutDefaults.setMeasurePolicy;
            StateUtils.setNodeValue(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = LayoutDefaults.setLocalMap;
            StateUtils.setNodeValue(setLocalMap, composer, columnLocals);
            Integer keyHash = columnKeyHash;
            NodeSetter setCompositeKeyHash = LayoutDefaults.setCompositeKeyHash;
            StateUtils.setNodeValue(setCompositeKeyHash, composer, keyHash);
            StateUtils.updateKeyHash(composer);
            NodeSetter setModifier = LayoutDefaults.setModifier;
            StateUtils.setNodeValue(setModifier, composer, columnModifier);
            UiModifier boxSource = ModifierExtensions.background(ModifierHelpers.clip(SizeModifiers.size(modifier, 72.0F),
                    ShapeFactories.circle), colors.surfaceVariant, Shapes.rectangle);
            BoxMeasurePolicy boxPolicy = BoxPolicies.boxPolicy(LayoutDefaults.center, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap boxLocals = composer.currentLocalMap();
            UiModifier boxModifier = ComposeUtils.materializeModifier(composer, boxSource);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            StateUtils.setNodeValue(setMeasurePolicy, composer, boxPolicy);
            StateUtils.setNodeValue(setLocalMap, composer, boxLocals);
            NodeHelpers.setCompositeKeyHash(boxKeyHash, composer, setCompositeKeyHash, composer);
            StateUtils.setNodeValue(setModifier, composer, boxModifier);
            long iconTint = colors.textSecondary;
            Icons.icon(icon, null, SizeModifiers.size(modifier, 34.0F), iconTint, composer, fullDirty & 0xe | 0x1b0, 0);
            composer.endGroup(true);
            ResourceUtils.spacer(composer, SizeModifiers.height(modifier, 16.0F));
            long titleColor = colors.textPrimary;
            long titleSize = Units.sp(17);
            FontWeights bold = FontWeights.bold;
            // Moves title's slot 1 bits to slot 0. Worked: 32 >> 3 = 4.
            TextViews.text(title, null, titleColor, titleSize, null, bold, null, 0L, null, new TextAlignment(3), 0L, 0,
                    false, 0, 0, null, composer, fullDirty >> 3 & 0xe | 0x186000, 0, 261034);
            ResourceUtils.spacer(composer, SizeModifiers.height(modifier, 6.0F));
            // Moves message's slot 2 bits to slot 0. Worked: 256 >> 6 = 4.
            TextViews.text(message, null, colors.textSecondary, Units.sp(14), null, null, null, 0L, null,
                    new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, fullDirty >> 6 & 0xe | 0x6000, 0, 261098);
            // The link appears only when both the label and the action are non-null; supplying
            // only one of them shows nothing.
            if (resolvedLabel != null && resolvedAction != null) {
                composer.startReplaceGroup(640464390);
                ResourceUtils.spacer(composer, SizeModifiers.height(modifier, 16.0F));
                long linkColor = colors.link;
                // Moves actionLabel's slot 3 bits to slot 0. Worked: 2048 >> 9 = 4.
                TextViews.text(resolvedLabel, ModifierExtensions.paddingAll(
                        ModifierHelpers.clickable(modifier, false, null, null, resolvedAction, 15), 8.0F), linkColor, 0L,
                        null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                        fullDirty >> 9 & 0xe | 0x180000, 0, 262072);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(640652746);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new EmptyStateRestart(icon, title, message, resolvedLabel, resolvedAction, changed,
                    defaults);
        }
    }

    /**
     * Grid card: a thumbnail box over a row with the name, the last-opened time and a menu button.
     */
    public static final void recentFileCard(HomeViewModel viewModel, PdfFileEntry file, UiModifier modifier,
            boolean isRecent, UiComposer composer, int changed) {
        composer.startRestartGroup(-1221176293);
        // All four slots are checked with the composer, and changed is ORed on top.
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changed(file) ? 32 : 16)
                | (composer.changed(modifier) ? 256 : 128) | (composer.changedBoolean(isRecent) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            AppColors colors = AppTheme.colors(composer);
            NoArgCallback onClick = file.onClick;
            String name = file.name;
            UiModifier cardSource = ModifierExtensions.paddingSymmetric(
                    ModifierHelpers.clickable(modifier, false, null, null, onClick, 15), 0.0F, 8.0F, 1);
            ColumnArrangement top = Arrangements.top;
            HorizontalAlignment start = LayoutDefaults.start;
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap columnLocals = composer.currentLocalMap();
            UiModifier columnModifier = ComposeUtils.materializeModifier(composer, cardSource);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutDefaults.setMeasurePolicy;
            StateUtils.setNodeValue(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = LayoutDefaults.setLocalMap;
            StateUtils.setNodeValue(setLocalMap, composer, columnLocals);
            Integer keyHash = columnKeyHash;
            NodeSetter setCompositeKeyHash = LayoutDefaults.setCompositeKeyHash;
            StateUtils.setNodeValue(setCompositeKeyHash, composer, keyHash);
            StateUtils.updateKeyHash(composer);
            NodeSetter setModifier = LayoutDefaults.setModifier;
            StateUtils.setNodeValue(setModifier, composer, columnModifier);
            ModifierCompanion baseModifier = ModifierCompanion.instance;
            UiModifier thumbnailSource = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(baseModifier, 1.0F), 160.0F,
                    0.0F, 2);
            BoxMeasurePolicy boxPolicy = BoxPolicies.boxPolicy(LayoutDefaults.center, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap boxLocals = composer.currentLocalMap();
            UiModifier boxModifier = ComposeUtils.materializeModifier(composer, thumbnailSource);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            StateUtils.setNodeValue(setMeasurePolicy, composer, boxPolicy);
            StateUtils.setNodeValue(setLocalMap, composer, boxLocals);
            NodeHelpers.setCompositeKeyHash(boxKeyHash, composer, setCompositeKeyHash, composer);
            StateUtils.setNodeValue(setModifier, composer, boxModifier);
            // Passes viewModel's slot bits and marks width and height static (0xd80 = 0x180 |
            // 0xc00), since they are the constants 120 and 156. The path slot is left unknown.
            pdfThumbnail(viewModel, file.path, 120, 156, composer, dirty & 0xe | 0xd80);
            composer.endGroup(true);
            VerticalAlignment centerVertically = LayoutDefaults.centerVertically;
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap rowLocals = composer.currentLocalMap();
            UiModifier rowModifier = ComposeUtils.materializeModifier(composer, baseModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            StateUtils.setNodeValue(setMeasurePolicy, composer, rowPolicy);
            StateUtils.setNodeValue(setLocalMap, composer, rowLocals);
            NodeHelpers.setCompositeKeyHash(rowKeyHash, composer, setCompositeKeyHash, composer);
            StateUtils.setNodeValue(setModifier, composer, rowModifier);
            UiModifier textColumnSource = ModifierExtensions.paddingEachWithDefaults(new WeightModifier(1.0F, true), 4.0F,
                    0.0F, 0.0F, 0.0F, 14);
            ColumnMeasurePolicy textColumnPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0);
            int textColumnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap textColumnLocals = composer.currentLocalMap();
            UiModifier textColumnModifier = ComposeUtils.materializeModifier(composer, textColumnSource);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            StateUtils.setNodeValue(setMeasurePolicy, composer, textColumnPolicy);
            StateUtils.setNodeValue(setLocalMap, composer, textColumnLocals);
            NodeHelpers.setCompositeKeyHash(textColumnKeyHash, composer, setCompositeKeyHash, composer);
            StateUtils.setNodeValue(setModifier, composer, textColumnModifier);
            Object[] menuArgs = new Object[1];
            // Only the lower-case .pdf suffix is removed here; fileListItem also strips .PDF.
            String displayName = TextUtils.removeSuffix(name, ".pdf");
            long nameColor = colors.textPrimary;
            long nameSize = Units.sp(14);
            // The menu description is formatted with the full name, extension included.
            menuArgs[0] = name;
            TextViews.text(displayName, null, nameColor, nameSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                    null, composer, 24576, 24960, 241642);
            TextViews.text(formatRelativeTime(file.lastOpened), null, colors.textSecondary, Units.sp(12), null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            composer.endGroup(true);
            IconVector moreIcon = AppIcons.moreIcon();
            String menuDescription = ResourceUtils.formattedStringResource(2131427571, menuArgs, composer);
            // Rebuilt when the viewModel instance changes, when file changed (slot 1 reads 32), or
            // when isRecent changed (slot 3 reads 2048).
            boolean menuChanged = composer.changedInstance(viewModel) | (dirty & 0x70) == 32 | (dirty & 0x1c00) == 2048;
            Object menuBlock = composer.rememberedValue();
            if (menuChanged || menuBlock == ComposerConstants.empty) {
                menuBlock = new ItemMenuCallback(viewModel, file, isRecent, 0);
                composer.updateRememberedValue(menuBlock);
            }
            MaterialWidgets.iconButton(moreIcon, menuDescription, (NoArgCallback) menuBlock, null, 0L, false, false,
                    40.0F, 0.0F, composer, 12582912, 376);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new CardRestart(viewModel, file, modifier, isRecent, changed);
        }
    }

    /**
     * List row for one file. In selection mode the trailing menu button is replaced by a selection
     * indicator. defaults bit 4 marks isRecent as omitted, and it then resolves to false.
     */
    public static final void fileListItem(HomeViewModel viewModel, PdfFileEntry file, boolean isRecent,
            UiComposer composer, int changed, int defaults) {
        SelectionMap selectedFiles = viewModel.selectedFiles;
        String name = file.name;
        composer.startRestartGroup(574454888);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changed(file) ? 32 : 16);
        // An omitted isRecent gets a static slot (0x180).
        int recentDefault = defaults & 4;
        int fullDirty;
        if (recentDefault != 0) {
            fullDirty = dirty | 0x180;
        } else {
            fullDirty = dirty | (composer.changedBoolean(isRecent) ? 256 : 128);
        }
        // 0x93 keeps bit 0 and slots 0..2; 146 = 2 + 16 + 128.
        if (composer.shouldExecute(fullDirty & 1, (fullDirty & 0x93) != 146)) {
            boolean resolvedRecent = recentDefault != 0 ? false : isRecent;
            AppColors colors = AppTheme.colors(composer);
            // Selection mode is on whenever any file is selected. It changes the trailing control
            // and the long-press block.
            boolean empty = selectedFiles.isEmpty();
            boolean selectionActive = !empty;
            boolean selected = selectedFiles.containsKey(file.id);
            ModifierCompanion modifier = ModifierCompanion.instance;
            UiModifier fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            long backgroundColor;
            if (selected) {
                // Selected rows are tinted with primary at 12% alpha.
                backgroundColor = ColorUtils.copyWithAlpha(colors.accent, 0.12F);
            } else {
                backgroundColor = ColorUtils.transparent;
            }
            UiModifier background = ModifierExtensions.background(fullWidth, backgroundColor, Shapes.rectangle);
            boolean viewModelChanged = composer.changedInstance(viewModel);
            int fileDirty = fullDirty & 0x70;
            boolean clickChanged = viewModelChanged | fileDirty == 32;
            Object clickBlock = composer.rememberedValue();
            SentinelValue emptyMarker = ComposerConstants.empty;
            if (clickChanged || clickBlock == emptyMarker) {
                clickBlock = new ClickLambda(26, viewModel, file);
                composer.updateRememberedValue(clickBlock);
            }
            NoArgCallback onClick = (NoArgCallback) clickBlock;
            // The long-press block captures selectionActive, so it is rebuilt when selection mode
            // toggles as well as when viewModel or file change.
            boolean longClickChanged = composer.changedBoolean(selectionActive) | composer.changedInstance(viewModel)
                    | fileDirty == 32;
            Object longClickBlock = composer.rememberedValue();
            if (longClickChanged || longClickBlock == emptyMarker) {
                longClickBlock = new ItemMenuCallback(1, viewModel, file, selectionActive);
                composer.updateRememberedValue(longClickBlock);
            }
            UiModifier rowSource = ModifierExtensions.paddingEach(
                    ModifierHelpers.combinedClickable(background, false, onClick, (NoArgCallback) longClickBlock, 239),
                    12.0F, 12.0F, 4.0F, 12.0F);
            VerticalAlignment centerVertically = LayoutDefaults.centerVertically;
            LayoutArrangement start = Arrangements.start;
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(start, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap rowLocals = composer.currentLocalMap();
            UiModifier rowModifier = ComposeUtils.materializeModifier(composer, rowSource);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutDefaults.setMeasurePolicy;
            StateUtils.setNodeValue(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocalMap = LayoutDefaults.setLocalMap;
            StateUtils.setNodeValue(setLocalMap, composer, rowLocals);
            Integer keyHash = rowKeyHash;
            NodeSetter setCompositeKeyHash = LayoutDefaults.setCompositeKeyHash;
            StateUtils.setNodeValue(setCompositeKeyHash, composer, keyHash);
            StateUtils.updateKeyHash(composer);
            NodeSetter setModifier = LayoutDefaults.setModifier;
            StateUtils.setNodeValue(setModifier, composer, rowModifier);
            UiModifier thumbnailSource = SizeModifiers.width(modifier, 48.0F);
            BoxAlignment center = LayoutDefaults.center;
            BoxMeasurePolicy boxPolicy = BoxPolicies.boxPolicy(center, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap boxLocals = composer.currentLocalMap();
            UiModifier boxModifier = ComposeUtils.materializeModifier(composer, thumbnailSource);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            StateUtils.setNodeValue(setMeasurePolicy, composer, boxPolicy);
            StateUtils.setNodeValue(setLocalMap, composer, boxLocals);
            NodeHelpers.setCompositeKeyHash(boxKeyHash, composer, setCompositeKeyHash, composer);
            StateUtils.setNodeValue(setModifier, composer, boxModifier);
            // Draws a 36×42 thumbnail inside a 48 dp wide box, with the width and height slots
            // passed as static.
            pdfThumbnail(viewModel, file.path, 36, 42, composer, fullDirty & 0xe | 0xd80);
            composer.endGroup(true);
            ResourceUtils.spacer(composer, SizeModifiers.width(modifier, 12.0F));
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, LayoutDefaults.start,
                    composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap columnLocals = composer.currentLocalMap();
            UiModifier columnModifier = ComposeUtils.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            StateUtils.setNodeValue(setMeasurePolicy, composer, columnPolicy);
            StateUtils.setNodeValue(setLocalMap, composer, columnLocals);
            NodeHelpers.setCompositeKeyHash(columnKeyHash, composer, setCompositeKeyHash, composer);
            StateUtils.setNodeValue(setModifier, composer, columnModifier);
            RowMeasurePolicy titleRowPolicy = RowPolicies.rowMeasurePolicy(start, centerVertically, composer, 48);
            int titleRowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap titleRowLocals = composer.currentLocalMap();
            UiModifier titleRowModifier = ComposeUtils.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            StateUtils.setNodeValue(setMeasurePolicy, composer, titleRowPolicy);
            StateUtils.setNodeValue(setLocalMap, composer, titleRowLocals);
            NodeHelpers.setCompositeKeyHash(titleRowKeyHash, composer, setCompositeKeyHash, composer);
            StateUtils.setNodeValue(setModifier, composer, titleRowModifier);
            // Strips .pdf and then .PDF, so report.pdf and report.PDF both show as report.
            String displayName = TextUtils.removeSuffix(TextUtils.removeSuffix(name, ".pdf"), ".PDF");
            long nameColor = colors.textPrimary;
            long nameSize = Units.sp(17);
            FontWeights medium = FontWeights.medium;
            TextViews.text(displayName, new WeightModifier(1.0F, false), nameColor, nameSize, null, medium, null, 0L,
                    null, null, 0L, 2, false, 2, 0, null, composer, 1597440, 24960, 241576);
            // Flagged files get a 14 dp flag icon after the name. The empty else group keeps the
            // two branches' slots apart.
            if (file.flagged) {
                composer.startReplaceGroup(-589839777);
                ResourceUtils.spacer(composer, SizeModifiers.width(modifier, 6.0F));
                IconVector flagIcon = (IconVector) AppIcons.flagIcon.getValue();
                String flagDescription = ResourceUtils.stringResource(2131427614, composer);
                long flagColor = ColorFactory.fromArgb(4294293504L);
                Icons.icon(flagIcon, flagDescription, SizeModifiers.size(modifier, 14.0F), flagColor, composer, 3456, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-589627396);
                composer.endGroup(false);
            }
            composer.endGroup(true);
            ResourceUtils.spacer(composer, SizeModifiers.height(modifier, 2.0F));
            RowMeasurePolicy detailsRowPolicy = RowPolicies.rowMeasurePolicy(start, centerVertically, composer, 48);
            int detailsRowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap detailsRowLocals = composer.currentLocalMap();
            UiModifier detailsRowModifier = ComposeUtils.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            StateUtils.setNodeValue(setMeasurePolicy, composer, detailsRowPolicy);
            StateUtils.setNodeValue(setLocalMap, composer, detailsRowLocals);
            NodeHelpers.setCompositeKeyHash(detailsRowKeyHash, composer, setCompositeKeyHash, composer);
            StateUtils.setNodeValue(setModifier, composer, detailsRowModifier);
            IconVector pagesIcon = AppIcons.pagesIcon();
            String pagesText = ResourceUtils.formattedStringResource(2131427619, new Object[]{file.pageCount}, composer);
            long detailColor = colors.textMuted;
            Icons.icon(pagesIcon, pagesText, SizeModifiers.size(modifier, 14.0F), detailColor, composer, 384, 0);
            ResourceUtils.spacer(composer, SizeModifiers.width(modifier, 6.0F));
            String lastOpened = formatRelativeTime(file.lastOpened);
            long size = file.size;
            Number sizeNumber = size;
            String noSize = null;
            // A size of 0 or less is treated as unknown. listOfNotNull then drops it, leaving only
            // PDF and the time joined by the bullet separator.
            if (size <= 0L) {
                sizeNumber = null;
            }
            TextViews.text(CollectionUtils.joinToString(ListBuilders.listOfNotNull(new String[]{"PDF", lastOpened,
                    sizeNumber != null ? FileSizeFormatter.format(sizeNumber.longValue()) : noSize}), "  \u2022  ",
                    null, null, null, 62), null, colors.textMuted, Units.sp(13), null, medium, null, 0L, null, null,
                    0L, 0, false, 1, 0, null, composer, 1597440, 24576, 245674);
            composer.endGroup(true);
            composer.endGroup(true);
            // empty was read at the top, so the indicator and the menu button never show together.
            if (!empty) {
                composer.startReplaceGroup(1895551114);
                UiModifier indicatorSource = SizeModifiers.size(modifier, 48.0F);
                BoxMeasurePolicy indicatorPolicy = BoxPolicies.boxPolicy(center, false);
                int indicatorKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalValueMap indicatorLocals = composer.currentLocalMap();
                UiModifier indicatorModifier = ComposeUtils.materializeModifier(composer, indicatorSource);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                StateUtils.setNodeValue(setMeasurePolicy, composer, indicatorPolicy);
                StateUtils.setNodeValue(setLocalMap, composer, indicatorLocals);
                NodeHelpers.setCompositeKeyHash(indicatorKeyHash, composer, setCompositeKeyHash, composer);
                StateUtils.setNodeValue(setModifier, composer, indicatorModifier);
                selectionIndicator(selected, composer, 0);
                composer.endGroup(true);
                composer.endGroup(false);
                // isRecent is reassigned so the restart lambda captures the resolved value. With
                // defaults bit 4 still set it resolves to false again anyway.
                isRecent = resolvedRecent;
            } else {
                composer.startReplaceGroup(1895665473);
                IconVector moreIcon = AppIcons.moreIcon();
                String menuDescription = ResourceUtils.formattedStringResource(2131427571, new Object[]{name}, composer);
                // (fullDirty & 0x380) == 256 means isRecent changed.
                boolean menuChanged = composer.changedInstance(viewModel) | fileDirty == 32 | (fullDirty & 0x380) == 256;
                Object menuBlock = composer.rememberedValue();
                if (!menuChanged && menuBlock != emptyMarker) {
                    isRecent = resolvedRecent;
                } else {
                    menuBlock = new ItemMenuCallback(viewModel, file, isRecent = resolvedRecent, 2);
                    composer.updateRememberedValue(menuBlock);
                }
                MaterialWidgets.iconButton(moreIcon, menuDescription, (NoArgCallback) menuBlock, null, 0L, false, false,
                        0.0F, 0.0F, composer, 0, 504);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new FileItemRestart(viewModel, file, isRecent, changed, defaults);
        }
    }

    /**
     * Options bottom sheet for one file, plus rename and delete confirmation dialogs toggled by
     * two remembered flags.
     */
    public static final void fileOptionsSheet(HomeViewModel viewModel, PdfFileEntry file, boolean isRecent,
            NoArgCallback onDismiss, UiComposer composer, int changed) {
        composer.startRestartGroup(-1878567841);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changed(file) ? 32 : 16)
                | (composer.changedBoolean(isRecent) ? 256 : 128) | (composer.changedInstance(onDismiss) ? 2048 : 1024);
        boolean fileFlag = true;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            AppColors colors = AppTheme.colors(composer);
            // The dialog flags are remembered without keys, so they reset only when this call
            // leaves the composition.
            Object renameValue = composer.rememberedValue();
            SentinelValue empty = ComposerConstants.empty;
            if (renameValue == empty) {
                renameValue = StateUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(renameValue);
            }
            MutableStateHolder showRename = (MutableStateHolder) renameValue;
            Object deleteValue = composer.rememberedValue();
            if (deleteValue == empty) {
                deleteValue = StateUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(deleteValue);
            }
            MutableStateHolder showDelete = (MutableStateHolder) deleteValue;
            // Moves onDismiss's slot 3 bits to slot 0. Worked: 2048 >> 9 = 4.
            MaterialWidgets.bottomSheet(onDismiss, null, false, 0.85F, 0.0F, false, null, 0.0F, false, false,
                    LambdaUtils.rememberComposableLambda(1460823680,
                            new FileOptionsContent(viewModel, file, colors, onDismiss, isRecent, showRename, showDelete),
                            composer),
                    composer, dirty >> 9 & 0xe | 0xc00, 1014);
            // The rename group exists only while the dialog is shown. Closing it discards the
            // edited text, and the next opening starts again from file.name.
            if ((Boolean) showRename.getValue()) {
                composer.startReplaceGroup(-987994820);
                Object nameValue = composer.rememberedValue();
                if (nameValue == empty) {
                    // The initial text drops only the lower-case .pdf suffix.
                    nameValue = StateUtils.mutableStateOf(TextUtils.removeSuffix(file.name, ".pdf"));
                    composer.updateRememberedValue(nameValue);
                }
                MutableStateHolder newName = (MutableStateHolder) nameValue;
                Object dismissValue = composer.rememberedValue();
                MutableStateHolder renameState;
                if (dismissValue == empty) {
                    dismissValue = new DismissLambda(3, renameState = showRename);
                    composer.updateRememberedValue(dismissValue);
                } else {
                    renameState = showRename;
                }
                NoArgCallback onRenameDismiss = (NoArgCallback) dismissValue;
                String title = ResourceUtils.stringResource(2131427397, composer);
                String confirmText = ResourceUtils.stringResource(2131427386, composer);
                // Rebuilt when onDismiss changed (slot 3 reads 2048), when the viewModel instance
                // changed, or when file changed (slot 1 reads 32).
                boolean confirmChanged = (dirty & 0x1c00) == 2048 | composer.changedInstance(viewModel)
                        | (dirty & 0x70) == 32;
                Object confirmValue = composer.rememberedValue();
                if (confirmChanged || confirmValue == empty) {
                    RenameConfirmLambda confirm = new RenameConfirmLambda(onDismiss, viewModel, file, renameState,
                            newName, 3);
                    composer.updateRememberedValue(confirm);
                    confirmValue = confirm;
                }
                // Confirm is enabled only for a non-blank name that does not start with a dot.
                MaterialWidgets.confirmDialog(onRenameDismiss, title, confirmText, (NoArgCallback) confirmValue,
                        !TextUtils.isBlank((String) newName.getValue())
                                && !StringChecks.startsWith((String) newName.getValue(), "."),
                        null, null, false, false,
                        LambdaUtils.rememberComposableLambda(1918599152, new RenameFieldContent(0, newName), composer),
                        composer, 805306374, 480);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-987465309);
                composer.endGroup(false);
            }
            if ((Boolean) showDelete.getValue()) {
                composer.startReplaceGroup(-987433348);
                Object dismissValue = composer.rememberedValue();
                MutableStateHolder deleteState;
                if (dismissValue == empty) {
                    dismissValue = new DismissLambda(4, deleteState = showDelete);
                    composer.updateRememberedValue(dismissValue);
                } else {
                    deleteState = showDelete;
                }
                NoArgCallback onDeleteDismiss = (NoArgCallback) dismissValue;
                String title = ResourceUtils.stringResource(2131427542, composer);
                String confirmText = ResourceUtils.stringResource(2131427385, composer);
                boolean dismissChanged = (dirty & 0x1c00) == 2048;
                boolean confirmChanged = composer.changedInstance(viewModel) | dismissChanged
                        | ((dirty & 0x70) != 32 ? false : fileFlag);
                Object confirmValue = composer.rememberedValue();
                if (confirmChanged || confirmValue == empty) {
                    confirmValue = new DeleteConfirmLambda(onDismiss, viewModel, file, deleteState);
                    composer.updateRememberedValue(confirmValue);
                }
                MaterialWidgets.confirmDialog(onDeleteDismiss, title, confirmText, (NoArgCallback) confirmValue, false,
                        null, null, true, false,
                        LambdaUtils.rememberComposableLambda(1204847271, new DeleteMessageContent(4, file, colors),
                                composer),
                        composer, 817889286, 368);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-987026845);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new CardRestart(viewModel, file, isRecent, onDismiss, changed, 1);
        }
    }

    /**
     * Thumbnail box of width by height dp that loads the bitmap for path through viewModel and
     * shows a placeholder until the load completes.
     */
    public static final void pdfThumbnail(HomeViewModel viewModel, String path, int width, int height,
            UiComposer composer, int changed) {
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
            dirty |= composer.changedInt(width) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInt(height) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            int pathDirty = dirty & 0x70;
            int pathChanged = pathDirty == 32 ? 1 : 0;
            Object stateValue = composer.rememberedValue();
            SentinelValue empty = ComposerConstants.empty;
            // A path change creates a fresh null state, so the previous file's bitmap is not drawn
            // while the new one loads.
            if (pathChanged != 0 || stateValue == empty) {
                stateValue = StateUtils.mutableStateOf(null);
                composer.updateRememberedValue(stateValue);
            }
            ReadableState thumbnailState = (MutableStateHolder) stateValue;
            // The loader is rebuilt when the path, the state object or the viewModel changes. The
            // effect is keyed on path, so loading restarts for a new path.
            boolean loaderChanged = pathDirty == 32 | composer.changed(thumbnailState) | composer.changedInstance(viewModel);
            Object loaderValue = composer.rememberedValue();
            if (loaderChanged || loaderValue == empty) {
                ThumbnailLoader loader = new ThumbnailLoader(path, viewModel, thumbnailState, null, 16);
                composer.updateRememberedValue(loader);
                loaderValue = loader;
            }
            EffectUtils.launchedEffect((TwoArgCallback) loaderValue, composer, path);
            AppColors colors = AppTheme.colors(composer);
            // Width and height are used directly as dp values, so 120 means 120 dp.
            float widthDp = width;
            float heightDp = height;
            ModifierCompanion modifier = ModifierCompanion.instance;
            // The background is light behind a loaded bitmap and surfaceVariant while the box is
            // empty. Both have a 1 dp outline with 4 dp corners.
            UiModifier boxSource = ModifierExtensions.border(ModifierExtensions.background(
                    ModifierHelpers.clip(SizeModifiers.sizeOf(modifier, widthDp, heightDp), ShapeFactories.roundedCorner(4.0F)),
                    (ImageBitmapRef) thumbnailState.getValue() != null ? ColorUtils.white : colors.surfaceVariant,
                    Shapes.rectangle), 1.0F, colors.border, ShapeFactories.roundedCorner(4.0F));
            BoxMeasurePolicy boxPolicy = BoxPolicies.boxPolicy(LayoutDefaults.center, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap boxLocals = composer.currentLocalMap();
            UiModifier boxModifier = ComposeUtils.materializeModifier(composer, boxSource);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            StateUtils.setNodeValue(LayoutDefaults.setMeasurePolicy, composer, boxPolicy);
            StateUtils.setNodeValue(LayoutDefaults.setLocalMap, composer, boxLocals);
            Integer keyHash = boxKeyHash;
            StateUtils.setNodeValue(LayoutDefaults.setCompositeKeyHash, composer, keyHash);
            StateUtils.updateKeyHash(composer);
            StateUtils.setNodeValue(LayoutDefaults.setModifier, composer, boxModifier);
            ImageBitmapRef bitmap = (ImageBitmapRef) thumbnailState.getValue();
            if (bitmap != null) {
                composer.startReplaceGroup(-387714492);
                ImageViews.image(bitmap, null, SizeModifiers.sizeOf(modifier, widthDp, heightDp), ContentScales.crop,
                        composer, 24624, 232);
            } else {
                composer.startReplaceGroup(-387711322);
                // The placeholder icon is 55% of the width, truncated. Worked: 120 gives 66, and
                // 36 gives 19 from 19.8.
                Arrangements.placeholderIcon((int) (widthDp * 0.55F), composer, 0);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ThumbnailRestart(viewModel, path, width, height, changed);
        }
    }

    /**
     * Home screen: the current tab's content fills the weighted box and the tab bar sits below it.
     */
    public static final void homeScreen(HomeViewModel viewModel, NoArgCallback onPickFile, UiComposer composer,
            int changed) {
        TabState currentTab = viewModel.currentTab;
        composer.startRestartGroup(30726951);
        int dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed
                | (composer.changedInstance(onPickFile) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            AppColors colors = AppTheme.colors(composer);
            UiModifier columnSource = ModifierExtensions.background(SizeModifiers.fillMaxSize, colors.background,
                    Shapes.rectangle);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, LayoutDefaults.start,
                    composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap columnLocals = composer.currentLocalMap();
            UiModifier columnModifier = ComposeUtils.materializeModifier(composer, columnSource);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutDefaults.setMeasurePolicy;
            StateUtils.setNodeValue(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = LayoutDefaults.setLocalMap;
            StateUtils.setNodeValue(setLocalMap, composer, columnLocals);
            Integer keyHash = columnKeyHash;
            NodeSetter setCompositeKeyHash = LayoutDefaults.setCompositeKeyHash;
            StateUtils.setNodeValue(setCompositeKeyHash, composer, keyHash);
            StateUtils.updateKeyHash(composer);
            NodeSetter setModifier = LayoutDefaults.setModifier;
            StateUtils.setNodeValue(setModifier, composer, columnModifier);
            WeightModifier weight = new WeightModifier(1.0F, true);
            BoxMeasurePolicy boxPolicy = BoxPolicies.boxPolicy(LayoutDefaults.topStart, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap boxLocals = composer.currentLocalMap();
            UiModifier boxModifier = ComposeUtils.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            StateUtils.setNodeValue(setMeasurePolicy, composer, boxPolicy);
            StateUtils.setNodeValue(setLocalMap, composer, boxLocals);
            NodeHelpers.setCompositeKeyHash(boxKeyHash, composer, setCompositeKeyHash, composer);
            StateUtils.setNodeValue(setModifier, composer, boxModifier);
            // Each tab gets its own replace group, so switching tabs drops the old tab's slots. An
            // ordinal outside 0..3 closes an empty group and calls noWhenBranchMatched.
            int ordinal = ((HomeTab) currentTab.getValue()).ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            composer.startReplaceGroup(-1874692322);
                            composer.endGroup(false);
                            Errors.noWhenBranchMatched();
                            return;
                        }
                        composer.startReplaceGroup(-1874685640);
                        ToolScreens.fourthTab(viewModel, composer, dirty & 0xe);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1874687145);
                        ToolScreens.thirdTab(viewModel, composer, dirty & 0xe);
                        composer.endGroup(false);
                    }
                } else {
                    composer.startReplaceGroup(-1874688927);
                    // Masking with 0x7e passes both viewModel's and onPickFile's slots, while 0xe
                    // passes only viewModel's.
                    ToolScreens.secondTab(viewModel, onPickFile, composer, dirty & 0x7e);
                    composer.endGroup(false);
                }
            } else {
                composer.startReplaceGroup(-1874690874);
                filesTab(viewModel, onPickFile, composer, dirty & 0x7e);
                composer.endGroup(false);
            }
            composer.endGroup(true);
            HomeTab selectedTab = (HomeTab) currentTab.getValue();
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object selectBlock = composer.rememberedValue();
            if (viewModelChanged || selectBlock == ComposerConstants.empty) {
                selectBlock = new TabSelectLambda(viewModel, 1);
                composer.updateRememberedValue(selectBlock);
            }
            // bottomTabBar gets changed 0, so it checks both of its arguments itself.
            bottomTabBar(selectedTab, (SingleArgCallback) selectBlock, composer, 0);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ScreenRestart(viewModel, onPickFile, changed, 1);
        }
    }

    /**
     * Files tab: a header or selection toolbar above the file list, a floating add button, an add
     * sheet, and dialogs for clearing and for deleting the selection.
     */
    public static final void filesTab(HomeViewModel viewModel, NoArgCallback onPickFile, UiComposer composer, int changed) {
        composer.startRestartGroup(1106146220);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2)
                | (composer.changedInstance(onPickFile) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            AppColors colors = AppTheme.colors(composer);
            // Five states are remembered in a fixed order. Each rememberedValue reads the next
            // slot, so reordering them or making one conditional shifts every later slot.
            Object countValue = composer.rememberedValue();
            SentinelValue empty = ComposerConstants.empty;
            if (countValue == empty) {
                countValue = StateUtils.mutableStateOf(0);
                composer.updateRememberedValue(countValue);
            }
            MutableStateHolder fileCount = (MutableStateHolder) countValue;
            Object sheetValue = composer.rememberedValue();
            if (sheetValue == empty) {
                sheetValue = StateUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(sheetValue);
            }
            MutableStateHolder showSheet = (MutableStateHolder) sheetValue;
            Object listDialogValue = composer.rememberedValue();
            if (listDialogValue == empty) {
                listDialogValue = StateUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(listDialogValue);
            }
            MutableStateHolder listDialogState = (MutableStateHolder) listDialogValue;
            Object clearDialogValue = composer.rememberedValue();
            if (clearDialogValue == empty) {
                clearDialogValue = StateUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(clearDialogValue);
            }
            MutableStateHolder showClearDialog = (MutableStateHolder) clearDialogValue;
            Object deleteDialogValue = composer.rememberedValue();
            if (deleteDialogValue == empty) {
                deleteDialogValue = StateUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(deleteDialogValue);
            }
            MutableStateHolder showDeleteDialog = (MutableStateHolder) deleteDialogValue;
            Integer countKey = ((Number) fileCount.getValue()).intValue();
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object countEffect = composer.rememberedValue();
            if (viewModelChanged || countEffect == empty) {
                countEffect = new FileCountEffect(viewModel, fileCount, null, 1);
                composer.updateRememberedValue(countEffect);
            }
            // The count effect is keyed on the current count, so it restarts whenever fileCount
            // holds a new value.
            EffectUtils.launchedEffect((TwoArgCallback) countEffect, composer, countKey);
            SelectionMap selectedFiles = viewModel.selectedFiles;
            boolean selectionActive = !selectedFiles.isEmpty();
            boolean backChanged = composer.changedInstance(viewModel);
            Object backBlock = composer.rememberedValue();
            if (backChanged || backBlock == empty) {
                backBlock = new ViewModelAction(viewModel, 8);
                composer.updateRememberedValue(backBlock);
            }
            // Back presses are intercepted only while a selection exists.
            Arrangements.backHandler(selectionActive, (NoArgCallback) backBlock, composer, 0, 0);
            ReadableState countState;
            if ((Boolean) showDeleteDialog.getValue()) {
                composer.startReplaceGroup(-2081423111);
                Object[] countArgs = new Object[1];
                List selected = CollectionUtils.toList(selectedFiles.keys);
                int size = selected.size();
                countArgs[0] = selected.size();
                // The plural form is chosen by the number of selected files, and the same number
                // is the format argument.
                String title = ResourceUtils.pluralStringResource(2131361793, size, countArgs, composer);
                String confirmText = ResourceUtils.stringResource(2131427385, composer);
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new StateToggle(26, showDeleteDialog);
                    composer.updateRememberedValue(dismissValue);
                }
                NoArgCallback onDeleteDismiss = (NoArgCallback) dismissValue;
                boolean confirmChanged = composer.changedInstance(selected) | composer.changedInstance(viewModel);
                Object confirmValue = composer.rememberedValue();
                if (confirmChanged || confirmValue == empty) {
                    confirmValue = new DeleteSelectedLambda(selected, viewModel, showDeleteDialog);
                    composer.updateRememberedValue(confirmValue);
                }
                NoArgCallback onDeleteConfirm = (NoArgCallback) confirmValue;
                SpringSpecHolder message = LambdaUtils.rememberComposableLambda(318943421, new DialogMessage(colors, 14),
                        composer);
                countState = fileCount;
                MaterialWidgets.confirmDialog(onDeleteDismiss, title, confirmText, onDeleteConfirm, false, null, null,
                        true, false, message, composer, 817889286, 368);
                composer.endGroup(false);
            } else {
                countState = fileCount;
                composer.startReplaceGroup(-2080872458);
                composer.endGroup(false);
            }
            String headerActionDescription = ResourceUtils.stringResource(2131427604, composer);
            String fabDescription = ResourceUtils.stringResource(2131427623, composer);
            FillElement fillMaxSize = SizeModifiers.fillMaxSize;
            BoxMeasurePolicy boxPolicy = BoxPolicies.boxPolicy(LayoutDefaults.topStart, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap boxLocals = composer.currentLocalMap();
            UiModifier boxModifier = ComposeUtils.materializeModifier(composer, fillMaxSize);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutDefaults.setMeasurePolicy;
            StateUtils.setNodeValue(setMeasurePolicy, composer, boxPolicy);
            NodeSetter setLocalMap = LayoutDefaults.setLocalMap;
            StateUtils.setNodeValue(setLocalMap, composer, boxLocals);
            Integer keyHash = boxKeyHash;
            NodeSetter setCompositeKeyHash = LayoutDefaults.setCompositeKeyHash;
            StateUtils.setNodeValue(setCompositeKeyHash, composer, keyHash);
            StateUtils.updateKeyHash(composer);
            NodeSetter setModifier = LayoutDefaults.setModifier;
            StateUtils.setNodeValue(setModifier, composer, boxModifier);
            LayoutDefaults boxScope = LayoutDefaults.boxScope;
            UiModifier columnSource = MaterialWidgets.safeContentPadding(fillMaxSize);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, LayoutDefaults.start,
                    composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap columnLocals = composer.currentLocalMap();
            UiModifier columnModifier = ComposeUtils.materializeModifier(composer, columnSource);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            StateUtils.setNodeValue(setMeasurePolicy, composer, columnPolicy);
            StateUtils.setNodeValue(setLocalMap, composer, columnLocals);
            NodeHelpers.setCompositeKeyHash(columnKeyHash, composer, setCompositeKeyHash, composer);
            StateUtils.setNodeValue(setModifier, composer, columnModifier);
            boolean selectionEmpty = selectedFiles.isEmpty();
            ModifierCompanion modifier = ModifierCompanion.instance;
            if (!selectionEmpty) {
                composer.startReplaceGroup(427356952);
                // noFiles is true when the stored count is 0.
                boolean noFiles = ((Number) countState.getValue()).intValue() == 0;
                Object deleteRequest = composer.rememberedValue();
                if (deleteRequest == empty) {
                    deleteRequest = new StateToggle(27, showDeleteDialog);
                    composer.updateRememberedValue(deleteRequest);
                }
                // Passes viewModel's slot bits and marks onRequestDelete static (0x180), because
                // deleteRequest is remembered without keys.
                selectionToolbar(viewModel, noFiles, (NoArgCallback) deleteRequest, composer, dirty & 0xe | 0x180);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(427360845);
                UiModifier headerSource = ModifierExtensions.paddingEachWithDefaults(
                        SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 56.0F), 16.0F, 0.0F, 8.0F, 0.0F,
                        10);
                VerticalAlignment centerVertically = LayoutDefaults.centerVertically;
                RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, composer,
                        48);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalValueMap rowLocals = composer.currentLocalMap();
                UiModifier rowModifier = ComposeUtils.materializeModifier(composer, headerSource);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                StateUtils.setNodeValue(setMeasurePolicy, composer, rowPolicy);
                StateUtils.setNodeValue(setLocalMap, composer, rowLocals);
                NodeHelpers.setCompositeKeyHash(rowKeyHash, composer, setCompositeKeyHash, composer);
                StateUtils.setNodeValue(setModifier, composer, rowModifier);
                ImageViews.painterImage(ComposeUtils.painterResource(2130968582, composer), null,
                        ModifierHelpers.clip(SizeModifiers.size(modifier, 28.0F), ShapeFactories.roundedCorner(6.0F)),
                        null, null, 0.0F, composer, 56, 120);
                ResourceUtils.spacer(composer, SizeModifiers.width(modifier, 10.0F));
                String appTitle = ResourceUtils.stringResource(2131427331, composer);
                long titleColor = colors.textPrimary;
                long titleSize = Units.sp(20);
                FontWeights bold = FontWeights.bold;
                TextViews.text(appTitle, new WeightModifier(1.0F, true), titleColor, titleSize, null, bold, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262056);
                UiModifier actionBackground = ModifierExtensions.background(
                        ModifierHelpers.clip(SizeModifiers.size(modifier, 40.0F), ShapeFactories.circle),
                        colors.surfaceVariant, Shapes.rectangle);
                boolean actionChanged = composer.changedInstance(viewModel);
                Object actionBlock = composer.rememberedValue();
                if (actionChanged || actionBlock == empty) {
                    actionBlock = new ViewModelAction(viewModel, 9);
                    composer.updateRememberedValue(actionBlock);
                }
                UiModifier actionClickable = ModifierHelpers.clickable(actionBackground, false, null, null,
                        (NoArgCallback) actionBlock, 15);
                boolean descriptionChanged = composer.changed(headerActionDescription);
                Object semanticsBlock = composer.rememberedValue();
                if (descriptionChanged || semanticsBlock == empty) {
                    semanticsBlock = new SemanticsLambda(headerActionDescription, 18);
                    composer.updateRememberedValue(semanticsBlock);
                }
                UiModifier actionSource = SemanticsModifiers.semantics(actionClickable, false,
                        (SingleArgCallback) semanticsBlock);
                BoxMeasurePolicy actionPolicy = BoxPolicies.boxPolicy(LayoutDefaults.center, false);
                int actionKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalValueMap actionLocals = composer.currentLocalMap();
                UiModifier actionModifier = ComposeUtils.materializeModifier(composer, actionSource);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                StateUtils.setNodeValue(setMeasurePolicy, composer, actionPolicy);
                StateUtils.setNodeValue(setLocalMap, composer, actionLocals);
                NodeHelpers.setCompositeKeyHash(actionKeyHash, composer, setCompositeKeyHash, composer);
                StateUtils.setNodeValue(setModifier, composer, actionModifier);
                IconVector actionIcon = (IconVector) AppIcons.headerActionIcon.getValue();
                long actionTint = colors.iconTint;
                Icons.icon(actionIcon, null, SizeModifiers.size(modifier, 22.0F), actionTint, composer, 432, 0);
                composer.endGroup(true);
                composer.endGroup(true);
                composer.endGroup(false);
            }
            WeightModifier listWeight = new WeightModifier(1.0F, true);
            // The list content is rebuilt when the viewModel instance changes, when colors change,
            // or when onPickFile changed (slot 1 reads 32).
            boolean listChanged = composer.changedInstance(viewModel) | composer.changed(colors) | (dirty & 0x70) == 32;
            Object listValue = composer.rememberedValue();
            Object listContent;
            MutableStateHolder clearDialog;
            if (!listChanged && listValue != empty) {
                listContent = listValue;
                clearDialog = showClearDialog;
            } else {
                listContent = new FileListContent(viewModel, colors, onPickFile, countState, listDialogState,
                        clearDialog = showClearDialog, 1);
                composer.updateRememberedValue(listContent);
            }
            LazyLists.lazyColumn(0, 510, null, null, null, null, (SingleArgCallback) listContent, composer, null,
                    listWeight, null, false);
            composer.endGroup(true);
            long fabColor = colors.fabContainer;
            long fabContentColor = ColorUtils.white;
            RoundedShape circle = ShapeFactories.circle;
            // The floating button sits at the box's bottom end with 16 dp padding.
            UiModifier fabSource = ModifierExtensions.paddingAll(boxScope.align(modifier, LayoutDefaults.bottomEnd), 16.0F);
            boolean fabDescriptionChanged = composer.changed(fabDescription);
            Object fabSemantics = composer.rememberedValue();
            if (fabDescriptionChanged || fabSemantics == empty) {
                fabSemantics = new SemanticsLambda(fabDescription, 19);
                composer.updateRememberedValue(fabSemantics);
            }
            UiModifier fabModifier = SemanticsModifiers.semantics(fabSource, false, (SingleArgCallback) fabSemantics);
            Object fabClick = composer.rememberedValue();
            MutableStateHolder sheetState;
            if (fabClick == empty) {
                fabClick = new StateToggle(28, sheetState = showSheet);
                composer.updateRememberedValue(fabClick);
            } else {
                sheetState = showSheet;
            }
            Fabs.floatingActionButton((NoArgCallback) fabClick, fabModifier, circle, fabColor, fabContentColor, null,
                    composer, 12607494);
            composer.endGroup(true);
            if ((Boolean) sheetState.getValue()) {
                composer.startReplaceGroup(-2074242457);
                Object sheetDismiss = composer.rememberedValue();
                if (sheetDismiss == empty) {
                    sheetDismiss = new StateToggle(24, sheetState);
                    composer.updateRememberedValue(sheetDismiss);
                }
                MaterialWidgets.bottomSheet((NoArgCallback) sheetDismiss, null, true, 0.0F, 0.0F, false, null, 0.0F,
                        false, false,
                        LambdaUtils.rememberComposableLambda(1956620575,
                                new SheetContent(onPickFile, viewModel, sheetState, 0), composer),
                        composer, 390, 1018);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-2073428490);
                composer.endGroup(false);
            }
            if ((Boolean) clearDialog.getValue()) {
                composer.startReplaceGroup(-2073392902);
                Object clearDismiss = composer.rememberedValue();
                MutableStateHolder clearState;
                if (clearDismiss == empty) {
                    clearDismiss = new StateToggle(25, clearState = clearDialog);
                    composer.updateRememberedValue(clearDismiss);
                } else {
                    clearState = clearDialog;
                }
                NoArgCallback onClearDismiss = (NoArgCallback) clearDismiss;
                String title = ResourceUtils.stringResource(2131427537, composer);
                String confirmText = ResourceUtils.stringResource(2131427383, composer);
                boolean clearChanged = composer.changedInstance(viewModel);
                Object clearConfirm = composer.rememberedValue();
                if (clearChanged || clearConfirm == empty) {
                    clearConfirm = new ClearLambda(viewModel, clearState, 3);
                    composer.updateRememberedValue(clearConfirm);
                }
                MaterialWidgets.confirmDialog(onClearDismiss, title, confirmText, (NoArgCallback) clearConfirm, false,
                        null, null, true, false,
                        LambdaUtils.rememberComposableLambda(-787619851, new DialogMessage(colors, 13), composer),
                        composer, 817889286, 368);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-2072996970);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ScreenRestart(viewModel, onPickFile, changed, 0);
        }
    }

    public static final void updateBooleanState(MutableStateHolder state, boolean value) {
        state.setValue(value);
    }

    public static final void storeBooleanState(MutableStateHolder state, boolean value) {
        state.setValue(value);
    }

    /**
     * Bit 1 of defaultsMask selects replay 0 instead of 1, and bit 2 selects no extra buffer
     * instead of 16. Worked: mask 0 gives replay 1 and capacity 17, mask 1 gives replay 0 and
     * capacity 16, and mask 3 gives replay 0 and capacity 0, which only SUSPEND accepts.
     */
    public static EventFlow createEventFlow(int defaultsMask, OverflowStrategy overflow) {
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
        // A buffer with no replay and no extra capacity has nothing to drop, so any overflow
        // strategy other than SUSPEND is rejected.
        if (replay <= 0 && extraCapacity <= 0 && overflow != OverflowStrategy.SUSPEND) {
            String message = "replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy "
                    + overflow;
            throw new IllegalArgumentException(message.toString());
        }
        int total = extraCapacity + replay;
        // A negative sum can only come from int overflow, so it is treated as unlimited capacity.
        int capacity = total < 0 ? Integer.MAX_VALUE : total;
        return new EventFlow(replay, capacity, overflow);
    }

    /**
     * Round check mark, 22 dp. When selected it is filled primary with a white 14 dp check. When
     * not selected it is transparent with a secondaryText border.
     */
    public static final void selectionIndicator(boolean selected, UiComposer composer, int changed) {
        composer.startRestartGroup(46721134);
        int dirty = (composer.changedBoolean(selected) ? 4 : 2) | changed;
        // This method has a single slot, so it skips only when selected is the same and bit 0 is
        // clear (dirty & 3 == 2).
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            AppColors colors = AppTheme.colors(composer);
            ModifierCompanion modifier = ModifierCompanion.instance;
            UiModifier sized = SizeModifiers.size(modifier, 22.0F);
            RoundedShape circle = ShapeFactories.circle;
            UiModifier boxSource = ModifierExtensions.border(ModifierExtensions.background(
                    ModifierHelpers.clip(sized, circle), selected ? colors.accent : ColorUtils.transparent,
                    Shapes.rectangle), 2.0F, selected ? colors.accent : colors.textSecondary, circle);
            BoxMeasurePolicy boxPolicy = BoxPolicies.boxPolicy(LayoutDefaults.center, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap boxLocals = composer.currentLocalMap();
            UiModifier boxModifier = ComposeUtils.materializeModifier(composer, boxSource);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            StateUtils.setNodeValue(LayoutDefaults.setMeasurePolicy, composer, boxPolicy);
            StateUtils.setNodeValue(LayoutDefaults.setLocalMap, composer, boxLocals);
            Integer keyHash = boxKeyHash;
            StateUtils.setNodeValue(LayoutDefaults.setCompositeKeyHash, composer, keyHash);
            StateUtils.updateKeyHash(composer);
            StateUtils.setNodeValue(LayoutDefaults.setModifier, composer, boxModifier);
            if (selected) {
                composer.startReplaceGroup(-837650040);
                IconVector checkIcon = AppIcons.checkIcon();
                long checkColor = ColorUtils.white;
                Icons.icon(checkIcon, null, SizeModifiers.size(modifier, 14.0F), checkColor, composer, 3504, 0);
            } else {
                composer.startReplaceGroup(-837571238);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new IndicatorRestart(changed, selected);
        }
    }

    /**
     * Toolbar shown during selection: clear, count, actions, and a more menu that holds a
     * dropdown.
     */
    public static final void selectionToolbar(HomeViewModel viewModel, boolean noFiles, NoArgCallback onRequestDelete,
            UiComposer composer, int changed) {
        composer.startRestartGroup(-1822725807);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedBoolean(noFiles) ? 32 : 16);
        // 0x93 keeps bit 0 and slots 0..2. onRequestDelete is never checked here, so slot 2 always
        // counts as same.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            AppColors colors = AppTheme.colors(composer);
            List selected = CollectionUtils.toList(viewModel.selectedFiles.keys);
            Object menuValue = composer.rememberedValue();
            SentinelValue empty = ComposerConstants.empty;
            if (menuValue == empty) {
                menuValue = StateUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(menuValue);
            }
            MutableStateHolder showMenu = (MutableStateHolder) menuValue;
            ModifierCompanion modifier = ModifierCompanion.instance;
            UiModifier rowSource = ModifierExtensions.paddingSymmetric(
                    SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 56.0F), 4.0F, 0.0F, 2);
            VerticalAlignment centerVertically = LayoutDefaults.centerVertically;
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap rowLocals = composer.currentLocalMap();
            UiModifier rowModifier = ComposeUtils.materializeModifier(composer, rowSource);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutDefaults.setMeasurePolicy;
            StateUtils.setNodeValue(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocalMap = LayoutDefaults.setLocalMap;
            StateUtils.setNodeValue(setLocalMap, composer, rowLocals);
            Integer keyHash = rowKeyHash;
            NodeSetter setCompositeKeyHash = LayoutDefaults.setCompositeKeyHash;
            StateUtils.setNodeValue(setCompositeKeyHash, composer, keyHash);
            StateUtils.updateKeyHash(composer);
            NodeSetter setModifier = LayoutDefaults.setModifier;
            StateUtils.setNodeValue(setModifier, composer, rowModifier);
            IconVector clearIcon = AppIcons.clearSelectionIcon();
            String clearDescription = ResourceUtils.stringResource(2131427538, composer);
            boolean clearChanged = composer.changedInstance(viewModel);
            Object clearBlock = composer.rememberedValue();
            if (clearChanged || clearBlock == empty) {
                clearBlock = new ViewModelAction(viewModel, 10);
                composer.updateRememberedValue(clearBlock);
            }
            NoArgCallback onClear = (NoArgCallback) clearBlock;
            Object[] countArgs = new Object[1];
            MaterialWidgets.iconButton(clearIcon, clearDescription, onClear, null, 0L, false, false, 0.0F, 0.0F, composer,
                    0, 504);
            int size = selected.size();
            countArgs[0] = selected.size();
            String countText = ResourceUtils.pluralStringResource(2131361794, size, countArgs, composer);
            long countColor = colors.textPrimary;
            long countSize = Units.sp(18);
            FontWeights bold = FontWeights.bold;
            TextViews.text(countText, ModifierExtensions.paddingEachWithDefaults(new WeightModifier(1.0F, true), 8.0F,
                    0.0F, 0.0F, 0.0F, 14), countColor, countSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, 1597440, 0, 262056);
            IconVector actionIcon = (IconVector) AppIcons.selectionActionIcon.getValue();
            String actionDescription = ResourceUtils.stringResource(2131427400, composer);
            boolean actionChanged = composer.changedInstance(viewModel) | composer.changedInstance(selected);
            Object actionBlock = composer.rememberedValue();
            if (actionChanged || actionBlock == empty) {
                actionBlock = new SelectionAction(viewModel, selected, 0);
                composer.updateRememberedValue(actionBlock);
            }
            MaterialWidgets.iconButton(actionIcon, actionDescription, (NoArgCallback) actionBlock, null, 0L, false, false,
                    0.0F, 0.0F, composer, 0, 504);
            // The multi-file action appears only when two or more files are selected. The empty
            // else group keeps its slots apart.
            if (selected.size() >= 2) {
                composer.startReplaceGroup(-194740241);
                IconVector multiIcon = AppIcons.combineIcon();
                String multiDescription = ResourceUtils.stringResource(2131427403, composer);
                boolean multiChanged = composer.changedInstance(viewModel) | composer.changedInstance(selected);
                Object multiBlock = composer.rememberedValue();
                if (multiChanged || multiBlock == empty) {
                    multiBlock = new SelectionAction(viewModel, selected, 1);
                    composer.updateRememberedValue(multiBlock);
                }
                MaterialWidgets.iconButton(multiIcon, multiDescription, (NoArgCallback) multiBlock, null, 0L, false,
                        false, 0.0F, 0.0F, composer, 0, 504);
            } else {
                composer.startReplaceGroup(-1741855243);
            }
            composer.endGroup(false);
            BoxMeasurePolicy boxPolicy = BoxPolicies.boxPolicy(LayoutDefaults.topStart, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap boxLocals = composer.currentLocalMap();
            UiModifier boxModifier = ComposeUtils.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            StateUtils.setNodeValue(setMeasurePolicy, composer, boxPolicy);
            StateUtils.setNodeValue(setLocalMap, composer, boxLocals);
            NodeHelpers.setCompositeKeyHash(boxKeyHash, composer, setCompositeKeyHash, composer);
            StateUtils.setNodeValue(setModifier, composer, boxModifier);
            IconVector moreIcon = AppIcons.moreIcon();
            String moreDescription = ResourceUtils.stringResource(2131427389, composer);
            Object openMenu = composer.rememberedValue();
            MutableStateHolder menuState;
            if (openMenu == empty) {
                openMenu = new StateToggle(29, menuState = showMenu);
                composer.updateRememberedValue(openMenu);
            } else {
                menuState = showMenu;
            }
            MaterialWidgets.iconButton(moreIcon, moreDescription, (NoArgCallback) openMenu, null, 0L, false, false, 0.0F,
                    0.0F, composer, 384, 504);
            boolean menuExpanded = (Boolean) menuState.getValue();
            Object closeMenu = composer.rememberedValue();
            MutableStateHolder expandedState;
            if (closeMenu == empty) {
                closeMenu = new DismissLambda(0, expandedState = menuState);
                composer.updateRememberedValue(closeMenu);
            } else {
                expandedState = menuState;
            }
            Menus.dropdownMenu(menuExpanded, (NoArgCallback) closeMenu, null, 0L, null, null, null, colors.menuBackground,
                    0.0F,
                    LambdaUtils.rememberComposableLambda(95940386,
                            new SelectionMenuContent(noFiles, viewModel, selected, onRequestDelete, expandedState, colors),
                            composer),
                    composer, 48);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ToolbarRestart(viewModel, noFiles, onRequestDelete, changed, 3);
        }
    }

    /**
     * Resolves enabled, shape and colors and then delegates to buttonImpl. defaults bit 4 marks
     * enabled as omitted (it becomes true), and bit 0x10 marks colors as omitted (built from the
     * theme colors local).
     */
    public static final void button(NoArgCallback onClick, UiModifier modifier, boolean enabled, ShapeSpec shape,
            ButtonColorSet colors, PaddingSpec contentPadding, SpringSpecHolder content, UiComposer composer, int changed,
            int defaults) {
        composer.startRestartGroup(-1061374109);
        int dirty = changed | (composer.changedInstance(onClick) ? 4 : 2);
        int enabledDefault = defaults & 4;
        // Some slots are fixed rather than checked. 0x30 marks modifier static, 0x400 marks shape
        // same, and 0x6db0000 marks slots 5 to 8 static. With enabled omitted (defaults bit 4),
        // 0x1b0 marks both modifier and enabled static. With colors omitted (bit 0x10), colors
        // reads 8192, which is same.
        int fullDirty = (enabledDefault != 0 ? dirty | 0x1b0 : dirty | 0x30 | (composer.changedBoolean(enabled) ? 256 : 128))
                | 0x400 | ((defaults & 0x10) == 0 && composer.changed(colors) ? 16384 : 8192) | 0x6db0000;
        boolean resolvedEnabled = true;
        ShapeSpec resolvedShape;
        PaddingSpec resolvedPadding;
        UiModifier resolvedModifier;
        ButtonColorSet resolvedColors;
        if (composer.shouldExecute(fullDirty & 1, (0x12492493 & fullDirty) != 306783378)) {
            composer.startDefaults();
            int passedDirty;
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedModifier = modifier;
                resolvedColors = colors;
                resolvedPadding = contentPadding;
                // Slot 3 (shape, bits 10..12) is cleared because shape is resolved in this call.
                // When colors was also defaulted, slot 4 (bits 13..15) is cleared as well, which
                // gives ~0xfc00 instead of ~0x1c00.
                passedDirty = (defaults & 0x10) != 0 ? fullDirty & ~0xfc00 : fullDirty & ~0x1c00;
                resolvedShape = shape;
            } else {
                if (enabledDefault == 0) {
                    resolvedEnabled = enabled;
                }
                PaddingSpec defaultPadding = ButtonDefaultsHolder.contentPadding;
                resolvedShape = ShapeResolver.resolve(EffectUtils.shapeKey, composer);
                passedDirty = fullDirty & ~0x1c00;
                if ((defaults & 0x10) != 0) {
                    resolvedColors = ButtonDefaultsHolder.buttonColors((ThemeColors) composer.consume(ThemeLocals.colorsLocal));
                    passedDirty = fullDirty & ~0xfc00;
                } else {
                    resolvedColors = colors;
                }
                resolvedPadding = ButtonDefaultsHolder.textPadding;
                resolvedModifier = ModifierCompanion.instance;
                enabled = resolvedEnabled;
            }
            composer.endDefaults();
            // Masking with 0x7ffffffe clears bit 0 and bit 31. buttonImpl reads bit 0 both in
            // shouldExecute and in its defaults check, so clearing it lets buttonImpl decide from
            // its own slots. Elevation is passed as null, so buttonImpl skips its elevation
            // animation and the shadow stays at 0.
            buttonImpl(onClick, resolvedModifier, enabled, resolvedShape, resolvedColors, null, resolvedPadding, content,
                    composer, passedDirty & 0x7ffffffe, 0);
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedShape = shape;
            resolvedColors = colors;
            resolvedPadding = contentPadding;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ButtonRestart(onClick, resolvedModifier, enabled, resolvedShape, resolvedColors,
                    resolvedPadding, content, changed, defaults);
        }
    }

    /**
     * Row of quick action tiles with 16 dp spacing. The first tile calls onPickFile and the rest
     * call viewModel actions.
     */
    public static final void quickActionsGrid(HomeViewModel viewModel, NoArgCallback onPickFile, UiComposer composer,
            int changed) {
        composer.startRestartGroup(754245637);
        int dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed
                | (composer.changedInstance(onPickFile) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            UiModifier rowSource = ModifierExtensions.paddingSymmetric(ModifierExtensions.verticalScroll(
                    SizeModifiers.fillMaxWidth(ModifierCompanion.instance, 1.0F),
                    ModifierExtensions.rememberScrollState(composer), false), 16.0F, 0.0F, 2);
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(
                    new SpacedArrangement(16.0F, new AlignmentWrapper(0)), LayoutDefaults.top, composer, 6);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap rowLocals = composer.currentLocalMap();
            UiModifier rowModifier = ComposeUtils.materializeModifier(composer, rowSource);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            StateUtils.setNodeValue(LayoutDefaults.setMeasurePolicy, composer, rowPolicy);
            StateUtils.setNodeValue(LayoutDefaults.setLocalMap, composer, rowLocals);
            Integer keyHash = rowKeyHash;
            StateUtils.setNodeValue(LayoutDefaults.setCompositeKeyHash, composer, keyHash);
            StateUtils.updateKeyHash(composer);
            StateUtils.setNodeValue(LayoutDefaults.setModifier, composer, rowModifier);
            // Moves onPickFile's slot 1 bits to slot 3 (onClick). Worked: changed gives 32 << 6 =
            // 2048. 0x180 marks the constant color slot static.
            quickActionItem((IconVector) AppIcons.firstActionIcon.getValue(),
                    ResourceUtils.stringResource(2131427584, composer), ActionColors.firstActionColor, onPickFile,
                    composer, dirty << 6 & 0x1c00 | 0x180);
            IconVector secondIcon = AppIcons.editIcon();
            String secondLabel = ResourceUtils.stringResource(2131427409, composer);
            long secondColor = ActionColors.secondActionColor;
            boolean secondChanged = composer.changedInstance(viewModel);
            Object secondBlock = composer.rememberedValue();
            SentinelValue empty = ComposerConstants.empty;
            // Each action block has its own slot and is rebuilt only when the viewModel instance
            // changes.
            if (secondChanged || secondBlock == empty) {
                secondBlock = new ViewModelAction(viewModel, 14);
                composer.updateRememberedValue(secondBlock);
            }
            // 384 (0x180) marks only the color slot static; quickActionItem checks the other
            // arguments itself.
            quickActionItem(secondIcon, secondLabel, secondColor, (NoArgCallback) secondBlock, composer, 384);
            IconVector thirdIcon = AppIcons.readAloudIcon();
            String thirdLabel = ResourceUtils.stringResource(2131427415, composer);
            long thirdColor = ActionColors.thirdActionColor;
            boolean thirdChanged = composer.changedInstance(viewModel);
            Object thirdBlock = composer.rememberedValue();
            if (thirdChanged || thirdBlock == empty) {
                thirdBlock = new ViewModelAction(viewModel, 15);
                composer.updateRememberedValue(thirdBlock);
            }
            quickActionItem(thirdIcon, thirdLabel, thirdColor, (NoArgCallback) thirdBlock, composer, 384);
            IconVector fourthIcon = AppIcons.fillSignIcon();
            String fourthLabel = ResourceUtils.stringResource(2131427411, composer);
            long fourthColor = ActionColors.fourthActionColor;
            boolean fourthChanged = composer.changedInstance(viewModel);
            Object fourthBlock = composer.rememberedValue();
            if (fourthChanged || fourthBlock == empty) {
                fourthBlock = new ViewModelAction(viewModel, 16);
                composer.updateRememberedValue(fourthBlock);
            }
            quickActionItem(fourthIcon, fourthLabel, fourthColor, (NoArgCallback) fourthBlock, composer, 384);
            IconVector fifthIcon = (IconVector) AppIcons.createPdfIcon.getValue();
            String fifthLabel = ResourceUtils.stringResource(2131427406, composer);
            long fifthColor = ActionColors.fifthActionColor;
            boolean fifthChanged = composer.changedInstance(viewModel);
            Object fifthBlock = composer.rememberedValue();
            if (fifthChanged || fifthBlock == empty) {
                fifthBlock = new ViewModelAction(viewModel, 17);
                composer.updateRememberedValue(fifthBlock);
            }
            quickActionItem(fifthIcon, fifthLabel, fifthColor, (NoArgCallback) fifthBlock, composer, 384);
            IconVector sixthIcon = AppIcons.organizeIcon();
            String sixthLabel = ResourceUtils.stringResource(2131427414, composer);
            long sixthColor = ActionColors.sixthActionColor;
            boolean sixthChanged = composer.changedInstance(viewModel);
            Object sixthBlock = composer.rememberedValue();
            if (sixthChanged || sixthBlock == empty) {
                sixthBlock = new ViewModelAction(viewModel, 18);
                composer.updateRememberedValue(sixthBlock);
            }
            quickActionItem(sixthIcon, sixthLabel, sixthColor, (NoArgCallback) sixthBlock, composer, 384);
            IconVector seventhIcon = AppIcons.combineIcon();
            String seventhLabel = ResourceUtils.stringResource(2131427403, composer);
            long seventhColor = ActionColors.seventhActionColor;
            boolean seventhChanged = composer.changedInstance(viewModel);
            Object seventhBlock = composer.rememberedValue();
            if (seventhChanged || seventhBlock == empty) {
                seventhBlock = new ViewModelAction(viewModel, 19);
                composer.updateRememberedValue(seventhBlock);
            }
            quickActionItem(seventhIcon, seventhLabel, seventhColor, (NoArgCallback) seventhBlock, composer, 384);
            IconVector eighthIcon = (IconVector) AppIcons.compressIcon.getValue();
            String eighthLabel = ResourceUtils.stringResource(2131427405, composer);
            long eighthColor = ActionColors.eighthActionColor;
            boolean eighthChanged = composer.changedInstance(viewModel);
            Object eighthBlock = composer.rememberedValue();
            if (eighthChanged || eighthBlock == empty) {
                eighthBlock = new ViewModelAction(viewModel, 20);
                composer.updateRememberedValue(eighthBlock);
            }
            quickActionItem(eighthIcon, eighthLabel, eighthColor, (NoArgCallback) eighthBlock, composer, 384);
            IconVector ninthIcon = AppIcons.exportIcon();
            String ninthLabel = ResourceUtils.stringResource(2131427410, composer);
            long ninthColor = ActionColors.ninthActionColor;
            boolean ninthChanged = composer.changedInstance(viewModel);
            Object ninthBlock = composer.rememberedValue();
            if (ninthChanged || ninthBlock == empty) {
                ninthBlock = new ViewModelAction(viewModel, 21);
                composer.updateRememberedValue(ninthBlock);
            }
            quickActionItem(ninthIcon, ninthLabel, ninthColor, (NoArgCallback) ninthBlock, composer, 384);
            IconVector tenthIcon = (IconVector) AppIcons.passwordIcon.getValue();
            String tenthLabel = ResourceUtils.stringResource(2131427418, composer);
            long tenthColor = ActionColors.tenthActionColor;
            boolean tenthChanged = composer.changedInstance(viewModel);
            Object tenthBlock = composer.rememberedValue();
            if (tenthChanged || tenthBlock == empty) {
                tenthBlock = new ViewModelAction(viewModel, 22);
                composer.updateRememberedValue(tenthBlock);
            }
            quickActionItem(tenthIcon, tenthLabel, tenthColor, (NoArgCallback) tenthBlock, composer, 384);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ScreenRestart(viewModel, onPickFile, changed, 2);
        }
    }

    /**
     * Resolves a font resource to a Typeface through the shared typeface cache. Only values whose
     * path starts with res/ are loaded: .xml files are parsed as a font family and other files are
     * read directly. A missing, unparsable or unreadable font ends in Resources.NotFoundException,
     * with parse and read errors logged first.
     */
    public static final Typeface loadFont(FontResource font, Context context) throws Exception {
        int resId = font.resId;
        int flags = FontResourceFlags.value;
        boolean restricted = context.isRestricted();
        Typeface typeface = null;
        if (!restricted) {
            TypedValue value = new TypedValue();
            Resources resources = context.getResources();
            // resolveRefs is true so that value.string holds the final file path and not a
            // reference.
            resources.getValue(resId, value, true);
            CharSequence string = value.string;
            if (string == null) {
                throw new Resources.NotFoundException("Resource \"" + resources.getResourceName(resId) + "\" ("
                        + Integer.toHexString(resId) + ") is not a Font: " + value);
            }
            String path = string.toString();
            if (path.startsWith("res/")) {
                int assetCookie = value.assetCookie;
                // The cache key includes the asset cookie, so the same id loaded from another
                // asset set is cached separately.
                typeface = (Typeface) TypefaceCompatHelper.typefaceCache.get(
                        TypefaceCompatHelper.createCacheKey(resources, resId, path, assetCookie));
                if (typeface == null) {
                    try {
                        // The suffix test lower-cases the path first, so FONT.XML is treated as
                        // XML.
                        if (!path.toLowerCase().endsWith(".xml")) {
                            typeface = TypefaceCompatHelper.createFromFile(resources, resId, path, value.assetCookie);
                        } else {
                            FontFamilyEntry family = FontXmlParser.parse(resources.getXml(resId), resources);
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
        // Throws NullPointerException when typeface is null, which happens only for a restricted
        // context.
        typeface.getClass();
        return typeface;
    }

    /**
     * Worked: for length 8, index 10 is stored at 10 & 7 = 2. The long is cast to int before
     * masking, and only its low bits matter.
     */
    public static final void setArrayElement(Object[] array, long index, Object value) {
        // The array length is a power of two, so masking wraps the index
        array[(int) index & array.length - 1] = value;
    }

    /**
     * Adds the platform set-progress accessibility action only to enabled nodes whose semantics
     * define setProgress, reusing that action's label.
     */
    public static final void addSetProgressAction(AccessibilityNodeWrapper info, SemanticsNodeRef node) {
        if (ModifierExtensions.isEnabledNode(node)) {
            SemanticsConfig config = node.config;
            SemanticsKey setProgressKey = SemanticsActions.setProgress;
            Object found = config.properties.get(setProgressKey);
            AccessibilityActionValue action = (AccessibilityActionValue) (found == null ? null : found);
            if (action != null) {
                info.addAction(new AccessibilityActionCompat(null, android.R.id.accessibilityActionSetProgress,
                        action.label, null));
            }
        }
    }

    /**
     * Accepts radix 2 through 36 inclusive; anything else throws IllegalArgumentException.
     */
    public static void checkRadix(int i) {
        if (2 > i || i >= 37) {
            throw new IllegalArgumentException("radix " + i + " was not in valid range " + new IntRangeImpl(2, 36, 1));
        }
    }

    /**
     * An exact match returns true at once. Without ignoreCase no case folding is tried.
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
        // The lower-case comparison of the upper-cased chars catches letters whose upper-case
        // forms differ but whose lower-case forms agree.
        return upperFirst == upperSecond || Character.toLowerCase(upperFirst) == Character.toLowerCase(upperSecond);
    }

    /**
     * Uses the identity hash rather than an overridden hashCode, so two equal objects still get
     * different suffixes.
     */
    public static final String identityHexString(Object object) {
        return Integer.toHexString(System.identityHashCode(object));
    }

    /**
     * Converts a CIELAB lightness with a* = b* = 0 to an opaque ARGB gray.
     */
    public static int labToArgb(float lightness) {
        // Lightness below 1 returns opaque black (0xFF000000) and lightness above 99 returns
        // opaque white (0xFFFFFFFF), with no conversion.
        if (lightness < 1.0F) {
            return -16777216;
        }
        if (lightness > 99.0F) {
            return -1;
        }
        float fy = (lightness + 16.0F) / 116.0F;
        // At L* 8 and below, the linear segment L / 903.2963 is used instead of the cube. The two
        // meet near L* = 8, where both give about 0.00886.
        float yRatio = lightness > 8.0F ? fy * fy * fy : lightness / 903.2963F;
        float cube = fy * fy * fy;
        int aboveEpsilon;
        // X and Z reuse fy because a* and b* are zero. All three ratios are therefore equal, and
        // the result is always neutral.
        if (cube > 0.008856452F) {
            aboveEpsilon = 1;
        } else {
            aboveEpsilon = 0;
        }
        float xRatio = aboveEpsilon != 0 ? cube : (fy * 116.0F - 16.0F) / 903.2963F;
        float zRatio = aboveEpsilon == 0 ? (fy * 116.0F - 16.0F) / 903.2963F : cube;
        float[] white = PdfComposables.referenceWhite;
        // Worked example for L* = 50: fy = 0.5690 and the ratio is 0.1842, so XYZ is about (17.51,
        // 18.42, 20.05) before conversion.
        return ColorMath.xyzToArgb(xRatio * white[0], yRatio * white[1], zRatio * white[2]);
    }

    public abstract Object parseResult(Intent intent, int resultCode);

    public abstract Intent createIntent(MainActivity activity, Object input);

    public abstract SentinelValue getSynchronousResult(MainActivity activity, Object input);
}
