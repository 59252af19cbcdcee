package unnamed

import androidx.compose.ui.graphics.ImageBitmap

/** One page of the scan review's strip: its image and the label that describes it. */
class ThumbnailItem(@JvmField val thumbnail: ImageBitmap, @JvmField val label: String)
