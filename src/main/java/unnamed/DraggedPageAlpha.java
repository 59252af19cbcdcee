/*
 * Sets each thumbnail's layer alpha from the dragged-page state, read inside its graphics layer
 * block.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Layer block of a page thumbnail: the page being dragged shows faded. */
public final class DraggedPageAlpha implements Function1<GraphicsLayerScope, Unit> {
    private final int index;
    private final MutableState draggedPage;

    public DraggedPageAlpha(int index, MutableState draggedPage) {
        this.index = index;
        this.draggedPage = draggedPage;
    }

    @Override
    public Unit invoke(GraphicsLayerScope layer) {
        // index is boxed to an Integer for areEqual, so only a state holding that same Integer
        // gives alpha 0.5; null or any other value keeps alpha 1.
        layer.setAlpha(Intrinsics.areEqual(this.draggedPage.getValue(), this.index) ? 0.5F : 1.0F);
        return Unit.INSTANCE;
    }
}
