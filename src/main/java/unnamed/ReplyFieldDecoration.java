/*
 * Draws the reply field's decoration. While the shared text state is empty it first shows the
 * "Reply" hint in the secondary text colour, and then it always draws the field that Compose
 * passes in.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;

import io.github.brirovio.pdfcraft.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Decoration of the reply field: the "Reply" hint while nothing is typed, then the field itself. */
public final class ReplyFieldDecoration implements Function3<Function2, Composer, Integer, Unit> {
    private final int kind;
    private final MutableState text;
    private final AppColors colors;

    public ReplyFieldDecoration(int kind, MutableState text, AppColors colors) {
        this.kind = kind;
        this.text = text;
        this.colors = colors;
    }

    @Override
    public Unit invoke(Function2 innerTextField, Composer composer, Integer changed) {
        int flags = changed;
        // When the caller leaves this parameter's change bits unset, they are derived by comparing
        // the innerTextField instance: 4 means it changed and 2 means it is the same.
        if ((flags & 6) == 0) {
            flags |= composer.changedInstance(innerTextField) ? 4 : 2;
        }
        // The body runs unless the masked flags equal 18, meaning nothing changed. In that case
        // skipToGroupEnd keeps the earlier output.
        if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            // The state is expected to hold a String. Typing one character makes the next
            // composition take the else branch, which drops the hint.
            if (((String) this.text.getValue()).length() == 0) {
                // Separate group keys (-1 for the hint, -2 for none) let Compose tell the two
                // branches apart.
                composer.startReplaceGroup(-1);
                AppText.text(StringResources_androidKt.stringResource(R.string.comment_reply, composer, 0), null, this.colors.textSecondary, null,
                        TextUnitKt.getSp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            } else {
                composer.startReplaceGroup(-2);
            }
            composer.endReplaceGroup();
            // Only this parameter's change bits (flags & 0xe) are passed on to the inner field.
            innerTextField.invoke(composer, flags & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
