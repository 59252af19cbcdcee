/*
 * Calls the stored task in a way chosen by kind, and returns Unit from every branch rather than
 * the task's own value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner implements Function0 {
    public final int kind;
    public final Function0 task;

    public ActionRunner(Function0 task, int kind) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Function0 action = this.task;
        switch (i) {
            case 0:
                action.invoke();
                return unit;
            case 1:
                // Only kind 1 skips a null task; kind 0 and any other kind call it directly, so a
                // null task there throws NullPointerException.
                if (action != null) {
                    action.invoke();
                }
                return unit;
            default:
                action.invoke();
                return unit;
        }
    }
}
