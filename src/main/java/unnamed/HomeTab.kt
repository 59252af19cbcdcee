package unnamed

/** The tabs of the home screen's bottom bar; the bar picks each icon by ordinal. */
enum class HomeTab {
    Home,
    Starred,
    Tools,
    Settings
}
