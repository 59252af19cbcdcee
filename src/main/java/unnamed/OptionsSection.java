package unnamed;

/**
 * Kind 0 builds the column of layout options. Any other kind builds the trailing toggle that kind
 * 0 passes to its last item.
 */
public final class OptionsSection implements StateUpdater {

  public final int kind;
  public final Settings settings;
  public final DocumentViewModel model;
  public final PageIndex callbacks;

  public OptionsSection(Settings settings, DocumentViewModel model, PageIndex callbacks, int kind) {
    this.kind = kind;
    this.settings = settings;
    this.model = model;
    this.callbacks = callbacks;
  }

  @Override
  public final Object invoke(Object bridge, Object scrollState, Object insetMode) {
      switch (this.kind) {
        case 0 -> {
            // pageLayout is read before the flags test, so it is read even when the body is
            // skipped.
            PageLayout layoutOptions = this.callbacks.pageLayout;
            ColumnScope columnScope = (ColumnScope) bridge;
            Composer composer = (Composer) scrollState;
            int intValue = (Integer) insetMode;

            columnScope.getClass();
            if (composer.R(intValue & 1, (intValue & 0x11) != 16)) {
                String title = ComposeUi.stringResource(2131427898, composer);
                boolean changed = composer.f(this.settings);
                Object obj = composer.O();
                Object empty = ComposerKeys.EMPTY;
                if (changed || obj == empty) {
                    // The header action is rebuilt only when settings changes.
                    obj = new SettingsAction(this.settings, 2);
                    composer.i0(obj);
                }
                ComponentsKt.drawHeader(title, (ResumableTask) obj, composer, 0);

                Target icon = (Target) AppIcons.continuousIcon.getValue();
                String text = ComposeUi.stringResource(2131427875, composer);
                // Non-short-circuit | runs every check on each pass, keeping the sequence of calls
                // identical whichever input changed.
                changed =
                        composer.h(this.model)
                                | composer.f(this.callbacks)
                                | composer.f(this.settings);
                obj = composer.O();
                if (changed || obj == empty) {
                    obj =
                            new LayoutOptionAction(this.model, this.callbacks, this.settings, 13);
                    composer.i0(obj);
                }

                // Continuous and single page are marked only when there is no custom layout. As
                // long as getLayoutMode returns the same value in both reads, at most one of the
                // three layout items is marked.
                boolean isSelected =
                        layoutOptions.getLayoutMode() == LayoutMode.Continuous && !this.model.isCustomLayout();
                ComponentsKt.drawListItem(
                        icon,
                        text,
                        (ResumableTask) obj,
                        null,
                        false,
                        isSelected,
                        false,
                        null,
                        null,
                        composer,
                        0,
                        472);

                icon = (Target) AppIcons.singlePageIcon.getValue();
                text = ComposeUi.stringResource(2131427890, composer);
                changed =
                        composer.h(this.model)
                                | composer.f(this.callbacks)
                                | composer.f(this.settings);
                obj = composer.O();
                if (changed || obj == empty) {
                    obj =
                            new LayoutOptionAction(this.model, this.callbacks, this.settings, 14);
                    composer.i0(obj);
                }

                isSelected = layoutOptions.getLayoutMode() == LayoutMode.SinglePage && !this.model.isCustomLayout();
                ComponentsKt.drawListItem(
                        icon,
                        text,
                        (ResumableTask) obj,
                        null,
                        false,
                        isSelected,
                        false,
                        null,
                        null,
                        composer,
                        0,
                        472);

                icon = (Target) AppIcons.customLayoutIcon.getValue();
                text = ComposeUi.stringResource(2131427886, composer);
                // This item checks settings first, while the others check model first. The set of
                // inputs is the same.
                changed =
                        composer.f(this.settings)
                                | composer.h(this.model)
                                | composer.f(this.callbacks);
                obj = composer.O();
                if (changed || obj == empty) {
                    obj =
                            new LayoutOptionAction(this.settings, this.model, this.callbacks, 15);
                    composer.i0(obj);
                }

                // The custom item's mark depends only on isCustomLayout, not on the layout mode.
                isSelected = this.model.isCustomLayout();
                ComponentsKt.drawListItem(
                        icon,
                        text,
                        (ResumableTask) obj,
                        null,
                        false,
                        isSelected,
                        false,
                        null,
                        null,
                        composer,
                        0,
                        472);
                // The gap separates the layout modes from the toggle item.
                ComponentsKt.drawGap(0, composer);

                icon = (Target) AppIcons.toggleIcon.getValue();
                text = ComposeUi.stringResource(2131427880, composer);
                changed =
                        composer.h(this.model)
                                | composer.f(this.callbacks)
                                | composer.f(this.settings);
                obj = composer.O();
                if (changed || obj == empty) {
                    obj =
                            new LayoutOptionAction(this.model, this.callbacks, this.settings, 16);
                    composer.i0(obj);
                }

                // The toggle item is never shown as selected. Its on/off state is shown by the
                // trailing toggle instead.
                isSelected = false;
                boolean check2 = false;
                ComponentsKt.drawListItem(
                        icon,
                        text,
                        (ResumableTask) obj,
                        null,
                        check2,
                        isSelected,
                        false,
                        null,
                        FocusUtils.rememberLambda(
                                74090722, new OptionsSection(this.settings, this.model, this.callbacks, 1), composer),
                        composer,
                        100663296,
                        248);
                ComposeUi.spacer(composer, SizeModifiers.height(EmptyModifier.INSTANCE, 24.0f));
            } else {
                composer.U();
            }
            return Unit.INSTANCE;
        }
        default -> {
            RowScope rowScope = (RowScope) bridge;
            Composer composer = (Composer) scrollState;
            int intValue = (Integer) insetMode;

            rowScope.getClass();
            if (composer.R(intValue & 1, (intValue & 0x11) != 16)) {
                // checked is read from settings on every pass. The toggle does not store its own
                // copy.
                boolean checked = this.settings.isEnabled();
                boolean changed =
                        composer.h(this.model)
                                | composer.f(this.callbacks)
                                | composer.f(this.settings);
                Object obj = composer.O();
                Object empty = ComposerKeys.EMPTY;
                // The change handler is rebuilt when model, callbacks or settings change, so it
                // always acts on the current ones.
                if (changed || obj == empty) {
                    obj =
                            new PdfOverlayRenderer(
                                    this.model, this.callbacks, this.settings);
                    composer.i0(obj);
                }
                ComponentsKt.drawToggle(checked, (FrameTransform) obj, null, composer, 0);
            } else {
                composer.U();
            }
            return Unit.INSTANCE;
        }
      }
  }
}
