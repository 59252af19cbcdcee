package unnamed

/** The app theme setting; System follows the device. */
enum class Theme {
    System,
    Light,
    Dark
}
