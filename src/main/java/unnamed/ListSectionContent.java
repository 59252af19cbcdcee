/*
 * Emits a full-width column with three children. First a centred handle box whose click runs an
 * ExpandToggle, then an animated preview of the selection, then a row of toolbar items. The screen
 * width in dp decides, through ViewerToolbar.columnsFor, how many items of allItems are pinned.
 * The box's max width decides each item's width. Each layout node is emitted by hand:
 * startReusableNode, createNode or useNode, the four updaters, then endNode. The box and row nodes
 * nest inside the column node, so the column closes last.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnPlacedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.unit.Density;

import io.github.brirovio.pdfcraft.R;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The viewer's toolbar (a constrained box's content): a clickable handle bar, the menu items shown
 * under it while expanded, and a row of the pinned tools ending with the more-tools entry.
 */
public final class ListSectionContent implements Function3 {

  public final List allItems;
  public final List selectedItems;
  public final MutableState expanded;
  public final String title;
  public final Function1 onRemove;
  public final AppColors colors;
  public final Function1 onSelect;
  public final Function0 onDismiss;
  public final boolean showHeader;

  public ListSectionContent(
      List allItems,
      List selectedItems,
      MutableState expanded,
      String title,
      Function1 onRemove,
      AppColors colors,
      Function1 onSelect,
      Function0 onDismiss,
      boolean showHeader) {

    this.allItems = allItems;
    this.selectedItems = selectedItems;
    this.expanded = expanded;
    this.title = title;
    this.onRemove = onRemove;
    this.colors = colors;
    this.onSelect = onSelect;
    this.onDismiss = onDismiss;
    this.showHeader = showHeader;
  }

