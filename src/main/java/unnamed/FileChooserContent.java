/*
 * Emits the body of a column. A spacer comes first, then one clickable row for the signature
 * store's main file and one for its alternate file, then a digital-signature list item and a
 * closing spacer. Each row's click action and the digital-signature action are cached in the
 * composer's remembered slots. Every action receives onItemClick and dialogState. The index field
 * reaches only the row content lambdas.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.StringResources_androidKt;

import io.github.brirovio.pdfcraft.R;
import java.io.File;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Fill & Sign's signature chooser: the signature and the initials (their drawings kept in the view
 * model's signature files) followed by the digital signature.
 */
public final class FileChooserContent implements Function3 {

  public final DocumentViewModel model;
  public final Function0 onItemClick;
  public final OpenDocument dialogState;
  public final int index;

  public FileChooserContent(
      int index, DocumentViewModel model, Function0 onItemClick, OpenDocument dialogState) {

    this.model = model;
    this.onItemClick = onItemClick;
    this.dialogState = dialogState;
    this.index = index;
  }

  @Override
  public final Object invoke(Object bridge, Object scrollState, Object insetMode) {
    ColumnScope columnScope = (ColumnScope) bridge;
    Composer composer = (Composer) scrollState;
    int intValue = (Integer) insetMode;

    columnScope.getClass();
    // When the flags mark the parameters unchanged (bits 0x11 equal to 16), the composer may skip
    // the body and jump to the group end. Otherwise everything below is emitted.
    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
      Modifier modifier = Modifier.Companion;
      SpacerKt.Spacer(ChannelFactory.height(modifier, 7.0f), composer, 0);
      composer.startReplaceGroup(1058745133);
      // The fixed list FALSE, TRUE sets the order: the main-file row with the signature label
      // comes first, and the alternate-file row with the initials label second.
      Iterator it = CollectionsKt.listOf(new Boolean[] {Boolean.FALSE, Boolean.TRUE}).iterator();
      while (it.hasNext()) {
        boolean isInternal = ((Boolean) it.next()).booleanValue();
        DocumentViewModel viewModel = this.model;
        FileStore storage = viewModel.getSignatureFiles();
        File root = (File) (isInternal ? storage.getAltFile() : storage.getMainFile());
        String label = StringResources_androidKt.stringResource(isInternal ? R.string.signature_kind_initials : R.string.signature_kind_signature, composer, 0);
        // Each branch opens its own replace group, so the two rows keep separate slot layouts.
        // Only the second row gets an 18-unit spacer above it.
        if (!isInternal) {
          composer.startReplaceGroup(1058751423);
        } else {
          composer.startReplaceGroup(1058751769);
          SpacerKt.Spacer(ChannelFactory.height(modifier, 18.0f), composer, 0);
        }
        composer.endReplaceGroup();
        // Bitwise | is used instead of || so that every changed call runs and records its
        // argument. This keeps the slot positions the same across recompositions.
        boolean changed =
            composer.changedInstance(root)
                | composer.changedInstance(viewModel)
                | composer.changed(isInternal)
                | composer.changed(this.onItemClick)
                | composer.changed(label)
                | composer.changed(this.dialogState);
        Object obj = composer.rememberedValue();
        Object empty = ComposeNodes.Empty;
        // The click action is rebuilt when any captured input changes or the stored slot is
        // ComposeNodes.Empty. Otherwise the stored instance is reused.
        if (changed || obj == empty) {
          obj =
              new RootClickAction(root, viewModel, isInternal, this.onItemClick, label, this.dialogState);
          composer.updateRememberedValue(obj);
        }
        // The row's content lambda is remembered under a fixed key. The RootItemContent passed
        // here carries the current row's root file, index, kind and model.
        ListRows.clickableRow(
            (Function0) obj,
            ComposableLambdaKt.rememberComposableLambda(634105847, true, new RootItemContent(root, this.index, isInternal, viewModel), composer, 54),
            composer,
            48);
      }
      composer.endReplaceGroup();
      SpacerKt.Spacer(ChannelFactory.height(modifier, 14.0f), composer, 0);
      ImageVector target = (ImageVector) AppIcons.browseIcon.getValue();
      String title = StringResources_androidKt.stringResource(R.string.digital_signature_title, composer, 0);
      boolean changed =
          composer.changed(this.onItemClick)
              | composer.changedInstance(this.model)
              | composer.changed(this.dialogState);
      Object obj2 = composer.rememberedValue();
      Object empty = ComposeNodes.Empty;
      // A new ChooserAction is built only when onItemClick, model or dialogState changes, or when
      // the slot is still empty.
      if (changed || obj2 == empty) {
        obj2 = new ChooserAction(0, this.model, this.onItemClick, this.dialogState);
        composer.updateRememberedValue(obj2);
      }
      ComponentsKt.drawListItem(
          target,
          title,
          (Function0) obj2,
          null,
          true,
          false,
          false,
          null,
          null,
          composer,
          24576,
          488);
      SpacerKt.Spacer(ChannelFactory.height(modifier, 10.0f), composer, 0);
    } else {
      // When the body is skipped, the spacers, rows and item emitted earlier stay in place.
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
