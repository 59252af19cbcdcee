package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.font.FontFamily

/**
 * The app theme's accessor: screens written out as Java read the colour set with
 * `AppTheme.colors(composer)`; the root composable provides [LocalColors]
 * (AppColors.LIGHT or AppColors.DARK).
 */
object AppTheme {
    @JvmField
    val LocalColors: ProvidableCompositionLocal<AppColors> = staticCompositionLocalOf { AppColors.LIGHT }

    /** The app's text font family. */
    @JvmField
    val fontFamily: FontFamily = FontFamily.Default

    /** The colour set in effect at this point of the composition. */
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun colors(composer: Composer): AppColors = composer.consume(LocalColors)
}
