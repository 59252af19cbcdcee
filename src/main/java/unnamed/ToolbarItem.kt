package unnamed

import androidx.compose.ui.graphics.vector.ImageVector
import io.github.brirovio.pdfcraft.R

/**
 * A tool that can be pinned to the viewer's quick toolbar; stored in the "quick_toolbar"
 * preferences under [key]. The toolbar and the tool grid show it with [titleRes], [icon] and
 * [tint] (a packed Color); the toolbar puts a dot on a [marked] one (none is marked).
 */
enum class ToolbarItem(
    @JvmField val key: String,
    val tool: Tool,
    @JvmField val titleRes: Int,
    @JvmField val icon: ImageVector,
    @JvmField val tint: Long,
    @JvmField val marked: Boolean = false
) {
    Comment("comment", Tool.Comment, R.string.annotation_type_note, AppIcons.commentIcon.value, ToolColors.comment),
    Markup("markup", Tool.Markup, R.string.annotation_type_highlight, AppIcons.tagIcon.value, ToolColors.export),
    Draw("draw", Tool.Draw, R.string.annotation_type_drawing, AppIcons.inkToggleIcon.value, ToolColors.combine),
    Text("text", Tool.Text, R.string.annotation_type_text_box, AppIcons.createIcon.value, ToolColors.compress),
    FillSign("fill_sign", Tool.FillSign, R.string.tool_fill_sign, AppIcons.fillSignIcon(), ToolColors.fillSign),
    Edit("edit", Tool.Edit, R.string.tool_edit, AppIcons.editIcon(), ToolColors.edit);

    companion object {
        @JvmField
        val ALL: List<ToolbarItem> = entries.toList()

        /** The bar shown while nothing is stored. */
        @JvmField
        val DEFAULT_BAR: List<ToolbarItem> = listOf(Comment, Markup, Draw, Text)
    }
}
