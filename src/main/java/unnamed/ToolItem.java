package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.Set;

import kotlin.jvm.functions.Function0;

/**
 * One tile of the tools screen: icon, English name (the key the "categories" map of HomeScreenKt
 * uses), title and description resources, tile colour (a packed Color), the filter tabs it shows
 * under (besides "All"), and its action.
 */
public final class ToolItem {
    public final ImageVector icon;
    public final String name;
    public final int titleRes;
    public final int descriptionRes;
    public final long color;
    public final Set<String> categories;
    public final Function0 onClick;

    public ToolItem(ImageVector icon, String name, int titleRes, int descriptionRes, long color, Set<String> categories, Function0 onClick) {
        this.icon = icon;
        this.name = name;
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
        this.color = color;
        this.categories = categories;
        this.onClick = onClick;
    }
}
