/*
 * Compose building blocks for a settings and search toolbar: status dots, tag chips, icon tiles, a
 * switch, a search bar, a dropdown options button and a section header bar that chooses among
 * them. Every composable follows one path. Argument change checks fold into a dirty int of two-bit
 * slots, shouldExecute decides between emitting and skipToGroupEnd, and emitting opens layout
 * nodes with startReusableNode, then creates or reuses them, sets four updaters, adds children and
 * closes with endNode. Each startReplaceGroup is closed by a matching endReplaceGroup. After
 * endRestartGroup a block object holding the same arguments is registered so the runtime can
 * re-run one function alone. SettingsSection composes OptionsGroup and SwitchRow, LargeItem and
 * CompactItem delegate to IconItem, and LocalScrollState reaches WithTintIfEnabled through the
 * composition.
 */
package unnamed;

import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import io.github.brirovio.pdfcraft.R;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composable UI components.
 */
public abstract class SettingsComponentsKt {

    // Dimensions
    public static final float ItemHeight = 92.0F;

    // Scroll state provided to items that keep themselves visible while enabled; null when not provided.
    public static final ProvidableCompositionLocal LocalScrollState = CompositionLocalKt.staticCompositionLocalOf(new LocalDefaultFactory(2));

    /**
     * Clickable box with a colored dot and an optional highlight behind it.
     */
    public static final void StatusLabel(long tintColor, boolean isVisible, Function0 onClick, Composer $composer, int $changed) {
        // The restart group opened here must be closed by endRestartGroup() on both the emitting
        // path and the skip path, so no early return may sit between them.
        $composer.startRestartGroup(-1982943106);
        // Each argument owns a two-bit slot where the higher value means changed: tintColor uses
        // 4/2, isVisible 32/16 and onClick 256/128. For example, if only isVisible differs from
        // the last composition, the result is $changed | 2 | 32 | 128.
        int $dirty = $changed | ($composer.changed(tintColor) ? 4 : 2) | ($composer.changed(isVisible) ? 32 : 16)
                | ($composer.changedInstance(onClick) ? 256 : 128);

        // 0x93 keeps bit 0 and the low bit of each slot. The result equals 146 (2 + 16 + 128) only
        // when all three arguments read unchanged and bit 0 is clear. The body runs when shouldExecute returns
        // true; otherwise skipToGroupEnd() is called instead.
        if ($composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            // The palette is read on every emitting pass, so a theme change shows up in the
            // highlight color below.
            AppColors colors = AppTheme.colors($composer);
            // The localized description feeds the semantics label below, and the label's transform
            // is rebuilt whenever this text changes.
            String statusText = StringResources_androidKt.stringResource(R.string.cd_color, $composer, 0);
            Modifier modifier = Modifier.Companion;

            // Width 36 and height 54 are applied before clickable, so the whole 36 x 54 dp area
            // accepts taps. The remaining clickable arguments are passed through as given.
            Modifier visualModifier = ChannelFactory.clickable(ChannelFactory.height(ChannelFactory.width(modifier, 36.0F), 54.0F), false, null, 0, onClick, 11);

            // changed(statusText) compares against the slot value stored on the previous pass, and
            // it must run before rememberedValue() so the slot order stays the same on every
            // composition.
            boolean textChanged = $composer.changed(statusText);
            Object transform = $composer.rememberedValue();
            // The transform is built on first composition, when the slot holds Empty, and again
            // only when the text differs. Otherwise the same instance is reused, so the semantics
            // modifier sees an equal lambda.
            if (textChanged || transform == ComposeNodes.Empty) {
                transform = new LabelTransform(statusText, 15);
                $composer.updateRememberedValue(transform);
            }
            // Semantics is added after clickable in the chain, so the label describes the tappable
            // box and not just one child.
            Modifier semanticsModifier = SemanticsModifierKt.semantics(visualModifier, false, (Function1) transform);

            // Layout
            MeasurePolicy alignment = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.Center, false);
            // The hash of this position in the composition is taken before the node is opened, so
            // it identifies the box itself.
            int compositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            // The snapshot of the current composition locals is stored on the node, so its
            // modifiers resolve locals as seen at this point.
            CompositionLocalMap currentComposition = $composer.getCurrentCompositionLocalMap();
            // materializeModifier resolves composed modifier elements in this composer's context
            // before the modifier is stored on the node.
            Modifier finalModifier = ComposedModifierKt.materializeModifier($composer, semanticsModifier);

            // Calling getClass() on the constructor reference throws NullPointerException if it is
            // null, so that failure surfaces before any node is opened.
            ComposeNodes.Constructor.getClass();
            // Opens the box. It is closed by the endNode() after both children.
            $composer.startReusableNode();

            // On first insertion a new layout node is created. On recomposition the node already
            // at this position is reused, so the updaters below change it in place.
            if ($composer.getInserting()) {
                $composer.createNode(ComposeNodes.Constructor);
            } else {
                $composer.useNode();
            }

            // Every box and row in this file writes policy, locals, key hash and modifier in this
            // order.
            Updaters.set(ComposeNodes.SetMeasurePolicy, $composer, alignment);
            // The stored locals decide which theme and density values this node's modifiers see.
            Updaters.set(ComposeNodes.SetResolvedCompositionLocals, $composer, currentComposition);
            // The key hash is a long; Long.hashCode folds it to an int as (int)(h ^ (h >>> 32)).
            Integer hashValue = compositeKeyHash;
            // The hash is stored on the node and ties it to this call site when state is saved or
            // restored.
            Updaters.set(ComposeNodes.SetCompositeKeyHash, $composer, hashValue);
            // The modifier is set last, after policy, locals and key hash are in place.
            Updaters.set(ComposeNodes.SetModifier, $composer, finalModifier);

            // Content: highlight + dot
            if (isVisible) {
                // The highlight is emitted before the dot, so when isVisible is true the dot is
                // the later child. The two branches open groups with different keys, and the
                // shared endReplaceGroup() below closes whichever one was opened.
                $composer.startReplaceGroup(-574562057);
                // requiredSize keeps the 40 dp highlight at full size even if the 36 dp wide
                // parent constrains it, and the 5 dp rounded corners soften the square.
                BoxKt.Box(ChannelFactory.background(ChannelFactory.requiredSize(modifier, 40.0F), colors.highlight, ShapeFactories.roundedCorner(5.0F)), $composer, 0);
            } else {
                // The empty group with its own key keeps the slot table layout stable when
                // isVisible flips, so the dot after it is matched correctly.
                $composer.startReplaceGroup(-631444066);
            }
            $composer.endReplaceGroup();

            // The 20 dp colored dot uses CircleShape, and the center alignment of the box places
            // it over the middle of the highlight.
            BoxKt.Box(ChannelFactory.background(ChannelFactory.size(modifier, 20.0F), tintColor, ComposeNodes.CircleShape), $composer, 0);

            // This endNode() balances the startReusableNode() above. A missing or extra endNode
            // would leave the node tree unbalanced for everything emitted afterwards.
            $composer.endNode();
        } else {
            // Skipping keeps the node tree and remembered values from the last pass unchanged.
            $composer.skipToGroupEnd();
        }

