/*
 * Holds the composable bodies behind several settings components' slots. Each function receives
 * the state and callbacks its caller's lambda captured, and lays them out with plain material3 and
 * foundation elements. Colours come from AppColors as packed longs and are turned into Color by
 * color. The expanded flags are MutableState, so writes made here recompose whatever reads them.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Contents of the settings components' slots (called by their content lambdas). */
object SettingsContent {
    /**
     * AppColors keeps colours as Long; toULong keeps the same 64 bits, which Color takes as its
     * packed value.
     */
    private fun color(packed: Long) = Color(packed.toULong())

    /** Decoration of the search bar's text field: the label as placeholder while the text is empty. */
    @Composable
    @JvmStatic
    fun searchField(text: String, label: String, colors: AppColors, innerTextField: @Composable () -> Unit) {
        // CenterStart puts the placeholder where the typed text starts, centred vertically.
        Box(contentAlignment = Alignment.CenterStart) {
            if (text.isEmpty()) {
                // This is decided by the text argument, so the placeholder shows only while the
                // caller's text is empty and disappears after the first character.
                Text(label, color = color(colors.textSecondary), fontSize = 17.sp, maxLines = 1)
            }
            innerTextField()
        }
    }

    /** The options menu's two entries, each while it has a label; each closes the menu, then runs its action. */
    @Composable
    @JvmStatic
    fun optionsMenu(
        onAction1: () -> Unit,
        enabled1: Boolean,
        onAction2: () -> Unit,
        enabled2: Boolean,
        label1: String?,
        colors: AppColors,
        isExpanded: MutableState<Boolean>,
        label2: String?,
    ) {
        // A null label leaves the item out, while a disabled item stays visible in the muted
        // colour and cannot be clicked. A click closes the menu first, then runs the action.
        if (label1 != null) DropdownMenuItem(
            text = { Text(label1, color = color(if (enabled1) colors.textPrimary else colors.textMuted)) },
            onClick = {
                isExpanded.value = false
                onAction1()
            },
            enabled = enabled1,
        )
        if (label2 != null) DropdownMenuItem(
            text = { Text(label2, color = color(if (enabled2) colors.textPrimary else colors.textMuted)) },
            onClick = {
                isExpanded.value = false
                onAction2()
            },
            enabled = enabled2,
        )
    }

    /**
     * The expandable list: a header that opens and closes it (with an add button when
     * [showAddButton]), then, while open, the errors and the items, each clickable.
     */
    @Composable
    @JvmStatic
    fun expandableList(
        items: List<Any?>,
        errors: List<Any?>,
        isExpanded: MutableState<Boolean>,
        expandText: String,
        onErrorClick: (Any?) -> Unit,
        colors: AppColors,
        onItemClick: (Any?) -> Unit,
        onAddClick: () -> Unit,
        showAddButton: Boolean,
    ) {
        Column(Modifier.fillMaxWidth()) {
            // The whole header row flips isExpanded; the "+" inside has its own clickable, which
            // takes the tap for onAddClick.
            Row(
                Modifier.fillMaxWidth().clickable { isExpanded.value = !isExpanded.value }.padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) lets the title take the free width, which pushes the "+" to the end
                // of the row.
                Text(expandText, Modifier.weight(1f), color = color(colors.accent), fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
                if (showAddButton) {
                    Text("+", Modifier.clickable(onClick = onAddClick).padding(horizontal = 8.dp), color = color(colors.accent), fontSize = 20.sp)
                }
            }
            // While the list is collapsed neither list is composed; reading isExpanded here
            // recomposes the column when the header flips it.
            if (isExpanded.value) {
                // Errors come first, in list order, each shown by toString in the error colour; a
                // click passes that error back.
                for (error in errors) {
                    Text(
                        error.toString(),
                        Modifier.fillMaxWidth().clickable { onErrorClick(error) }.padding(horizontal = 16.dp, vertical = 10.dp),
                        color = color(colors.error),
                        fontSize = 14.sp,
                    )
                }
                for (item in items) {
                    Text(
                        item.toString(),
                        Modifier.fillMaxWidth().clickable { onItemClick(item) }.padding(horizontal = 16.dp, vertical = 10.dp),
                        color = color(colors.textPrimary),
                        fontSize = 14.sp,
                    )
                }
            }
        }
    }

    /** The error banner's message in one line that scrolls sideways with [scrollState]. */
    @Composable
    @JvmStatic
    fun errorBanner(scrollState: ScrollState, errorData: ErrorData, colors: AppColors) {
        // The row fills the banner but scrolls sideways, so a message wider than the banner can be
        // brought into view through the shared scrollState.
        Row(
            Modifier.fillMaxSize().horizontalScroll(scrollState).padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // maxLines = 1 with softWrap off keeps the message on one line instead of wrapping.
            Text(errorData.message, color = color(colors.error), fontSize = 15.sp, maxLines = 1, softWrap = false)
        }
    }
}
