package unnamed

/** An image on a page: 0-based page, the engine's image index and its rect. */
class ImageRef(val page: Int, val index: Int, val rect: FloatArray)
