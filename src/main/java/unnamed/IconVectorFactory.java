/*
 * Produces icon vectors by index. invoke picks one of thirty hard-coded icons and builds it with
 * UtilityFunctions.buildIcon from an array of path strings and a name. Indexes 0 to 28 each map to
 * one icon, and every other value, including negatives, falls to the default branch, which builds
 * "file-plus-2". The index is fixed at construction, so one instance always yields the same icon,
 * and building a different icon means using a different instance. The set covers chevrons, circle
 * variants, text alignment, file icons and a few general actions.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class IconVectorFactory implements Function0 {
    public final int index;

    public IconVectorFactory(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // invoke() calls buildIcon on every invocation and stores no result here. Each array is
        // passed in the order shown, and the second argument is the icon's name.
        switch (this.index) {
            // Cases 0 to 2 are the chevrons, each built from a one-element array holding a single
            // path string.
            case 0:
                return UtilityFunctions.buildIcon(new String[]{"m15 18-6-6 6-6"}, "chevron-left");
            case 1:
                return UtilityFunctions.buildIcon(new String[]{"m9 18 6-6-6-6"}, "chevron-right");
            case 2:
                return UtilityFunctions.buildIcon(new String[]{"m18 15-6-6-6 6"}, "chevron-up");
            // This case starts with the same path string that case 10 ("circle") uses alone. Cases
            // 6, 7, 8, 9, 11 and 26 also include it, but each case holds its own literal, so
            // editing it in one case changes only that icon.
            case 3:
                return UtilityFunctions.buildIcon(new String[]{"M2 12a10 10 0 1 0 20 0a10 10 0 1 0 -20 0", "m16 9-5.5 5.5L8 12"}, "circle-check");
            case 4:
                return UtilityFunctions.buildIcon(new String[]{"M5 3H19A2 2 0 0 1 21 5V19A2 2 0 0 1 19 21H5A2 2 0 0 1 3 19V5A2 2 0 0 1 5 3Z", "M7 9a2 2 0 1 0 4 0a2 2 0 1 0 -4 0", "m21 15-3.086-3.086a2 2 0 0 0-2.828 0L6 21"}, "image");
            case 5:
                // This case passes eight separate path strings, the longest array in this switch.
                return UtilityFunctions.buildIcon(new String[]{"M10.1 2.182a10 10 0 0 1 3.8 0", "M13.9 21.818a10 10 0 0 1-3.8 0", "M17.609 3.721a10 10 0 0 1 2.69 2.7", "M2.182 13.9a10 10 0 0 1 0-3.8", "M20.279 17.609a10 10 0 0 1-2.7 2.69", "M21.818 10.1a10 10 0 0 1 0 3.8", "M3.721 6.391a10 10 0 0 1 2.7-2.69", "M6.391 20.279a10 10 0 0 1-2.69-2.7"}, "circle-dashed");
            // Here the shared circle string is the second element, not the first as in the other
            // circle variants.
            case 6:
                return UtilityFunctions.buildIcon(new String[]{"M11 12a1 1 0 1 0 2 0a1 1 0 1 0 -2 0", "M2 12a10 10 0 1 0 20 0a10 10 0 1 0 -20 0"}, "circle-dot");
            case 7:
                return UtilityFunctions.buildIcon(new String[]{"M2 12a10 10 0 1 0 20 0a10 10 0 1 0 -20 0", "M9.09 9a3 3 0 0 1 5.83 1c0 2-3 3-3 3", "M12 17h.01"}, "circle-help");
            case 8:
                return UtilityFunctions.buildIcon(new String[]{"M2 12a10 10 0 1 0 20 0a10 10 0 1 0 -20 0", "M8 12h8"}, "circle-minus");
            case 9:
                return UtilityFunctions.buildIcon(new String[]{"M2 12a10 10 0 1 0 20 0a10 10 0 1 0 -20 0", "m15 9-6 6", "m9 9 6 6"}, "circle-x");
            case 10:
                return UtilityFunctions.buildIcon(new String[]{"M2 12a10 10 0 1 0 20 0a10 10 0 1 0 -20 0"}, "circle");
            case 11:
                return UtilityFunctions.buildIcon(new String[]{"M2 12a10 10 0 1 0 20 0a10 10 0 1 0 -20 0", "M12 6v6l4 2"}, "clock");
            case 12:
                // Cases 12, 17 and 24 are the three alignment icons, each made of three short
                // strings. Their indexes are not adjacent, so index order does not follow icon
                // families.
                return UtilityFunctions.buildIcon(new String[]{"M21 5H3", "M17 12H7", "M19 19H5"}, "align-center");
            case 13:
                return UtilityFunctions.buildIcon(new String[]{"M14 3a1 1 0 0 1 1 1v5a1 1 0 0 1-1 1", "M19 3a1 1 0 0 1 1 1v5a1 1 0 0 1-1 1", "m7 15 3 3", "m7 21 3-3H5a2 2 0 0 1-2-2v-2", "M15 14H20A1 1 0 0 1 21 15V20A1 1 0 0 1 20 21H15A1 1 0 0 1 14 20V15A1 1 0 0 1 15 14Z", "M4 3H9A1 1 0 0 1 10 4V9A1 1 0 0 1 9 10H4A1 1 0 0 1 3 9V4A1 1 0 0 1 4 3Z"}, "combine");
            case 14:
                return UtilityFunctions.buildIcon(new String[]{"M10 8H20A2 2 0 0 1 22 10V20A2 2 0 0 1 20 22H10A2 2 0 0 1 8 20V10A2 2 0 0 1 10 8Z", "M4 16c-1.1 0-2-.9-2-2V4c0-1.1.9-2 2-2h10c1.1 0 2 .9 2 2"}, "copy");
            case 15:
                return UtilityFunctions.buildIcon(new String[]{"m22 11-1.296-1.296a2.4 2.4 0 0 0-3.408 0L11 16", "M4 8a2 2 0 0 0-2 2v10a2 2 0 0 0 2 2h10a2 2 0 0 0 2-2", "M12 7a1 1 0 1 0 2 0a1 1 0 1 0 -2 0", "M10 2H20A2 2 0 0 1 22 4V14A2 2 0 0 1 20 16H10A2 2 0 0 1 8 14V4A2 2 0 0 1 10 2Z"}, "images");
            case 16:
                return UtilityFunctions.buildIcon(new String[]{"M6 2v14a2 2 0 0 0 2 2h14", "M18 22V8a2 2 0 0 0-2-2H2"}, "crop");
            case 17:
                return UtilityFunctions.buildIcon(new String[]{"M3 5h18", "M3 12h18", "M3 19h18"}, "align-justify");
            case 18:
                return UtilityFunctions.buildIcon(new String[]{"M11 12a1 1 0 1 0 2 0a1 1 0 1 0 -2 0", "M11 5a1 1 0 1 0 2 0a1 1 0 1 0 -2 0", "M11 19a1 1 0 1 0 2 0a1 1 0 1 0 -2 0"}, "ellipsis-vertical");
            case 19:
                return UtilityFunctions.buildIcon(new String[]{"M15 3h6v6", "M10 14 21 3", "M18 13v6a2 2 0 0 1-2 2H5a2 2 0 0 1-2-2V8a2 2 0 0 1 2-2h6"}, "external-link");
            case 20:
                return UtilityFunctions.buildIcon(new String[]{"M10.733 5.076a10.744 10.744 0 0 1 11.205 6.575 1 1 0 0 1 0 .696 10.747 10.747 0 0 1-1.444 2.49", "M14.084 14.158a3 3 0 0 1-4.242-4.242", "M17.479 17.499a10.75 10.75 0 0 1-15.417-5.151 1 1 0 0 1 0-.696 10.75 10.75 0 0 1 4.446-5.143", "m2 2 20 20"}, "eye-off");
            case 21:
                return UtilityFunctions.buildIcon(new String[]{"M2.062 12.348a1 1 0 0 1 0-.696 10.75 10.75 0 0 1 19.876 0 1 1 0 0 1 0 .696 10.75 10.75 0 0 1-19.876 0", "M9 12a3 3 0 1 0 6 0a3 3 0 1 0 -6 0"}, "eye");
            case 22:
                // Cases 22, 23, 25, 27 and the default share "M14 2v5a1 1 0 0 0 1 1h5" as their
                // second path, while case 28 ("file-pen-line") uses a different second path.
                return UtilityFunctions.buildIcon(new String[]{"M13.659 22H18a2 2 0 0 0 2-2V8a2.4 2.4 0 0 0-.706-1.706l-3.588-3.588A2.4 2.4 0 0 0 14 2H6a2 2 0 0 0-2 2v11.5", "M14 2v5a1 1 0 0 0 1 1h5", "M8 12v-1", "M8 18v-2", "M8 7V6", "M6 20a2 2 0 1 0 4 0a2 2 0 1 0 -4 0"}, "file-archive");
            case 23:
                return UtilityFunctions.buildIcon(new String[]{"M6 22a2 2 0 0 1-2-2V4a2 2 0 0 1 2-2h8a2.4 2.4 0 0 1 1.704.706l3.588 3.588A2.4 2.4 0 0 1 20 8v12a2 2 0 0 1-2 2z", "M14 2v5a1 1 0 0 0 1 1h5", "M12 18v-6", "m9 15 3 3 3-3"}, "file-down");
            case 24:
                return UtilityFunctions.buildIcon(new String[]{"M21 5H3", "M15 12H3", "M17 19H3"}, "align-left");
            case 25:
                return UtilityFunctions.buildIcon(new String[]{"M4 9.8V4a2 2 0 0 1 2-2h8a2.4 2.4 0 0 1 1.706.706l3.588 3.588A2.4 2.4 0 0 1 20 8v12a2 2 0 0 1-2 2h-3", "M14 2v5a1 1 0 0 0 1 1h5", "M9 17v-2a2 2 0 0 0-4 0v2", "M4 17H10A1 1 0 0 1 11 18V21A1 1 0 0 1 10 22H4A1 1 0 0 1 3 21V18A1 1 0 0 1 4 17Z"}, "file-lock-2");
            case 26:
                return UtilityFunctions.buildIcon(new String[]{"M2 12a10 10 0 1 0 20 0a10 10 0 1 0 -20 0", "M12 16v-4", "M12 8h.01"}, "info");
            case 27:
                return UtilityFunctions.buildIcon(new String[]{"M4.226 20.925A2 2 0 0 0 6 22h12a2 2 0 0 0 2-2V8a2.4 2.4 0 0 0-.706-1.706l-3.588-3.588A2.4 2.4 0 0 0 14 2H6a2 2 0 0 0-2 2v3.127", "M14 2v5a1 1 0 0 0 1 1h5", "m5 11-3 3", "m5 17-3-3h10"}, "file-output");
            case 28:
                return UtilityFunctions.buildIcon(new String[]{"M14.364 13.634a2 2 0 0 0-.506.854l-.837 2.87a.5.5 0 0 0 .62.62l2.87-.837a2 2 0 0 0 .854-.506l4.013-4.009a1 1 0 0 0-3.004-3.004z", "M14.487 7.858A1 1 0 0 1 14 7V2", "M20 19.645V20a2 2 0 0 1-2 2H6a2 2 0 0 1-2-2V4a2 2 0 0 1 2-2h8a2.4 2.4 0 0 1 1.704.706l2.516 2.516", "M8 18h1"}, "file-pen-line");
            // Every index outside 0 to 28 lands here, so an out-of-range index yields
            // "file-plus-2" rather than an error.
            default:
                return UtilityFunctions.buildIcon(new String[]{"M11.35 22H6a2 2 0 0 1-2-2V4a2 2 0 0 1 2-2h8a2.4 2.4 0 0 1 1.706.706l3.588 3.588A2.4 2.4 0 0 1 20 8v5.35", "M14 2v5a1 1 0 0 0 1 1h5", "M14 19h6", "M17 16v6"}, "file-plus-2");
        }
    }
}
