package unnamed

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.material3.ripple
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Java access to material3 ripple() (its JVM name is mangled: Dp and Color are value classes). */
object RippleFactory {
    /** ripple(bounded, radius); [defaults] bit 0 gives bounded true, bit 1 radius Unspecified (bit 2: colour, always Unspecified). */
    @JvmStatic
    fun ripple(bounded: Boolean, radius: Float, defaults: Int): IndicationNodeFactory =
        ripple(
            bounded = if (defaults and 1 != 0) true else bounded,
            radius = if (defaults and 2 != 0) Dp.Unspecified else radius.dp,
            color = Color.Unspecified,
        )
}
