/*
 * Builds vector icons on demand from SVG-style path strings. Each instance is fixed to one index,
 * and invoke passes that index's list of paths, in order, together with an icon name to
 * UtilityFunctions.buildIcon. Indices 0 through 7 are handled; any other index throws
 * IllegalArgumentException carrying the index.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * index picks the icon that invoke builds from its path data, a new one on every call; AppIcons
 * draws its icons from here.
 */
public final class IconSupplier implements Function0 {
    /**
     * Fixed at construction; invoke accepts only values 0 to 7.
     */
    public final int index;

    public IconSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Cases 0, 1, 4 and 5 start with the same two path strings and differ only in the
                // paths that follow them.
                String[] paths = {
                        "M6 22a2 2 0 0 1-2-2V4a2 2 0 0 1 2-2h8a2.4 2.4 0 0 1 1.704.706l3.588 3.588A2.4 2.4 0 0 1 20 8v12a2 2 0 0 1-2 2z",
                        "M14 2v5a1 1 0 0 0 1 1h5",
                        "M9 15h6",
                        "M12 18v-6"
                };
                // Each icon's name travels with its paths, so a new icon needs both a path list
                // and a unique name here.
                return UtilityFunctions.buildIcon(paths, "file-plus");
            case 1:
                paths = new String[]{
                        "M6 22a2 2 0 0 1-2-2V4a2 2 0 0 1 2-2h8a2.4 2.4 0 0 1 1.704.706l3.588 3.588A2.4 2.4 0 0 1 20 8v12a2 2 0 0 1-2 2z",
                        "M14 2v5a1 1 0 0 0 1 1h5",
                        "M9 14.5a2.5 2.5 0 1 0 5 0a2.5 2.5 0 1 0 -5 0",
                        "M13.3 16.3 15 18"
                    };
                return UtilityFunctions.buildIcon(paths, "file-search");
            case 2:
                return UtilityFunctions.buildIcon(new String[]{"M21 5H3", "M21 12H9", "M21 19H7"}, "align-right");
            case 3:
                paths = new String[]{
                        "M11 21a1 1 0 0 1-1 1H4a1 1 0 0 1-1-1v-8a1 1 0 0 1 1-1",
                        "M16 16a1 1 0 0 1-1 1H9a1 1 0 0 1-1-1V8a1 1 0 0 1 1-1",
                        "M21 6a2 2 0 0 0-.586-1.414l-2-2A2 2 0 0 0 17 2h-3a1 1 0 0 0-1 1v8a1 1 0 0 0 1 1h6a1 1 0 0 0 1-1z"
                };
                // Unlike the other file icons, this one does not begin with the shared pair of
                // paths; it uses three separate outlines instead.
                return UtilityFunctions.buildIcon(paths, "file-stack");
            case 4:
                paths = new String[]{
                        "M6 22a2 2 0 0 1-2-2V4a2 2 0 0 1 2-2h8a2.4 2.4 0 0 1 1.704.706l3.588 3.588A2.4 2.4 0 0 1 20 8v12a2 2 0 0 1-2 2z",
                        "M14 2v5a1 1 0 0 0 1 1h5",
                        "M10 9H8",
                        "M16 13H8",
                        "M16 17H8"
                    };
                return UtilityFunctions.buildIcon(paths, "file-text");
            case 5:
                return UtilityFunctions.buildIcon(new String[]{
                        "M6 22a2 2 0 0 1-2-2V4a2 2 0 0 1 2-2h8a2.4 2.4 0 0 1 1.704.706l3.588 3.588A2.4 2.4 0 0 1 20 8v12a2 2 0 0 1-2 2z",
                        "M14 2v5a1 1 0 0 0 1 1h5"
                    }, "file");
            case 6:
                return UtilityFunctions.buildIcon(new String[]{
                        "m6 14 1.5-2.9A2 2 0 0 1 9.24 10H20a2 2 0 0 1 1.94 2.5l-1.54 6a2 2 0 0 1-1.95 1.5H4a2 2 0 0 1-2-2V5a2 2 0 0 1 2-2h3.9a2 2 0 0 1 1.69.9l.81 1.2a2 2 0 0 0 1.67.9H18a2 2 0 0 1 2 2v2"
                    }, "folder-open");
            case 7:
                // The four paths share one shape and differ only in their start coordinates, at
                // (4,3), (15,3), (15,14) and (4,14).
                return UtilityFunctions.buildIcon(new String[]{
                        "M4 3H9A1 1 0 0 1 10 4V9A1 1 0 0 1 9 10H4A1 1 0 0 1 3 9V4A1 1 0 0 1 4 3Z",
                        "M15 3H20A1 1 0 0 1 21 4V9A1 1 0 0 1 20 10H15A1 1 0 0 1 14 9V4A1 1 0 0 1 15 3Z",
                        "M15 14H20A1 1 0 0 1 21 15V20A1 1 0 0 1 20 21H15A1 1 0 0 1 14 20V15A1 1 0 0 1 15 14Z",
                        "M4 14H9A1 1 0 0 1 10 15V20A1 1 0 0 1 9 21H4A1 1 0 0 1 3 20V15A1 1 0 0 1 4 14Z"
                    }, "layout-grid");
            // The other indices' values wait in IconSupplierRest (README).
            default:
                // An index outside 0 to 7 fails at once with the index as the message, e.g. 8
                // throws with message "8".
                throw new IllegalArgumentException(String.valueOf(this.index));
        }
    }
}
