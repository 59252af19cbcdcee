/*
 * Draws the app's shared Compose controls: divider lines, an icon button, a selectable chip, a
 * fading message, a dialog, a bordered text field with a password reveal button, a bottom sheet, a
 * switch, a header bar, list rows, section captions and measured badge text, plus a safe-drawing
 * padding helper. Each draw method opens a restart group and folds its parameters into dirty slots
 * through composer comparisons and defaults flags. shouldExecute then picks between running the
 * body and skipping to the group end, and the method closes by handing a replay object to
 * updateScope. Bodies read remembered objects in a fixed call order and build layout nodes with
 * the same create-or-reuse sequence. drawFieldState provides its transition state through cache,
 * drawSlider reads it back, and nested calls forward slices of dirty by shifting them into the
 * callee's slot positions.
 */
package unnamed;

import androidx.compose.ui.Alignment.Vertical;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;

import io.github.brirovio.pdfcraft.R;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

/**
 * Each draw method packs a 3-bit slot per parameter into changed, starting at bit 1: masks 14,
 * 112, 896, 7168 and so on, each eight times the last. Bit 0 is passed alone as shouldExecute's
 * second argument. A slot holds its base (2, 16, 128, ...) when the composer check returned false and
 * twice the base when it returned true. It holds three times the base when the parameter is
 * defaulted, and keeps the caller's bits when changed already has any bit in that slot.
 */
public abstract class ComponentsKt {
   // Provided by drawFieldState and read back by drawSlider.
   public static final ProvidableCompositionLocal cache;

   static {
      // DefaultLambda(16) is the factory staticCompositionLocalOf uses for a read with no provider
      // above it; drawSlider treats a null result from that read as absent and uses its own
      // transition state instead.
      DefaultLambda store = new DefaultLambda(16);
      // As a static local, a new provided value invalidates all content under the provider rather
      // than only its readers, which is why drawFieldState provides one remembered
      // MutableTransitionState instance rather than a new object per pass.
      cache = CompositionLocalKt.staticCompositionLocalOf(store);
   }

   /**
    * Height is never compared through the composer. The first argument to shouldExecute is false only when
    * the low two bits of changed are exactly 2, that is, bit 1 set and bit 0 clear.
    */
   public static final void drawStrip(float height, Composer composer, int changed) {
      // This group must be closed by the endRestartGroup call below on both the run and the skip
      // path; the skip path relies on skipToGroupEnd to keep the slots written by the last run.
      composer.startRestartGroup(-2104383411);
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         // Fills the full width at the given height in the theme's divider color: a height of 1.0
         // gives a hairline rule, 8.0 a thicker band. The trailing 0 passes Box no changed bits.
         BoxKt.Box(ChannelFactory.background(ChannelFactory.height(ChannelFactory.width(Modifier.Companion, 1.0F), height), AppTheme.colors(composer).divider, ComposeNodes.RectangleShape), composer, 0);
      } else {
         composer.skipToGroupEnd();
      }

