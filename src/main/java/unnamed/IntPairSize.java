/*
 * A box whose size is packed into one long. The third constructor argument becomes second, but
 * every branch of each switch behaves the same.
 */
package unnamed;

import androidx.compose.ui.layout.AlignmentLine;

import kotlin.jvm.functions.Function1;

public final class IntPairSize extends MeasuredBox {
    public final int second;

    public IntPairSize(int i, int i2, int i3) {
        this.second = i3;
        switch (i3) {
            case 1:
                // In Java an int shifted by 32 comes back unchanged, so the first term puts i in
                // the upper 32 bits and the masked i2 fills the lower 32. For example, i=3 and
                // i2=5 give 0x0000000300000005.
                setSize((((long) ((i << 32) | 0)) << 32) | (((long) 0) << 32) | (0 & 4294967295L) | (((long) i2) & 4294967295L));
                return;
            case 2:
                setSize((((long) ((i << 32) | 0)) << 32) | (((long) 0) << 32) | (0 & 4294967295L) | (((long) i2) & 4294967295L));
                return;
            default:
                setSize((((long) ((i << 32) | 0)) << 32) | (((long) 0) << 32) | (0 & 4294967295L) | (((long) i2) & 4294967295L));
                return;
        }
    }

    private final void placeRelative(long j, float f, Function1 bc) {
    }

    private final void placeWithOffset(long j, float f, Function1 bc) {
    }

    private final void placeFixed(long j, float f, Function1 bc) {
    }

    /**
     * Every alignment line reads as Integer.MIN_VALUE, whatever the variant.
     */
    @Override
    public final int get(AlignmentLine alignmentKey) {
        switch (this.second) {
            case 0:
                return Integer.MIN_VALUE;
            case 1:
                return Integer.MIN_VALUE;
            default:
                return Integer.MIN_VALUE;
        }
    }

    /**
     * Placing does nothing in any variant.
     */
    @Override
    public final void placeAt(long j, float f, Function1 bc) {
        switch (this.second) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }
}
