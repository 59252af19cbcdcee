package unnamed

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import io.github.brirovio.pdfcraft.core.CommentInfo
import io.github.brirovio.pdfcraft.core.DocumentInfo
import io.github.brirovio.pdfcraft.core.LinkInfo
import io.github.brirovio.pdfcraft.core.WidgetInfo
import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * The document open in the viewer: its engine id and info, where it came from ([uri], null for a
 * file that cannot be written back) and the working copy [file] the engine has open, with the
 * viewer state (page layout, tools, selection) and what was loaded from it (widgets, comments,
 * field values, signatures).
 */
class OpenDocument(
    val id: ULong,
    info: DocumentInfo,
    val uri: Uri?,
    @JvmField val file: File,
    @JvmField val renderer: PageRenderer,
    val password: String?,
    @JvmField val engine: PdfEngine,
    val scope: CoroutineScope
) {
    val infoState: MutableState<DocumentInfo> = mutableStateOf(info)

    /** [id] as Java reads it (a ULong is a long there): the engine calls take it as their handle. */
    @JvmField
    val handle: Long = id.toLong()

    /** Whether the source can take the saved file; cleared when writing back fails. */
    val canWriteBack: MutableState<Boolean> = mutableStateOf(false)

    /** Set while the source still lacks changes already saved into [file]. */
    var needsWriteBack: Boolean = false

    val viewport = PageLayout(info.pages.mapTo(ArrayList()) { PageSize(it.width, it.height) })
    val tools = DocumentTools()

    /** [tools] as the viewer (UiHelpers.PageItem) reads it. */
    @JvmField val settings: DocumentTools = tools
    @JvmField val selection = TextSelection()

    /** The find bar's hits in this document. */
    @JvmField val search = PageSearch()

    /** Whether comment icons are left off the pages. */
    var commentsHidden by mutableStateOf(false)

    /** Small pictures of the pages (thumbnails), by 0-based page. */
    @JvmField val pageCache = PageCacheMap()

    var widgets: List<WidgetInfo> by mutableStateOf(emptyList())
    var comments: List<CommentInfo> by mutableStateOf(emptyList())
    var fieldValues: Map<String, String> = emptyMap()

    /** The links of each page (0-based page to its links), as the view model loaded them; a tap on one follows it. */
    @JvmField var links: Map<Int, List<LinkInfo>> = emptyMap()
    val signatures: MutableState<List<SignatureEntry>> = mutableStateOf(emptyList())

    /** Cancels the gesture in progress (a drag, a half-drawn shape) when the tool is left. */
    var pendingCancel: (() -> Unit)? = null

    /** Strokes drawn with the Draw tool and not yet added to the document (state: the top bar's undo and redo read it). */
    var ink: InkSession? by mutableStateOf(null)

    val closed: MutableState<Boolean> = mutableStateOf(false)

    /** The rect flashed on a page after a jump to it; cleared when the flash ends. */
    val flash: MutableState<FlashHighlight?> = mutableStateOf(null)

    fun info(): DocumentInfo = infoState.value

    fun pageCount(): Int = info().pages.size

    /** Where the pages sit on screen: [viewport]. */
    fun viewer(): PageLayout = viewport

    /** The strokes being drawn, while the Draw tool holds some; undo and redo act on them first. */
    fun inkSession(): InkSession? = ink?.takeIf { tools.currentTool() == Tool.Draw && (it.canUndo() || it.canRedo()) }

    /** The name shown for the document: the engine's name, else the file name. */
    fun displayName(): String = info().name.ifBlank { file.name }

    /** Called once the engine has closed the document. */
    fun onClosed() {
        pendingCancel = null
        ink = null
        selection.select(null)
        closed.value = true
    }
}

/** A rect on a page (0-based) that the viewer flashes after jumping to it, e.g. a form field. */
class FlashHighlight(val page: Int, val rect: FloatArray)
