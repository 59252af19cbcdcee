/*
 * A placement step that works out how much room the content leaves inside the given width and
 * height. It asks the measure's contentMeasure for an offset for that free space and the layout
 * direction, then places the content there.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.IntOffset;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PageLayoutUpdater implements Function1 {
	public final int width;
	public final Placeable content;
	public final int height;
	public final MeasureScope measurable;
	public final OrientationMeasure measure;

	public PageLayoutUpdater(OrientationMeasure measure, int width, Placeable content, int height, MeasureScope measurable) {
		this.measure = measure;
		this.width = width;
		this.content = content;
		this.height = height;
		this.measurable = measurable;
	}

	@Override
	public final Object invoke(Object obj) {
		Placeable.PlacementScope placeableScope = (Placeable.PlacementScope) obj;
		Function2 alignment = this.measure.contentMeasure;
		Placeable content = this.content;
		// Packs the free width and height into one long.
		long freeSpace = ((long) (this.width - content.getWidth())) << 32 | ((this.height - content.getHeight()) & 4294967295L);
		IntOffset shapeSet = (IntOffset) alignment.invoke(PackedSize.box(freeSpace), this.measurable.getLayoutDirection());
		PlacementScopes.place(placeableScope, content, shapeSet.getPackedValue());
		return Unit.INSTANCE;
	}
}
