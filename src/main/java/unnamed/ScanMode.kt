package unnamed

import io.github.brirovio.pdfcraft.R

/** How the scan pipeline treats the captured pages; the scan review shows one chip per mode. */
enum class ScanMode(@JvmField val labelRes: Int) {
    Original(R.string.scan_mode_original);

    companion object {
        @JvmField val ENTRIES: List<ScanMode> = entries
    }
}
