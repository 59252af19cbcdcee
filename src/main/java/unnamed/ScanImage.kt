package unnamed

import java.io.File

/** A captured page of the scan in progress: its photo and its page corners (x,y fractions, clockwise from top left). */
class ScanImage(val file: File, val corners: FloatArray = DEFAULT_CORNERS) {
    companion object {
        /** The whole photo: no crop. */
        val DEFAULT_CORNERS = floatArrayOf(0f, 0f, 1f, 0f, 1f, 1f, 0f, 1f)
    }
}
