package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.github.brirovio.pdfcraft.R
import io.github.brirovio.pdfcraft.core.CommentInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Java access to the bits of an unsigned int the engine records hand over boxed (a colour). */
object UnsignedValues {
    @JvmStatic
    fun bits(value: Any): Int = (value as UInt).toInt()
}

private fun color(packed: Long) = Color(packed.toULong())

/** Sets the colour of [comment] to the one picked in the comment editor (a packed Color). */
class CommentColorAction(
    private val viewModel: DocumentViewModel,
    private val document: OpenDocument,
    private val comment: CommentInfo,
    private val kind: Int
) : (Long) -> Unit {
    override fun invoke(picked: Long) {
        viewModel.setCommentColor(document, comment, color(picked))
    }
}

/**
 * Applies the opacity of the comment editor's slider to [comment] once the slider has rested
 * for a moment (the editor restarts it with each new value); nothing is sent while it equals the
 * comment's own opacity.
 */
class CommentOpacityTask(
    private val comment: CommentInfo,
    private val viewModel: DocumentViewModel,
    private val document: OpenDocument,
    private val opacity: MutableState<Float>,
    completion: Continuation<Unit>?,
    private val kind: Int
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { apply() }.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun apply() {
        val value = opacity.value
        if (value == comment.opacity) return
        delay(300)
        viewModel.runCommand(document, "comment_edit", DocumentViewModel.commentArgs(comment) + ("opacity" to value.toDouble())) {
            viewModel.openCommentDetail(document, comment)
        }
    }
}

/** Sets the line width of [comment] to the preset picked in the comment editor. */
class CommentWidthAction(
    private val viewModel: DocumentViewModel,
    private val document: OpenDocument,
    private val comment: CommentInfo,
    private val kind: Int
) : (Float) -> Unit {
    override fun invoke(width: Float) {
        viewModel.runCommand(document, "comment_edit", DocumentViewModel.commentArgs(comment) + ("width" to width.toDouble())) {
            viewModel.openCommentDetail(document, comment)
        }
    }
}

/**
 * Saves the text typed in the comment editor's edit field ([text]) as the contents of [comment]
 * and leaves editing ([editing] cleared).
 */
class CommentContentsSave(
    private val viewModel: DocumentViewModel,
    private val document: OpenDocument,
    private val comment: CommentInfo,
    private val editing: MutableState<CommentInfo?>,
    private val text: MutableState<String>,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        val contents = text.value
        editing.value = null
        if (contents == (comment.contents ?: "")) return
        viewModel.runCommand(document, "comment_edit", DocumentViewModel.commentArgs(comment) + ("contents" to contents)) {
            viewModel.openCommentDetail(document, comment)
        }
    }
}

/** The style controls of the comment editor. */
object CommentStyleControls {
    /** The palette's colours in a row; the one equal to [current] is ringed. */
    @Composable
    @JvmStatic
    fun colorRow(current: Long, onPick: (Long) -> Unit) {
        Row(
            Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            ColorPalette.palette.forEach { entry ->
                val packed = ColorValue.unbox(entry.first!!)
                val selected = packed == current
                Box(
                    Modifier.size(32.dp)
                        .border(if (selected) 2.dp else 1.dp, if (selected) color(current) else Color.Gray, CircleShape)
                        .padding(3.dp)
                        .background(color(packed), CircleShape)
                        .clickable { onPick(packed) }
                )
            }
        }
    }

    /** The opacity slider (0..1) in the comment's colour. */
    @Composable
    @JvmStatic
    fun opacitySlider(accent: Long, value: Float, onChange: (Float) -> Unit) {
        Slider(
            value = value,
            onValueChange = onChange,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            valueRange = 0.1f..1f,
            colors = SliderDefaults.colors(thumbColor = color(accent), activeTrackColor = color(accent))
        )
    }

    /** The width presets as lines of their width; [selected] (the nearest to the comment's) is marked. */
    @Composable
    @JvmStatic
    fun widthRow(accent: Long, selected: Float?, onPick: (Float) -> Unit) {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            for (width in ColorPalette.fontSizes) {
                val shape = RoundedCornerShape(5.dp)
                Box(
                    Modifier.size(40.dp)
                        .then(if (width == selected) Modifier.border(1.dp, color(accent), shape) else Modifier)
                        .clickable { onPick(width) },
                    contentAlignment = Alignment.Center
                ) {
                    Box(Modifier.width(24.dp).height(width.coerceAtMost(12f).dp).background(color(accent)))
                }
            }
        }
    }
}

/** Text-field colours of the comment editor's edit field. */
object CommentFieldColors {
    /** [accent] for the cursor and the focused line, [other] (Unspecified: the default) elsewhere. */
    @Composable
    @JvmStatic
    fun accentColors(other: Long, accent: Long): TextFieldColors {
        val rest = color(other)
        return TextFieldDefaults.colors(
            focusedContainerColor = rest,
            unfocusedContainerColor = rest,
            cursorColor = color(accent),
            focusedIndicatorColor = color(accent),
            unfocusedIndicatorColor = rest
        )
    }
}

/** Menus of the comment editor. */
object CommentMenus {
    /**
     * The menu of one comment card of a thread, open while [highlighted] holds [item]: copy its
     * text, edit it (it then shows as an edit field: [editing]) and delete it; locked comments
     * offer only copy.
     */
    @Composable
    @JvmStatic
    fun cardMenu(
        index: Int,
        viewModel: DocumentViewModel,
        highlighted: MutableState<CommentInfo?>,
        editing: MutableState<CommentInfo?>,
        document: OpenDocument,
        colors: AppColors,
        item: CommentInfo
    ) {
        val contents = item.contents?.takeIf { it.isNotBlank() }
        DropdownMenu(expanded = highlighted.value == item, onDismissRequest = { highlighted.value = null }) {
            if (contents != null) {
                DropdownMenuItem(text = { Text(stringResource(R.string.comment_copy_text), color = color(colors.text)) }, onClick = {
                    highlighted.value = null
                    viewModel.copyToClipboard(contents)
                })
            }
            if (!item.locked) {
                DropdownMenuItem(text = { Text(stringResource(R.string.comment_edit), color = color(colors.text)) }, onClick = {
                    highlighted.value = null
                    editing.value = item
                })
                DropdownMenuItem(text = { Text(stringResource(R.string.action_delete), color = color(colors.text)) }, onClick = {
                    highlighted.value = null
                    viewModel.deleteComment(document, item)
                })
            }
        }
    }
}
