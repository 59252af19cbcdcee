package unnamed

import io.github.brirovio.pdfcraft.R

/** The tabs of the home screen's bottom bar; the bar picks each icon by ordinal and shows titleRes under it. */
enum class HomeTab(@JvmField val titleRes: Int) {
    Home(R.string.home_my_files),
    Starred(R.string.cd_starred),
    Tools(R.string.tools_title),
    Settings(R.string.settings_title)
}
