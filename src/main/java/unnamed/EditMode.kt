package unnamed

/** What a tap does while the Edit tool is active. */
enum class EditMode {
    Select,
    AddText,
    AddImage
}
