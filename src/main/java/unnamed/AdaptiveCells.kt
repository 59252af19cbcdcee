package unnamed

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.ui.unit.dp

/** Java access to GridCells.Adaptive (its constructor takes a Dp, a value class); the size in dp. */
object AdaptiveCells {
    @JvmStatic
    fun of(minSize: Float): GridCells = GridCells.Adaptive(minSize.dp)
}
