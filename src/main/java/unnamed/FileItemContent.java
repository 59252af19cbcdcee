package unnamed;

import io.github.brirovio.pdfcraft.R;

import java.util.List;

/**
 * Draws one file row: an icon, the name on one line and a more-options button.
 */
public final class FileItemContent implements QuadFunction {
   public final List items;
   public final OnItemClick onClick;
   public final AppColors palette;
   public final DocumentViewModel viewModel;

   public FileItemContent(List items, OnItemClick onClick, AppColors palette, DocumentViewModel viewModel) {
      this.items = items;
      this.onClick = onClick;
      this.palette = palette;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object scope, Object index, Object composer, Object changed) {
      this.invoke((ItemScope)scope, ((Number)index).intValue(), (UiComposer)composer, ((Number)changed).intValue());
      return UnitValue.INSTANCE;
   }

   public final void invoke(ItemScope scope, int index, UiComposer composer, int changed) {
      // Work out which inputs changed so the row can be skipped when nothing did.
      int dirty;
      // A zero in the scope bits (mask 6) means the caller didn't compare it, so compare here: 4
      // means changed, 2 means the same.
      if ((changed & 6) == 0) {
         dirty = (composer.changed(scope) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // Same check for index in bits 4 and 5 (mask 48): 32 means changed, 16 means the same.
      if ((changed & 48) == 0) {
         dirty |= composer.changedInt(index) ? 32 : 16;
      }

      // Skipped only when the low bit is clear and the masked bits equal 146 (2|16|128). In that
      // case the previous output is reused.
      if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
         // Index must be within items, and the elements must be Strings.
         String name = (String)this.items.get(index);
         composer.startReplaceableGroup(875000038);
         ModifierRoot root = ModifierRoot.INSTANCE;
         UiModifier rowModifier = Sizes.height(Sizes.fillMaxWidth(root, 1.0F), 52.0F);
         boolean nameChanged = composer.changed(name);
         Object onRowClick = composer.rememberedValue();
         EmptyMarker empty = Composers.EMPTY;
         // The click callback is rebuilt only on first composition or when the name changes.
         if (nameChanged || onRowClick == empty) {
            onRowClick = new ItemClickAction(name, this.onClick);
            composer.updateRememberedValue(onRowClick);
         }

         UiModifier paddedModifier = Paddings.paddingFrom(Clickables.clickable(rowModifier, false, null, null, (Action)onRowClick, 15), 16.0F, 0.0F, 4.0F, 0.0F, 10);
         VerticalAlignment centerVertically = UiNodes.centerVertically;
         RowPolicy measurePolicy = RowLayouts.rememberRow(Arrangements.START, centerVertically, composer, 48);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         LocalMap locals = composer.currentLocals();
         UiModifier materialized = ModifierKit.materialize(composer, paddedModifier);
         composer.startNode();
         // A new node is created on first insertion, otherwise the existing one is reused.
         if (composer.inserting) {
            composer.createNode();
         } else {
            composer.useNode();
         }

         NodeUpdater.set(UiNodes.setMeasurePolicy, composer, measurePolicy);
         NodeUpdater.set(UiNodes.setLocals, composer, locals);
         NodeUpdater.set(UiNodes.setKeyHash, composer, keyHash);
         NodeUpdater.reconcile(composer);
         NodeUpdater.set(UiNodes.setModifier, composer, materialized);
         Colors rowIcon = (Colors)AppIcons.rowIcon.getValue();
         AppColors palette = this.palette;
         long iconTint = palette.iconTint;
         IconViews.icon(rowIcon, null, Sizes.size(root, 22.0F), iconTint, composer, 432, 0);
         ComposeHelpers.spacer(composer, Sizes.width(root, 16.0F));
         long textColor = palette.text;
         long fontSize = Units.getSp(16);
         WeightModifier weight = new WeightModifier(1.0F, true);
         Object[] formatArgs = new Object[]{name};
         TextViews.text(name, weight, textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, composer, 24576, 24576, 245736);
         Colors moreIcon = AppIcons.moreIcon();
         String description = ComposeHelpers.stringResource(R.string.cd_more_options, formatArgs, composer);
         DocumentViewModel viewModel = this.viewModel;
         boolean needsUpdate = composer.changedInstance(viewModel) | composer.changed(name);
         Object onMoreClick = composer.rememberedValue();
         // Rebuilt when the view model instance or the name changes.
         if (needsUpdate || onMoreClick == empty) {
            onMoreClick = new ItemClickAction(2, viewModel, name);
            composer.updateRememberedValue(onMoreClick);
         }

         ComponentsKt.drawCard(moreIcon, description, (Action)onMoreClick, null, 0L, false, false, 40.0F, 0.0F, composer, 12582912, 376);
         // Closes the node started above. The next end closes the replaceable group, so the two
         // must stay paired and in this order.
         composer.end(true);
         composer.end(false);
      } else {
         composer.skipToGroupEnd();
      }
   }
}
