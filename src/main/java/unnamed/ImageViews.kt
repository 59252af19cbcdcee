package unnamed

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.ContentScale

/**
 * Java access to foundation's Image(ImageBitmap, ...) (its JVM name is mangled: FilterQuality is a
 * value class, passed here as its int). Same parameters in the same order as Image, so the $changed
 * and $default bits that Java callers compute for Image apply unchanged.
 */
object ImageViews {
    @Composable
    @JvmStatic
    fun image(
        bitmap: ImageBitmap,
        contentDescription: String?,
        modifier: Modifier? = Modifier,
        alignment: Alignment? = Alignment.Center,
        contentScale: ContentScale? = ContentScale.Fit,
        alpha: Float = DefaultAlpha,
        colorFilter: ColorFilter? = null,
        filterQuality: Int = DrawScope.DefaultFilterQuality.value,
    ) {
        Image(
            bitmap = bitmap,
            contentDescription = contentDescription,
            modifier = modifier ?: Modifier,
            alignment = alignment ?: Alignment.Center,
            contentScale = contentScale ?: ContentScale.Fit,
            alpha = alpha,
            colorFilter = colorFilter,
            filterQuality = filterQualityOf(filterQuality),
        )
    }
}

/** A FilterQuality from its int value (0 None, 1 Low, 2 Medium, 3 High). */
private fun filterQualityOf(value: Int): FilterQuality = when (value) {
    0 -> FilterQuality.None
    2 -> FilterQuality.Medium
    3 -> FilterQuality.High
    else -> FilterQuality.Low
}