      // updateScope gets an object capturing the resolved arguments with the original changed and
      // defaults, so the same call can be repeated. It is set only when endRestartGroup() returns non-null.
      ScopeUpdateScope xd = composer.endRestartGroup();
      if (xd != null) {
         // Only height and the incoming changed are captured, so a replay repeats the same bit
         // test on those values rather than on anything derived here.
         xd.updateScope(new ComponentsRestart(height, changed));
      }
   }

   /**
    * Defaults bits: 8 modifier (Modifier.Companion), 16 tint (AppTheme.colors(composer).iconTint), 32 highlighted (false), 64
    * enabled (true), 128 size (46.0), 256 iconSize (24.0).
    */
   public static final void drawCard(ImageVector icon, String description, Function0 onClick, Modifier modifier, long tint, boolean highlighted,
         boolean enabled, float size, float iconSize, Composer composer, int changed, int defaults) {
      // Slots in order, judged by the masks below: icon 14, description 112, onClick 896, modifier
      // 7168, tint 57344, highlighted 458752, enabled 3670016, size 29360128 and iconSize
      // 234881024.
      composer.startRestartGroup(-418585846);
      int dirty;
      // The caller's bits in a slot win, and only an empty slot triggers a comparison. Example:
      // with changed 0 and a stored icon equal to the new one the slot becomes 2; a different icon
      // gives 4.
      if ((changed & 6) == 0) {
         dirty = (composer.changed(icon) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composer.changed(description) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         // changedInstance compares by reference, so a lambda the caller recreates on every pass
         // reads as changed even when it does the same thing, and that alone makes the body run.
         dirty |= composer.changedInstance(onClick) ? 256 : 128;
      }

      int modifierDefault = defaults & 8;
      Modifier currentModifier;
      // A defaulted modifier marks its slot 3072, three times 1024, so the argument passed in is
      // never compared; the value actually used is chosen inside the defaults block.
      if (modifierDefault != 0) {
         dirty |= 3072;
         currentModifier = modifier;
      } else if ((changed & 3072) == 0) {
         currentModifier = modifier;
         dirty |= composer.changed(modifier) ? 2048 : 1024;
      } else {
         currentModifier = modifier;
      }

      if ((changed & 24576) == 0) {
         // A defaulted tint is never compared and records 8192, unchanged, because the argument
         // here is only a placeholder. Example: defaults 16 with any tint value gives the slot
         // 8192 whatever was passed.
         dirty |= (defaults & 16) == 0 && composer.changed(tint) ? 16384 : 8192;
      }

      int highlightedDefault = defaults & 32;
      if (highlightedDefault != 0) {
         // 196608 is three times 65536, so a defaulted highlighted counts as static and never by
         // itself forces the body to run.
         dirty |= 196608;
      } else if ((changed & 196608) == 0) {
         dirty |= composer.changed(highlighted) ? 131072 : 65536;
      }

      int enabledDefault = defaults & 64;
      if (enabledDefault != 0) {
         dirty |= 1572864;
      } else if ((changed & 1572864) == 0) {
         dirty |= composer.changed(enabled) ? 1048576 : 524288;
      }

      int sizeDefault = defaults & 128;
      if (sizeDefault != 0) {
         dirty |= 12582912;
      } else if ((changed & 12582912) == 0) {
         dirty |= composer.changed(size) ? 8388608 : 4194304;
      }

      int iconSizeDefault = defaults & 256;
      if (iconSizeDefault != 0) {
         dirty |= 100663296;
      } else if ((changed & 100663296) == 0) {
         dirty |= composer.changed(iconSize) ? 67108864 : 33554432;
      }

      // Example: icon changed (slot 4) with every other slot unchanged or defaulted leaves bit 1
      // clear, so dirty & 38347923 differs from 38347922 and the first argument is true; with all
      // slots at 2 or their base times three and bit 0 clear, the two are equal and the body may
      // skip.
      if (composer.shouldExecute((dirty & 38347923) != 38347922, dirty & 1)) {
         // startDefaults and endDefaults bracket default resolution; the composer uses this pair
         // to report through getDefaultsInvalid whether stored defaults have to be computed again.
         composer.startDefaults();
         Modifier companion = Modifier.Companion;
         // With bit 0 of changed set and getDefaultsInvalid() false, defaults are not re-resolved and the arguments
         // are used as they arrive.
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            if ((defaults & 16) != 0) {
               // -57345 is the complement of 57344, bits 13 to 15, so this clears the tint slot; a
               // tint that comes from the theme then carries no comparison result in dirty.
               dirty &= -57345;
            }
         } else {
            if (modifierDefault != 0) {
               // Modifier.Companion is the empty modifier, so a defaulted modifier adds nothing
               // ahead of the size, clip and click modifiers built below.
               currentModifier = companion;
            }

            if ((defaults & 16) != 0) {
               // The default tint is read from the theme inside composition, which is why it is
               // resolved here and not as a constant.
               tint = AppTheme.colors(composer).iconTint;
               dirty &= -57345;
            }

            if (highlightedDefault != 0) {
               highlighted = false;
            }

            if (enabledDefault != 0) {
               enabled = true;
            }

            if (sizeDefault != 0) {
               // With the default 46.0 box and 24.0 icon, a centered icon at minimum width leaves
               // 11.0 on each side, since 46.0 minus 24.0 is 22.0.
               size = 46.0F;
            }

            if (iconSizeDefault != 0) {
               iconSize = 24.0F;
            }
         }

         composer.endDefaults();
         // size high and at least size wide: wider where its word's longest word needs it, so a word breaks only between words.
         Modifier sized = ClipKt.clip(IntrinsicKt.width(ChannelFactory.widthIn(ChannelFactory.height(currentModifier, size), size, 0.0F, 2), IntrinsicSize.Min), ShapeFactories.roundedCorner(6.0F));
         long background;
         // Both branches call startReplaceGroup with their own key and close it with one endReplaceGroup(). Keep every group
         // balanced the same way.
         if (highlighted) {
            composer.startReplaceGroup(1465940913);
            background = AppTheme.colors(composer).highlight;
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(1465941525);
            composer.endReplaceGroup();
            background = ColorUtils.transparent;
         }

         // The background comes after the clip in the chain, so a rectangular fill still shows the
         // 6.0 rounded corners; enabled is handed to the click modifier along with onClick.
         Modifier clickable = ChannelFactory.clickable(ChannelFactory.background(sized, background, ComposeNodes.RectangleShape), enabled, null, 0, onClick, 10);
         // 32 in the description slot is the value set when composer.changed(description) returned true.
         // So the SemanticsLabel object is rebuilt only then or on the first pass.
         int descriptionChanged = (dirty & 112) == 32 ? 1 : 0;
         // rememberedValue() and updateRememberedValue form a read, then store-on-empty pair, where ComposeNodes.Empty means nothing is stored
         // yet. Slots are read in call order, so adding, removing or reordering these pairs
         // changes which object each cast receives.
         Object semantics = composer.rememberedValue();
         if (descriptionChanged != 0 || semantics == ComposeNodes.Empty) {
            // SemanticsLabel receives description and 6 unchanged; the stored object is the
            // Function1 passed to semantics below, so description reaches the semantics block
            // through it.
            semantics = new SemanticsLabel(description, 6);
            composer.updateRememberedValue(semantics);
         }

         Modifier content = SemanticsModifierKt.semantics(clickable, false, (Function1) semantics);
         // The box centers the icon; the false asks the policy not to pass minimum constraints on
         // to the child.
         MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.Center, false);
         // The key hash, current locals and materialized modifier are read before
         // startReusableNode, so they describe this call's position and are then written into the
         // node by the Updaters calls.
         int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, content);
         // The sequence startReusableNode, then createNode when getInserting() is true or useNode() otherwise, then the Updaters.set
         // calls in this order, is repeated unchanged for every layout node in this file.
         composer.startReusableNode();
         if (composer.getInserting()) {
            // createNode runs only on the inserting pass; later passes take the existing node
            // through useNode, and the Updaters calls that follow write this pass's values into
            // it.
            composer.createNode(ComposeNodes.Constructor);
         } else {
            composer.useNode();
         }

         Updaters.set(ComposeNodes.SetMeasurePolicy, composer, measurePolicy);
         Updaters.set(ComposeNodes.SetResolvedCompositionLocals, composer, locals);
         Updaters.set(ComposeNodes.SetCompositeKeyHash, composer, Integer.valueOf(hashCode));
         Updaters.set(ComposeNodes.SetModifier, composer, materialized);
         // A disabled card draws its icon with tint passed through ColorUtils.copyWithAlpha with 0.38. An enabled one
         // uses tint as is.
         long iconTint = enabled ? tint : ColorUtils.copyWithAlpha(tint, 0.38F);
         // dirty & 126 forwards the icon and description slots; a placeholder shows the description as its word.
         AppIcons.withWord(icon, description, ChannelFactory.size(companion, iconSize), iconTint, composer, dirty & 126);
         // endNode closes the node opened by startReusableNode; on the run path every such pair
         // must match or the node tree and slot table fall out of step.
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope xd = composer.endRestartGroup();
      if (xd != null) {
         // The resolved values go into the replay object together with the original changed and
         // defaults, so a replay resolves defaulted parameters again rather than treating them as
         // passed.
         xd.updateScope(new ComponentsRestart(icon, description, onClick, currentModifier, tint, highlighted, enabled, size, iconSize, changed, defaults));
      }
   }

   public static final void drawLabel(String text, boolean selected, boolean enabled, boolean accent, Function0 onClick, Composer composer,
         int changed, int defaults) {
      composer.startRestartGroup(207204343);
      // text is compared on every call, with the caller's bits OR'd over the comparison result
      // instead of replacing it.
      int dirty = (composer.changed(text) ? 4 : 2) | changed;
      // The selected slot, bits 16 and 32, is never filled here; unless the caller sets bit 16,
      // the test at shouldExecute cannot match and its first argument is true on every pass.
      if ((changed & 384) == 0) {
         dirty |= composer.changed(enabled) ? 256 : 128;
      }

      int accentDefault = defaults & 8;
      int withAccent;
      if (accentDefault != 0) {
         // 3072 marks a defaulted accent static; its false value is applied only once the body
         // runs.
         withAccent = dirty | 3072;
      } else {
         withAccent = dirty | (composer.changed(accent) ? 2048 : 1024);
      }

      // onClick occupies the fifth slot, 8192 or 16384; a new lambda instance from the caller sets
      // 16384 and forces the body.
      int flags = withAccent | (composer.changedInstance(onClick) ? 16384 : 8192);
      // 9363 keeps bit 0 and the low bit of all five slots. Example: slots 2, 16, 128 and 1024
      // with onClick at 16384 give 1170, not 9362, so the body runs.
      if (composer.shouldExecute((flags & 9363) != 9362, flags & 1)) {
         if (accentDefault != 0) {
            accent = false;
         }

         AppColors colors = AppTheme.colors(composer);
         // An accent chip fills with the theme error color; otherwise a fixed color built by
         // ColorKt.Color is used.
         long fill = accent ? colors.error : ColorKt.Color(4279530470L);
         Modifier companion = Modifier.Companion;
         // A selected chip gets a solid background: colors.highlight when disabled, otherwise fill. An
         // unselected chip gets a 2.0 border in colors.textSecondary instead.
         Modifier chip = ChannelFactory.paddingSymmetricDefaults(ChannelFactory.clickable(ClipKt.clip(ChannelFactory.widthIn(ChannelFactory.heightIn(companion, 42.0F, 0.0F, 2), 88.0F, 0.0F, 2), ShapeFactories.roundedCorner(21.0F))
               .then(selected ? ChannelFactory.background(companion, !enabled ? colors.highlight : fill, ComposeNodes.RectangleShape) : ChannelFactory.border(companion, 2.0F, colors.textSecondary, ShapeFactories.roundedCorner(21.0F))),
               enabled, null, null, onClick, 14), 18.0F, 0.0F, 2);
         // The chip built above is at least 42.0 high and 88.0 wide with 21.0 corners, half of
         // 42.0, so at its minimum height both ends are full half circles; the text is centered
         // inside.
         MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.Center, false);
         int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, chip);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(ComposeNodes.Constructor);
         } else {
            composer.useNode();
         }

         Updaters.set(ComposeNodes.SetMeasurePolicy, composer, measurePolicy);
         Updaters.set(ComposeNodes.SetResolvedCompositionLocals, composer, locals);
         Updaters.set(ComposeNodes.SetCompositeKeyHash, composer, Integer.valueOf(hashCode));
         Updaters.set(ComposeNodes.SetModifier, composer, materialized);
         // Text color is ColorUtils.white when selected and enabled, colors.textSecondary when selected but disabled, and
         // colors.text when not selected.
         AppText.text(text, null, selected ? enabled ? ColorUtils.white : colors.textSecondary : colors.text, null, TextUnitKt.getSp(16), null, FontWeights.SemiBold, null, 0L, null, null, 0L, 0,
               false, 1, 0, null, composer, flags & 14 | 1597440, 24576, 245674);
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope xd = composer.endRestartGroup();
      if (xd != null) {
         xd.updateScope(new ComponentsRestart(text, selected, enabled, accent, onClick, changed, defaults));
      }
   }

   public static final void drawGap(int changed, Composer composer) {
      composer.startRestartGroup(-1700974963);
      // drawGap has no parameters of its own, so changed != 0 is the only test: a call with
      // changed 0 may skip and any other value runs the body.
      if (composer.shouldExecute(changed != 0, changed & 1)) {
         // Defaults 1 makes drawSpacer use its 16.0 horizontal padding, and changed 48, three
         // times 16, marks the vertical 4.0 static; the result is a 1.0-high divider with 16.0
         // sides and 4.0 above and below.
         drawSpacer(0.0F, 4.0F, composer, 48, 1);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope xd = composer.endRestartGroup();
      if (xd != null) {
         xd.updateScope(new ComponentsRestart(changed, 3));
      }
   }

   /**
    * Defaults bits: 2 modifier (Modifier.Companion), 4 alignment (Alignments.Center), 8 padding (4.0). message goes into the
    * second slot (16/32) and the first slot is filled only by the caller, so with mask 9363 the
    * body always runs unless the caller sets bit 1.
    */
   public static final void drawButton(String message, Modifier modifier, Alignment alignment, float padding, Composer composer, int changed,
         int defaults) {
      // align comes from BoxScopeInstance, so the message is positioned by alignment only when
      // drawButton is placed inside a Box.
      BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
      composer.startRestartGroup(-472150021);
      // message is compared into the second slot, 16 or 32, on every call; the first slot holds
      // only what the caller passed.
      int dirty = (composer.changed(message) ? 32 : 16) | changed;
      int modifierDefault = defaults & 2;
      int flags;
      Modifier currentModifier;
      if (modifierDefault != 0) {
         // 384 marks a defaulted modifier static so the placeholder argument is not compared.
         flags = dirty | 384;
         currentModifier = modifier;
      } else {
         currentModifier = modifier;
         flags = dirty | (composer.changed(modifier) ? 256 : 128);
      }

      int alignmentDefault = defaults & 4;
      Alignment currentAlignment;
      if (alignmentDefault != 0) {
         flags |= 3072;
         currentAlignment = alignment;
      } else if ((changed & 3072) == 0) {
         currentAlignment = alignment;
         flags |= composer.changed(alignment) ? 2048 : 1024;
      } else {
         currentAlignment = alignment;
      }

      int paddingDefault = defaults & 8;
      if (paddingDefault != 0) {
         flags |= 24576;
      } else if ((changed & 24576) == 0) {
         flags |= composer.changed(padding) ? 16384 : 8192;
      }

      // Example: a caller passing 2 in the first slot, message unchanged (16) and all three
      // defaults (384, 3072, 24576) give flags & 9363 = 2 + 16 + 128 + 1024 + 8192 = 9362, and the
      // body may skip.
      if (composer.shouldExecute((flags & 9363) != 9362, flags & 1)) {
         if (modifierDefault != 0) {
            currentModifier = Modifier.Companion;
         }

         if (alignmentDefault != 0) {
            currentAlignment = Alignments.Center;
         }

         // 4.0 is the default padding handed to MessageContent. The message below fades in over
         // 150 ms and out over 250 ms, both with fast-out-slow-in easing; while it fades out, the
         // content lambda holds the null message it was built with.
         if (paddingDefault != 0) {
            padding = 4.0F;
         }

         // The first argument is message != null, so only a null message passes false here. The MessageContent
         // content always receives both message and padding.
         AnimatedVisibilityKt.AnimatedVisibility(message != null, boxScope.align(currentModifier, currentAlignment), EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(150, 0, EasingKt.getFastOutSlowInEasing()), 0.0F),
               EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(250, 0, EasingKt.getFastOutSlowInEasing()), 0.0F), null, (Function3) ComposableLambdaKt.rememberComposableLambda(1577531603, true, new MessageContent(message, padding), composer, 54), composer, 200064, 16);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope xd = composer.endRestartGroup();
      if (xd != null) {
         // The replay object gets the resolved modifier, alignment and padding along with the
         // original changed and defaults.
         xd.updateScope(new ComponentsRestart(message, currentModifier, currentAlignment, padding, changed, defaults));
      }
   }

   /**
    * Defaults bits: 8 onConfirm (a stored DefaultLambda(17)), 16 confirmEnabled (true), 32 confirmText
    * (string resource R.string.action_cancel), 64 onCancel (onDismiss), 128 destructive (false), 256
    * wideLayout (false).
    */
   public static final void drawDialog(Function0 onDismiss, String title, String message, Function0 onConfirm, boolean confirmEnabled,
         String confirmText, Function0 onCancel, boolean destructive, boolean wideLayout, Function3 content, Composer composer, int changed,
         int defaults) {
      // Slots in order: onDismiss 14, title 112, message 896, onConfirm 7168, confirmEnabled
      // 57344, confirmText 458752, onCancel 3670016, destructive 29360128, wideLayout 234881024
      // and content 1879048192.
      composer.startRestartGroup(835307402);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changedInstance(onDismiss) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composer.changed(title) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= composer.changed(message) ? 256 : 128;
      }

      int confirmDefault = defaults & 8;
      Function0 currentConfirm;
      if (confirmDefault != 0) {
         dirty |= 3072;
         currentConfirm = onConfirm;
      } else if ((changed & 3072) == 0) {
         currentConfirm = onConfirm;
         dirty |= composer.changedInstance(onConfirm) ? 2048 : 1024;
      } else {
         currentConfirm = onConfirm;
      }

      int confirmEnabledDefault = defaults & 16;
      if (confirmEnabledDefault != 0) {
         dirty |= 24576;
      } else if ((changed & 24576) == 0) {
         dirty |= composer.changed(confirmEnabled) ? 16384 : 8192;
      }

      String currentConfirmText;
      if ((changed & 196608) == 0) {
         int bits;
         // A defaulted confirmText records 65536, unchanged, because the real string is read from
         // resources only inside the body; the argument passed is not compared.
         if ((defaults & 32) == 0) {
            currentConfirmText = confirmText;
            if (composer.changed(confirmText)) {
               bits = 131072;
            } else {
               bits = 65536;
            }
         } else {
            currentConfirmText = confirmText;
            bits = 65536;
         }

         dirty |= bits;
      } else {
         currentConfirmText = confirmText;
      }

      Function0 currentCancel;
      if ((changed & 1572864) == 0) {
         int bits;
         // onCancel follows the same rule: when defaulted it records 524288 without comparison,
         // since its value is onDismiss and is set inside the body.
         if ((defaults & 64) == 0) {
            currentCancel = onCancel;
            if (composer.changedInstance(onCancel)) {
               bits = 1048576;
            } else {
               bits = 524288;
            }
         } else {
            currentCancel = onCancel;
            bits = 524288;
         }

         dirty |= bits;
      } else {
         currentCancel = onCancel;
      }

      int destructiveDefault = defaults & 128;
      if (destructiveDefault != 0) {
         dirty |= 12582912;
      } else if ((changed & 12582912) == 0) {
         dirty |= composer.changed(destructive) ? 8388608 : 4194304;
      }

      int wideLayoutDefault = defaults & 256;
      if (wideLayoutDefault != 0) {
         dirty |= 100663296;
      } else if ((changed & 100663296) == 0) {
         dirty |= composer.changed(wideLayout) ? 67108864 : 33554432;
      }

      if ((changed & 805306368) == 0) {
         dirty |= composer.changedInstance(content) ? 536870912 : 268435456;
      }

      // Ten slots: 306783378 is drawCard's 38347922 plus 268435456 for the content slot, so every
      // slot unchanged or static with bit 0 clear allows a skip.
      if (composer.shouldExecute((dirty & 306783379) != 306783378, dirty & 1)) {
         composer.startDefaults();
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            if ((defaults & 32) != 0) {
               // -458753 clears bits 16 to 18, the confirmText slot, so a text taken from
               // resources carries no comparison result; -3670017 on the next line clears bits 19
               // to 21 for onCancel the same way.
               dirty &= -458753;
            }

            dirty = (defaults & 64) != 0 ? dirty & -3670017 : dirty;
         } else {
            if (confirmDefault != 0) {
               // This remembered slot exists only on passes where onConfirm is defaulted; it
               // stores one DefaultLambda(17) so the default keeps its identity across passes and
               // does not read as a new instance.
               Object noop = composer.rememberedValue();
               if (noop == ComposeNodes.Empty) {
                  noop = new DefaultLambda(17);
                  composer.updateRememberedValue(noop);
               }

               currentConfirm = (Function0) noop;
            }

            if (confirmEnabledDefault != 0) {
               confirmEnabled = true;
            }

            if ((defaults & 32) != 0) {
               // The default confirm label is the R.string.action_cancel resource, read during
               // composition through stringResource.
               currentConfirmText = StringResources_androidKt.stringResource(R.string.action_cancel, composer, 0);
               dirty &= -458753;
            }

            if ((defaults & 64) != 0) {
               // Defaulting onCancel to onDismiss makes the cancel action and a dismiss request
               // from the dialog call the same function.
               currentCancel = onDismiss;
               dirty &= -3670017;
            }

            // destructive and wideLayout both fall back to false when their defaults bits are set,
            // and keep the passed values otherwise.
            destructive = destructiveDefault != 0 ? false : destructive;
            wideLayout = wideLayoutDefault == 0 ? wideLayout : false;
         }

         composer.endDefaults();
         // Theme colors are read once here and captured by DialogBody together with the resolved
         // texts, flags and callbacks.
         AppColors colors = AppTheme.colors(composer);
         // dirty & 14 forwards the onDismiss slot to Dialog's first slot and 432 marks its other
         // slots static; rememberComposableLambda keeps one DialogBody lambda under its key and
         // updates what it captures on each run.
         AndroidDialog_androidKt.Dialog(onDismiss, new DialogProperties(true, true, false), (Function2) ComposableLambdaKt.rememberComposableLambda(-753013293, true, new DialogBody(wideLayout, colors, title, content, message, currentConfirmText,
               currentCancel, confirmEnabled, destructive, currentConfirm), composer, 54), composer, dirty & 14 | 432, 0);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope xd = composer.endRestartGroup();
      if (xd != null) {
         // Resolved callbacks and text go to the replay object with the original defaults, so
         // defaulted values are resolved again on replay.
         xd.updateScope(new ComponentsRestart(onDismiss, title, message, currentConfirm, confirmEnabled, currentConfirmText, currentCancel, destructive,
               wideLayout, content, changed, defaults));
      }
   }

   /**
    * value must be non-null, since value.length() is called in the body. Defaults bits: 16 error
    * (false), 32 password (false), 64 keyboardOptions (KeyboardOptions.Companion.getDefault()), 128 keyboardActions (KeyboardActions.Companion.getDefault()), 256
    * focusRequester (null).
    */
   public static final void drawTextField(String value, Function1 onValueChange, String placeholder, Modifier modifier, boolean error,
         boolean password, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, FocusRequester focusRequester, Composer composer, int changed, int defaults) {
      // Slots in order: value 14, onValueChange 112, placeholder 896, modifier 7168, error 57344,
      // password 458752, keyboardOptions 3670016, keyboardActions 29360128 and focusRequester
      // 234881024.
      composer.startRestartGroup(-1586266118);
      int dirty = changed | (composer.changed(value) ? 4 : 2);
      // onValueChange is compared only when the caller left its slot empty, while placeholder is
      // compared on every call and OR'd in.
      int withPlaceholder = ((changed & 48) == 0 ? dirty | (composer.changedInstance(onValueChange) ? 32 : 16) : dirty)
            | (composer.changed(placeholder) ? 256 : 128);
      // The modifier slot is marked static with 3072 on every path, so the modifier argument is
      // never compared.
      int withModifier = withPlaceholder | 3072;
      int errorDefault = defaults & 16;
      int flags;
      if (errorDefault != 0) {
         // 27648 is 3072 plus 24576: the modifier and error slots are both marked static when
         // error is defaulted.
         flags = withPlaceholder | 27648;
      } else {
         flags = withModifier | (composer.changed(error) ? 16384 : 8192);
      }

      int passwordDefault = defaults & 32;
      if (passwordDefault != 0) {
         flags |= 196608;
      } else if ((changed & 196608) == 0) {
         flags |= composer.changed(password) ? 131072 : 65536;
      }

      int optionsDefault = defaults & 64;
      KeyboardOptions currentOptions;
      if (optionsDefault != 0) {
         flags |= 1572864;
         currentOptions = keyboardOptions;
      } else if ((changed & 1572864) == 0) {
         currentOptions = keyboardOptions;
         flags |= composer.changed(keyboardOptions) ? 1048576 : 524288;
      } else {
         currentOptions = keyboardOptions;
      }

      int actionsDefault = defaults & 128;
      int allFlags;
      KeyboardActions currentActions;
      if (actionsDefault != 0) {
         allFlags = flags | 12582912;
         currentActions = keyboardActions;
      } else {
         currentActions = keyboardActions;
         allFlags = flags | (composer.changed(keyboardActions) ? 8388608 : 4194304);
      }

      int focusDefault = defaults & 256;
      if (focusDefault != 0) {
         allFlags |= 100663296;
      } else if ((changed & 100663296) == 0) {
         allFlags |= composer.changed(focusRequester) ? 67108864 : 33554432;
      }

      Modifier currentModifier;
      FocusRequester currentFocus;
      // Same nine-slot test as drawCard: 38347922 sums the low bits 2, 16, 128 and so on up to
      // 33554432, so all slots unchanged or static with bit 0 clear allow a skip.
      if (composer.shouldExecute((allFlags & 38347923) != 38347922, allFlags & 1)) {
         if (errorDefault != 0) {
            error = false;
         }

         if (passwordDefault != 0) {
            password = false;
         }

         // Defaulted keyboard options and actions come from the KeyboardOptions and
         // KeyboardActions companions, and are read only when the body runs.
         currentOptions = optionsDefault != 0 ? KeyboardOptions.Companion.getDefault() : currentOptions;
         currentActions = actionsDefault != 0 ? KeyboardActions.Companion.getDefault() : currentActions;
         // A null focusRequester leaves the field without the focusRequester modifier.
         currentFocus = focusDefault != 0 ? null : focusRequester;
         AppColors colors = AppTheme.colors(composer);
         // focused and revealed both start false in their own stored slots. focused is handed to
         // the FocusTracker listener and revealed to the FlagToggle below.
         Object focusedState = composer.rememberedValue();
         Object empty = ComposeNodes.Empty;
         if (focusedState == empty) {
            // focused is read below for the border width and color, so a write to it from the
            // focus listener recomposes this body and redraws the border.
            focusedState = StateFactory.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(focusedState);
         }

         MutableState focused = (MutableState) focusedState;
         Object revealedState = composer.rememberedValue();
         if (revealedState == empty) {
            revealedState = StateFactory.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(revealedState);
         }

         MutableState revealed = (MutableState) revealedState;
         Modifier companion = Modifier.Companion;
         Modifier frame = ClipKt.clip(ChannelFactory.height(SizeKt.fillMaxWidth(companion, 1.0F), 48.0F), ShapeFactories.roundedCorner(4.0F));
         // Width is 1.0 only while unfocused and error-free. Examples: focused without error gives
         // 2.0, unfocused with error gives 2.0, unfocused without error gives 1.0.
         float borderWidth = !((Boolean) focused.getValue()).booleanValue() && !error ? 1.0F : 2.0F;
         long borderColor;
         // The error color takes precedence over focus, so an errored field keeps colors.error
         // while focused.
         if (error) {
            borderColor = colors.error;
         } else {
            borderColor = ((Boolean) focused.getValue()).booleanValue() ? ColorKt.Color(4281831152L) : colors.textSecondary;
         }

         // The border follows the 4.0 rounded clip of the 48.0-high full-width frame; the start
         // padding of 12.0 applies inside it, and the trailing side ends with either the 48.0
         // toggle button or a 12.0 spacer.
         Modifier bordered = ChannelFactory.paddingSides(ChannelFactory.border(frame, borderWidth, borderColor, ShapeFactories.roundedCorner(4.0F)), 12.0F, 0.0F, 0.0F, 0.0F, 14);
         Vertical centerVertically = Alignments.CenterVertically;
         // Row children are placed from the start and centered vertically in the 48.0 height.
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Alignments.ArrangeStart, centerVertically, composer, 48);
         int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, bordered);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(ComposeNodes.Constructor);
         } else {
            composer.useNode();
         }

         Function2 setMeasurePolicy = ComposeNodes.SetMeasurePolicy;
         Updaters.set(setMeasurePolicy, composer, rowPolicy);
         Function2 setLocals = ComposeNodes.SetResolvedCompositionLocals;
         Updaters.set(setLocals, composer, locals);
         Function2 setHash = ComposeNodes.SetCompositeKeyHash;
         Updaters.set(setHash, composer, Integer.valueOf(hashCode));
         Function2 setModifier = ComposeNodes.SetModifier;
         Updaters.set(setModifier, composer, rowModifier);
         // Weight 1.0 with fill true gives the inner box all row width left after the trailing
         // button or spacer is measured.
         LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
         MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.CenterStart, false);
         int boxHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
         Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, weight);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(ComposeNodes.Constructor);
         } else {
            composer.useNode();
         }

         Updaters.set(setMeasurePolicy, composer, boxPolicy);
         Updaters.set(setLocals, composer, boxLocals);
         // The inner box writes its key hash through applyKeyHash, while the outer row used a
         // plain set call for the same updater.
         Updaters.applyKeyHash(boxHashCode, composer, setHash, composer);
         Updaters.set(setModifier, composer, boxModifier);
         // The placeholder is drawn only while value is empty; it shares the box with the field,
         // so it appears in the place where typed text would start.
         if (value.length() == 0) {
            composer.startReplaceGroup(1241803816);
            // allFlags >> 6 & 14 moves the placeholder slot, bits 7 to 9, into bits 1 to 3 for
            // AppText's text slot; example 256 >> 6 is 4, changed.
            AppText.text(placeholder, null, colors.textSecondary, null, TextUnitKt.getSp(16), TextStyles.fontStyle(1), null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                  composer, allFlags >> 6 & 14 | 24576, 0, 262090);
         } else {
            // An empty group under its own key keeps the slot layout distinct when the field
            // switches between empty and non-empty.
            composer.startReplaceGroup(-158672046);
         }

         composer.endReplaceGroup();
         TextStyle textStyle = TextStyles.textStyle(colors.textPrimary, TextUnitKt.getSp(16), null);
         // The cursor uses the same fixed color as the focused border.
         SolidColor cursorBrush = ColorUtils.solidColor(ColorKt.Color(4281831152L));
         // PasswordVisualTransformation is used only while password is set and revealed is false; otherwise VisualTransformation.Companion.getNone() is used.
         VisualTransformation transformation = password && !((Boolean) revealed.getValue()).booleanValue() ? new PasswordVisualTransformation() : VisualTransformation.Companion.getNone();
         // The focusRequester modifier is added only for a non-null currentFocus; otherwise the
         // empty companion leaves the chain as it is.
         Modifier fieldModifier = SizeKt.fillMaxWidth(companion, 1.0F).then(currentFocus != null ? FocusRequesterModifierKt.focusRequester(companion, currentFocus) : companion);
         Object focusListener = composer.rememberedValue();
         if (focusListener == empty) {
            // FocusTracker is built once around the remembered focused state; since that state
            // object never changes, the listener never needs replacing.
            focusListener = new FocusTracker(focused);
            composer.updateRememberedValue(focusListener);
         }

         Modifier withFocus = FocusChangedModifierKt.onFocusChanged(fieldModifier, (Function1) focusListener);
         // 256 in the placeholder slot is the value set when composer.changed(placeholder) returned
         // true, so the semantics object follows placeholder changes.
         int placeholderChanged = (allFlags & 896) == 256 ? 1 : 0;
         Object semantics = composer.rememberedValue();
         if (placeholderChanged != 0 || semantics == empty) {
            // SemanticsLabel(placeholder, 4) is stored and applied to the field through semantics
            // below.
            semantics = new SemanticsLabel(placeholder, 4);
            composer.updateRememberedValue(semantics);
         }

         // The mask terms keep the value and onValueChange slots and the keyboard options and
         // actions slots at their own bit positions; 100663296 marks another slot static.
         BasicTextFieldKt.BasicTextField(value, onValueChange, SemanticsModifierKt.semantics(withFocus, false, (Function1) semantics), false, false, textStyle, currentOptions, currentActions,
               true, 0, 0, transformation, null, null, cursorBrush, null, composer,
               allFlags & 14 | 100663296 | allFlags & 112 | 3670016 & allFlags | 29360128 & allFlags, 24576, 46616);
         composer.endNode();
         if (password) {
            composer.startReplaceGroup(38132784);
            // Icon and content description flip together with revealed: hidePasswordIcon with
            // cd_hide_password while revealed, showPasswordIcon with cd_show_password otherwise.
            ImageVector toggleIcon = ((Boolean) revealed.getValue()).booleanValue() ? (ImageVector) AppIcons.hidePasswordIcon.getValue() : (ImageVector) AppIcons.showPasswordIcon.getValue();
            String toggleDescription = StringResources_androidKt.stringResource(((Boolean) revealed.getValue()).booleanValue() ? R.string.cd_hide_password : R.string.cd_show_password, composer, 0);
            Object toggle = composer.rememberedValue();
            if (toggle == empty) {
               // FlagToggle is built once around revealed and becomes the button's onClick.
               toggle = new FlagToggle(revealed);
               composer.updateRememberedValue(toggle);
            }

            // Defaults 376 is 8 + 16 + 32 + 64 + 256: modifier, tint, highlighted, enabled and
            // iconSize are defaulted, so the false passed for enabled becomes true and the icon is
            // 24.0. Changed 12583296 is 12582912 + 384, marking the size and onClick slots static,
            // so the explicit 48.0 size is used uncompared.
            drawCard(toggleIcon, toggleDescription, (Function0) toggle, null, 0L, false, false, 48.0F, 0.0F, composer, 12583296, 376);
            composer.endReplaceGroup();
            currentModifier = companion;
         } else {
            composer.startReplaceGroup(38139027);
            currentModifier = companion;
            // Without a password button, a 12.0 spacer matches the 12.0 start padding on the
            // trailing side.
            SpacerKt.Spacer(ChannelFactory.width(currentModifier, 12.0F), composer, 0);
            composer.endReplaceGroup();
         }

         // This endNode closes the outer row; the earlier one closed the inner text box.
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
         // On the skip path the caller's modifier and focusRequester go to the replay object as
         // passed.
         currentModifier = modifier;
         currentFocus = focusRequester;
      }

      ScopeUpdateScope xd = composer.endRestartGroup();
      if (xd != null) {
         xd.updateScope(new ComponentsRestart(value, onValueChange, placeholder, currentModifier, error, password, currentOptions, currentActions,
               currentFocus, changed, defaults));
      }
   }

   /**
    * Defaults bits: 2 modifier (Modifier.Companion), 4 showClose (false), 8 maxHeightFraction (0.9), 16
    * minHeightFraction (0.0), 32 dismissible (true), 64 containerColor (null), 128 cornerRadius
    * (24.0), 256 fullHeight (false), 512 scrollable (false).
    */
   public static final void drawSlider(Function0 onDismiss, Modifier modifier, boolean showClose, float maxHeightFraction,
         float minHeightFraction, boolean dismissible, Color containerColor, float cornerRadius, boolean fullHeight,
         boolean scrollable, Function3 content, Composer composer, int changed, int defaults) {
      // Slots in order: onDismiss 14, modifier 112, showClose 896, maxHeightFraction 7168,
      // minHeightFraction 57344, dismissible 458752, containerColor 3670016, cornerRadius
      // 29360128, fullHeight 234881024 and scrollable 1879048192; content has no slot in dirty.
      composer.startRestartGroup(387572662);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changedInstance(onDismiss) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      int modifierDefault = defaults & 2;
      Modifier currentModifier;
      if (modifierDefault != 0) {
         dirty |= 48;
         currentModifier = modifier;
      } else if ((changed & 48) == 0) {
         currentModifier = modifier;
         dirty |= composer.changed(modifier) ? 32 : 16;
      } else {
         currentModifier = modifier;
      }

      int showCloseDefault = defaults & 4;
      if (showCloseDefault != 0) {
         dirty |= 384;
      } else if ((changed & 384) == 0) {
         dirty |= composer.changed(showClose) ? 256 : 128;
      }

      int maxDefault = defaults & 8;
      if (maxDefault != 0) {
         dirty |= 3072;
      } else if ((changed & 3072) == 0) {
         dirty |= composer.changed(maxHeightFraction) ? 2048 : 1024;
      }

      int minDefault = defaults & 16;
      if (minDefault != 0) {
         dirty |= 24576;
      } else if ((changed & 24576) == 0) {
         dirty |= composer.changed(minHeightFraction) ? 16384 : 8192;
      }

      int dismissibleDefault = defaults & 32;
      if (dismissibleDefault != 0) {
         dirty |= 196608;
      } else if ((changed & 196608) == 0) {
         dirty |= composer.changed(dismissible) ? 131072 : 65536;
      }

      int colorDefault = defaults & 64;
      if (colorDefault != 0) {
         dirty |= 1572864;
      } else if ((changed & 1572864) == 0) {
         dirty |= composer.changed(containerColor) ? 1048576 : 524288;
      }

      int radiusDefault = defaults & 128;
      if (radiusDefault != 0) {
         dirty |= 12582912;
      } else if ((changed & 12582912) == 0) {
         dirty |= composer.changed(cornerRadius) ? 8388608 : 4194304;
      }

      int fullHeightDefault = defaults & 256;
      if (fullHeightDefault != 0) {
         dirty |= 100663296;
      } else if ((changed & 100663296) == 0) {
         dirty |= composer.changed(fullHeight) ? 67108864 : 33554432;
      }

      int scrollableDefault = defaults & 512;
      if (scrollableDefault != 0) {
         dirty |= 805306368;
      } else if ((changed & 805306368) == 0) {
         dirty |= composer.changed(scrollable) ? 536870912 : 268435456;
      }

      Color currentColor;
      float currentMax;
      float currentMin;
      // Same ten-slot test as drawDialog, but the tenth slot is scrollable; content is not part of
      // it, so a new content lambda with every other slot unchanged and bit 0 clear can still
      // skip.
      if (composer.shouldExecute((dirty & 306783379) != 306783378, dirty & 1)) {
         if (modifierDefault != 0) {
            currentModifier = Modifier.Companion;
         }

         if (showCloseDefault != 0) {
            showClose = false;
         }

         // The fractions are handed to SheetBody with the constraints; their defaults are 0.9 for
         // the maximum and 0.0 for the minimum.
         float maxFraction = maxDefault != 0 ? 0.9F : maxHeightFraction;
         float minFraction = minDefault != 0 ? 0.0F : minHeightFraction;
         if (dismissibleDefault != 0) {
            dismissible = true;
         }

         if (colorDefault != 0) {
            // A defaulted containerColor is null and is passed to SheetBody as null.
            currentColor = null;
         } else {
            currentColor = containerColor;
         }

         if (radiusDefault != 0) {
            cornerRadius = 24.0F;
         }

         fullHeight = fullHeightDefault != 0 ? false : fullHeight;
         if (scrollableDefault != 0) {
            scrollable = false;
         }

         Object stateHolder = composer.rememberedValue();
         Object empty = ComposeNodes.Empty;
         if (stateHolder == empty) {
            // ownState starts with false, so the sheet's own transition state begins hidden.
            stateHolder = new MutableTransitionState(Boolean.FALSE);
            composer.updateRememberedValue(stateHolder);
         }

         MutableTransitionState ownState = (MutableTransitionState) stateHolder;
         // ownState is remembered, so changedInstance reads true only on the pass that first
         // stores it; ShowSheetEffect is then built once per stored state.
         boolean stateChanged = composer.changedInstance(ownState);
         Object showEffect = composer.rememberedValue();
         if (stateChanged || showEffect == empty) {
            showEffect = new ShowSheetEffect(ownState);
            composer.updateRememberedValue(showEffect);
         }

         // LaunchedEffect keyed on ownState starts ShowSheetEffect in a coroutine after the
         // composition that first sees the key and restarts it only if ownState is replaced.
         EffectsKt.LaunchedEffect(ownState, (Function2) showEffect, composer, 0);
         // Under drawFieldState this reads the provider's transition state, so the sheet's
         // visibility follows drawFieldState; ownState and its effect are still created but then
         // drive nothing below.
         MutableTransitionState visibility = (MutableTransitionState) composer.consume(cache);
         if (visibility == null) {
            visibility = ownState;
         }

         // Back presses go to onDismiss while the target state is true. dirty << 3 & 112 moves the
         // onDismiss slot, bits 1 to 3, into bits 4 to 6; example 4 << 3 is 32.
         BackHandlerKt.BackHandler((Boolean) visibility.getTargetState(), onDismiss, composer, dirty << 3 & 112, 0);
         Object scopeHolder = composer.rememberedValue();
         if (scopeHolder == empty) {
            // The composition coroutine scope is tied to this composition and cancelled when it
            // leaves, and SheetBody receives it.
            scopeHolder = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
            composer.updateRememberedValue(scopeHolder);
         }

         CoroutineScope scope = (CoroutineScope) scopeHolder;
         Object offsetHolder = composer.rememberedValue();
         if (offsetHolder == empty) {
            // dragOffset starts at 0.0 and measuredHeight at 0. Both are stored once and handed to
            // SheetBody, so they keep their values across passes.
            offsetHolder = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
            composer.updateRememberedValue(offsetHolder);
         }

         // dragOffset and measuredHeight are created in this order and read back in the same order
         // on every pass; swapping them would cast each slot to the wrong state type.
         MutableFloatState dragOffset = (MutableFloatState) offsetHolder;
         Object heightHolder = composer.rememberedValue();
         if (heightHolder == empty) {
            heightHolder = SnapshotIntStateKt.mutableIntStateOf(0);
            composer.updateRememberedValue(heightHolder);
         }

         MutableIntState measuredHeight = (MutableIntState) heightHolder;
         // The close button's content description is read from resources and handed to SheetScrim.
         String closeDescription = StringResources_androidKt.stringResource(R.string.cd_close_sheet, composer, 0);
         // The outer box fills the space it is given, so the scrim layer and the sheet body share
         // one full-size parent.
         Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
         MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.TopStart, false);
         int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(ComposeNodes.Constructor);
         } else {
            composer.useNode();
         }

         Updaters.set(ComposeNodes.SetMeasurePolicy, composer, measurePolicy);
         Updaters.set(ComposeNodes.SetResolvedCompositionLocals, composer, locals);
         Updaters.set(ComposeNodes.SetCompositeKeyHash, composer, Integer.valueOf(hashCode));
         Updaters.set(ComposeNodes.SetModifier, composer, materialized);
         // The scrim layer follows visibility directly, fading in over 250 ms and out over 200 ms;
         // SheetScrim receives showClose, onDismiss and the close description.
         AnimatedVisibilityKt.AnimatedVisibility(visibility, null, EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(250, 0, EasingKt.getFastOutSlowInEasing()), 0.0F), EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(200, 0, EasingKt.getFastOutSlowInEasing()), 0.0F), null,
               (Function3) ComposableLambdaKt.rememberComposableLambda(1363572500, true, new SheetScrim(showClose, onDismiss, closeDescription), composer, 54), composer, 200064, 18);
         // Density is read here and handed to SheetBody, which also receives the pixel constraints
         // from BoxWithConstraints.
         Density density = (Density) composer.consume(CompositionLocals.LocalDensity);
         // The theme's divider and scrim colors are read here and passed to SheetBody in that
         // order.
         long scrimColor = AppTheme.colors(composer).divider;
         long handleColor = AppTheme.colors(composer).scrim;
         currentMax = maxFraction;
         currentMin = minFraction;
         // BoxWithConstraints measures with the same fillMaxSize modifier and gives SheetBody the
         // parent's constraints; currentMax and currentMin also feed the replay object.
         BoxWithConstraintsKt.BoxWithConstraints(fillMaxSize, null, false, (Function3) ComposableLambdaKt.rememberComposableLambda(2085550226, true, new SheetBody(density, fullHeight, currentMax, currentMin, visibility, currentModifier,
               currentColor, scrimColor, dragOffset, measuredHeight, cornerRadius, scope, onDismiss, scrollable, dismissible,
               handleColor, content), composer, 54), composer, 3078, 6);
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
         // On the skip path the caller's color and fractions go to the replay object unchanged.
         currentColor = containerColor;
         currentMax = maxHeightFraction;
         currentMin = minHeightFraction;
      }

      ScopeUpdateScope xd = composer.endRestartGroup();
      if (xd != null) {
         // The replay object takes the resolved values with the original changed and defaults.
         xd.updateScope(new ComponentsRestart(onDismiss, currentModifier, showClose, currentMax, currentMin, dismissible, currentColor, cornerRadius,
               fullHeight, scrollable, content, changed, defaults));
      }
   }

   public static final void drawToggle(boolean checked, Function1 onCheckedChange, Modifier modifier, Composer composer, int changed) {
      composer.startRestartGroup(1356657323);
      // checked is compared every call, onCheckedChange only when its slot is empty, and the
      // modifier slot is marked static with 384 on every call.
      int dirty = (composer.changed(checked) ? 4 : 2) | changed;
      int flags = ((changed & 48) == 0 ? dirty | (composer.changedInstance(onCheckedChange) ? 32 : 16) : dirty) | 384;
      Modifier currentModifier;
      // 147 keeps bit 0 and the low bits of the three slots. Example: checked changed (4), handler
      // unchanged (16) and modifier static (384) give flags & 147 = 16 + 128 = 144, not 146, so
      // the body runs.
      if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
         AppColors colors = AppTheme.colors(composer);
         long trackColor;
         if (checked) {
            trackColor = colors.accent;
         } else {
            // The unchecked track color depends on colors.isDark: one fixed value for dark themes
            // and another for light.
            trackColor = ColorKt.Color(colors.isDark ? 4287993237L : 4289769648L);
         }

         currentModifier = Modifier.Companion;
         // The track is 36.0 by 18.0 and is clipped to ComposeNodes.CircleShape.
         Modifier track = ChannelFactory.size(currentModifier, 36.0F, 18.0F);
         RoundedCornerShape roundShape = ComposeNodes.CircleShape;
         Modifier clipped = ClipKt.clip(track, roundShape);
         long fill = checked ? trackColor : ColorUtils.transparent;
         Shape rectShape = ComposeNodes.RectangleShape;
         // Checked fills the track with trackColor; unchecked adds two transparent backgrounds,
         // leaving the Canvas below to draw the unchecked look.
         Modifier background = ChannelFactory.background(clipped, fill, rectShape).then(checked ? currentModifier : ChannelFactory.background(currentModifier, ColorUtils.transparent, rectShape));
         Integer role = 2;
         // The ToggleClick handler is rebuilt when the checked slot reads 4 or the onCheckedChange slot
         // reads 32. A new checked value or handler therefore yields a new ToggleClick.
         int inputsChanged = ((flags & 14) == 4 ? 1 : 0) | ((flags & 112) == 32 ? 1 : 0);
         Object toggle = composer.rememberedValue();
         Object empty = ComposeNodes.Empty;
         if (inputsChanged != 0 || toggle == empty) {
            // ToggleClick captures both onCheckedChange and checked, so it must be rebuilt
            // whenever either changes or a click would act on a stale checked value.
            toggle = new ToggleClick(onCheckedChange, checked);
            composer.updateRememberedValue(toggle);
         }

         Modifier clickable = ChannelFactory.clickable(background, false, null, role, (Function0) toggle, 11);
         MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.TopStart, false);
         int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, clickable);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(ComposeNodes.Constructor);
         } else {
            composer.useNode();
         }

         Updaters.set(ComposeNodes.SetMeasurePolicy, composer, measurePolicy);
         Updaters.set(ComposeNodes.SetResolvedCompositionLocals, composer, locals);
         Updaters.set(ComposeNodes.SetCompositeKeyHash, composer, Integer.valueOf(hashCode));
         Updaters.set(ComposeNodes.SetModifier, composer, materialized);
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         if (!checked) {
            composer.startReplaceGroup(315085224);
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            // This box draws trackColor at alpha 0.0 under the Canvas; the Canvas then runs
            // ToggleOutline over the full track.
            BoxKt.Box(ChannelFactory.background(ClipKt.clip(fillMaxSize, roundShape), ColorUtils.copyWithAlpha(trackColor, 0.0F), rectShape), composer, 0);
            // The ToggleOutline captures trackColor and is rebuilt whenever trackColor compares
            // changed.
            boolean colorChanged = composer.changed(trackColor);
            Object outline = composer.rememberedValue();
            if (colorChanged || outline == empty) {
               outline = new ToggleOutline(trackColor);
               composer.updateRememberedValue(outline);
            }

            CanvasKt.Canvas(fillMaxSize, (Function1) outline, composer, 6);
            composer.endReplaceGroup();
         } else {
            // An empty group for the checked case keeps the slot layout distinct from the
            // unchecked branch.
            composer.startReplaceGroup(315443677);
            composer.endReplaceGroup();
         }

         // The thumb sits at Alignments.CenterEnd when checked and at Alignments.CenterStart otherwise. It is colored colors.background when
         // checked and trackColor otherwise.
         BoxKt.Box(ChannelFactory.background(ClipKt.clip(ChannelFactory.size(ChannelFactory.paddingSymmetricDefaults(boxScope.align(currentModifier, checked ? Alignments.CenterEnd : Alignments.CenterStart), 4.0F, 0.0F, 2), 10.0F), roundShape),
               checked ? colors.background : trackColor, rectShape), composer, 0);
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
         // On the skip path the caller's modifier goes to the replay object; the run path hands
         // over Modifier.Companion.
         currentModifier = modifier;
      }

      ScopeUpdateScope xd = composer.endRestartGroup();
      if (xd != null) {
         // This method replays through SwitchLambda2 rather than ComponentsRestart, passing
         // checked, the handler, the modifier and the incoming changed.
         xd.updateScope(new SwitchLambda2(checked, onCheckedChange, currentModifier, changed));
      }
   }

   public static final void drawHeader(String title, Function0 onBack, Composer composer, int changed) {
      composer.startRestartGroup(-296303283);
      // All three slots are filled on every call: title and onBack compared, and the third slot
      // marked static with 384; the caller's bits are OR'd over the results.
      int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16) | 384;
      if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
         Modifier companion = Modifier.Companion;
         // A 56.0-high full-width bar with side padding; its children are laid out in a row
         // centered vertically.
         Modifier bar = ChannelFactory.paddingSides(ChannelFactory.height(SizeKt.fillMaxWidth(companion, 1.0F), 56.0F), 4.0F, 0.0F, 8.0F, 0.0F, 10);
         Vertical centerVertically = Alignments.CenterVertically;
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Alignments.ArrangeStart, centerVertically, composer, 48);
         int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, bar);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(ComposeNodes.Constructor);
         } else {
            composer.useNode();
         }

         Updaters.set(ComposeNodes.SetMeasurePolicy, composer, rowPolicy);
         Updaters.set(ComposeNodes.SetResolvedCompositionLocals, composer, locals);
         Updaters.set(ComposeNodes.SetCompositeKeyHash, composer, Integer.valueOf(hashCode));
         Updaters.set(ComposeNodes.SetModifier, composer, materialized);
         // dirty << 3 & 896 moves the onBack slot, bits 4 to 6, into drawCard's onClick slot, bits
         // 7 to 9; example 32 << 3 is 256. Defaults 504 sets every optional drawCard parameter, so
         // the button is 46.0 with a 24.0 icon and enabled true.
         drawCard(AppIcons.backIcon(), StringResources_androidKt.stringResource(R.string.cd_back, composer, 0), onBack, null, 0L, false, false, 0.0F, 0.0F, composer, dirty << 3 & 896, 504);
         // A 6.0 gap separates the back button from the title.
         SpacerKt.Spacer(ChannelFactory.width(companion, 6.0F), composer, 0);
         long textColor = AppTheme.colors(composer).textPrimary;
         long fontSize = TextUnitKt.getSp(17);
         FontWeight fontWeight = FontWeights.SemiBold;
         // Weight 1.0 gives the title the width left after the button and the gap; dirty & 14
         // forwards the title slot to AppText.
         AppText.text(title, new LayoutWeightElement(1.0F, true), textColor, null, fontSize, null, fontWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null,
               composer, dirty & 14 | 1597440, 24960, 241576);
         // An empty replace group follows the title; it takes a group in the same position on
         // every pass.
         composer.startReplaceGroup(170127161);
         composer.endReplaceGroup();
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope xd = composer.endRestartGroup();
      if (xd != null) {
         // The replay object takes title, onBack, the incoming changed and 0.
         xd.updateScope(new ComponentsRestart(title, onBack, changed, 0));
      }
   }

   /**
    * Slots: horizontalPadding 14 and verticalPadding 112; defaults bit 1 selects 16.0 horizontal
    * padding and bit 2 selects 0.0 vertical padding.
    */
   public static final void drawSpacer(float horizontalPadding, float verticalPadding, Composer composer, int changed, int defaults) {
      composer.startRestartGroup(3146393);
      int horizontalDefault = defaults & 1;
      int dirty;
      if (horizontalDefault != 0) {
         // changed | 6 marks the horizontal slot static while defaulted, so the placeholder value
         // is not compared.
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         dirty = (composer.changed(horizontalPadding) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      int verticalDefault = defaults & 2;
      if (verticalDefault != 0) {
         dirty |= 48;
      } else if ((changed & 48) == 0) {
         dirty |= composer.changed(verticalPadding) ? 32 : 16;
      }

      // 19 keeps bit 0 and the low bits of both slots; both unchanged, 2 and 16, give 18 and the
      // body may skip.
      if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
         if (horizontalDefault != 0) {
            horizontalPadding = 16.0F;
         }

         if (verticalDefault != 0) {
            verticalPadding = 0.0F;
         }

         // The 1.0-high line fills the width left inside the symmetric padding; example: 16.0 on
         // each side in a 360.0-wide parent leaves a 328.0-wide line.
         BoxKt.Box(ChannelFactory.background(ChannelFactory.height(SizeKt.fillMaxWidth(ChannelFactory.paddingSymmetric(Modifier.Companion, horizontalPadding, verticalPadding), 1.0F), 1.0F), AppTheme.colors(composer).divider, ComposeNodes.RectangleShape),
               composer, 0);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope xd = composer.endRestartGroup();
      if (xd != null) {
         // The resolved paddings go into the replay object with the original defaults, so a replay
         // resolves defaults again.
         xd.updateScope(new ComponentsRestart(horizontalPadding, verticalPadding, changed, defaults));
      }
   }

   /**
    * Composes content for the last non-null value while visibility's current or target state reads true, and
    * provides the same visibility to that content through cache.
    */
   public static final void drawFieldState(Object value, Function3 content, Composer composer, int changed) {
      composer.startRestartGroup(1046595986);
      // value is compared into the first slot; content is not compared here and occupies the
      // second slot only through the caller's bits.
      int dirty = (composer.changed(value) ? 4 : 2) | changed;
      // 19 includes bit 4 from content's slot, which only the caller can fill; with that slot left
      // 0 the first argument to shouldExecute is true on every pass.
      if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
         Object stateHolder = composer.rememberedValue();
         Object empty = ComposeNodes.Empty;
         if (stateHolder == empty) {
            // The state starts with both current and target false, so the first pass composes only
            // the empty group.
            stateHolder = new MutableTransitionState(Boolean.FALSE);
            composer.updateRememberedValue(stateHolder);
         }

         MutableTransitionState visibility = (MutableTransitionState) stateHolder;
         Object lastHolder = composer.rememberedValue();
         if (lastHolder == empty) {
            // Ref.ObjectRef is a plain mutable holder; writing its element triggers no
            // recomposition.
            lastHolder = new Ref.ObjectRef();
            composer.updateRememberedValue(lastHolder);
         }

         // Keeps the last non-null value so it can still be shown while hiding.
         Ref.ObjectRef lastValue = (Ref.ObjectRef) lastHolder;
         if (value != null) {
            lastValue.element = value;
         }

         // The VisibilitySync update is rebuilt when visibility compares changed or value's slot reads 4. It
         // captures value as passed, which may be null, while lastValue keeps the previous
         // non-null one.
         boolean inputsChanged = composer.changedInstance(visibility) | (dirty & 14) == 4;
         Object update = composer.rememberedValue();
         if (inputsChanged || update == empty) {
            update = new VisibilitySync(visibility, value);
            composer.updateRememberedValue(update);
         }

         // SideEffect runs update after each successful composition of this body, so whatever it
         // changes in visibility is seen on a later pass, not this one.
         EffectsKt.SideEffect((Function0) update, composer, 0);
         Object shown = lastValue.element;
         // Once both states read false the empty group is used, yet lastValue keeps its element,
         // which is shown again if the state turns true before a new non-null value arrives.
         if (shown != null && ((Boolean) visibility.getCurrentState() || (Boolean) visibility.getTargetState())) {
            composer.startReplaceGroup(1973775345);
            // ProvidedContent receives content and the shown value; anything composed inside it,
            // such as drawSlider, reads visibility through cache.
            CompositionLocalKt.CompositionLocalProvider(cache.provides(visibility), (Function2) ComposableLambdaKt.rememberComposableLambda(-1032044508, true, new ProvidedContent(content, shown), composer, 54), composer, 56);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(1973866640);
            composer.endReplaceGroup();
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope xd = composer.endRestartGroup();
      if (xd != null) {
         xd.updateScope(new ComponentsRestart(value, content, changed, 5));
      }
   }

   public static final void drawListItem(ImageVector icon, String title, Function0 onClick, Modifier modifier, boolean showArrow, boolean selected,
         boolean enabled, Color color, Function3 trailing, Composer composer, int changed, int defaults) {
      composer.startRestartGroup(9094865);
      // icon is compared only into an empty slot; title is compared on every call and OR'd in.
      int dirty = ((changed & 6) == 0 ? (composer.changed(icon) ? 4 : 2) | changed : changed) | (composer.changed(title) ? 32 : 16);
      if ((changed & 384) == 0) {
         dirty |= composer.changedInstance(onClick) ? 256 : 128;
      }

      // The modifier slot is marked static with 3072 on every path, so the modifier argument is
      // never compared.
      int withModifier = dirty | 3072;
      int arrowDefault = defaults & 16;
      if (arrowDefault != 0) {
         withModifier = dirty | 27648;
      } else if ((changed & 24576) == 0) {
         withModifier |= composer.changed(showArrow) ? 16384 : 8192;
      }

      int selectedDefault = defaults & 32;
      int withSelected;
      if (selectedDefault != 0) {
         withSelected = withModifier | 196608;
      } else {
         withSelected = withModifier | (composer.changed(selected) ? 131072 : 65536);
      }

      // 1572864 marks the enabled slot static on every path, so enabled is never compared.
      int withEnabled = 1572864 | withSelected;
      int colorDefault = defaults & 128;
      int withColor;
      Color currentColor;
      if (colorDefault != 0) {
         // 14155776 is 1572864 plus 12582912: the enabled and color slots are both static when
         // color is defaulted.
         withColor = withSelected | 14155776;
         currentColor = color;
      } else {
         currentColor = color;
         withColor = withEnabled | (composer.changed(color) ? 8388608 : 4194304);
      }

      int trailingDefault = defaults & 256;
      int flags;
      Function3 currentTrailing;
      if (trailingDefault != 0) {
         currentTrailing = trailing;
         flags = withColor | 100663296;
      } else {
         currentTrailing = trailing;
         // trailing is compared by reference only when the caller left its slot empty.
         flags = (changed & 100663296) == 0 ? withColor | (composer.changedInstance(trailing) ? 67108864 : 33554432) : withColor;
      }

      Modifier currentModifier;
      // Same nine-slot test as drawCard, over icon, title, onClick, modifier, showArrow, selected,
      // enabled, color and trailing.
      if (composer.shouldExecute((flags & 38347923) != 38347922, flags & 1)) {
         if (arrowDefault != 0) {
            showArrow = false;
         }

         if (selectedDefault != 0) {
            selected = false;
         }

         if (colorDefault != 0) {
            // A defaulted color is null, which leaves the text and icon colors to the selected
            // state and the theme.
            currentColor = null;
         }

         if (trailingDefault != 0) {
            currentTrailing = null;
         }

         AppColors colors = AppTheme.colors(composer);
         // Text color precedence is an explicit color, then colors.accent when selected, then colors.textPrimary.
         // The icon follows the same order with colors.iconTint last.
         long textColor = currentColor != null ? ColorValue.unbox(currentColor) : selected ? colors.accent : colors.textPrimary;
         Modifier companion = Modifier.Companion;
         // The row is at least 48.0 high, fills the width, is clickable with onClick and gets 16.0
         // padding from the padding call.
         Modifier row = ChannelFactory.paddingSymmetricDefaults(ChannelFactory.clickable(ChannelFactory.heightIn(SizeKt.fillMaxWidth(companion, 1.0F), 48.0F, 0.0F, 2), true, null, null, onClick, 14), 16.0F, 0.0F, 2);
         Vertical centerVertically = Alignments.CenterVertically;
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Alignments.ArrangeStart, centerVertically, composer, 48);
         int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, row);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(ComposeNodes.Constructor);
         } else {
            composer.useNode();
         }

         Updaters.set(ComposeNodes.SetMeasurePolicy, composer, rowPolicy);
         Updaters.set(ComposeNodes.SetResolvedCompositionLocals, composer, locals);
         Updaters.set(ComposeNodes.SetCompositeKeyHash, composer, Integer.valueOf(hashCode));
         Updaters.set(ComposeNodes.SetModifier, composer, materialized);
         if (icon != null) {
            composer.startReplaceGroup(1258725890);
            long iconTint = currentColor != null ? ColorValue.unbox(currentColor) : selected ? colors.accent : colors.iconTint;
            // flags & 14 forwards the icon slot and 432 marks the next two slots static; the 9.0
            // spacer after it appears only when an icon is shown.
            IconView.icon(icon, null, ChannelFactory.size(companion, 24.0F), iconTint, composer, flags & 14 | 432, 0);
            SpacerKt.Spacer(ChannelFactory.width(companion, 9.0F), composer, 0);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(1258928661);
            composer.endReplaceGroup();
         }

         long fontSize = TextUnitKt.getSp(16);
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         // flags >> 3 & 14 moves the title slot, bits 4 to 6, into bits 1 to 3; example 32 >> 3 is
         // 4. Weight 1.0 lets the title take the width left by the icon and trailing items.
         AppText.text(title, ChannelFactory.paddingSymmetricDefaults(rowScope.weight(Modifier.Companion, 1.0F, true), 0.0F, 12.5F, 1), textColor, null, fontSize, null, null, null, 0L, null, null, 0L, 2, false,
               2, 0, null, composer, flags >> 3 & 14 | 24576, 24960, 241640);
         if (currentTrailing != null) {
            composer.startReplaceGroup(-929207177);
            // flags >> 21 & 112 moves the trailing slot, bits 25 to 27, into bits 4 to 6, and 6
            // marks the row scope static; example 67108864 >> 21 is 32.
            currentTrailing.invoke(rowScope, composer, Integer.valueOf(flags >> 21 & 112 | 6));
         } else {
            composer.startReplaceGroup(1259358197);
         }

         composer.endReplaceGroup();
         // A selected row shows an accent check mark after any trailing content and before the
         // arrow, both at 24.0.
         if (selected) {
            composer.startReplaceGroup(1259382470);
            ImageVector checkIcon = AppIcons.checkIcon();
            long checkTint = colors.accent;
            IconView.icon(checkIcon, null, ChannelFactory.size(companion, 24.0F), checkTint, composer, 432, 0);
         } else {
            composer.startReplaceGroup(1259458389);
         }

         composer.endReplaceGroup();
         // The arrow uses colors.iconTint whatever the row's color or selection.
         if (showArrow) {
            composer.startReplaceGroup(1259482817);
            ImageVector arrowIcon = AppIcons.nextIcon();
            long arrowTint = colors.iconTint;
            IconView.icon(arrowIcon, null, ChannelFactory.size(companion, 24.0F), arrowTint, composer, 432, 0);
         } else {
            composer.startReplaceGroup(1259563541);
         }

         composer.endReplaceGroup();
         composer.endNode();
         currentModifier = companion;
         enabled = true;
      } else {
         composer.skipToGroupEnd();
         // On the skip path the caller's modifier goes to the replay object.
         currentModifier = modifier;
      }

      ScopeUpdateScope xd = composer.endRestartGroup();
      if (xd != null) {
         // The replay object takes the resolved values with the original changed and defaults.
         xd.updateScope(new ComponentsRestart(icon, title, onClick, currentModifier, showArrow, selected, enabled, currentColor, currentTrailing, changed,
               defaults));
      }
   }

   public static final void drawCaption(String text, Composer composer, int changed) {
      composer.startRestartGroup(-1771456193);
      // text is compared on every call; masking with 3 keeps bit 0 and bit 1, so an unchanged text
      // (2) may skip and a changed one (4) runs.
      int dirty = changed | (composer.changed(text) ? 4 : 2);
      if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         long textColor = AppTheme.colors(composer).textPrimary;
         long fontSize = TextUnitKt.getSp(17);
         FontWeight fontWeight = FontWeights.SemiBold;
         // A section title in 17 sp semibold with padding from the padding call; dirty & 14
         // forwards the text slot to AppText.
         AppText.text(text, ChannelFactory.paddingSides(Modifier.Companion, 20.0F, 4.0F, 0.0F, 12.0F, 4), textColor, null, fontSize, null, fontWeight, null, 0L, null, null, 0L,
               0, false, 0, 0, null, composer, dirty & 14 | 1597488, 0, 262056);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope xd = composer.endRestartGroup();
      if (xd != null) {
         xd.updateScope(new ComponentsRestart(changed, 0, text));
      }
   }

   /**
    * Only defaults bits 16 (modifier, Modifier.Companion) and 64 (letterSpacing, TextStyles.unspecifiedUnit) are honoured. The shape
    * and minFontSize slots are always marked with both bits (196608, 12582912). Whenever the body
    * runs, minFontSize is replaced by TextUnitKt.getSp(7) and shape is set to 2, so the caller's values reach
    * the restart object only on the skipped path.
    */
   public static final void drawBadge(String text, long color, long fontSize, long lineHeight, Modifier modifier, int shape,
         long letterSpacing, long minFontSize, Composer composer, int changed, int defaults) {
      // Slots in order: text 14, color 112, fontSize 896, lineHeight 7168, modifier 57344, shape
      // 458752, letterSpacing 3670016 and minFontSize 29360128.
      composer.startRestartGroup(-1947579851);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(text) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composer.changed(color) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= composer.changed(fontSize) ? 256 : 128;
      }

      if ((changed & 3072) == 0) {
         dirty |= composer.changed(lineHeight) ? 2048 : 1024;
      }

      int modifierDefault = defaults & 16;
      Modifier currentModifier;
      if (modifierDefault != 0) {
         // 24576 marks a defaulted modifier static; Modifier.Companion replaces it inside the
         // body.
         dirty |= 24576;
         currentModifier = modifier;
      } else if ((changed & 24576) == 0) {
         currentModifier = modifier;
         dirty |= composer.changed(modifier) ? 16384 : 8192;
      } else {
         currentModifier = modifier;
      }

      // 196608 marks the shape slot static before any letterSpacing handling.
      int withShape = 196608 | dirty;
      int spacingDefault = defaults & 64;
      if (spacingDefault != 0) {
         // 1769472 is 196608 plus 1572864: shape and letterSpacing are both static when
         // letterSpacing is defaulted.
         withShape = 1769472 | dirty;
      } else if ((changed & 1572864) == 0) {
         withShape |= composer.changed(letterSpacing) ? 1048576 : 524288;
      }

      int flags = withShape | 12582912;
      // 4793490 sums the low bits of the eight slots, 2 through 4194304; shape and minFontSize are
      // always static, so only the other six slots and bit 0 can make the body run.
      if (composer.shouldExecute((flags & 4793491) != 4793490, flags & 1)) {
         currentModifier = modifierDefault != 0 ? Modifier.Companion : currentModifier;
         letterSpacing = spacingDefault != 0 ? TextStyles.unspecifiedUnit : letterSpacing;
         minFontSize = TextUnitKt.getSp(7);
         // Font resolver, density and layout direction are read from composition locals and handed
         // to TextMeasurer.
         FontFamily.Resolver fontResolver = (FontFamily.Resolver) composer.consume(CompositionLocalsKt.getLocalFontFamilyResolver());
         Density density = (Density) composer.consume(CompositionLocals.LocalDensity);
         LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocals.LocalLayoutDirection);
         // The TextMeasurer measurer is rebuilt when the font resolver, density or layout direction read
         // from the composer compare changed.
         boolean inputsChanged = composer.changed(fontResolver) | composer.changed(density) | composer.changed(layoutDirection.ordinal()) | composer.changed(8);
         Object measurerHolder = composer.rememberedValue();
         if (inputsChanged || measurerHolder == ComposeNodes.Empty) {
            // TextMeasurer's last argument is its cache size, so up to 8 measured layouts are kept
            // between measurements.
            measurerHolder = new TextMeasurer(fontResolver, density, layoutDirection, 8);
            composer.updateRememberedValue(measurerHolder);
         }

         TextMeasurer measurer = (TextMeasurer) measurerHolder;
         // color, fontSize, letterSpacing and lineHeight are merged through merge into the style read
         // from LocalTextStyle.
         TextStyle style = ((TextStyle) composer.consume(TextKt.getLocalTextStyle())).merge(TextStyles.textStyle(color, fontSize, letterSpacing, 3, lineHeight));
         // BoxWithConstraints gives BadgeText the available size with content at the top center.
         // flags >> 12 & 14 moves the modifier slot, bits 13 to 15, into bits 1 to 3; example
         // 16384 >> 12 is 4.
         BoxWithConstraintsKt.BoxWithConstraints(currentModifier, Alignments.TopCenter, false, (Function3) ComposableLambdaKt.rememberComposableLambda(1908842379, true, new BadgeText(text, style, fontSize, lineHeight, minFontSize, measurer), composer, 54),
               composer, flags >> 12 & 14 | 3120, 4);
         shape = 2;
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope xd = composer.endRestartGroup();
      if (xd != null) {
         // The replay object receives shape 2 and the 7 sp minFontSize after a run, and the
         // caller's values after a skip.
         xd.updateScope(new ComponentsRestart(text, color, fontSize, lineHeight, currentModifier, shape, letterSpacing, minFontSize, changed, defaults));
      }
   }

   /**
    * Applies safeDrawingPadding, which insets the content by the safe drawing window insets, such
    * as system bars, display cutout and keyboard.
    */
   public static final Modifier padWith(Modifier modifier) {
      return WindowInsetsPadding_androidKt.safeDrawingPadding(modifier);
   }
}
