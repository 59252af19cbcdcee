package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.github.brirovio.pdfcraft.core.OutlineEntry

/**
 * Rows of the outline tab: [children] are the positions in [entries] of the entries shown (the
 * direct children of the entry at [expanded], or the top level when it is negative). A row jumps
 * to its entry's page and closes the panel ([tools]); an entry with children of its own has a
 * button that shows them. While an entry is expanded, a first row goes back up one level.
 */
class OutlineListContent(
    private val children: List<Int>,
    private val expanded: MutableState<Int>,
    private val entries: List<OutlineEntry>,
    private val colors: AppColors,
    private val tools: DocumentTools,
    private val document: OpenDocument,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val current = expanded.value
        if (current >= 0) {
            val entry = entries[current]
            // The parent is the nearest earlier entry one level up; none means the top level.
            val parent = (current - 1 downTo 0).firstOrNull { entries[it].level < entry.level } ?: -1
            scope.item {
                Row(
                    Modifier.fillMaxWidth().clickable { expanded.value = parent }.padding(horizontal = 16.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(AppIcons.backIcon(), null, Modifier.size(20.dp), tint = Color(colors.iconTint.toULong()))
                    Text(
                        entry.title,
                        Modifier.padding(start = 12.dp).weight(1f),
                        color = Color(colors.textPrimary.toULong()),
                        fontSize = 15.sp,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }
        }
        scope.items(children.size) { i ->
            val position = children[i]
            val entry = entries[position]
            val hasChildren = position + 1 < entries.size && entries[position + 1].level > entry.level
            Row(
                Modifier.fillMaxWidth().clickable {
                    val page = entry.page
                    if (page != null) {
                        document.viewport.jumpToPage(page.toInt(), entry.top)
                        tools.panelState.value = PanelType.None
                    }
                }.padding(start = 16.dp, top = 4.dp, bottom = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    entry.title,
                    Modifier.padding(vertical = 8.dp).weight(1f),
                    color = Color(colors.textPrimary.toULong()),
                    fontSize = 15.sp,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
                val page = entry.page
                if (page != null) {
                    Text((page.toInt() + 1).toString(), color = Color(colors.textSecondary.toULong()), fontSize = 13.sp)
                }
                if (hasChildren) {
                    Icon(
                        AppIcons.nextIcon(),
                        null,
                        Modifier.clickable { expanded.value = position }.padding(12.dp).size(20.dp),
                        tint = Color(colors.iconTint.toULong()),
                    )
                } else {
                    Spacer(Modifier.width(16.dp))
                }
            }
        }
    }
}
