package unnamed

import io.github.brirovio.pdfcraft.R

/**
 * How the scan pipeline (page_enhance_camera) treats the captured pages; Original keeps the photos
 * as taken. The scan review shows one chip per mode.
 */
enum class ScanMode(@JvmField val labelRes: Int, val mode: String, val level: Int) {
    Original(R.string.scan_mode_original, "original", 0);

    companion object {
        @JvmField val ENTRIES: List<ScanMode> = entries
    }
}
