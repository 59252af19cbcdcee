package unnamed;

/**
 * Forwards its fields to SettingsComponentsKt.IconTitleItem. The constructor's i argument is not
 * stored.
 */
public final class LabeledContent implements SuspendFunction {
    public final vg0 textStyle;
    public final String label;
    public final ResumableTask onClick;
    public final boolean enabled;
    public final boolean selected;
    public final float elevation;
    public final int maxLines;

    public LabeledContent(float elevation, int i, int maxLines, ResumableTask onClick, vg0 textStyle, String label, boolean enabled, boolean selected) {
        this.textStyle = textStyle;
        this.label = label;
        this.onClick = onClick;
        this.enabled = enabled;
        this.selected = selected;
        this.elevation = elevation;
        this.maxLines = maxLines;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        xc0 composer = (xc0) composerArg;
        ((Integer) changedArg).getClass();
        // The flags come from yo.Z(1), not from the incoming argument.
        int flags = yo.Z(1);
        SettingsComponentsKt.IconTitleItem(elevation, flags, maxLines, onClick, composer, textStyle, label, enabled, selected);
        return s42.a;
    }
}
