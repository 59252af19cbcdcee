package unnamed

import io.github.brirovio.pdfcraft.R

/** The app theme setting; System follows the device. */
enum class Theme(val titleRes: Int) {
    System(R.string.theme_system),
    Light(R.string.theme_light),
    Dark(R.string.theme_dark)
}
