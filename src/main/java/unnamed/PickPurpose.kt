package unnamed

/** Why the file picker was opened; the activity keeps it until the picked files come back. */
enum class PickPurpose {
    Import,
    Merge,
    InsertPages,
    Open,
    Certificate,
    Images
}
