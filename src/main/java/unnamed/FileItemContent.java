/*
 * Draws one lazy-list row for the name at each index of items: a full-width, 52-unit-high
 * clickable row holding a tinted icon, the name filling the free width, and a trailing
 * more-options button. A row tap calls onClick with the name, and the button's action is built
 * from the view model and the name. Both click actions are kept in composer slots and rebuilt only
 * when their inputs change, so recomposition reuses the same instances. The row's layout node is
 * made by hand: it is opened, then created or reused, then given its measure policy, locals, key
 * hash and modifier before the children are emitted, and closed last.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;

import io.github.brirovio.pdfcraft.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The lazy list calls this with the item scope, the index, the composer and the caller's change
 * flags.
 */
public final class FileItemContent implements Function4 {
   public final List items;
   public final Function1 onClick;
   public final AppColors palette;
   public final DocumentViewModel viewModel;

   public FileItemContent(List items, Function1 onClick, AppColors palette, DocumentViewModel viewModel) {
      this.items = items;
      this.onClick = onClick;
      this.palette = palette;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object scope, Object index, Object composer, Object changed) {
      this.invoke((LazyItemScope)scope, ((Number)index).intValue(), (Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(LazyItemScope scope, int index, Composer composer, int changed) {
      // Work out which inputs changed so the row can be skipped when nothing did.
      int dirty;
      // Only when the caller's flags don't already record the scope's state is the composer asked,
      // and the answer is merged into dirty.
      if ((changed & 6) == 0) {
         dirty = (composer.changed(scope) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composer.changed(index) ? 32 : 16;
      }

      // When this is false, skipToGroupEnd keeps the row drawn last time.
      if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
         // The index must lie within items, or get throws IndexOutOfBoundsException.
         String name = (String)this.items.get(index);
         composer.startReplaceGroup(875000038);
         Modifier root = Modifier.Companion;
         Modifier rowModifier = ChannelFactory.height(SizeKt.fillMaxWidth(root, 1.0F), 52.0F);
         boolean nameChanged = composer.changed(name);
         Object onRowClick = composer.rememberedValue();
         Object empty = ComposeNodes.Empty;
         // A slot not yet written holds the Empty marker, so the first composition always builds
         // the action.
         if (nameChanged || onRowClick == empty) {
            onRowClick = new ItemClickAction(name, this.onClick);
            composer.updateRememberedValue(onRowClick);
         }

         Modifier paddedModifier = ChannelFactory.paddingSides(ChannelFactory.clickable(rowModifier, false, null, null, (Function0)onRowClick, 15), 16.0F, 0.0F, 4.0F, 0.0F, 10);
         Alignment.Vertical centerVertically = Alignments.CenterVertically;
         MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Alignments.ArrangeStart, centerVertically, composer, 48);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
         composer.startReusableNode();
         // getInserting is true on the first composition, when a new node is made; after that the
         // existing node is reused.
         if (composer.getInserting()) {
            composer.createNode(ComposeNodes.Constructor);
         } else {
            composer.useNode();
         }

         // These setters must run after the node is opened and before any child is emitted, or the
         // children would be placed under a node without its policy and modifier.
         Updaters.set(ComposeNodes.SetMeasurePolicy, composer, measurePolicy);
         Updaters.set(ComposeNodes.SetResolvedCompositionLocals, composer, locals);
         Updaters.set(ComposeNodes.SetCompositeKeyHash, composer, keyHash);
         Updaters.set(ComposeNodes.SetModifier, composer, materialized);
         ImageVector rowIcon = (ImageVector)AppIcons.rowIcon.getValue();
         AppColors palette = this.palette;
         long iconTint = palette.iconTint;
         IconView.icon(rowIcon, null, ChannelFactory.size(root, 22.0F), iconTint, composer, 432, 0);
         SpacerKt.Spacer(ChannelFactory.width(root, 16.0F), composer, 0);
         long textColor = palette.text;
         long fontSize = TextUnitKt.getSp(16);
         // A weight of 1 with fill true gives the name all the leftover width, which pushes the
         // more button to the row's end.
         LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
         // The name is passed as a format argument, so the button's description names the row it
         // belongs to.
         Object[] formatArgs = new Object[]{name};
         AppText.text(name, weight, textColor, null, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, composer, 24576, 24576, 245736);
         ImageVector moreIcon = AppIcons.moreIcon();
         String description = StringResources_androidKt.stringResource(R.string.cd_more_options, formatArgs, composer, 0);
         DocumentViewModel viewModel = this.viewModel;
         // A non-short-circuit | makes both checks run every time; each one reads and writes its
         // own composer slot, so skipping one would shift the slots that follow.
         boolean needsUpdate = composer.changedInstance(viewModel) | composer.changed(name);
         Object onMoreClick = composer.rememberedValue();
         if (needsUpdate || onMoreClick == empty) {
            onMoreClick = new ItemClickAction(2, viewModel, name);
            composer.updateRememberedValue(onMoreClick);
         }

         ComponentsKt.drawCard(moreIcon, description, (Function0)onMoreClick, null, 0L, false, false, 40.0F, 0.0F, composer, 12582912, 376);
         // endNode closes the row node opened above, and endReplaceGroup closes the group started
         // with the fixed key.
         composer.endNode();
         composer.endReplaceGroup();
      } else {
         composer.skipToGroupEnd();
      }
   }
}
