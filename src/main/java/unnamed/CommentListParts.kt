package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import io.github.brirovio.pdfcraft.core.CommentInfo
import io.github.brirovio.pdfcraft.core.RenderedImage
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** Key of a comment in the panels' state maps: "<page>-<index>". */
internal fun commentKey(comment: CommentInfo): String = "${comment.page}-${comment.index}"

/** The mark drawn beside each comment of the list (CommentPanels.showSectionTitle): a ring. */
class CommentSeparatorDraw(private val kind: Int) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        with(scope) {
            drawCircle(Color.Gray, radius = size.minDimension / 2f - dp(2f), style = Stroke(dp(1.5f)))
        }
    }

    private fun DrawScope.dp(value: Float): Float = value * density
}

/** The comment list's title for [count] threads, when there is at least one. */
class CommentCountTitle(private val kind: Int) : (Int) -> String {
    override fun invoke(count: Int): String = if (count == 1) "1 comment" else "$count comments"
}

/**
 * Loads the comments of [document] into [state] (the comment list panel runs it again whenever
 * the document's generation changes); when the engine cannot list them, the comments loaded
 * with the document are shown.
 */
class CommentsLoadTask(
    private val viewModel: DocumentViewModel,
    private val document: OpenDocument,
    private val state: MutableState<List<CommentInfo>?>,
    completion: Continuation<Unit>?,
    private val kind: Int
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { state.value = load() }.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun load(): List<CommentInfo> {
        val engine = viewModel.engine() ?: return document.comments
        return runCatching { engine.run { core -> core.comments(document.id) } }.getOrDefault(document.comments)
    }
}

/** The line under the comment list's header, in the theme's divider colour. */
class HeaderDividerDraw(private val colors: AppColors, private val kind: Int) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        with(scope) {
            val y = size.height - density / 2f
            drawLine(Color(colors.divider.toULong()), Offset(0f, y), Offset(size.width, y), strokeWidth = density)
        }
    }
}

/** The background of a selected comment of the list, in the theme's highlight colour. */
class SelectionDraw(
    private val isSelected: Boolean,
    private val colors: AppColors,
    private val enableSelection: Boolean
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        if (isSelected && enableSelection) {
            scope.drawRect(Color(colors.highlight.toULong()))
        }
    }
}

/**
 * The comment list: one row per comment, each thread's top-level comment followed by its
 * replies. Tapping a comment closes the panel and opens it in the comment editor (where it can be
 * answered); its menu button opens the copy / edit / delete sheet ([selectedComment]). Rendered
 * appearances of markup comments are kept in [generationMap] (dropped when the document
 * changes); [stateMap], kept across changes, is not read by the list.
 */
class CommentListContent(
    private val threads: List<*>,
    private val stateMap: SnapshotStateMap<Any?, Any?>,
    private val colors: AppColors,
    private val viewModel: DocumentViewModel,
    private val document: OpenDocument,
    private val generationMap: SnapshotStateMap<Any?, Any?>,
    private val settings: DocumentTools,
    private val selectedComment: MutableState<CommentInfo?>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        for (thread in threads) {
            val comments = (thread as List<*>).map { it as CommentInfo }
            val top = comments.first()
            comments.forEachIndexed { position, comment ->
                scope.item(key = commentKey(comment)) {
                    val key = commentKey(comment)
                    val bitmap = generationMap[key] as RenderedImage?
                    val open = {
                        settings.panelState.value = PanelType.None
                        viewModel.openCommentDetail(document, top)
                    }
                    CommentPanels.showCommentItem(
                        viewModel, document, comment, bitmap != null,
                        selectedComment.value == comment, true,
                        position == 0 && document.info().allowsAnnotation,
                        comment.subtype == "Stamp" || comment.subtype == "Sound",
                        bitmap, { image: RenderedImage -> generationMap[key] = image },
                        open, open, { selectedComment.value = comment },
                        false, null, currentComposer, 0, 0, 16384
                    )
                }
            }
        }
    }
}

/** The default trailing slot of a comment row (CommentPanels.showCommentItem): nothing. */
object NoTrailing : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
    }
}
