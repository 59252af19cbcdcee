package unnamed

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale

object LayoutDefaults {
    /** A page image described by its label, scaled to fit (the scan review's preview). */
    @Composable
    @JvmStatic
    fun labeledThumbnail(thumbnail: ImageBitmap, label: String, modifier: Modifier? = Modifier, contentScale: ContentScale? = ContentScale.Fit) {
        Image(thumbnail, label, modifier ?: Modifier, contentScale = contentScale ?: ContentScale.Fit)
    }
}
