/*
 * Composes the message of the delete dialog for one file: the file's name in 14 sp text, in the
 * theme's secondary text colour.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Message of the delete dialog of one file (kind 4): the file's name. */
public final class DeleteMessageContent implements Function3<Object, Composer, Integer, Unit> {
    private final int kind;
    private final FileRow file;
    private final AppColors colors;

    public DeleteMessageContent(int kind, FileRow file, AppColors colors) {
        this.kind = kind;
        this.file = file;
        this.colors = colors;
    }

    @Override
    public Unit invoke(Object scope, Composer composer, Integer changed) {
        // 24576 is 0b011 shifted left by 13, marking the fifth argument, the size, as static. The
        // mask 262122 has bits 0, 2 and 4 clear, so only the text, colour and size are given and
        // the rest take defaults.
        AppText.text(this.file.name, null, this.colors.textSecondary, null, TextUnitKt.getSp(14), null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
        return Unit.INSTANCE;
    }
}
