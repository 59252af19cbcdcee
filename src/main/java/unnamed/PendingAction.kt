package unnamed

/** What to do with the next document that opens (chosen on the home screen before the file). */
enum class PendingAction {
    Edit,
    ReadAloud,
    FillSign,
    Find,
    Organize,
    Protect,
    Properties,
    Comment,
    Export,
    Optimize,
    Print
}
