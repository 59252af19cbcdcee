/*
 * Holds shared drawing constants and color conversions: a labeled color palette, a short list of
 * size values and a 6 to 22 size range, all built once in the static initializer. toArgb packs a
 * color's float channels into a 32-bit ARGB int, and toHexString builds a #RRGGBB string on top of
 * it. toMarkupType maps a Highlighter to its MarkupType.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

import io.github.brirovio.pdfcraft.R;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

public abstract class ColorPalette {
    /**
     * Eighteen pairs, each holding a boxed color first and an Integer string resource id second.
     */
    public static final List<Pair> palette;
    public static final List<Float> fontSizes;
    /**
     * Floats 6.0 through 22.0 in steps of 1, seventeen entries in all, because IntRange includes
     * both ends.
     */
    public static final ArrayList<Float> fontSizeRange;

    static {
        // each entry pairs a color with the resource id of its label
        List<Pair> list = CollectionsKt.listOf(new Pair(ColorValue.box(ColorKt.Color(4278190335L)), Integer.valueOf(R.string.color_blue)), new Pair(ColorValue.box(ColorKt.Color(4285192488L)), Integer.valueOf(R.string.color_green)), new Pair(ColorValue.box(ColorKt.Color(4294955264L)), Integer.valueOf(R.string.color_yellow)), new Pair(ColorValue.box(ColorKt.Color(4294930434L)), Integer.valueOf(R.string.color_orange)), new Pair(ColorValue.box(ColorKt.Color(4293206583L)), Integer.valueOf(R.string.color_red)), new Pair(ColorValue.box(ColorKt.Color(4288884870L)), Integer.valueOf(R.string.color_purple)), new Pair(ColorValue.box(ColorKt.Color(4281918975L)), Integer.valueOf(R.string.color_light_blue)), new Pair(ColorValue.box(ColorKt.Color(4291165042L)), Integer.valueOf(R.string.color_light_green)), new Pair(ColorValue.box(ColorKt.Color(4294767749L)), Integer.valueOf(R.string.color_light_yellow)), new Pair(ColorValue.box(ColorKt.Color(4294951070L)), Integer.valueOf(R.string.color_light_orange)), new Pair(ColorValue.box(ColorKt.Color(4294934685L)), Integer.valueOf(R.string.color_pink)), new Pair(ColorValue.box(ColorKt.Color(4294674687L)), Integer.valueOf(R.string.color_light_purple)), new Pair(ColorValue.box(ColorKt.Color(4294967295L)), Integer.valueOf(R.string.color_white)), new Pair(ColorValue.box(ColorKt.Color(4291611852L)), Integer.valueOf(R.string.color_pale_gray)), new Pair(ColorValue.box(ColorKt.Color(4289374890L)), Integer.valueOf(R.string.color_light_gray)), new Pair(ColorValue.box(ColorKt.Color(4286019447L)), Integer.valueOf(R.string.color_gray)), new Pair(ColorValue.box(ColorKt.Color(4282664004L)), Integer.valueOf(R.string.color_dark_gray)), new Pair(ColorValue.box(ColorKt.Color(4278190080L)), Integer.valueOf(R.string.color_black)));
        palette = list;
        List<Float> listOf = CollectionsKt.listOf(Float.valueOf(1.0f), Float.valueOf(2.0f), Float.valueOf(3.0f), Float.valueOf(4.0f), Float.valueOf(6.0f), Float.valueOf(8.0f), Float.valueOf(10.0f));
        fontSizes = listOf;
        IntRange range = new IntRange(6, 22);
        // collectionSizeOrDefault returns a collection's size but falls back to 10 for an
        // IntRange, which is not a Collection. The list therefore starts at capacity 10 and grows
        // while the loop adds 17 values.
        ArrayList<Float> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator it = range.iterator();
        while (true) {
            IntIterator intervalIterator = (IntIterator) it;
            if (!intervalIterator.hasNext()) {
                break;
            }
            destination.add(Float.valueOf(intervalIterator.nextInt()));
        }
        fontSizeRange = destination;
    }

    /**
     * Drops the alpha byte by masking with 16777215 (0xFFFFFF) and prints six zero-padded
     * uppercase hex digits; for example an ARGB int of 0x80123456 gives "#123456", and 0xFF00000A
     * gives "#00000A".
     */
    public static final String toHexString(long color) {
        Object[] args = new Object[1];
        args[0] = Integer.valueOf(toArgb(color) & 16777215);
        return String.format("#%06X", Arrays.copyOf(args, 1));
    }

    /**
     * Converts each channel by multiplying by 255, adding 0.5 and truncating, which rounds to the
     * nearest step: a channel of 0.5 gives 127.5 + 0.5 = 128. Each result is masked to its low 8
     * bits and shifted into place, with alpha highest, then red, green and blue.
     */
    public static final int toArgb(long color) {
        return (((int) (ColorValue.alpha(color) * 255.0f + 0.5f) & 0xff) << 24) | (((int) (ColorValue.red(color) * 255.0f + 0.5f) & 0xff) << 16) | (((int) (ColorValue.green(color) * 255.0f + 0.5f) & 0xff) << 8) | ((int) (ColorValue.blue(color) * 255.0f + 0.5f) & 0xff);
    }

    /**
     * Relies on Highlighter's declaration order: ordinal 0 maps to Highlight, 1 to Underline and 2
     * to Strikeout, so reordering the enum changes the result.
     */
    public static final MarkupType toMarkupType(Highlighter highlighter) {
        int iOrdinal = highlighter.ordinal();
        if (iOrdinal == 0) {
            return MarkupType.Highlight;
        }
        if (iOrdinal == 1) {
            return MarkupType.Underline;
        }
        if (iOrdinal == 2) {
            return MarkupType.Strikeout;
        }
        // Any ordinal other than 0, 1 or 2 throws NoWhenBranchMatchedException.
        throw new NoWhenBranchMatchedException();
    }
}
