package unnamed;

/**
 * Places content inside a width by height box, aligned according to the free space left over.
 */
public final class PageLayoutUpdater implements FrameTransform {
	public final int width;
	public final PageLayoutScope content;
	public final int height;
	public final Measurable measurable;
	public final OrientationMeasure measure;

	public PageLayoutUpdater(OrientationMeasure measure, int width, PageLayoutScope content, int height, Measurable measurable) {
		this.measure = measure;
		this.width = width;
		this.content = content;
		this.height = height;
		this.measurable = measurable;
	}

	@Override
	public final Object invoke(Object obj) {
		PlaceableScope placeableScope = (PlaceableScope) obj;
		InvocationHandler alignment = this.measure.alignment;
		PageLayoutScope content = this.content;
		// Packs the free width and height into one long.
		long freeSpace = ((long) (this.width - content.width)) << 32 | ((this.height - content.height) & 4294967295L);
		ShapeSet shapeSet = (ShapeSet) alignment.invoke(new PageIndexKey(freeSpace), this.measurable.getLayoutDirection());
		PlaceableScope.place(placeableScope, content, shapeSet.packed);
		return Unit.INSTANCE;
	}
}
