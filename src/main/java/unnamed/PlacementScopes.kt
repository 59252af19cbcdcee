package unnamed

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

/** Java access to Placeable.PlacementScope.place(Placeable, IntOffset) (its JVM name is mangled); the offset is packed. */
object PlacementScopes {
    @JvmStatic
    fun place(scope: Placeable.PlacementScope, placeable: Placeable, position: Long) = with(scope) { placeable.place(IntOffset(position)) }
}
