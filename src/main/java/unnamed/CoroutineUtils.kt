package unnamed

import androidx.compose.ui.layout.HorizontalRuler
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Ruler
import androidx.compose.ui.layout.VerticalRuler

object CoroutineUtils {
    /**
     * The merged value of [rulers] in [scope]: the largest ([isMax]) or smallest value among the
     * rulers that have one, else [defaultValue]. Hands on to the maxOf/minOf rulers of Compose UI,
     * which do this merge.
     */
    @JvmStatic
    fun m(scope: Placeable.PlacementScope, isMax: Boolean, rulers: Array<out Ruler>, defaultValue: Float): Float {
        val merged: Ruler = if (rulers.all { it is VerticalRuler }) {
            val vertical = Array(rulers.size) { rulers[it] as VerticalRuler }
            if (isMax) VerticalRuler.maxOf(*vertical) else VerticalRuler.minOf(*vertical)
        } else {
            val horizontal = Array(rulers.size) { rulers[it] as HorizontalRuler }
            if (isMax) HorizontalRuler.maxOf(*horizontal) else HorizontalRuler.minOf(*horizontal)
        }
        return with(scope) { merged.current(defaultValue) }
    }
}
