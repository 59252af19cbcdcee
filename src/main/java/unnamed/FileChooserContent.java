package unnamed;

import java.io.File;
import java.util.Iterator;

/**
 * Column content listing two storage roots followed by a browse item.
 */
public final class FileChooserContent implements StateUpdater {

  public final DocumentViewModel model;
  public final ResumableTask onItemClick;
  public final PageIndex dialogState;
  public final int index;

  public FileChooserContent(
      int index, DocumentViewModel model, ResumableTask onItemClick, PageIndex dialogState) {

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
    if (composer.R(intValue & 1, (intValue & 0x11) != 16)) {
      Modifier modifier = EmptyModifier.INSTANCE;
      ComposeUi.spacer(composer, SizeModifiers.height(modifier, 7.0f));
      composer.Z(1058745133);
      // FALSE comes first, so the external root is listed before the internal one. The 18-unit
      // spacer goes only before the internal row.
      Iterator it = CollectionUtils.listOf(new Boolean[] {Boolean.FALSE, Boolean.TRUE}).iterator();
      while (it.hasNext()) {
        boolean isInternal = ((Boolean) it.next()).booleanValue();
        DocumentViewModel viewModel = this.model;
        ItemStore storage = viewModel.store;
        File root = (File) (isInternal ? storage.internalRoot : storage.externalRoot);
        String label = ComposeUi.stringResource(isInternal ? 2131427507 : 2131427508, composer);
        if (!isInternal) {
          composer.Z(1058751423);
        } else {
          composer.Z(1058751769);
          ComposeUi.spacer(composer, SizeModifiers.height(modifier, 18.0f));
        }
        composer.p(false);
        // Non-short-circuit | makes every check run on every pass, so the sequence of calls stays
        // the same whichever input changed. Using || would skip the later checks.
        boolean changed =
            composer.h(root)
                | composer.h(viewModel)
                | composer.g(isInternal)
                | composer.f(this.onItemClick)
                | composer.f(label)
                | composer.f(this.dialogState);
        Object obj = composer.O();
        Object empty = ComposerKeys.EMPTY;
        // The click action is rebuilt when any captured input changes or the stored slot is
        // ComposerKeys.EMPTY. Otherwise the stored instance is reused.
        if (changed || obj == empty) {
          obj =
              new RootClickAction(root, viewModel, isInternal, this.onItemClick, label, this.dialogState);
          composer.i0(obj);
        }
        ListRows.clickableRow(
            (ResumableTask) obj,
            FocusUtils.rememberLambda(634105847, new RootItemContent(root, this.index, isInternal, viewModel), composer),
            composer,
            48);
      }
      composer.p(false);
      ComposeUi.spacer(composer, SizeModifiers.height(modifier, 14.0f));
      Target target = (Target) AppIcons.browseIcon.getValue();
      String title = ComposeUi.stringResource(2131427419, composer);
      // The browse action captures only these three inputs, so only they are checked.
      boolean changed =
          composer.f(this.onItemClick)
              | composer.h(this.model)
              | composer.f(this.dialogState);
      Object obj2 = composer.O();
      Object empty = ComposerKeys.EMPTY;
      if (changed || obj2 == empty) {
        obj2 = new ChooserAction(0, this.model, this.onItemClick, this.dialogState);
        composer.i0(obj2);
      }
      ComponentsKt.drawListItem(
          target,
          title,
          (ResumableTask) obj2,
          null,
          true,
          false,
          false,
          null,
          null,
          composer,
          24576,
          488);
      ComposeUi.spacer(composer, SizeModifiers.height(modifier, 10.0f));
    } else {
      composer.U();
    }
    return Unit.INSTANCE;
  }
}
