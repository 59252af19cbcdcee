package unnamed;

public interface IntrinsicMeasurer {
    int measure(LayoutScope scope, LayoutInput constraints);

    int measureWithBounds(LayoutScope scope, LayoutInput constraints);

    int minIntrinsicSize(Measurable measurable);

    int maxIntrinsicSize(Measurable measurable);
}