        // endRestartGroup() returns null when the runtime has no need to re-run this scope, in
        // which case nothing is registered.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The block keeps tintColor, isVisible, onClick and the caller's original $changed, so
            // a standalone re-run starts from the same flags as the caller gave.
            endRestartGroup.updateScope(new StatusLabelBlock(tintColor, isVisible, onClick, $changed));
        }
    }

    /**
     * Tag display item
     */
    public static final void TagChip(TagData data, Composer $composer, int $changed) {
        // The restart group spans the whole body and is closed by endRestartGroup() below on
        // either path.
        $composer.startRestartGroup(-2099811372);
        // TagChip has a single argument, so one slot is enough: 4 if data changed, 2 if not.
        int $dirty = $changed | ($composer.changed(data) ? 4 : 2);

        // Mask 3 keeps bit 0 and the low bit of the single slot. The value equals 2 only when data
        // reads unchanged and bit 0 is clear.
        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            AppColors colors = AppTheme.colors($composer);
            // The chip is clipped with this 6 dp shape while its background is drawn with
            // RectangleShape, so the rounded corners come from the clip alone. The fill is
            // near-black in the dark theme and light grey otherwise, and the clickable comes after
            // the clip, so ripples stay inside the corners.
            Shape shape = ShapeFactories.roundedCorner(6.0F);
            Modifier modifier = Modifier.Companion;

            // Main Container
            Modifier containerModifier = ChannelFactory.paddingSides(
                    ChannelFactory.clickable(
                            ChannelFactory.background(
                                    ClipKt.clip(ChannelFactory.heightIn(modifier, 37.0F, 0.0F, 2), shape),
                                    ColorKt.Color(colors.isDark ? 0xFF080808L : 0xFFEDEDEDL),
                                    ComposeNodes.RectangleShape
                            ),
                            false, null, 0, data.onClick, 11
                    ),
                    7.0F, 0.0F, 10.0F, 0.0F, 10
            );

            // Children are centered vertically inside the row, which has a minimum height of 37
            // dp.
            Vertical verticalAlign = Alignments.CenterVertically;
            // The row policy takes start arrangement and vertical centering, and the trailing 48
            // is passed through as given.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Alignments.ArrangeStart, verticalAlign, $composer, 48);
            // The key hash is read before the row node is opened, so it names the row.
            int compositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap currentComposition = $composer.getCurrentCompositionLocalMap();
            // The container modifier chain is resolved here, with its clip, background, clickable
            // and side padding.
            Modifier finalModifier = ComposedModifierKt.materializeModifier($composer, containerModifier);

            // getClass() on the constructor reference throws NullPointerException if it is null,
            // before node work begins.
            ComposeNodes.Constructor.getClass();
            // The row node opened here is closed by the endNode() after the label.
            $composer.startReusableNode();

            // The row is created on first insertion and reused in place afterwards.
            if ($composer.getInserting()) {
                $composer.createNode(ComposeNodes.Constructor);
            } else {
                $composer.useNode();
            }

            // The row policy must be on the node before children are measured.
            Updaters.set(ComposeNodes.SetMeasurePolicy, $composer, rowPolicy);
            Updaters.set(ComposeNodes.SetResolvedCompositionLocals, $composer, currentComposition);
            // The int hash is boxed because Updaters.set takes an Object.
            Integer hashValue = compositeKeyHash;
            Updaters.set(ComposeNodes.SetCompositeKeyHash, $composer, hashValue);
            Updaters.set(ComposeNodes.SetModifier, $composer, finalModifier);

            // Inner Row: Icon + Text
            ImageVector icon = data.icon;
            // The icon tint comes from the data object, not the theme, so each tag can carry its
            // own color.
            long iconTint = data.iconTint;

            // The 21 dp icon has no content description (null). The flags 432 are passed through
            // unchanged.
            IconView.icon(icon, null, ChannelFactory.size(modifier, 21.0F), iconTint, $composer, 432, 0);

            // An 8 dp spacer separates the icon from the label.
            SpacerKt.Spacer(ChannelFactory.width(modifier, 8.0F), $composer, 0);

            // Label
            AppText.text(
                    data.label, null, colors.textPrimary, null, TextUnitKt.getSp(14), null, null, null, TextUnitKt.getSp(-0.65),
                    null, null, 0L, 0, false, 1, 0, null, $composer, 24576, 24576, 245482
            );

            // This endNode() closes the row opened before the icon.
            $composer.endNode();
        } else {
            // On the skip path the previously emitted chip stays as is.
            $composer.skipToGroupEnd();
        }

        // As elsewhere, a null scope means nothing needs re-invoking.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The block captures data and the original $changed. The extra 29 is passed to its
            // constructor as given.
            endRestartGroup.updateScope(new TagChipBlock(data, $changed, 29));
        }
    }

    /**
     * Grid item: Icon + Label
     */
    public static final void IconTitleItem(
            float width,
            int $changed,
            int $default,
            Function0 onClick,
            Composer $composer,
            ImageVector icon,
            String title,
            boolean hasNotification,
            boolean isSelected
    ) {
        // The restart group covers default handling as well as the body.
        $composer.startRestartGroup(432349846);
        // The first three slots hold icon (4/2), title (32/16) and onClick (256/128).
        int $dirty = $changed | ($composer.changed(icon) ? 4 : 2) | ($composer.changed(title) ? 32 : 16)
                | ($composer.changedInstance(onClick) ? 256 : 128);

        // Default params logic
        int notificationDefault = $default & 8;
        // Bit 3 of $default (value 8) set means hasNotification was not supplied. Its slot then
        // becomes 0xc00, both bits, whose low bit 1024 reads as unchanged to the mask below.
        int $dirty1;
        if (notificationDefault != 0) {
            $dirty1 = $dirty | 0xc00;
        } else {
            // When hasNotification is supplied, its slot is 2048 if changed and 1024 if not.
            $dirty1 = $dirty | ($composer.changed(hasNotification) ? 2048 : 1024);
        }
        // Bit 4 of $default (0x10) marks isSelected as not supplied. 0x6000 fills its slot with
        // both bits, so it reads as unchanged.
        int selectedDefault = $default & 0x10;
        int $dirty2;
        if (selectedDefault != 0) {
            $dirty2 = $dirty1 | 0x6000;
        } else {
            $dirty2 = $dirty1 | ($composer.changed(isSelected) ? 16384 : 8192);
        }
        // The width slot sits at 131072/65536, the sixth position.
        int $dirty3 = $dirty2 | ($composer.changed(width) ? 131072 : 65536);

        // Mask 0x12493 keeps bit 0 and the low bit of all six slots. 74898 = 2 + 16 + 128 + 1024 +
        // 8192 + 65536 is the all-unchanged pattern, so any changed argument or bit 0 makes the
        // body run.
        if ($composer.shouldExecute((0x12493 & $dirty3) != 74898, $dirty3 & 1)) {

            // Defaults are substituted only on the emitting path. The restart block gets $default
            // too, so a re-run applies the same defaults again.
            if (notificationDefault != 0) {
                hasNotification = false;
            }
            if (selectedDefault != 0) {
                isSelected = false;
            }

            // The palette supplies the highlight, icon tint, badge and text colors used below.
            AppColors colors = AppTheme.colors($composer);
            // Every child modifier chain starts from this empty Modifier.
            Modifier modifier = Modifier.Companion;

            // 1. Main Column
            Modifier mainModifier = ChannelFactory.clickable(
                    ChannelFactory.heightIn(ChannelFactory.width(modifier, width), 70.0F, 0.0F, 2),
                    false, null, 0, onClick, 11
            );

            // The title's change state is read from the dirty bits instead of calling
            // changed(title) again. The slot is 32 only when title changed, so 16 gives false.
            boolean titleChanged = ($dirty3 & 0x70) == 32;
            Object transform = $composer.rememberedValue();
            Object empty = ComposeNodes.Empty;
            // The transform is rebuilt on first composition or when title changed. Otherwise the
            // remembered instance is kept.
            if (titleChanged || transform == empty) {
                // The transform carries the title for the semantics label, and 14 is passed to its
                // constructor as given.
                transform = new LabelTransform(title, 14);
                $composer.updateRememberedValue(transform);
            }
            // Padding comes after clickable and semantics in the chain, so the 2 and 5 dp padding
            // sits inside the tappable area instead of outside it.
            Modifier containerModifier = ChannelFactory.paddingSymmetric(SemanticsModifierKt.semantics(mainModifier, false, (Function1) transform), 2.0F, 5.0F);

            // The column centers its children horizontally and stacks them from the top.
            Horizontal horizontalAlign = Alignments.CenterHorizontally;
            // The column policy takes top arrangement and horizontal centering, and 48 is passed
            // through.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Alignments.ArrangeTop, horizontalAlign, $composer, 48);
            int compositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap currentComposition = $composer.getCurrentCompositionLocalMap();
            // The resolved column modifier holds the width, minimum height of 70 dp, clickable,
            // semantics and padding.
            Modifier finalModifier = ComposedModifierKt.materializeModifier($composer, containerModifier);

            ComposeNodes.Constructor.getClass();
            // The column node opened here is closed by the last endNode() of this method.
            $composer.startReusableNode();

            // The column is created on first insertion and reused afterwards.
            if ($composer.getInserting()) {
                $composer.createNode(ComposeNodes.Constructor);
            } else {
                $composer.useNode();
            }

            // The updater functions are kept in locals because the nested icon box reuses the same
            // four.
            Function2 setMeasurePolicy = ComposeNodes.SetMeasurePolicy;
            Updaters.set(setMeasurePolicy, $composer, columnPolicy);
            Function2 setLocals = ComposeNodes.SetResolvedCompositionLocals;
            Updaters.set(setLocals, $composer, currentComposition);
            Integer hashValue = compositeKeyHash;
            Function2 setCompositeHash = ComposeNodes.SetCompositeKeyHash;
            // The key hash is applied through applyKeyHash with the composer passed twice, rather
            // than through Updaters.set.
            Updaters.applyKeyHash(hashValue, $composer, setCompositeHash, $composer);
            Function2 setModifier = ComposeNodes.SetModifier;
            Updaters.set(setModifier, $composer, finalModifier);

            // 2. Icon Container (Box with Background)
            Modifier iconBoxModifier = ChannelFactory.offset(ChannelFactory.size(modifier, 44.0F), 0.0F, 2.5F, 1);

            // Selection decides the icon box fill: highlight when selected, transparent otherwise.
            long bgColor;
            if (isSelected) {
                bgColor = colors.highlight;
            } else {
                // The transparent fill keeps the same modifier structure in both states, so only
                // the color value changes.
                bgColor = ColorUtils.transparent;
            }
            // The rounded 4 dp background is drawn on the 44 dp box, which is shifted down 2.5 dp
            // by the offset before it.
            Modifier iconBackground = ChannelFactory.background(iconBoxModifier, bgColor, ShapeFactories.roundedCorner(4.0F));

            // The box centers the 24 dp icon inside the 44 dp square.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.Center, false);
            // This hash is read after the column node is open, so it is distinct from the column's
            // own hash.
            int boxHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = $composer.getCurrentCompositionLocalMap();
            // The resolved box modifier holds size, offset and background.
            Modifier boxModifier = ComposedModifierKt.materializeModifier($composer, iconBackground);
            // The icon box nests inside the column. It is closed by the endNode() after the
            // notification dot.
            $composer.startReusableNode();
            // The box is created on first insertion and reused afterwards.
            if ($composer.getInserting()) {
                $composer.createNode(ComposeNodes.Constructor);
            } else {
                $composer.useNode();
            }

            // The four updaters run in the same order as for the column.
            Updaters.set(setMeasurePolicy, $composer, boxPolicy);
            Updaters.set(setLocals, $composer, boxLocals);
            Updaters.applyKeyHash(boxHash, $composer, setCompositeHash, $composer);
            Updaters.set(setModifier, $composer, boxModifier);

            // 3. Icon Image
            long iconTint = colors.iconTint;
            // The 24 dp icon uses the theme tint. The flags OR the icon's two-bit slot from
            // $dirty3 (mask 0xe) with 0x1b0, so IconView can skip when icon is unchanged.
            IconView.icon(icon, null, ChannelFactory.size(modifier, 24.0F), iconTint, $composer, $dirty3 & 0xe | 0x1b0, 0);

            // 4. Notification Dot
            if (hasNotification) {
                // This group covers the badge branch. Its key differs from the empty branch, so
                // toggling hasNotification replaces the group instead of misaligning slots.
                $composer.startReplaceGroup(1327095152);
                long badgeColor = colors.badge;
                // The 6 dp dot is offset 16 dp right and 13 dp down within the centered content of
                // the 44 dp box.
                Modifier dotModifier = ChannelFactory.offset(ChannelFactory.size(modifier, 6.0F), 16.0F, 13.0F);

                // changed(badgeColor) runs before rememberedValue() so that the slot order is
                // fixed.
                boolean colorChanged = $composer.changed(badgeColor);
                Object drawDot = $composer.rememberedValue();
                // A new ColorKey is built only on first composition or when the badge color
                // changes, so drawBehind keeps a stable lambda otherwise.
                if (colorChanged || drawDot == empty) {
                    drawDot = new ColorKey(17, badgeColor);
                    $composer.updateRememberedValue(drawDot);
                }
                // The dot has no content of its own, and drawBehind paints it using the remembered
                // ColorKey lambda.
                BoxKt.Box(DrawModifierKt.drawBehind(dotModifier, (Function1) drawDot), $composer, 0);
                $composer.endReplaceGroup();
            } else {
                // The empty group with its own key stands in for the badge when there is none.
                $composer.startReplaceGroup(1327487240);
                $composer.endReplaceGroup();
            }

            $composer.endNode(); // End Icon Container

            // 5. Label
            long textColor = colors.textSecondary;
            // 10.5 sp text with a 13 sp line height suits two short lines under the icon.
            long fontSize = TextUnitKt.getSp(10.5);
            long lineHeight = TextUnitKt.getSp(13);
            // The negative letter spacing tightens the label to fit the tile width.
            long letterSpacing = TextUnitKt.getSp(-0.5);
            // The title text is drawn by drawBadge. The flags shift $dirty3 right by 3 so the
            // title slot at bits 4-5 lands in the first slot: a changed title (32) becomes 4. The
            // 2.5 dp padding passed to it is given on its second side argument.
            ComponentsKt.drawBadge(
                    title,
                    textColor,
                    fontSize,
                    lineHeight,
                    ChannelFactory.paddingSides(modifier, 0.0F, 2.5F, 0.0F, 0.0F, 13),
                    0,
                    letterSpacing,
                    0L,
                    $composer,
                    $dirty3 >> 3 & 0xe | 0x6d80,
                    160
            );

            // This endNode() closes the column opened at the top of the body.
            $composer.endNode(); // End Column

        } else {
            // On the skip path the previous tile is kept, including its remembered label transform
            // and dot color.
            $composer.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The block captures every parameter plus $changed and $default, so a re-run
            // substitutes the same defaults.
            endRestartGroup.updateScope(new LabeledContent(width, $changed, $default, onClick, icon, title, hasNotification, isSelected));
        }
    }

    /**
     * Expandable list
     */
    public static final void ExpandableList(List items, Function1 onItemClick, Function0 onHeaderClick, boolean showAddButton, List errors, Function1 onErrorClick, Composer $composer, int $changed) {
        // The restart group encloses the remembered expanded state, so that state lives as long as
        // this call site stays composed.
        $composer.startRestartGroup(1529835133);
        // Five slots come from change checks: items, onItemClick, onHeaderClick, showAddButton and
        // errors. The lists and lambdas are compared with changedInstance, by identity.
        int $dirty = $changed | ($composer.changedInstance(items) ? 4 : 2) | ($composer.changedInstance(onItemClick) ? 32 : 16)
                | ($composer.changedInstance(onHeaderClick) ? 256 : 128) | ($composer.changed(showAddButton) ? 2048 : 1024)
                | ($composer.changedInstance(errors) ? 16384 : 8192);

        // The mask and the all-unchanged value 74898 are the same six-slot pattern as in
        // IconTitleItem.
        if ($composer.shouldExecute((0x12493 & $dirty) != 74898, $dirty & 1)) {
            AppColors colors = AppTheme.colors($composer);

            // The expanded flag is remembered without keys, so it is created once, starts false
            // and survives recompositions until this call leaves the composition.
            Object state = $composer.rememberedValue();
            if (state == ComposeNodes.Empty) {
                state = StateFactory.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(state);
            }
            // Reading isExpanded during composition subscribes this scope, so flipping it
            // recomposes and picks show_less when expanded and show_more when collapsed.
            MutableState isExpanded = (MutableState) state;

            // Header text
            String expandText = StringResources_androidKt.stringResource(((Boolean) isExpanded.getValue()).booleanValue() ? R.string.show_less : R.string.show_more, $composer, 0);

            // The content runs inside BoxWithConstraints, so it can depend on the available width.
            // The content lambda is remembered under its own key and captures the lists,
            // callbacks, colors, label text and the expanded state it toggles. 3072 and 6 are
            // passed through.
            BoxWithConstraintsKt.BoxWithConstraints(
                    ChannelFactory.background(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), colors.surface, ComposeNodes.RectangleShape), null, false,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(994671059, true, new ExpandableContent(items, errors, isExpanded, expandText, onErrorClick, colors, onItemClick, onHeaderClick, showAddButton), $composer, 54),
                    $composer, 3072, 6
            );
        } else {
            // On the skip path the remembered expanded state is kept.
            $composer.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The block captures all six inputs and the original $changed.
            endRestartGroup.updateScope(new ExpandableListBlock(items, onItemClick, onHeaderClick, showAddButton, errors, onErrorClick, $changed));
        }
    }

    /**
     * Switch with thumb and icon
     */
    public static final void SwitchRow(boolean checked, Function0 onClick, Composer $composer, int $changed) {
        // The restart group covers the animations, so their states persist across recompositions.
        $composer.startRestartGroup(693522758);

        // If the caller already wrote the checked slot (bits 1-2 nonzero), it is trusted and
        // changed() is not called. Otherwise it becomes 4 or 2. For example, $changed = 4 passes
        // straight through.
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(checked) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // The onClick slot is computed only when the caller left bits 4-5 at zero.
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changedInstance(onClick) ? 32 : 16;
        }

        // Mask 0x13 = 16 + 2 + 1 keeps bit 0 and both slot low bits. 18 means both arguments read
        // unchanged with bit 0 clear.
        if ($composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            // checked drives two animations: the thumb's x offset moves toward 22 dp when on and 2
            // dp when off, and the track color moves between the on and off colors. Each
            // recomposes this scope as it progresses.
            AppColors colors = AppTheme.colors($composer);

            // 1. Animated thumb position
            State thumbPosState = Animations.animateDpAsState(checked ? 22.0F : 2.0F, null, $composer, 384, 10);

            // 2. Animated track color
            State trackColorState = Animations.animateColorAsState(checked ? colors.switchTrackOn : colors.switchTrackOff, null, $composer, 384, 10);

            // 3. UI
            String descText = StringResources_androidKt.stringResource(R.string.tool_read_aloud, $composer, 0);
            // The track, thumb and icon modifiers all start from this empty Modifier.
            Modifier modifier = Modifier.Companion;

            // The 56 x 40 dp tap area is taller than the 28 dp track, giving a larger touch
            // target. The fourth clickable argument is 2 here where the other items pass 0.
            Modifier visualModifier = ChannelFactory.clickable(ChannelFactory.size(modifier, 56.0F, 40.0F), false, null, 2, onClick, 11);

            // The description string's change check runs before the remembered slot is read.
            boolean descChanged = $composer.changed(descText);
            Object metaVal = $composer.rememberedValue();
            // The semantics transform is rebuilt only when the description text changes.
            if (descChanged || metaVal == ComposeNodes.Empty) {
                metaVal = new LabelTransform(descText, 11);
                $composer.updateRememberedValue(metaVal);
            }
            // Semantics is applied on top of the clickable area, so the label covers the whole 56
            // x 40 target.
            Modifier semanticsModifier = SemanticsModifierKt.semantics(visualModifier, false, (Function1) metaVal);

            // Root Box
            MeasurePolicy rootPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.CenterStart, false);
            // The root hash is read before the root node is opened.
            int rootHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap rootLocals = $composer.getCurrentCompositionLocalMap();
            // The resolved root modifier holds size, clickable and semantics.
            Modifier rootModifier = ComposedModifierKt.materializeModifier($composer, semanticsModifier);
            ComposeNodes.Constructor.getClass();
            // The root node opened here is closed by the third of the closing endNode() calls.
            $composer.startReusableNode();
            // The root is created on first insertion and reused afterwards.
            if ($composer.getInserting()) {
                $composer.createNode(ComposeNodes.Constructor);
            } else {
                $composer.useNode();
            }
            // The updater functions are held in locals for reuse by the track and thumb nodes.
            Function2 setMeasurePolicy = ComposeNodes.SetMeasurePolicy;
            Updaters.set(setMeasurePolicy, $composer, rootPolicy);
            Function2 setLocals = ComposeNodes.SetResolvedCompositionLocals;
            Updaters.set(setLocals, $composer, rootLocals);
            Integer rootHashValue = rootHash;
            Function2 setCompositeHash = ComposeNodes.SetCompositeKeyHash;
            // The root key hash goes through applyKeyHash, the same route used for the nested
            // nodes.
            Updaters.applyKeyHash(rootHashValue, $composer, setCompositeHash, $composer);
            Function2 setModifier = ComposeNodes.SetModifier;
            Updaters.set(setModifier, $composer, rootModifier);

            // Track Box
            Modifier trackModifier = ChannelFactory.background(ChannelFactory.size(modifier, 56.0F, 28.0F), ColorValue.unbox(trackColorState.getValue()), ShapeFactories.roundedCorner(14.0F));

            // TopStart alignment puts the thumb at the track's top-left corner, so its offset is
            // measured from there. The 14 dp corners are half the 28 dp height, which gives fully
            // rounded ends.
            MeasurePolicy trackPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.TopStart, false);
            // The track hash is read while the root is open, so it differs from the root's.
            int trackHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap trackLocals = $composer.getCurrentCompositionLocalMap();
            // The resolved track modifier holds its size and the animated background color.
            Modifier trackFinal = ComposedModifierKt.materializeModifier($composer, trackModifier);
            // The track node is closed by the second of the closing endNode() calls.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ComposeNodes.Constructor);
            } else {
                $composer.useNode();
            }

            // The track's updaters reuse the root's setter functions.
            Updaters.set(setMeasurePolicy, $composer, trackPolicy);
            Updaters.set(setLocals, $composer, trackLocals);
            Updaters.applyKeyHash(trackHash, $composer, setCompositeHash, $composer);
            Updaters.set(setModifier, $composer, trackFinal);

            // Thumb Box
            Modifier thumbModifier = ChannelFactory.background(
                    ChannelFactory.size(ChannelFactory.offset(modifier, ((Dp) thumbPosState.getValue()).getValue(), 2.0F), 32.0F, 24.0F),
                    ColorUtils.white,
                    ShapeFactories.roundedCorner(12.0F)
            );

            // The thumb is 32 x 24 dp at y = 2, which leaves 2 dp above and below inside 28.
            // Checked, its x of 22 plus its width of 32 reaches 54 and leaves 2 dp of the 56 dp
            // track on the right; unchecked, x = 2 mirrors that on the left. Its 12 dp corners are
            // half its height.
            MeasurePolicy thumbPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.Center, false);
            // The thumb hash is read inside the open track node.
            int thumbHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap thumbLocals = $composer.getCurrentCompositionLocalMap();
            // The offset is read from the animated state each pass, so the thumb slides while the
            // animation runs.
            Modifier thumbFinal = ComposedModifierKt.materializeModifier($composer, thumbModifier);
            // The thumb node is closed by the first of the three closing endNode() calls.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ComposeNodes.Constructor);
            } else {
                $composer.useNode();
            }

            // The thumb gets the same four updaters as its parents.
            Updaters.set(setMeasurePolicy, $composer, thumbPolicy);
            Updaters.set(setLocals, $composer, thumbLocals);
            Updaters.applyKeyHash(thumbHash, $composer, setCompositeHash, $composer);
            Updaters.set(setModifier, $composer, thumbFinal);

            // Icon
            ImageVector iconImg = checked ? AppIcons.readAloudIcon() : (ImageVector) AppIcons.readAloudOffIcon.getValue();
            // The icon switches between the on and off variants with checked, and the off variant
            // is read lazily from a holder through getValue(). A fixed dark grey tint keeps it
            // readable on the white thumb.
            long iconTint = ColorKt.Color(0xFF222222L);
            // The 16 dp icon fits inside the 24 dp thumb height. The flags 3504 are passed through
            // unchanged.
            IconView.icon(iconImg, null, ChannelFactory.size(modifier, 16.0F), iconTint, $composer, 3504, 0);

            $composer.endNode(); // end thumb
            $composer.endNode(); // end track
            $composer.endNode(); // end root
        } else {
            // On the skip path the animations keep their current values.
            $composer.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The block captures checked, onClick and the original $changed.
            endRestartGroup.updateScope(new SwitchRowBlock(checked, onClick, $changed));
        }
    }

    /**
     * Top bar with back button, text field and action buttons
     */
    public static final void SettingsScreen(
            String text, Function1 onTextChange, boolean actionsEnabled, Function0 onDone, Function0 onClear,
            Function0 onBack, Function0 onFirstAction, Function0 onSecondAction,
            Composer $composer, int $changed
    ) {
        // The restart group spans the focus requester, the launched effect and the whole bar.
        $composer.startRestartGroup(732666068);
        // Eight slots, in order: text, onTextChange, actionsEnabled, onDone, onClear, onBack,
        // onFirstAction and onSecondAction, with onSecondAction at 8388608/4194304.
        int $dirty = $changed | ($composer.changed(text) ? 4 : 2) | ($composer.changedInstance(onTextChange) ? 32 : 16)
                | ($composer.changed(actionsEnabled) ? 256 : 128) | ($composer.changedInstance(onDone) ? 2048 : 1024)
                | ($composer.changedInstance(onClear) ? 16384 : 8192) | ($composer.changedInstance(onBack) ? 131072 : 65536)
                | ($composer.changedInstance(onFirstAction) ? 1048576 : 524288) | ($composer.changedInstance(onSecondAction) ? 8388608 : 4194304);

        // 4793490 = 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288 + 4194304, the all-unchanged
        // pattern for eight slots, and mask 0x492493 adds bit 0.
        if ($composer.shouldExecute((0x492493 & $dirty) != 4793490, $dirty & 1)) {
            AppColors colors = AppTheme.colors($composer);

            // State
            Object focusValue = $composer.rememberedValue();
            // The Empty marker is read once and reused for all the remember checks below.
            Object empty = ComposeNodes.Empty;
            // The FocusRequester is remembered without keys, so the text field and the effect
            // share one instance for the life of this call site.
            if (focusValue == empty) {
                focusValue = new FocusRequester();
                $composer.updateRememberedValue(focusValue);
            }
            FocusRequester focusRequester = (FocusRequester) focusValue;

            // The software keyboard controller comes from the composition local. It is captured by
            // the done action and is part of that action's remember key.
            SoftwareKeyboardController keyboard = (SoftwareKeyboardController) $composer.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
            // The field label doubles as the semantics label and as the text given to the
            // decoration content.
            String fieldLabel = StringResources_androidKt.stringResource(R.string.find_in_document, $composer, 0);

            // Initial focus effect
            Object effectVal = $composer.rememberedValue();
            // The effect block is remembered once and captures the focus requester.
            if (effectVal == empty) {
                effectVal = new ScreenEffect(focusRequester, null, 0);
                $composer.updateRememberedValue(effectVal);
            }
            // Keyed on Unit.INSTANCE, the effect starts once when this bar enters the composition
            // and is not restarted by recomposition.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) effectVal, $composer, 0);

            // Wrapper Row
            Modifier modifier = Modifier.Companion;
            // The bar is full width and 57 dp tall, on the surface color.
            Modifier wrapMod = ChannelFactory.background(ChannelFactory.height(SizeKt.fillMaxWidth(modifier, 1.0F), 57.0F), colors.surface, ComposeNodes.RectangleShape);

            // The ThemeDraw lambda is rebuilt only when the palette object changes.
            boolean colorsChanged = $composer.changed(colors);
            Object drawTransform = $composer.rememberedValue();
            if (colorsChanged || drawTransform == empty) {
                drawTransform = new ThemeDraw(colors, 8);
                $composer.updateRememberedValue(drawTransform);
            }
            // The theme drawing runs behind the bar before the padding, so it covers the full 57
            // dp area. The 1 dp value is passed as the fourth side argument.
            Modifier rowModifier = ChannelFactory.paddingSides(DrawModifierKt.drawBehind(wrapMod, (Function1) drawTransform), 0.0F, 0.0F, 0.0F, 1.0F, 7);

            Vertical verticalAlign = Alignments.CenterVertically;
            // The row centers its children vertically and lays them out from the start.
            MeasurePolicy rootPolicy = RowKt.rowMeasurePolicy(Alignments.ArrangeStart, verticalAlign, $composer, 48);
            int rootHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap rootLocals = $composer.getCurrentCompositionLocalMap();
            // The resolved row modifier includes the size, background, drawing and padding.
            Modifier rootModifier = ComposedModifierKt.materializeModifier($composer, rowModifier);

            ComposeNodes.Constructor.getClass();
            // The row node opened here is closed by the last endNode() of the body.
            $composer.startReusableNode();
            // The row is created on first insertion and reused afterwards.
            if ($composer.getInserting()) {
                $composer.createNode(ComposeNodes.Constructor);
            } else {
                $composer.useNode();
            }

            // The setter functions are held for reuse by the back-button box and the field box.
            Function2 setMeasurePolicy = ComposeNodes.SetMeasurePolicy;
            Updaters.set(setMeasurePolicy, $composer, rootPolicy);
            Function2 setLocals = ComposeNodes.SetResolvedCompositionLocals;
            Updaters.set(setLocals, $composer, rootLocals);
            Integer rootHashObj = rootHash;
            Function2 setCompositeHash = ComposeNodes.SetCompositeKeyHash;
            // The root hash is applied through applyKeyHash.
            Updaters.applyKeyHash(rootHashObj, $composer, setCompositeHash, $composer);
            Function2 setModifier = ComposeNodes.SetModifier;
            Updaters.set(setModifier, $composer, rootModifier);

            // --- Content Begin ---

            // 1. Back Button
            Modifier leftMod = ChannelFactory.width(modifier, 56.0F);
            // The 56 dp box centers the back button.
            MeasurePolicy leftPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.Center, false);
            // This hash is read inside the open row, so it identifies the back-button box.
            int leftHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap leftLocals = $composer.getCurrentCompositionLocalMap();
            // The resolved box modifier holds only the width.
            Modifier finalLeft = ComposedModifierKt.materializeModifier($composer, leftMod);
            // The back-button box is closed right after the button.
            $composer.startReusableNode();
            // The box is created on first insertion and reused afterwards.
            if ($composer.getInserting()) {
                $composer.createNode(ComposeNodes.Constructor);
            } else {
                $composer.useNode();
            }
            // The box gets the same four updaters as the row.
            Updaters.set(setMeasurePolicy, $composer, leftPolicy);
            Updaters.set(setLocals, $composer, leftLocals);
            Updaters.applyKeyHash(leftHash, $composer, setCompositeHash, $composer);
            Updaters.set(setModifier, $composer, finalLeft);
            // The back card calls onBack. The flags shift $dirty right by 9 so onBack's slot at
            // 65536/131072 lands in the third slot under 0x380: a changed onBack (131072) becomes
            // 256.
            ComponentsKt.drawCard(AppIcons.backIcon(), StringResources_androidKt.stringResource(R.string.cd_close_search, $composer, 0), onBack, null, 0L, false, false, 0.0F, 27.0F, $composer,
                    $dirty >> 9 & 0x380 | 0x6000000, 248);
            // This endNode() closes the back-button box.
            $composer.endNode();

            // 2. Text field
            Modifier fieldBoxMod = ChannelFactory.height(ChannelFactory.paddingSymmetricDefaults(new LayoutWeightElement(1.0F, true), 8.0F, 0.0F, 2), 40.0F);
            // The weight of 1 makes the field box take all width left over by the fixed-width
            // buttons, and the ThemeDraw variant is rebuilt only when the palette changes.
            boolean colorsChanged2 = $composer.changed(colors);
            Object fieldDraw = $composer.rememberedValue();
            // The field background draw is remembered separately from the bar's, with a different
            // variant argument.
            if (colorsChanged2 || fieldDraw == empty) {
                fieldDraw = new ThemeDraw(colors, 9);
                $composer.updateRememberedValue(fieldDraw);
            }
            // The theme drawing is placed behind the 40 dp tall field box.
            Modifier fieldBackground = DrawModifierKt.drawBehind(fieldBoxMod, (Function1) fieldDraw);

            // CenterStart keeps the text vertically centered and starting at the left edge.
            MeasurePolicy centerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.CenterStart, false);
            // This hash identifies the field box inside the row.
            int centerHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap centerLocals = $composer.getCurrentCompositionLocalMap();
            // The resolved field modifier holds weight, padding, height and drawing.
            Modifier finalCenter = ComposedModifierKt.materializeModifier($composer, fieldBackground);
            // The field box node is closed after the text field.
            $composer.startReusableNode();
            // The field box is created on first insertion and reused afterwards.
            if ($composer.getInserting()) {
                $composer.createNode(ComposeNodes.Constructor);
            } else {
                $composer.useNode();
            }
            // The field box gets the same four updaters.
            Updaters.set(setMeasurePolicy, $composer, centerPolicy);
            Updaters.set(setLocals, $composer, centerLocals);
            Updaters.applyKeyHash(centerHash, $composer, setCompositeHash, $composer);
            Updaters.set(setModifier, $composer, finalCenter);

            FontFamily fontFamily = AppTheme.fontFamily;
            long fontSize = TextUnitKt.getSp(17);
            long textColor = colors.textPrimary;
            // The text style combines the primary text color, 17 sp and the theme font family.
            TextStyle textStyle = TextStyles.textStyle(textColor, fontSize, fontFamily);
            // The cursor is drawn with a solid brush in the theme's cursor color.
            SolidColor cursorBrush = ColorUtils.solidColor(colors.cursor);
            // The keyboard options carry an IME action built from 3.
            KeyboardOptions keyboardOptions = KeyboardSettings.withImeAction(3);

            // The done action is rebuilt when the keyboard controller changes or when onDone's
            // slot reads changed: ($dirty & 0x1c00) == 2048 is true only for a changed onDone.
            boolean actionChanged = $composer.changed(keyboard) | ($dirty & 0x1c00) == 2048;
            Object doneAction = $composer.rememberedValue();
            if (actionChanged || doneAction == empty) {
                // The action captures the keyboard controller and onDone. 25 is passed to its
                // constructor as given.
                doneAction = new KeyboardDoneAction(25, keyboard, onDone);
                $composer.updateRememberedValue(doneAction);
            }
            Function1 onDoneAction = (Function1) doneAction;
            // Only the done callback, the fifth argument, is set, so other IME actions do nothing
            // here.
            KeyboardActions keyboardActions = new KeyboardActions(null, null, null, null, onDoneAction, null);

            // Label modifier
            Modifier fieldModifier = FocusRequesterModifierKt.focusRequester(SizeKt.fillMaxWidth(modifier, 1.0F), focusRequester);
            // The label change check precedes the slot read, as in the other remember blocks.
            boolean labelChanged = $composer.changed(fieldLabel);
            Object labelTrans = $composer.rememberedValue();
            // The semantics transform is rebuilt only when the localized label changes.
            if (labelChanged || labelTrans == empty) {
                labelTrans = new LabelTransform(fieldLabel, 10);
                $composer.updateRememberedValue(labelTrans);
            }

            // The field shows text and reports edits through onTextChange, so the caller owns the
            // value. The focus requester lets the launched effect target it. The decoration lambda
            // captures text, label and colors. The flags copy text's slot (0xe) and onTextChange's
            // slot (0x70) in place.
            BasicTextFieldKt.BasicTextField(text, onTextChange, SemanticsModifierKt.semantics(fieldModifier, false, (Function1) labelTrans), false, false, textStyle, keyboardOptions, keyboardActions, true, 0, 0, null, null, null, cursorBrush,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1529169266, true, new ScreenContent(text, fieldLabel, colors, 3), $composer, 54), $composer, $dirty & 0xe | 0x6180000 | $dirty & 0x70, 196608, 15896);
            // This endNode() closes the field box. The clear card that follows is enabled only
            // while text is non-empty, and its flags shift onClear's slot (8192/16384) right by 6
            // into the third slot.
            $composer.endNode();

            // 3. Action buttons
            ComponentsKt.drawCard(AppIcons.clearIcon(), StringResources_androidKt.stringResource(R.string.action_clear, $composer, 0), onClear, null, 0L, false, text.length() > 0, 40.0F, 0.0F, $composer,
                    $dirty >> 6 & 0x380 | 0xc00000, 312);

            ImageVector previousIcon = AppIcons.previousIcon();
            String previousLabel = StringResources_androidKt.stringResource(R.string.cd_previous_match, $composer, 0);
            // actionsEnabled's slot at 128/256 is shifted left by 12 into 0x380000, the slot that
            // matches the enabled argument: 256 becomes 1048576. Both match buttons take the same
            // value.
            int enabledFlags = $dirty << 12 & 0x380000;
            // The previous-match card calls onFirstAction. Its slot at 524288/1048576 is shifted
            // right by 12 into the third slot, so a changed value gives 256.
            ComponentsKt.drawCard(previousIcon, previousLabel, onFirstAction, null, 0L, false, actionsEnabled, 40.0F, 0.0F, $composer,
                    $dirty >> 12 & 0x380 | 0xc00000 | enabledFlags, 312);

            // The next-match card calls onSecondAction. Its slot at 4194304/8388608 is shifted
            // right by 15, so a changed value gives 256 as well.
            ComponentsKt.drawCard(AppIcons.nextIcon(), StringResources_androidKt.stringResource(R.string.cd_next_match, $composer, 0), onSecondAction, null, 0L, false, actionsEnabled, 40.0F, 0.0F, $composer,
                    $dirty >> 15 & 0x380 | 0xc00000 | enabledFlags, 312);

            // The 6 dp spacer keeps the last button off the bar's right edge.
            SpacerKt.Spacer(ChannelFactory.width(modifier, 6.0F), $composer, 0);
            // This endNode() closes the bar row.
            $composer.endNode();

        } else {
            // On the skip path the focus requester and the launched effect stay as they were.
            $composer.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The block captures all eight parameters and the original $changed.
            endRestartGroup.updateScope(new SettingsScreenBlock(text, onTextChange, actionsEnabled, onDone, onClear, onBack, onFirstAction, onSecondAction, $changed));
        }
    }

    /**
     * Small square icon item
     */
    public static final void IconItem(
            float width,
            int $changed,
            int $default,
            Function0 onClick,
            Composer $composer,
            ImageVector icon,
            String title,
            boolean isSelected,
            boolean hasExtra
    ) {
        // The restart group covers default handling, the tint modifier and the box.
        $composer.startRestartGroup(-960120056);
        int $dirty;
        // Each slot is computed only when the caller left it at zero. A nonzero slot in $changed
        // is taken as already known, which lets LargeItem and CompactItem pass their own checks
        // through.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(icon) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(title) ? 32 : 16;
        }
        // The isSelected slot at 256/128 drives both the tint and the highlight box.
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(isSelected) ? 256 : 128;
        }
        // The onClick slot sits at 2048/1024 and is compared by instance.
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changedInstance(onClick) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changed(true) ? 16384 : 8192;
        }
        // The width slot at 131072/65536 is the sixth position.
        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer.changed(width) ? 131072 : 65536;
        }
        // Bit 6 of $default (0x40) set means hasExtra was not supplied. Its slot becomes 0x180000,
        // both bits, which reads as unchanged.
        int extraDefault = $default & 0x40;
        if (extraDefault != 0) {
            $dirty |= 0x180000;
        } else if ((0x180000 & $changed) == 0) {
            // When hasExtra is supplied and the caller left its slot at zero, the slot is 1048576
            // if changed and 524288 if not.
            $dirty |= $composer.changed(hasExtra) ? 1048576 : 524288;
        }

        // 599186 = 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288 is the all-unchanged pattern for
        // seven slots, and 0x92493 adds bit 0.
        if ($composer.shouldExecute((0x92493 & $dirty) != 599186, $dirty & 1)) {
            // The default is applied on the emitting path only, so hasExtra becomes false before
            // any of the tint and highlight checks read it.
            if (extraDefault != 0) {
                hasExtra = false;
            }
            AppColors colors = AppTheme.colors($composer);
            // The accent tint applies only when selected without extra. For example, isSelected =
            // true with hasExtra = true keeps iconTint and shows the highlight box instead.
            long iconTint = isSelected && !hasExtra ? colors.accent : colors.iconTint;
            // The root chain is width by 54 dp, then WithTintIfEnabled keyed on the same accent
            // condition, then clickable with true as its second argument and 10 as its last.
            Modifier modifier = Modifier.Companion;

            // Root Box
            Modifier clickable = ChannelFactory.clickable(
                    WithTintIfEnabled(ChannelFactory.height(ChannelFactory.width(modifier, width), 54.0F), isSelected && !hasExtra, $composer, 0),
                    true, null, 0, onClick, 10
            );

            // Set semantics with label
            boolean titleChanged = ($dirty & 0x70) == 32;
            // The title check reuses the dirty bits: the slot reads 32 only when title changed.
            Object transform = $composer.rememberedValue();
            // The label transform is rebuilt on first composition or when title changed.
            if (titleChanged || transform == ComposeNodes.Empty) {
                transform = new LabelTransform(title, 16);
                $composer.updateRememberedValue(transform);
            }
            // Semantics sits after clickable, so the label describes the tappable tile.
            Modifier rootModifier = SemanticsModifierKt.semantics(clickable, false, (Function1) transform);

            // The box centers both the optional highlight and the icon.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.Center, false);
            // The hash is read before the box node is opened.
            int hash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = $composer.getCurrentCompositionLocalMap();
            // The resolved modifier holds the size, tint hook, clickable and semantics.
            Modifier finalModifier = ComposedModifierKt.materializeModifier($composer, rootModifier);

            ComposeNodes.Constructor.getClass();
            // The box node is closed by the endNode() after the icon.
            $composer.startReusableNode();
            // The box is created on first insertion and reused afterwards.
            if ($composer.getInserting()) {
                $composer.createNode(ComposeNodes.Constructor);
            } else {
                $composer.useNode();
            }

            // The box gets the four updaters in the usual order.
            Updaters.set(ComposeNodes.SetMeasurePolicy, $composer, boxPolicy);
            Updaters.set(ComposeNodes.SetResolvedCompositionLocals, $composer, locals);
            Integer hashVal = hash;
            Updaters.set(ComposeNodes.SetCompositeKeyHash, $composer, hashVal);
            Updaters.set(ComposeNodes.SetModifier, $composer, finalModifier);

            // Selection background
            if (hasExtra && isSelected) {
                // The 40 dp highlight appears exactly when selected with extra, the case where the
                // icon keeps its normal tint. requiredSize keeps it at 40 dp even inside a
                // narrower tile.
                $composer.startReplaceGroup(367129077);
                BoxKt.Box(ChannelFactory.background(ChannelFactory.requiredSize(modifier, 40.0F), colors.highlight, ShapeFactories.roundedCorner(5.0F)), $composer, 0);
            } else {
                // The empty group with its own key keeps the icon's slots aligned when the
                // highlight toggles.
                $composer.startReplaceGroup(-1503789984);
            }
            $composer.endReplaceGroup();

            // Icon
            IconView.icon(icon, null, ChannelFactory.size(modifier, 24.0F), iconTint, $composer, $dirty & 0xe | 0x1b0, 0);

            // This endNode() closes the box opened above.
            $composer.endNode();
        } else {
            // On the skip path the previous tile and its tint hook stay in place.
            $composer.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The block captures every parameter with $changed and $default, so defaults are
            // reapplied on re-run.
            endRestartGroup.updateScope(new IconItemBlock(width, $changed, $default, onClick, icon, title, isSelected, hasExtra));
        }
    }

    /**
     * Padded box with a loading indicator
     */
    public static final void VerticalSpacer(int $changed, Composer $composer) {
        // The restart group spans the padded box.
        $composer.startRestartGroup(-949283980);
        // With no parameters the only input is $changed. Any nonzero value runs the body, and a
        // zero value runs it only if the composer forces execution.
        if ($composer.shouldExecute($changed != 0, $changed & 1)) {
            // 4 dp padding is applied on one axis, with the trailing 2 passed through.
            Modifier spacerModifier = ChannelFactory.paddingSymmetricDefaults(Modifier.Companion, 4.0F, 0.0F, 2);

            // TopStart alignment places the strip at the box's top-left corner.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.TopStart, false);
            // The hash is read before the box opens.
            int uniqueHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = $composer.getCurrentCompositionLocalMap();
            // The resolved modifier holds only the padding.
            Modifier finalModifier = ComposedModifierKt.materializeModifier($composer, spacerModifier);

            ComposeNodes.Constructor.getClass();
            // The box node is closed right after the strip.
            $composer.startReusableNode();
            // The box is created on first insertion and reused afterwards.
            if ($composer.getInserting()) {
                $composer.createNode(ComposeNodes.Constructor);
            } else {
                $composer.useNode();
            }

            // The box gets the four updaters in the usual order.
            Updaters.set(ComposeNodes.SetMeasurePolicy, $composer, boxPolicy);
            Updaters.set(ComposeNodes.SetResolvedCompositionLocals, $composer, locals);
            Integer hash = uniqueHash;
            Updaters.set(ComposeNodes.SetCompositeKeyHash, $composer, hash);
            Updaters.set(ComposeNodes.SetModifier, $composer, finalModifier);
            // The strip is drawn at 30 dp inside the padding. 6 is passed through as its flags.
            ComponentsKt.drawStrip(30.0F, $composer, 6);
            // This endNode() closes the padded box.
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The block needs only $changed, because there are no arguments.
            endRestartGroup.updateScope(new VerticalSpacerBlock($changed));
        }
    }

    /**
     * Clickable item with a small colored marker
     */
    public static final void SubtitleText(String title, boolean isBold, Function0 onClick, Composer $composer, int $changed) {
        // The restart group covers the marker color choice and the box.
        $composer.startRestartGroup(-659276309);
        // The slots are title (4/2), isBold (32/16) and onClick (256/128).
        int $dirty = $changed | ($composer.changed(title) ? 4 : 2) | ($composer.changed(isBold) ? 32 : 16)
                | ($composer.changedInstance(onClick) ? 256 : 128);

        // The same three-slot check as StatusLabel: 146 means all three arguments are unchanged.
        if ($composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            // The marker color is accent when isBold and iconTint otherwise.
            long markerColor;
            // The palette is read inside a per-branch group, and the shared endReplaceGroup() below closes
            // that group.
            if (isBold) {
                $composer.startReplaceGroup(2090630485);
                markerColor = AppTheme.colors($composer).accent;
            } else {
                $composer.startReplaceGroup(2090631311);
                markerColor = AppTheme.colors($composer).iconTint;
            }
            $composer.endReplaceGroup();

            Modifier modifier = Modifier.Companion;
            // The tile is 62 x 54 dp. WithTintIfEnabled receives isBold, and its flags OR isBold's
            // slot (0x70) with 6. The clickable comes last, so the tint hook sits inside it.
            Modifier colored = ChannelFactory.clickable(
                    WithTintIfEnabled(ChannelFactory.height(ChannelFactory.width(modifier, 62.0F), 54.0F), isBold, $composer, $dirty & 0x70 | 6),
                    false, null, 0, onClick, 11
            );

            // Set semantics/label
            boolean titleChanged = ($dirty & 0xe) == 4;
            // The title's change state comes from the dirty bits: title is the first slot here, so
            // ($dirty & 0xe) == 4 means it changed.
            Object transform = $composer.rememberedValue();
            if (titleChanged || transform == ComposeNodes.Empty) {
                // The label transform is rebuilt on first composition or when title changed, and
                // 13 is passed to its constructor as given.
                transform = new LabelTransform(title, 13);
                $composer.updateRememberedValue(transform);
            }
            // Semantics is applied after clickable, so the label covers the tap area.
            Modifier semanticsModifier = SemanticsModifierKt.semantics(colored, false, (Function1) transform);

            // Layout
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.Center, false);
            // The hash is read before the box opens.
            int compositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap currentComposition = $composer.getCurrentCompositionLocalMap();
            // The resolved modifier holds size, tint hook, clickable and semantics.
            Modifier finalModifier = ComposedModifierKt.materializeModifier($composer, semanticsModifier);

            ComposeNodes.Constructor.getClass();
            // The box node is closed after the 8 dp marker.
            $composer.startReusableNode();
            // The box is created on first insertion and reused afterwards.
            if ($composer.getInserting()) {
                $composer.createNode(ComposeNodes.Constructor);
            } else {
                $composer.useNode();
            }

            // The box gets the four updaters in the usual order.
            Updaters.set(ComposeNodes.SetMeasurePolicy, $composer, boxPolicy);
            Updaters.set(ComposeNodes.SetResolvedCompositionLocals, $composer, currentComposition);
            Integer hashValue = compositeKeyHash;
            Updaters.set(ComposeNodes.SetCompositeKeyHash, $composer, hashValue);
            Updaters.set(ComposeNodes.SetModifier, $composer, finalModifier);

            // Marker
            BoxKt.Box(ChannelFactory.background(ChannelFactory.size(modifier, 8.0F), markerColor, ComposeNodes.CircleShape), $composer, 0);

            // This endNode() closes the box around the marker.
            $composer.endNode();

        } else {
            $composer.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The block captures title, isBold, onClick and $changed. ValueRow builds the same
            // block type with 1 instead of this 2.
            endRestartGroup.updateScope(new SubtitleTextBlock(title, isBold, onClick, $changed, 2));
        }
    }

    /**
     * Push button
     */
    public static final void LargeItem(ImageVector icon, String title, boolean isSelected, Function0 onClick, Composer $composer, int $changed) {
        // The restart group wraps a single delegated call.
        $composer.startRestartGroup(-661346995);
        // Four slots: icon, title, isSelected and onClick, the last at 2048/1024.
        int $dirty = ($composer.changed(icon) ? 4 : 2) | $changed | ($composer.changed(title) ? 32 : 16)
                | ($composer.changed(isSelected) ? 256 : 128) | ($composer.changedInstance(onClick) ? 2048 : 1024);

        // Mask 0x493 = 1024 + 128 + 16 + 3. The value 1170 = 2 + 16 + 128 + 1024 means all four
        // are unchanged.
        if ($composer.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
            // IconItem renders the tile at 36 dp with hasExtra true and $default 0, so the true is
            // kept. The four slots are copied in place because IconItem uses the same order.
            // 0x1b6000 = 0x180000 | 0x30000 | 0x6000 fills the hasExtra, width and fifth slots, so
            // IconItem treats them as static and skips its own checks.
            IconItem(36.0F, $dirty & 0xe | 0x1b6000 | $dirty & 0x70 | $dirty & 0x380 | $dirty & 0x1c00, 0, onClick, $composer, icon, title, isSelected, true);
        } else {
            $composer.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The block captures the four arguments and $changed, and 0 is passed as its last
            // argument.
            endRestartGroup.updateScope(new LargeItemBlock(icon, title, isSelected, onClick, $changed, 0));
        }
    }

    /**
     * Item with a colored "A" badge
     */
    public static final void ValueRow(String title, boolean isError, Function0 onClick, Composer $composer, int $changed) {
        // The restart group covers the color choice, the badge and its text.
        $composer.startRestartGroup(2059543791);
        // The slots are title, isError and onClick, the same layout as SubtitleText.
        int $dirty = $changed | ($composer.changed(title) ? 4 : 2) | ($composer.changed(isError) ? 32 : 16)
                | ($composer.changedInstance(onClick) ? 256 : 128);

        // 146 is the all-unchanged value for three slots with bit 0 clear.
        if ($composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            // Determine color
            long textColor;
            // The palette is read inside a per-branch group, and the shared endReplaceGroup() below closes
            // that group.
            if (isError) {
                // The accent color marks the error state, and the same color later tints both the
                // badge drawing and the letter.
                $composer.startReplaceGroup(-758336487);
                textColor = AppTheme.colors($composer).accent;
            } else {
                $composer.startReplaceGroup(-758335661);
                textColor = AppTheme.colors($composer).iconTint;
            }
            $composer.endReplaceGroup();

            // Root Box
            Modifier modifier = Modifier.Companion;
            // The 62 x 54 dp tile passes isError to WithTintIfEnabled with isError's slot (0x70)
            // ORed with 6, followed by clickable.
            Modifier colored = ChannelFactory.clickable(
                    WithTintIfEnabled(ChannelFactory.height(ChannelFactory.width(modifier, 62.0F), 54.0F), isError, $composer, $dirty & 0x70 | 6),
                    false, null, 0, onClick, 11
            );

            // Set semantics/label
            boolean titleChanged = ($dirty & 0xe) == 4;
            // title is the first slot, so ($dirty & 0xe) == 4 tells whether it changed.
            Object transform = $composer.rememberedValue();
            // The Empty marker is held for the two remember checks that follow.
            Object empty = ComposeNodes.Empty;
            if (titleChanged || transform == empty) {
                // The semantics transform is rebuilt when title changes, and 8 is passed as given.
                transform = new LabelTransform(title, 8);
                $composer.updateRememberedValue(transform);
            }
            // The label applies to the tappable tile.
            Modifier semanticsModifier = SemanticsModifierKt.semantics(colored, false, (Function1) transform);

            // The same center alignment is used for the root and the badge box.
            Alignment centerAlign = Alignments.Center;
            MeasurePolicy rootPolicy = BoxKt.maybeCachedBoxMeasurePolicy(centerAlign, false);
            // The hash is read before the root node opens.
            int compositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap currentComposition = $composer.getCurrentCompositionLocalMap();
            // The resolved modifier holds size, tint hook, clickable and semantics.
            Modifier finalModifier = ComposedModifierKt.materializeModifier($composer, semanticsModifier);

            ComposeNodes.Constructor.getClass();
            // The root node is closed by the second endNode() at the end.
            $composer.startReusableNode();
            // The root is created on first insertion and reused afterwards.
            if ($composer.getInserting()) {
                $composer.createNode(ComposeNodes.Constructor);
            } else {
                $composer.useNode();
            }

            // The setter functions are held for reuse by the badge box.
            Function2 setMeasurePolicy = ComposeNodes.SetMeasurePolicy;
            Updaters.set(setMeasurePolicy, $composer, rootPolicy);
            Function2 setLocals = ComposeNodes.SetResolvedCompositionLocals;
            Updaters.set(setLocals, $composer, currentComposition);
            Integer keyComp = compositeKeyHash;
            Function2 setCompositeHash = ComposeNodes.SetCompositeKeyHash;
            // The root hash is applied through applyKeyHash.
            Updaters.applyKeyHash(keyComp, $composer, setCompositeHash, $composer);
            Function2 setModifier = ComposeNodes.SetModifier;
            Updaters.set(setModifier, $composer, finalModifier);

            // Badge Box
            Modifier markerModifier = ChannelFactory.size(modifier, 22.0F);
            // The badge drawing depends only on the chosen color, so it is keyed on textColor.
            boolean colorChanged = $composer.changed(textColor);
            Object transColor = $composer.rememberedValue();
            // A new ColorKey is built when the color flips between accent and iconTint, or on
            // first composition.
            if (colorChanged || transColor == empty) {
                transColor = new ColorKey(15, textColor);
                $composer.updateRememberedValue(transColor);
            }
            // The 22 dp badge is painted behind its content by the remembered lambda, with the
            // letter centered on top.
            Modifier badgeModifier = DrawModifierKt.drawBehind(markerModifier, (Function1) transColor);

            // The badge box centers the single letter.
            MeasurePolicy markerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(centerAlign, false);
            // This hash is read inside the root, so it identifies the badge box.
            int markerHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap markerLocals = $composer.getCurrentCompositionLocalMap();
            Modifier markerFinal = ComposedModifierKt.materializeModifier($composer, badgeModifier);

            // The badge node is closed by the first of the two final endNode() calls.
            $composer.startReusableNode();
            // The badge box is created on first insertion and reused afterwards.
            if ($composer.getInserting()) {
                $composer.createNode(ComposeNodes.Constructor);
            } else {
                $composer.useNode();
            }
            // The badge gets the four updaters in the usual order.
            Updaters.set(setMeasurePolicy, $composer, markerPolicy);
            Updaters.set(setLocals, $composer, markerLocals);
            Updaters.applyKeyHash(markerHash, $composer, setCompositeHash, $composer);
            Updaters.set(setModifier, $composer, markerFinal);

            // Text "A"
            AppText.text(
                    "A", null, textColor, null, TextUnitKt.getSp(14), null, FontWeights.SemiBold, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, $composer, 1597446, 0, 262058
            );

            // The first endNode() closes the badge box and the second closes the root, in reverse
            // order of opening.
            $composer.endNode();
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // This is the same block type as SubtitleText, here constructed with 1 as its last
            // argument.
            endRestartGroup.updateScope(new SubtitleTextBlock(title, isError, onClick, $changed, 1));
        }
    }

    /**
     * Square item
     */
    public static final void CompactItem(ImageVector icon, String title, boolean isSelected, Function0 onClick, boolean hasExtra, Composer $composer, int $changed) {
        // The restart group wraps the delegated IconItem call.
        $composer.startRestartGroup(-888240396);
        // icon and title are always checked. isSelected and onClick are checked only when the
        // caller left their slots at zero.
        int $dirty = ($composer.changed(icon) ? 4 : 2) | $changed | ($composer.changed(title) ? 32 : 16);

        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(isSelected) ? 256 : 128;
        }
        // onClick's slot is filled when the caller left it empty, and then 0x6000 is ORed in
        // unconditionally, so the fifth slot always reads as unchanged.
        int $dirty1 = (($changed & 0xc00) == 0 ? $dirty | ($composer.changedInstance(onClick) ? 2048 : 1024) : $dirty) | 0x6000;

        // Mask 0x2493 with expected 9362 = 2 + 16 + 128 + 1024 + 8192 checks five slots and bit 0.
        if ($composer.shouldExecute(($dirty1 & 0x2493) != 9362, $dirty1 & 1)) {
            // The tile is 62 dp wide. $default of 64 sets bit 0x40, so IconItem substitutes false
            // for hasExtra, and 0x30000 marks width as static. The first four slots are copied
            // through in place.
            IconItem(62.0F, $dirty1 & 0xe | 0x30000 | $dirty1 & 0x70 | $dirty1 & 0x380 | $dirty1 & 0x1c00 | 0x6000, 64, onClick, $composer, icon, title, isSelected, false);
            // Default true
            hasExtra = true;
        } else {
            $composer.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The block captures all five arguments and $changed.
            endRestartGroup.updateScope(new CompactItemBlock(icon, title, isSelected, onClick, hasExtra, $changed));
        }
    }

    /**
     * Banner
     */
    public static final void ErrorBanner(ErrorData errorData, Composer $composer, int $changed) {
        // The restart group spans the scroll state and the constrained box.
        $composer.startRestartGroup(714065833);

        // No changed() call is made for errorData, so its slot comes straight from $changed. For
        // example, $changed = 0 gives 0 != 2 and the body runs on every pass.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            // The scroll state is remembered with initial position 0, so the scroll offset
            // persists across recompositions.
            ScrollState scrollState = ScrollKt.rememberScrollState(0, $composer, 0, 1);

            // The banner is full width and 70 dp tall, drawn by WithTapHandler and then given the
            // surface background. The content lambda is remembered under its own key and captures
            // scrollState and errorData. 3072 and 6 pass through.
            BoxWithConstraintsKt.BoxWithConstraints(
                    ChannelFactory.background(WithTapHandler($composer, ChannelFactory.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 70.0F)), AppTheme.colors($composer).surface, ComposeNodes.RectangleShape), null, false,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1624321407, true, new ErrorBannerContent(0, scrollState, errorData), $composer, 54),
                    $composer, 3072, 6
            );
        } else {
            // On the skip path the remembered scroll position is kept.
            $composer.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The block captures errorData and $changed, and 1 is passed as given.
            endRestartGroup.updateScope(new ErrorBannerBlock(errorData, $changed, 1));
        }
    }

    /**
     * Options button with a dropdown menu
     */
    public static final void OptionsGroup(boolean checked, boolean alwaysVisible, Function0 onAction1, Function0 onAction2, String label1, String label2, Composer $composer, int $changed) {
        // The restart group covers the menu state, the button and the dropdown.
        $composer.startRestartGroup(-133663042);
        int $dirty;
        // The checked slot is computed only when the caller left bits 1-2 at zero, and the same
        // rule applies to each slot below.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(checked) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(alwaysVisible) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changedInstance(onAction1) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changedInstance(onAction2) ? 2048 : 1024;
        }
        // label1's slot at 16384/8192 comes after the two callbacks.
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changed(label1) ? 16384 : 8192;
        }
        // label2 sits in the sixth slot at 131072/65536.
        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer.changed(label2) ? 131072 : 65536;
        }

        // This is the six-slot all-unchanged check, 74898 plus bit 0.
        if ($composer.shouldExecute((0x12493 & $dirty) != 74898, $dirty & 1)) {

            AppColors colors = AppTheme.colors($composer);
            // The Empty marker is held for the several remember checks in this body.
            Object stateHolder = $composer.rememberedValue();
            Object empty = ComposeNodes.Empty;
            // The menu's open flag is remembered without keys and starts closed. Both the open and
            // dismiss actions below capture this one state object.
            if (stateHolder == empty) {
                stateHolder = StateFactory.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(stateHolder);
            }
            MutableState isExpanded = (MutableState) stateHolder;

            // The localized menu label serves as the button's semantics label and as the icon's
            // text.
            String menuLabel = StringResources_androidKt.stringResource(R.string.cd_undo_redo, $composer, 0);

            // Root Box
            MeasurePolicy rootPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.TopStart, false);
            // The hash is read before the root box opens.
            int compositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap currentComposition = $composer.getCurrentCompositionLocalMap();
            Modifier modifier = Modifier.Companion;
            // The root has no modifiers of its own, so the button and the dropdown anchor to its
            // bounds.
            Modifier finalModifier = ComposedModifierKt.materializeModifier($composer, modifier);

            ComposeNodes.Constructor.getClass();
            // The root node is closed by the final endNode() after the dropdown.
            $composer.startReusableNode();
            // The root is created on first insertion and reused afterwards.
            if ($composer.getInserting()) {
                $composer.createNode(ComposeNodes.Constructor);
            } else {
                $composer.useNode();
            }

            // The setter functions are held for reuse by the button box.
            Function2 setMeasurePolicy = ComposeNodes.SetMeasurePolicy;
            Updaters.set(setMeasurePolicy, $composer, rootPolicy);
            Function2 setLocals = ComposeNodes.SetResolvedCompositionLocals;
            Updaters.set(setLocals, $composer, currentComposition);
            Integer hashValue = compositeKeyHash;
            Function2 setCompositeHash = ComposeNodes.SetCompositeKeyHash;
            // The root hash is applied through applyKeyHash.
            Updaters.applyKeyHash(hashValue, $composer, setCompositeHash, $composer);
            Function2 setModifier = ComposeNodes.SetModifier;
            Updaters.set(setModifier, $composer, finalModifier);

            // Menu button
            Modifier buttonSize = ChannelFactory.size(modifier, 46.0F);
            // The button accepts taps when checked or alwaysVisible is true. With both false it is
            // disabled and the icon is dimmed below.
            boolean enabled = checked || alwaysVisible;
            // The role value 0 is boxed to match the clickable parameter.
            Integer role = 0;
            // The open action is remembered without keys. That holds up because the state object
            // it captures is itself remembered once.
            Object openMenu = $composer.rememberedValue();
            if (openMenu == empty) {
                openMenu = new ScreenAction(16, isExpanded);
                $composer.updateRememberedValue(openMenu);
            }
            // The 46 dp button opens the menu through the remembered action, and 10 passes
            // through.
            Modifier buttonModifier = ChannelFactory.clickable(buttonSize, enabled, null, role, (Function0) openMenu, 10);

            // The semantics transform is keyed on the menu label text.
            boolean labelChanged = $composer.changed(menuLabel);
            Object labelTransform = $composer.rememberedValue();
            // It is rebuilt on first composition or when the label changes, and 9 is passed as
            // given.
            if (labelChanged || labelTransform == empty) {
                labelTransform = new LabelTransform(menuLabel, 9);
                $composer.updateRememberedValue(labelTransform);
            }
            // The label is applied after clickable, so it describes the button.
            Modifier buttonSemantics = SemanticsModifierKt.semantics(buttonModifier, false, (Function1) labelTransform);

            // The button box centers the icon and the dot.
            MeasurePolicy buttonPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.Center, false);
            // This hash is read inside the root, so it identifies the button box.
            int buttonHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap buttonLocals = $composer.getCurrentCompositionLocalMap();
            // The resolved modifier holds size, clickable and semantics.
            Modifier buttonFinal = ComposedModifierKt.materializeModifier($composer, buttonSemantics);
            // The button box is closed right after the dot.
            $composer.startReusableNode();
            // The button box is created on first insertion and reused afterwards.
            if ($composer.getInserting()) {
                $composer.createNode(ComposeNodes.Constructor);
            } else {
                $composer.useNode();
            }
            // The button box gets the four updaters in the usual order.
            Updaters.set(setMeasurePolicy, $composer, buttonPolicy);
            Updaters.set(setLocals, $composer, buttonLocals);
            Updaters.applyKeyHash(buttonHash, $composer, setCompositeHash, $composer);
            Updaters.set(setModifier, $composer, buttonFinal);

            // Options Icon
            long iconColor = !checked && !alwaysVisible ? ColorUtils.copyWithAlpha(colors.iconTint, 0.38F) : colors.iconTint;
            // When neither checked nor alwaysVisible is true, the icon uses iconTint at 0.38
            // alpha. Otherwise it uses full iconTint. The menu label goes to withWord together
            // with the 24 dp icon.
            AppIcons.withWord((ImageVector) AppIcons.optionsIcon.getValue(), menuLabel, ChannelFactory.size(modifier, 24.0F), iconColor, $composer, 0);

            // Dot, at the lower right corner of the shape, which its two-line word lifts 11 dp: above
            // the word, clear of it.
            Modifier dotModifier = ChannelFactory.offset(ChannelFactory.size(modifier, 6.0F), 12.0F, -2.0F);
            // The dot color is keyed on iconColor, so the dot dims together with the icon.
            boolean colorChanged = $composer.changed(iconColor);
            Object dotColor = $composer.rememberedValue();
            // A new ColorKey is built on first composition or when the dimming changes, and 14 is
            // passed as given.
            if (colorChanged || dotColor == empty) {
                dotColor = new ColorKey(14, iconColor);
                $composer.updateRememberedValue(dotColor);
            }
            // The 6 dp dot has no content and is painted only by the remembered lambda.
            BoxKt.Box(DrawModifierKt.drawBehind(dotModifier, (Function1) dotColor), $composer, 0);
            // This endNode() closes the button box. The dropdown after it is the root's second
            // child, anchored to the same root.
            $composer.endNode();

            // Dropdown menu
            boolean expanded = (Boolean) isExpanded.getValue();
            // The dismiss action is remembered once and captures the same expanded state, with 17
            // passed to its constructor.
            Object dismiss = $composer.rememberedValue();
            if (dismiss == empty) {
                dismiss = new ScreenAction(17, isExpanded);
                $composer.updateRememberedValue(dismiss);
            }

            // The menu is shown while the state reads true and dismissed through the remembered
            // action, on the menuBackground color. Its content lambda captures both actions, both
            // flags, both labels, the palette and the state, so entries can close the menu. 48 is
            // passed through.
            Menus.dropdownMenu(
                    expanded, (Function0) dismiss, null, 0L, null, null,
                    null, colors.menuBackground, 0.0F,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(28621481, true, new OptionsMenuContent(onAction1, checked, onAction2, alwaysVisible, label1, colors, isExpanded, label2), $composer, 54),
                    $composer, 48, 0
            );
            // This endNode() closes the root box.
            $composer.endNode();

        } else {
            // On the skip path the menu's open state is kept.
            $composer.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The block captures all six arguments and $changed.
            endRestartGroup.updateScope(new OptionsGroupBlock(checked, alwaysVisible, onAction1, onAction2, label1, label2, $changed));
        }
    }

    /**
     * Section header bar
     */
    public static final void SettingsSection(
            boolean isExpanded, boolean hasContent, boolean isDivided, boolean hasMarker, Function0 onClick,
            Function0 onClick2, Function0 onClick3, boolean hasOptions, Function0 onClick4, Function0 onClick5,
            Function0 onClick6, Function0 onClick7, boolean hasTrash, String title, String subtitle1, String subtitle2,
            Composer $composer, int $changed
    ) {
        // The restart group spans the whole bar and every branch below.
        $composer.startRestartGroup(-905463178);
        // The first word holds ten two-bit slots, from isExpanded at 4/2 up to onClick5 at
        // 536870912/268435456. Each step adds one slot, in parameter order.
        int $dirty0 = $changed | ($composer.changed(isExpanded) ? 4 : 2) | ($composer.changed(hasContent) ? 32 : 16);
        int $dirty1 = $dirty0 | ($composer.changed(isDivided) ? 256 : 128);
        int $dirty2 = $dirty1 | ($composer.changed(hasMarker) ? 2048 : 1024);
        int $dirty3 = $dirty2 | ($composer.changedInstance(onClick) ? 16384 : 8192);
        int $dirty = $dirty3 | ($composer.changedInstance(onClick2) ? 131072 : 65536) | ($composer.changedInstance(onClick3) ? 1048576 : 524288)
                | ($composer.changed(hasOptions) ? 8388608 : 4194304) | ($composer.changedInstance(onClick4) ? 67108864 : 33554432)
                | ($composer.changedInstance(onClick5) ? 536870912 : 268435456);
        // The second word starts over at 4/2 for the remaining six: onClick6, onClick7, hasTrash,
        // title, subtitle1 and subtitle2.
        int $dirtyB = ($composer.changedInstance(onClick6) ? 4 : 2) | ($composer.changedInstance(onClick7) ? 32 : 16) | ($composer.changed(hasTrash) ? 256 : 128)
                | ($composer.changed(title) ? 2048 : 1024) | ($composer.changed(subtitle1) ? 16384 : 8192) | ($composer.changed(subtitle2) ? 131072 : 65536);

        // The bar is skipped only when both words read all-unchanged. 306783378 = 0x12492492
        // covers ten slots. For example, a changed title puts 2048 in place of 1024 in $dirtyB,
        // giving 73874 instead of 74898, so the bar recomposes.
        if ($composer.shouldExecute(($dirty & 0x12492493) != 306783378 || ($dirtyB & 0x12493) != 74898, $dirty & 1)) {
            // The palette supplies the surface, accent and text colors used across the branches.
            AppColors colors = AppTheme.colors($composer);
            Modifier modifier = Modifier.Companion;

            // Outer Row
            Modifier cardMod = ChannelFactory.background(ChannelFactory.height(SizeKt.fillMaxWidth(modifier, 1.0F), 57.0F), colors.surface, ComposeNodes.RectangleShape);
            // The bar's ThemeDraw lambda is keyed on the palette object.
            boolean colorsChanged = $composer.changed(colors);
            Object drawTransform = $composer.rememberedValue();
            // It is rebuilt on first composition or when the palette changes, and 7 is passed as
            // given.
            if (colorsChanged || drawTransform == ComposeNodes.Empty) {
                drawTransform = new ThemeDraw(colors, 7);
                $composer.updateRememberedValue(drawTransform);
            }
            // The theme drawing sits behind the 57 dp full-width bar, and the padding value of 1
            // is the fourth side argument.
            Modifier rowModifier = ChannelFactory.paddingSides(DrawModifierKt.drawBehind(cardMod, (Function1) drawTransform), 0.0F, 0.0F, 0.0F, 1.0F, 7);

            Vertical verticalAlign = Alignments.CenterVertically;
            // The row lays out from the start with vertical centering.
            MeasurePolicy rootPolicy = RowKt.rowMeasurePolicy(Alignments.ArrangeStart, verticalAlign, $composer, 48);
            // The hash is read before the row opens.
            int rootHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap rootLocals = $composer.getCurrentCompositionLocalMap();
            // The resolved row modifier holds size, background, drawing and padding.
            Modifier rootModifier = ComposedModifierKt.materializeModifier($composer, rowModifier);

            ComposeNodes.Constructor.getClass();
            // The row node is closed by the last endNode() of the body.
            $composer.startReusableNode();
            // The row is created on first insertion and reused afterwards.
            if ($composer.getInserting()) {
                $composer.createNode(ComposeNodes.Constructor);
            } else {
                $composer.useNode();
            }

            // The setter functions are held for the leading button box.
            Function2 rootKey = ComposeNodes.SetMeasurePolicy;
            Updaters.set(rootKey, $composer, rootPolicy);
            Function2 rootKey2 = ComposeNodes.SetResolvedCompositionLocals;
            Updaters.set(rootKey2, $composer, rootLocals);
            Integer rootHashVal = rootHash;
            Function2 rootKey3 = ComposeNodes.SetCompositeKeyHash;
            Updaters.set(rootKey3, $composer, rootHashVal);
            Function2 rootKey4 = ComposeNodes.SetModifier;
            Updaters.set(rootKey4, $composer, rootModifier);

            // This group is closed at the end of whichever path runs below. On the title path and
            // the collapsed hasOptions path it is the second of two endReplaceGroup() calls in a row;
            // otherwise it is the final endReplaceGroup() after the trailing spacer.
            $composer.startReplaceGroup(491004304);

            // Leading button box
            Modifier layoutMod = ChannelFactory.width(modifier, 56.0F);
            // The leading box is 56 dp wide and centers its single button.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.Center, false);
            // This hash is read inside the row, so it identifies the leading box.
            int hash2 = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap locals2 = $composer.getCurrentCompositionLocalMap();
            // The resolved leading modifier holds only the width.
            Modifier boxLayoutMod = ComposedModifierKt.materializeModifier($composer, layoutMod);
            // The leading box is closed by the endNode() after the button choice.
            $composer.startReusableNode();
            // The leading box is created on first insertion and reused afterwards.
            if ($composer.getInserting()) {
                $composer.createNode(ComposeNodes.Constructor);
            } else {
                $composer.useNode();
            }
            // The leading box gets the four updaters in the usual order.
            Updaters.set(rootKey, $composer, boxPolicy);
            Updaters.set(rootKey2, $composer, locals2);
            Updaters.set(rootKey3, $composer, hash2);
            Updaters.set(rootKey4, $composer, boxLayoutMod);

            // When expanded with content, the leading slot shows an accent-tinted done card.
            // Otherwise it shows the back card. Both call onClick, whose slot (8192/16384) shifts
            // right by 6 into the third position: 16384 becomes 256.
            if (isExpanded && hasContent) {
                $composer.startReplaceGroup(1463554233);
                ComponentsKt.drawCard(AppIcons.confirmIcon(), StringResources_androidKt.stringResource(R.string.action_done, $composer, 0), onClick, null, colors.accent, false, false, 0.0F, 0.0F, $composer,
                        $dirty >> 6 & 0x380, 488);
                $composer.endReplaceGroup();
            } else {
                // The back branch uses its own group key so that switching cards replaces the
                // group cleanly.
                $composer.startReplaceGroup(1463684216);
                // The back card takes 27 dp as its last size argument and ORs 0x6000000 into its
                // flags, matching the back button in SettingsScreen.
                ComponentsKt.drawCard(AppIcons.backIcon(), StringResources_androidKt.stringResource(R.string.cd_back, $composer, 0), onClick, null, 0L, false, false, 0.0F, 27.0F, $composer,
                        $dirty >> 6 & 0x380 | 0x6000000, 248);
                $composer.endReplaceGroup();
            }
            // This endNode() closes the leading box. Everything after it is a child of the row.
            $composer.endNode();

            // When a title is given, the bar becomes a 6 dp spacer, the title taking the remaining
            // width through its weight of 1, the options menu, and a 10 dp spacer. The other
            // controls are left out.
            if (title != null) {
                $composer.startReplaceGroup(491348589);
                SpacerKt.Spacer(ChannelFactory.width(modifier, 6.0F), $composer, 0);
                long titleColor = colors.textSecondary;
                long fontSize = TextUnitKt.getSp(17);
                FontWeight fontWeight = FontWeights.SemiBold;
                // The title text is semibold at 17 sp in the secondary color. Its flags shift
                // $dirtyB right by 9 so the title slot (1024/2048) lands in the first slot: 2048
                // becomes 4.
                AppText.text(
                        title, new LayoutWeightElement(1.0F, true), titleColor, null, fontSize, null, fontWeight, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, $composer, $dirtyB >> 9 & 0xe | 0x186000, 0, 262056
                );

                // Options Group
                int shifted = $dirty >> 9;
                // OptionsGroup receives isDivided as checked and hasMarker as alwaysVisible. The
                // flags move each slot into its new position: $dirty >> 6 turns 256 into 4 and
                // 2048 into 32, the >> 9 moves put onClick2 and onClick3 in the third and fourth
                // slots, and the subtitles already sit at 0xe000 and 0x70000 in $dirtyB.
                OptionsGroup(isDivided, hasMarker, onClick2, onClick3, subtitle1, subtitle2, $composer,
                        $dirty >> 6 & 0x7e | shifted & 0x380 | shifted & 0x1c00 | $dirtyB & 0xe000 | $dirtyB & 0x70000);
                // The trailing 10 dp spacer mirrors the one at the end of the other paths.
                SpacerKt.Spacer(ChannelFactory.width(modifier, 10.0F), $composer, 0);
                $composer.endReplaceGroup();
                $composer.endReplaceGroup();
            } else {
                // The empty group with its own key replaces the title group when there is no
                // title.
                $composer.startReplaceGroup(491689744);
                $composer.endReplaceGroup();

                // When collapsed, a 24 dp strip and a 14 dp gap precede the read-aloud control.
                if (!isExpanded) {
                    $composer.startReplaceGroup(491727006);
                    ComponentsKt.drawStrip(24.0F, $composer, 6);
                    SpacerKt.Spacer(ChannelFactory.width(modifier, 14.0F), $composer, 0);

                    // A plain read-aloud card is used when isDivided is set without hasOptions.
                    // Otherwise a SwitchRow shows hasOptions as its checked state. Both call
                    // onClick4.
                    if (isDivided && !hasOptions) {
                        $composer.startReplaceGroup(-1508151668);
                        // The card flags shift onClick4's slot (33554432/67108864) right by 18:
                        // 67108864 becomes 256.
                        ComponentsKt.drawCard(AppIcons.readAloudIcon(), StringResources_androidKt.stringResource(R.string.tool_read_aloud, $composer, 0), onClick4, null, 0L, false, false, 0.0F, 0.0F, $composer,
                                $dirty >> 18 & 0x380, 504);
                    } else {
                        $composer.startReplaceGroup(-1508148644);
                        // The SwitchRow flags shift right by 21, so hasOptions (8388608) lands on
                        // 4 and onClick4 (67108864) on 32, the two slots SwitchRow uses.
                        SwitchRow(hasOptions, onClick4, $composer, $dirty >> 21 & 0x7e);
                    }
                    // The first call closes the card or switch group, and the second closes the
                    // collapsed-state group opened above.
                    $composer.endReplaceGroup();
                    $composer.endReplaceGroup();
                } else {
                    // When expanded, an empty group takes the place of the strip and switch.
                    $composer.startReplaceGroup(492082576);
                    $composer.endReplaceGroup();
                }

                // The weighted spacer takes all leftover width, pushing the remaining controls to
                // the end of the row.
                SpacerKt.Spacer(new LayoutWeightElement(1.0F, true), $composer, 0);
                // When collapsed with hasOptions, only a 10 dp spacer follows. The second
                // endReplaceGroup() closes the outer group here, so the action cards below are
                // left out.
                if (hasOptions && !isExpanded) {
                    $composer.startReplaceGroup(492251588);
                    SpacerKt.Spacer(ChannelFactory.width(modifier, 10.0F), $composer, 0);
                    $composer.endReplaceGroup();
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(492324624);
                    $composer.endReplaceGroup();

                    // When expanded, undo and redo cards appear if isDivided or hasMarker is set,
                    // each enabled by its own flag. With both false an empty group stands in.
                    if (isExpanded) {
                        $composer.startReplaceGroup(492358073);

                        if (!isDivided && !hasMarker) {
                            $composer.startReplaceGroup(492616272);
                            $composer.endReplaceGroup();
                        } else {
                            $composer.startReplaceGroup(492394281);
                            // The undo card calls onClick2, whose slot 131072 shifts right by 9 to
                            // 256. The enabled flag comes from isDivided's slot 256 shifted left
                            // by 12 to 1048576.
                            ComponentsKt.drawCard((ImageVector) AppIcons.optionsIcon.getValue(), StringResources_androidKt.stringResource(R.string.action_undo, $composer, 0), onClick2, null, 0L, false, isDivided, 0.0F, 0.0F,
                                    $composer, $dirty >> 9 & 0x380 | $dirty << 12 & 0x380000, 440);
                            // The redo card calls onClick3, whose slot 1048576 shifts right by 12
                            // to 256. The enabled flag comes from hasMarker's slot 2048 shifted
                            // left by 9 to 1048576.
                            ComponentsKt.drawCard((ImageVector) AppIcons.secondaryOptionsIcon.getValue(), StringResources_androidKt.stringResource(R.string.action_redo, $composer, 0), onClick3, null, 0L, false, hasMarker, 0.0F, 0.0F,
                                    $composer, $dirty >> 12 & 0x380 | $dirty << 9 & 0x380000, 440);
                            $composer.endReplaceGroup();
                        }
                        $composer.endReplaceGroup();
                    } else if (isDivided) {
                        $composer.startReplaceGroup(492647954);
                        // Options Group
                        int shifted = $dirty >> 9;
                        OptionsGroup(isDivided, hasMarker, onClick2, onClick3, subtitle1, subtitle2, $composer,
                                $dirty >> 6 & 0x7e | shifted & 0x380 | shifted & 0x1c00 | $dirtyB & 0xe000 | $dirtyB & 0x70000);
                        $composer.endReplaceGroup();
                    } else {
                        // The empty group covers the collapsed case without isDivided.
                        $composer.startReplaceGroup(492738288);
                        $composer.endReplaceGroup();
                    }

                    // Optional action
                    if (onClick5 != null) {
                        // The optional card appears only when onClick5 is non-null. Its slot
                        // (536870912) shifts right by 21 to 256.
                        $composer.startReplaceGroup(-1508124791);
                        ComponentsKt.drawCard((ImageVector) AppIcons.optionalActionIcon.getValue(), StringResources_androidKt.stringResource(R.string.find_in_document, $composer, 0), onClick5, null, 0L, false, false, 0.0F, 0.0F, $composer,
                                $dirty >> 21 & 0x380, 504);
                    } else {
                        // The empty group with its own key stands in when there is no optional
                        // action.
                        $composer.startReplaceGroup(492855344);
                    }
                    $composer.endReplaceGroup();

                    // The share card calls onClick6. $dirtyB << 6 moves its first slot 4 to 256.
                    ComponentsKt.drawCard((ImageVector) AppIcons.selectionActionIcon.getValue(), StringResources_androidKt.stringResource(R.string.action_share, $composer, 0), onClick6, null, 0L, false, false, 0.0F, 0.0F, $composer,
                            $dirtyB << 6 & 0x380, 504);

                    // The more card calls onClick7 and passes hasTrash as its sixth argument.
                    // onClick7's slot 32 shifts left by 3 to 256, and hasTrash's slot 256 shifts
                    // left by 9 to 131072 under 0x70000.
                    ComponentsKt.drawCard(AppIcons.moreIcon(), StringResources_androidKt.stringResource(R.string.cd_more_options_menu, $composer, 0), onClick7, null, 0L, hasTrash, false, 0.0F, 0.0F, $composer,
                            $dirtyB << 3 & 0x380 | $dirtyB << 9 & 0x70000, 472);

                    // The closing spacer leaves 10 dp after the last card. The endReplaceGroup()
                    // after it closes the outer group on this path.
                    SpacerKt.Spacer(ChannelFactory.width(modifier, 10.0F), $composer, 0);
                    $composer.endReplaceGroup();
                }
            }

            // This endNode() closes the bar row on every path.
            $composer.endNode();
        } else {
            // On the skip path the whole bar and every child stay as they were.
            $composer.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The block captures all sixteen parameters and $changed.
            endRestartGroup.updateScope(new SettingsSectionBlock(isExpanded, hasContent, isDivided, hasMarker, onClick, onClick2, onClick3, hasOptions, onClick4, onClick5, onClick6, onClick7, hasTrash, title, subtitle1, subtitle2, $changed));
        }
    }

    // --- Helpers ---

    public static final Modifier WithTapHandler(Composer composer, Modifier modifier) {
        // WithTapHandler reads remember slots, so it can only be called from inside a composition,
        // and at the same point on every pass.
        long highlight = AppTheme.colors(composer).highlight;
        // The highlight color's change check runs before the slot is read.
        boolean colorChanged = composer.changed(highlight);
        Object colorProvider = composer.rememberedValue();
        // A new ColorKey is built on first composition or when the highlight changes, and 16 is
        // passed as given.
        if (colorChanged || colorProvider == ComposeNodes.Empty) {
            colorProvider = new ColorKey(16, highlight);
            composer.updateRememberedValue(colorProvider);
        }
        // The drawing is appended behind the given modifier, and the caller's chain stays intact
        // in front of it.
        return DrawModifierKt.drawBehind(modifier, (Function1) colorProvider);
    }

    /**
     * WithTintIfEnabled returns the modifier unchanged when no scroll state is provided. Otherwise
     * it adds a layout-position hook and starts an effect that work together on the enabled flag
     * and the scroll state.
     */
    public static final Modifier WithTintIfEnabled(Modifier modifier, boolean enabled, Composer composer, int changed) {
        // Opens a group that is closed by endReplaceGroup() on both return paths.
        composer.startReplaceGroup(1320957689);
        // The scroll state comes from the composition local, so only items placed under a provider
        // of LocalScrollState take part.
        ScrollState scrollState = (ScrollState) composer.consume(SettingsComponentsKt.LocalScrollState);

        // The null case closes the group before returning, which keeps the group balanced on both
        // paths.
        if (scrollState == null) {
            composer.endReplaceGroup();
            return modifier;
        }

        // The remembered holder starts at null. The effect and the position handler below both
        // receive this same state object.
        Object stateHolder = composer.rememberedValue();
        Object empty = ComposeNodes.Empty;
        if (stateHolder == empty) {
            stateHolder = StateFactory.mutableStateOf(null);
            composer.updateRememberedValue(stateHolder);
        }
        // The holder is remembered without keys, so it lasts as long as this call site stays
        // composed.
        MutableState state = (MutableState) stateHolder;

        // The enabled flag is boxed because it is the effect's key.
        Boolean effectKey = enabled;
        // The effect block is rebuilt when enabled or the scroll state changes, and both change
        // checks run before the slot is read.
        boolean keyChanged = composer.changed(enabled) | composer.changed(scrollState);
        Object effect = composer.rememberedValue();
        if (keyChanged || effect == empty) {
            // TintEffect captures enabled, the scroll state and the shared holder.
            effect = new TintEffect(enabled, scrollState, state, null);
            composer.updateRememberedValue(effect);
        }
        // LaunchedEffect restarts its coroutine when enabled flips. The running effect is
        // cancelled when this call leaves the composition.
        EffectsKt.LaunchedEffect(effectKey, (Function2) effect, composer, 0);

        // Create modifier
        Object handler = composer.rememberedValue();
        // The handler is remembered once and captures the shared holder, and 11 is passed as
        // given.
        if (handler == empty) {
            handler = new PointerHandler(11, state);
            composer.updateRememberedValue(handler);
        }
        Function1 blockFn = (Function1) handler;

        // onGloballyPositioned calls the handler with the layout coordinates after each placement,
        // so the holder can reflect where the item is on screen.
        Modifier resultModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, blockFn);

        // The group is closed after all remember slots are used, so the slot layout matches on
        // every pass.
        composer.endReplaceGroup();
        return resultModifier;
    }
}
