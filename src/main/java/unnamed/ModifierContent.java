package unnamed;

/**
 * Chooses one of five calls by kind, each given modifier, data and changed with its lowest bit
 * set.
 */
public final class ModifierContent implements SuspendFunction {
    public final int kind;
    public final tw0 modifier;
    public final SpringSpecHolder data;
    public final int changed;

    public ModifierContent(tw0 modifier, SpringSpecHolder data, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.data = data;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        s42 unit = s42.a;
        int changed = this.changed;
        SpringSpecHolder data = this.data;
        tw0 modifier = this.modifier;
        xc0 composer = (xc0) composerArg;
        ((Integer) changedArg).getClass();
        // Kinds 0 to 3 each have their own call. Any other kind uses lm.e.
        switch (kind) {
            case 0:
                k4.s(modifier, data, composer, yo.Z(changed | 1));
                return unit;
            case 1:
                k4.t(modifier, data, composer, yo.Z(changed | 1));
                return unit;
            case 2:
                gw.d(modifier, data, composer, yo.Z(changed | 1));
                return unit;
            case 3:
                lm.f(modifier, data, composer, yo.Z(changed | 1));
                return unit;
            default:
                lm.e(modifier, data, composer, yo.Z(changed | 1));
                return unit;
        }
    }
}
