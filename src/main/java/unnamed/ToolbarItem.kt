package unnamed

/**
 * A tool that can be pinned to the viewer's quick toolbar; stored in the "quick_toolbar"
 * preferences under [key].
 */
enum class ToolbarItem(@JvmField val key: String, val tool: Tool) {
    Comment("comment", Tool.Comment),
    Markup("markup", Tool.Markup),
    Draw("draw", Tool.Draw),
    Text("text", Tool.Text),
    FillSign("fill_sign", Tool.FillSign),
    Edit("edit", Tool.Edit);

    companion object {
        @JvmField
        val ALL: List<ToolbarItem> = entries.toList()

        /** The bar shown while nothing is stored. */
        @JvmField
        val DEFAULT_BAR: List<ToolbarItem> = listOf(Comment, Markup, Draw, Text)
    }
}
