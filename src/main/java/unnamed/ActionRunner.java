package unnamed;

/**
 * Only kind 1 accepts a null task. Kind 0 and every other kind run the task unconditionally. Every
 * kind returns the unit value.
 */
public final class ActionRunner implements ResumableTask {
    public final int kind;
    public final ResumableTask task;

    public ActionRunner(ResumableTask task, int kind) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public final Object run() {
        int i = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        ResumableTask action = this.task;
        switch (i) {
            case 0:
                action.run();
                return unit;
            case 1:
                if (action != null) {
                    action.run();
                }
                return unit;
            default:
                action.run();
                return unit;
        }
    }
}
