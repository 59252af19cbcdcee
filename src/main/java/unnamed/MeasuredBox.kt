package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * Placeable for Java subclasses: the real measured-size setter and placeAt take value classes
 * (IntSize, IntOffset), so Java reaches them here with the packed long instead.
 */
abstract class MeasuredBox : Placeable() {
    /** Sets measuredSize from an IntSize packed as width in the high and height in the low 32 bits. */
    fun setSize(size: Long) {
        measuredSize = IntSize((size shr 32).toInt(), size.toInt())
    }

    /** placeAt with the IntOffset packed as x in the high and y in the low 32 bits. */
    abstract fun placeAt(position: Long, zIndex: Float, layerBlock: ((GraphicsLayerScope) -> Unit)?)

    override fun placeAt(position: IntOffset, zIndex: Float, layerBlock: (GraphicsLayerScope.() -> Unit)?) {
        placeAt((position.x.toLong() shl 32) or (position.y.toLong() and 0xffffffffL), zIndex, layerBlock)
    }
}