  @Override
  public final Object invoke(Object boxScope, Object composer, Object flags) {
    BoxWithConstraintsScope scope = (BoxWithConstraintsScope) boxScope;
    Composer composer2 = (Composer) composer;
    int intValue = (Integer) flags;

    scope.getClass();
    // When the caller sets neither bit 2 nor 4, the scope bits are computed here: 4 if
    // composer2.changed(scope) is true, otherwise 2.
    if ((intValue & 6) == 0) {
      intValue |= composer2.changed(scope) ? 4 : 2;
    }
    // The body is skipped only when the masked flags equal 18, meaning the scope bits report it
    // unchanged and bit 16 is set. Bit 0 goes to shouldExecute separately.
    if (composer2.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
      // take keeps at most ord items from allItems, and fewer if the list is shorter.
      int ord =
          ViewerToolbar.columnsFor(
              ((Configuration) composer2.consume(CompositionLocals.LocalConfiguration)).screenWidthDp);
      List ordinals = this.allItems;
      List groups = CollectionsKt.take(ordinals, ord);
      float minWidth = 72.0f;
      float availableWidth = Densities.maxWidth(scope);
      float maxWidth = 16.0f;
      // Each item's width is the available width minus 16, divided by the larger of 7 and the item
      // count plus one (the extra slot is the more-tools entry), with a floor of 72. For example,
      // a width of 600 with 4 items gives 584 / 7 ≈ 83.4. A width of 360 gives 344 / 7 ≈ 49.1,
      // which is raised to 72.
      float maxWidth2 = (availableWidth - maxWidth) / (float) Math.max(7, groups.size() + 1);
      float maxWidth3 = Math.max(minWidth, maxWidth2);
      Modifier modifier = Modifier.Companion;
      Modifier base = SizeKt.fillMaxWidth(modifier, 1.0f);
      Collection selected = this.selectedItems;
      // hasSelection is the pointerInput key, so the gesture handler restarts whenever the
      // selection switches between empty and non-empty.
      Boolean hasSelection = !selected.isEmpty();
      boolean changed = composer2.changedInstance(selected);
      Object obj = composer2.rememberedValue();
      MutableState expandedState = this.expanded;
      Object empty = ComposeNodes.Empty;
      // A new SelectionGestureHandler is built when a different selection instance arrives, or
      // when the slot is empty.
      if (changed || obj == empty) {
        obj = new SelectionGestureHandler(3, selected, expandedState);
        composer2.updateRememberedValue(obj);
      }
      Modifier selectable = SuspendingPointerInputFilterKt.pointerInput(base, hasSelection, (PointerInputEventHandler) obj);
      MeasurePolicy column =
          ColumnKt.columnMeasurePolicy(
              Alignments.ArrangeTop,
              Alignments.Start,
              composer2,
              0);
      int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
      CompositionLocalMap density = composer2.getCurrentCompositionLocalMap();
      Modifier materialized = ComposedModifierKt.materializeModifier(composer2, selectable);
      ComposeNodes.Constructor.getClass();
      // The updaters below apply to the current node, so they must follow createNode or useNode.
      // On first composition a node is inserted, and on later passes the existing one is reused.
      composer2.startReusableNode();
      if (composer2.getInserting()) {
        composer2.createNode(ComposeNodes.Constructor);
      } else {
        composer2.useNode();
      }
      Function2 fn1 = ComposeNodes.SetMeasurePolicy;
      Updaters.set(fn1, composer2, column);
      Function2 fn2 = ComposeNodes.SetResolvedCompositionLocals;
      Updaters.set(fn2, composer2, density);
      Function2 layout2 = ComposeNodes.SetCompositeKeyHash;
      Integer keyHash = hashCode;
      Updaters.set(layout2, composer2, keyHash);
      Function2 fn = ComposeNodes.SetModifier;
      Updaters.set(fn, composer2, materialized);
      Modifier handleBase = ChannelFactory.height(SizeKt.fillMaxWidth(modifier, 1.0f), 22.0f);
      // The handle accepts clicks only while something is selected.
      boolean enabled = !selected.isEmpty();
      Integer intrinsics = 0;
      Object obj2 = composer2.rememberedValue();
      // This slot is remembered with no change key, so the first ExpandToggle built here is kept
      // for it.
      if (obj2 == empty) {
        obj2 = new ExpandToggle(18, expandedState);
        composer2.updateRememberedValue(obj2);
      }
      Modifier clickableHandle = ChannelFactory.clickable(handleBase, enabled, null, intrinsics, (Function0) obj2, 10);
      String title = this.title;
      boolean titleChanged = composer2.changed(title);
      Object semanticsBlock = composer2.rememberedValue();
      // The semantics block captures the title, so it is rebuilt when the title changes.
      if (titleChanged || semanticsBlock == empty) {
        semanticsBlock = new LabelTransform(title, 12);
        composer2.updateRememberedValue(semanticsBlock);
      }
      Modifier handle = SemanticsModifierKt.semantics(clickableHandle, false, (Function1) semanticsBlock);
      MeasurePolicy box =
          BoxKt.maybeCachedBoxMeasurePolicy(
              Alignments.Center,
              false);
      int boxHash = Long.hashCode(composer2.getCompositeKeyHashCode());
      CompositionLocalMap boxLocals = composer2.getCurrentCompositionLocalMap();
      Modifier boxModifier = ComposedModifierKt.materializeModifier(composer2, handle);
      composer2.startReusableNode();
      if (composer2.getInserting()) {
        composer2.createNode(ComposeNodes.Constructor);
      } else {
        composer2.useNode();
      }

      Updaters.set(fn1, composer2, box);
      Updaters.set(fn2, composer2, boxLocals);
      Updaters.applyKeyHash(boxHash, composer2, layout2, composer2);
      Updaters.set(fn, composer2, boxModifier);
      // The bar color is picked only by colors.isDark.
      long bgColor = !this.colors.isDark ? 4285164138L : 4291085508L;
      // The visible handle is a padded 40-by-4 bar with corners rounded by 2. The box's centre
      // alignment places it inside the 22-tall clickable area.
      BoxKt.Box(
          ChannelFactory.background(
              ChannelFactory.size(ChannelFactory.paddingSides(modifier, 0.0f, 15f, 0.0f, 0.0f, 13), 40.0f, 4.0f),
              ColorKt.Color(bgColor),
              ShapeFactories.roundedCorner(2.0f)),
          composer2,
          0);
      // This closes the handle box. The column stays open for the preview and the row.
      composer2.endNode();
      // The preview is visible only while expandedState holds true and the selection is not empty.
      // Clearing the selection therefore hides it even when the bar is still expanded.
      AnimatedVisibilityKt.AnimatedVisibility(
          ((Boolean) expandedState.getValue()).booleanValue() && !selected.isEmpty(),
          null,
          null,
          null,
          null,
          (Function3) ComposableLambdaKt.rememberComposableLambda(723917601, true, new SelectionPreview(10, selected), composer2, 54),
          composer2,
          196608,
          30);
      // This is 70 converted to pixels with the current Density and rounded to an int. It is
      // handed to the placement callback below.
      int nodeWidth =
          Math.round(DensityUnits.toPx((Density) composer2.consume(CompositionLocals.LocalDensity),
              70.0f));
      Modifier rowBase = ChannelFactory.heightIn(SizeKt.fillMaxWidth(modifier, 1.0f), 70f, 0.0f, 2);
      Function1 remove = this.onRemove;
      // WidthReporter captures both onRemove and nodeWidth. A density change that alters nodeWidth
      // therefore rebuilds the onPlaced callback.
      boolean removeChanged = composer2.changed(remove) | composer2.changed(nodeWidth);
      Object layoutCallback = composer2.rememberedValue();
      if (removeChanged || layoutCallback == empty) {
        layoutCallback = new WidthReporter(remove, nodeWidth, 5);
        composer2.updateRememberedValue(layoutCallback);
      }
      Modifier rowModifier = OnPlacedModifierKt.onPlaced(rowBase, (Function1) layoutCallback);
      MeasurePolicy layout3 =
          RowKt.rowMeasurePolicy(
              Alignments.ArrangeStart,
              Alignments.Top,
              composer2,
              6);
      int rowHash = Long.hashCode(composer2.getCompositeKeyHashCode());
      CompositionLocalMap rowLocals = composer2.getCurrentCompositionLocalMap();
      Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer2, rowModifier);
      composer2.startReusableNode();
      if (composer2.getInserting()) {
        composer2.createNode(ComposeNodes.Constructor);
      } else {
        composer2.useNode();
      }
      Updaters.set(fn1, composer2, layout3);
      Updaters.set(fn2, composer2, rowLocals);
      Updaters.applyKeyHash(rowHash, composer2, layout2, composer2);
      Updaters.set(fn, composer2, rowMaterialized);
      // The item loop sits inside a replace group, so a change in the number of pinned items does
      // not shift the slots that follow the loop.
      composer2.startReplaceGroup(1564461597);
      Iterator iterator = groups.iterator();
      while (iterator.hasNext()) {
        ToolbarItem color = (ToolbarItem) iterator.next();
        ImageVector target = color.icon;
        int titleRes = color.titleRes;
        String colorName = StringResources_androidKt.stringResource(titleRes, composer2, 0);
        Function1 onSelect = this.onSelect;
        // The action is keyed on the item's ordinal as well as onSelect, so a remembered action is
        // rebuilt when a different item lands in this loop position.
        boolean selectChanged = composer2.changed(onSelect) | composer2.changed(
            color
                .ordinal());
        Object selectAction = composer2.rememberedValue();
        if (selectChanged || selectAction == empty) {
          selectAction = new ChoiceClickAction(11, onSelect, color);
          composer2.updateRememberedValue(selectAction);
        }
        Function0 onClick = (Function0) selectAction;
        // Pinned items share the computed width, pass the item's own marked flag, and pass false
        // as the last argument.
        ViewerToolbar.item(maxWidth3, 0, 16, onClick, composer2, target, colorName, color.marked, false);
      }
      composer2.endReplaceGroup();
      ImageVector customColor = AppIcons.moreIcon();
      String customLabel = StringResources_androidKt.stringResource(R.string.tool_more, composer2, 0);
      // The more-tools entry runs onDismiss when clicked and is never marked. It passes showHeader
      // where the pinned items pass false.
      ViewerToolbar.item(
          maxWidth3, 0, 8, this.onDismiss, composer2, customColor, customLabel, false, this.showHeader);
      // The first endNode closes the row, and the second closes the column.
      composer2.endNode();
      composer2.endNode();
    } else {
      composer2.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
