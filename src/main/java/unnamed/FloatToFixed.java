package unnamed;

public final class FloatToFixed implements ActionFunction {
    public final int second;
    public final float value;

    public FloatToFixed(float f, int i) {
        this.second = i;
        this.value = f;
    }

    @Override
    public final Object invoke(Object obj) {
        // second picks which 32-bit half receives the rounded value. The other half stays 0.
        switch (this.second) {
            case 0:
                Measurable measurable = (Measurable) obj;
                measurable.getClass();
                // value in the upper 32 bits
                return new PackedOffset(((long) ZoomConfig.roundToInt(this.value)) << 32);
            default:
                Measurable measurable2 = (Measurable) obj;
                measurable2.getClass();
                // value in the lower 32 bits
                return new PackedOffset(ZoomConfig.roundToInt(this.value) & 0xffffffffL);
        }
    }
}
