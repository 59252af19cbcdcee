/*
 * Fills a lazy container from the list given at construction. In a grid it adds one tile for each
 * ToolItem whose categories contain the tab named by the filter state. In a column it adds one row
 * for each FileRow, drawn through the view model. invoke picks the branch from the type of the
 * scope it is handed, so the tools constructor must be paired with a grid and the files
 * constructor with a column.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Items of two lazy containers of the home screen: the file browser's rows (a LazyColumn of
 * FileRow, each drawn by PdfComposables.fileListItem) and the tools screen's tiles (a
 * LazyVerticalGrid of ToolItem, those of the selected filter tab; "All" shows every tool).
 */
class ListContent private constructor(
    private val items: List<*>,
    private val filter: MutableState<*>?,
    private val colors: AppColors,
    private val viewModel: DocumentViewModel?,
    private val kind: Int,
) : (Any?) -> Unit {

    /**
     * File rows: there is no filter, and the view model that the list branch needs is kept.
     */
    constructor(files: List<*>, colors: AppColors, viewModel: DocumentViewModel) : this(files, null, colors, viewModel, 0)

    /**
     * Tool tiles: the view model stays null, so this instance must only be handed a LazyGridScope.
     */
    constructor(tools: List<*>, filter: MutableState<*>, colors: AppColors, kind: Int) : this(tools, filter, colors, null, kind)

    /**
     * The branch follows the scope's runtime type, not the constructor used; any other scope adds
     * no items.
     */
    override fun invoke(scope: Any?) {
        if (scope is LazyGridScope) {
            // A null filter, or a value that is not a String, reads as "All".
            val selected = filter?.value as? String ?: "All"
            // For example, with "Edit" selected, a tool with categories ["Edit", "Convert"] is
            // kept and one with only ["Convert"] is dropped. Each item must be a ToolItem, or the
            // cast throws.
            val shown = items.map { it as ToolItem }.filter { selected == "All" || it.categories.contains(selected) }
            // Tools are keyed by name, so names must be distinct among the shown tools; the lazy
            // grid rejects a repeated key.
            scope.items(shown.size, key = { shown[it].name }) { index -> ToolTile(shown[index], colors) }
        } else if (scope is LazyListScope) {
            // Throws when the tools constructor's instance reaches a column, since its view model
            // is null.
            val model = viewModel!!
            // Each row is keyed by its FileRow.key, so the rows keep their identity when the list
            // is reordered.
            scope.items(items.size, key = { (items[it] as FileRow).key }) { index ->
                PdfComposables.fileListItem(model, items[index] as FileRow, false, currentComposer, 0, 0)
            }
        }
    }
}

/** One tool tile: the icon on a tint of the tool's colour, its title and description; a tap runs the tool. */
@Composable
private fun ToolTile(tool: ToolItem, colors: AppColors) {
    // tool.color holds a Color's packed bits; toULong reinterprets them unchanged.
    val tint = Color(tool.color.toULong())
    Column(
        Modifier.clip(RoundedCornerShape(16.dp))
            .background(Color(colors.surface.toULong()))
            .clickable { tool.onClick.invoke() }
            .padding(16.dp)
    ) {
        // The icon sits on a 44 dp rounded square filled with its own tint at 15% alpha.
        Box(Modifier.size(44.dp).clip(RoundedCornerShape(12.dp)).background(tint.copy(alpha = 0.15f)), contentAlignment = Alignment.Center) {
            Icon(tool.icon, null, tint = tint)
        }
        Spacer(Modifier.height(12.dp))
        // Title in semibold primary text; the description below is smaller and uses the secondary
        // colour.
        Text(stringResource(tool.titleRes), color = Color(colors.textPrimary.toULong()), fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
        Text(stringResource(tool.descriptionRes), color = Color(colors.textSecondary.toULong()), fontSize = 12.sp)
    }
}
