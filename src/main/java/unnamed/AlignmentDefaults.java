/*
 * Resolves two Layout.Alignment values once, at class load, by scanning the enum's constants by
 * name: leftAlignment takes the constant named ALIGN_LEFT and rightAlignment the one named
 * ALIGN_RIGHT, and each keeps ALIGN_NORMAL when no constant has that name.
 */
package unnamed;

import android.text.Layout;

import kotlin.jvm.internal.Intrinsics;

public abstract class AlignmentDefaults {

    public static final Layout.Alignment leftAlignment;
    public static final Layout.Alignment rightAlignment;

    // Picks the hidden ALIGN_LEFT / ALIGN_RIGHT constants by name, falling back to ALIGN_NORMAL
    static {
        Layout.Alignment[] $this$firstOrNull$iv2;
        int alignment = 0;
        Layout.Alignment alignmentAlignNormal = Layout.Alignment.ALIGN_NORMAL;
        $this$firstOrNull$iv2 = Layout.Alignment.values();
        int size$iv2 = $this$firstOrNull$iv2.length;
        Layout.Alignment alignmentRight = alignmentAlignNormal;
        // The loop checks every constant and never breaks early; since enum names are unique, each
        // field is assigned at most once inside it.
        while (alignment < size$iv2) {
            Layout.Alignment it = $this$firstOrNull$iv2[alignment];
            if (Intrinsics.areEqual(it.name(), "ALIGN_LEFT")) {
                alignmentAlignNormal = it;
            } else if (Intrinsics.areEqual(it.name(), "ALIGN_RIGHT")) {
                alignmentRight = it;
            }
            alignment++;
        }
        leftAlignment = alignmentAlignNormal;
        rightAlignment = alignmentRight;
    }
}
