/*
 * Runs one of two composable bodies, chosen by kind. Kind 0 fills a column with a header, three
 * layout choices (continuous, single page and reading mode), a gap, and a night-mode list item
 * whose trailing content is another OptionsSection of kind 1, then a 24-unit spacer. Any other
 * kind fills a row with a toggle: its checked state comes from settings and its change callback is
 * a PdfOverlayRenderer. Every action is cached in the composer and rebuilt when the objects it
 * captures change.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.StringResources_androidKt;

import io.github.brirovio.pdfcraft.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class OptionsSection implements Function3 {

  public final int kind;
  public final DocumentTools settings;
  public final DocumentViewModel model;
  public final OpenDocument callbacks;

  public OptionsSection(DocumentTools settings, DocumentViewModel model, OpenDocument callbacks, int kind) {
    this.kind = kind;
    this.settings = settings;
    this.model = model;
    this.callbacks = callbacks;
  }

  @Override
  public final Object invoke(Object bridge, Object scrollState, Object insetMode) {
      switch (this.kind) {
        case 0 -> {
            // The viewport is read before the skip check, so it is fetched even when the body is
            // then skipped.
            PageLayout layoutOptions = this.callbacks.getViewport();
            ColumnScope columnScope = (ColumnScope) bridge;
            Composer composer = (Composer) scrollState;
            int intValue = (Integer) insetMode;

            columnScope.getClass();
            // When the flags mark the parameters unchanged (bits 0x11 equal to 16), the composer
            // may skip to the group end.
            if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                String title = StringResources_androidKt.stringResource(R.string.view_options_title, composer, 0);
                boolean changed = composer.changed(this.settings);
                Object obj = composer.rememberedValue();
                Object empty = ComposeNodes.Empty;
                if (changed || obj == empty) {
                    // The header's close action captures only settings, so only a settings change
                    // rebuilds it.
                    obj = new PanelCloseAction(this.settings, 2);
                    composer.updateRememberedValue(obj);
                }
                ComponentsKt.drawHeader(title, (Function0) obj, composer, 0);

                ImageVector icon = (ImageVector) AppIcons.continuousIcon.getValue();
                String text = StringResources_androidKt.stringResource(R.string.layout_continuous, composer, 0);
                // Bitwise | makes every changed call run and record its argument, which keeps the
                // slot order fixed.
                changed =
                        composer.changedInstance(this.model)
                                | composer.changed(this.callbacks)
                                | composer.changed(this.settings);
                obj = composer.rememberedValue();
                if (changed || obj == empty) {
                    obj =
                            new LayoutOptionAction(this.model, this.callbacks, this.settings, 13);
                    composer.updateRememberedValue(obj);
                }

                // Continuous and single page show as selected only outside reader mode, and
                // reading mode shows as selected only inside it. Because layoutMode holds one
                // value, at most one of the three layout items is marked at a time.
                boolean isSelected =
                        layoutOptions.getLayoutMode() == LayoutMode.Continuous && !this.model.isReaderMode();
                ComponentsKt.drawListItem(
                        icon,
                        text,
                        (Function0) obj,
                        null,
                        false,
                        isSelected,
                        false,
                        null,
                        null,
                        composer,
                        0,
                        472);

                icon = (ImageVector) AppIcons.singlePageIcon.getValue();
                text = StringResources_androidKt.stringResource(R.string.layout_single_page, composer, 0);
                changed =
                        composer.changedInstance(this.model)
                                | composer.changed(this.callbacks)
                                | composer.changed(this.settings);
                obj = composer.rememberedValue();
                if (changed || obj == empty) {
                    obj =
                            new LayoutOptionAction(this.model, this.callbacks, this.settings, 14);
                    composer.updateRememberedValue(obj);
                }

                isSelected = layoutOptions.getLayoutMode() == LayoutMode.SinglePage && !this.model.isReaderMode();
                ComponentsKt.drawListItem(
                        icon,
                        text,
                        (Function0) obj,
                        null,
                        false,
                        isSelected,
                        false,
                        null,
                        null,
                        composer,
                        0,
                        472);

                icon = (ImageVector) AppIcons.customLayoutIcon.getValue();
                text = StringResources_androidKt.stringResource(R.string.layout_reading_mode, composer, 0);
                changed =
                        composer.changed(this.settings)
                                | composer.changedInstance(this.model)
                                | composer.changed(this.callbacks);
                obj = composer.rememberedValue();
                if (changed || obj == empty) {
                    // Each option has its own LayoutOptionAction kind and its own remembered slot.
                    // The reading-mode action receives settings first in its constructor.
                    obj =
                            new LayoutOptionAction(this.settings, this.model, this.callbacks, 15);
                    composer.updateRememberedValue(obj);
                }

                isSelected = this.model.isReaderMode();
                ComponentsKt.drawListItem(
                        icon,
                        text,
                        (Function0) obj,
                        null,
                        false,
                        isSelected,
                        false,
                        null,
                        null,
                        composer,
                        0,
                        472);
                ComponentsKt.drawGap(0, composer);

                icon = (ImageVector) AppIcons.toggleIcon.getValue();
                text = StringResources_androidKt.stringResource(R.string.view_night_mode, composer, 0);
                changed =
                        composer.changedInstance(this.model)
                                | composer.changed(this.callbacks)
                                | composer.changed(this.settings);
                obj = composer.rememberedValue();
                if (changed || obj == empty) {
                    obj =
                            new LayoutOptionAction(this.model, this.callbacks, this.settings, 16);
                    composer.updateRememberedValue(obj);
                }

                // The night-mode list item itself is never shown as selected. Its state appears
                // only in the trailing toggle.
                isSelected = false;
                boolean check2 = false;
                // The trailing content is a kind 1 OptionsSection built over the same settings,
                // model and callbacks. It is remembered under a fixed key.
                ComponentsKt.drawListItem(
                        icon,
                        text,
                        (Function0) obj,
                        null,
                        check2,
                        isSelected,
                        false,
                        null,
                        ComposableLambdaKt.rememberComposableLambda(
                                74090722, true, new OptionsSection(this.settings, this.model, this.callbacks, 1), composer, 54),
                        composer,
                        100663296,
                        248);
                SpacerKt.Spacer(ChannelFactory.height(Modifier.Companion, 24.0f), composer, 0);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        default -> {
            RowScope rowScope = (RowScope) bridge;
            Composer composer = (Composer) scrollState;
            int intValue = (Integer) insetMode;

            rowScope.getClass();
            if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                // checked is read from settings on every composition rather than kept in
                // remembered state, so the toggle follows settings.isNightMode().
                boolean checked = this.settings.isNightMode();
                boolean changed =
                        composer.changedInstance(this.model)
                                | composer.changed(this.callbacks)
                                | composer.changed(this.settings);
                Object obj = composer.rememberedValue();
                Object empty = ComposeNodes.Empty;
                // The toggle callback is rebuilt when model, callbacks or settings changes, or
                // when the slot is empty.
                if (changed || obj == empty) {
                    obj =
                            new PdfOverlayRenderer(
                                    this.model, this.callbacks, this.settings);
                    composer.updateRememberedValue(obj);
                }
                ComponentsKt.drawToggle(checked, (Function1) obj, null, composer, 0);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
      }
  }
}
