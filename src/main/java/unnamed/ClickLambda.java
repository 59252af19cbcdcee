package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click block of the home screen: kind 25 hands the bottom tab to the bar's onSelect; kind 26 is a
 * click on a file row, which the view model handles (it opens the file, or toggles it while files
 * are selected).
 */
public final class ClickLambda implements Function0<Unit> {
    private final int kind;
    private final Object first;
    private final Object second;

    public ClickLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Unit invoke() {
        if (this.kind == 25) {
            ((Function1) this.first).invoke(this.second);
        } else {
            ((DocumentViewModel) this.first).onFileClick((FileRow) this.second);
        }
        return Unit.INSTANCE;
    }
}
