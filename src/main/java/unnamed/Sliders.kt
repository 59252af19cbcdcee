package unnamed

import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Java access to material3's SliderDefaults.colors (its JVM name is mangled: Color is a value
 * class, passed here as its packed long). A colour of 0 takes SliderDefaults' own default.
 */
object Sliders {
    @Composable
    @JvmStatic
    fun sliderColors(
        thumbColor: Long,
        activeTrackColor: Long,
        activeTickColor: Long,
        inactiveTrackColor: Long,
        inactiveTickColor: Long,
    ): SliderColors {
        val defaults = SliderDefaults.colors()
        return SliderDefaults.colors(
            thumbColor = if (thumbColor == 0L) defaults.thumbColor else Color(thumbColor.toULong()),
            activeTrackColor = if (activeTrackColor == 0L) defaults.activeTrackColor else Color(activeTrackColor.toULong()),
            activeTickColor = if (activeTickColor == 0L) defaults.activeTickColor else Color(activeTickColor.toULong()),
            inactiveTrackColor = if (inactiveTrackColor == 0L) defaults.inactiveTrackColor else Color(inactiveTrackColor.toULong()),
            inactiveTickColor = if (inactiveTickColor == 0L) defaults.inactiveTickColor else Color(inactiveTickColor.toULong()),
        )
    }
}
