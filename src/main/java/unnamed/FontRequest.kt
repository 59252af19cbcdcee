package unnamed

/** Someone waiting for a font choice: the picked font is handed to onPicked. */
data class FontRequest(val onPicked: (FontEntry) -> Unit)
