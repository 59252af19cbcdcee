package unnamed

/** The editing tool active on an open document; None is plain viewing. */
enum class Tool {
    None,
    Comment,
    Markup,
    Draw,
    Text,
    FillSign,
    Edit
}
