package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function0;

/** One tag shown by SettingsComponentsKt.TagChip: icon, its tint (a packed colour), label and click action. */
public final class TagData {
    public final ImageVector icon;
    public final long iconTint;
    public final String label;
    public final Function0 onClick;

    public TagData(ImageVector icon, long iconTint, String label, Function0 onClick) {
        this.icon = icon;
        this.iconTint = iconTint;
        this.label = label;
        this.onClick = onClick;
    }
}
