/*
 * Holds the ten values its caller gives and, each time Compose runs it as a composable block,
 * forwards them unchanged with the composer to ComponentPartsKt.dialogPanel, or skips the block
 * when Compose allows it. The fields are final, so a new title, label or action needs a new
 * instance.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Content of drawDialog's Dialog: the panel with the title, the caller's content and the buttons.
 * drawDialog's message is the confirm button's label and its confirmText the cancel button's.
 */
public final class DialogBody implements Function2<Composer, Integer, Unit> {
    private final boolean wideLayout;
    private final AppColors colors;
    private final String title;
    private final Function3 content;
    private final String confirmLabel;
    private final String cancelLabel;
    private final Function0 onCancel;
    private final boolean confirmEnabled;
    private final boolean destructive;
    private final Function0 onConfirm;

    public DialogBody(boolean wideLayout, AppColors colors, String title, Function3 content, String confirmLabel,
            String cancelLabel, Function0 onCancel, boolean confirmEnabled, boolean destructive, Function0 onConfirm) {
        this.wideLayout = wideLayout;
        this.colors = colors;
        this.title = title;
        this.content = content;
        this.confirmLabel = confirmLabel;
        this.cancelLabel = cancelLabel;
        this.onCancel = onCancel;
        this.confirmEnabled = confirmEnabled;
        this.destructive = destructive;
        this.onConfirm = onConfirm;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The low two bits of changed equal 2 when the caller reports nothing changed, and only
        // then may shouldExecute let the block skip; bit 0 is passed on as its flags.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ComponentPartsKt.dialogPanel(this.wideLayout, this.colors, this.title, this.content, this.confirmLabel,
                    this.cancelLabel, this.onCancel, this.confirmEnabled, this.destructive, this.onConfirm, composer, 0);
        } else {
            // Skipping still moves the composer past this block's group, so the groups after it
            // stay in step.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
