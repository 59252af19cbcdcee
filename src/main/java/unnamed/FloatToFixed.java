/*
 * Ignores its Density argument beyond a null check. It rounds value to the nearest int and boxes
 * it into one 32-bit half of a packed long, with second choosing the half.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class FloatToFixed implements Function1 {
    public final int second;
    public final float value;

    public FloatToFixed(float f, int i) {
        this.second = i;
        this.value = f;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.second) {
            case 0:
                Density measurable = (Density) obj;
                measurable.getClass();
                // value in the upper 32 bits
                return PackedOffset.box(((long) MathKt.roundToInt(this.value)) << 32);
            // The mask keeps a negative result out of the upper half: -2.4f rounds to -2, giving
            // 0x00000000FFFFFFFE.
            default:
                Density measurable2 = (Density) obj;
                measurable2.getClass();
                // value in the lower 32 bits
                return PackedOffset.box(MathKt.roundToInt(this.value) & 0xffffffffL);
        }
    }
}
