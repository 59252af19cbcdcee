package unnamed

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf

/** The side panels of the viewer; More is the "more" menu of the top bar. */
enum class PanelType { None, Comments, ViewOptions, Pages, Attachments, Outline, Signatures, MoreTools, More }

/** The tool state of an open document: the active tool and its options. */
class DocumentTools {
    val tool: MutableState<Tool> = mutableStateOf(Tool.None)
    val shape: MutableState<ShapeKind> = mutableStateOf(ShapeKind.None)
    val inkMode: MutableState<InkMode> = mutableStateOf(InkMode.None)

    /** Whether the tool bar is shown for the tool. */
    val active: MutableState<Boolean> = mutableStateOf(false)
    val nightMode: MutableState<Boolean> = mutableStateOf(false)

    /** The viewer's top and bottom bars; a tap on a page shows or hides them. */
    val toolbarVisible: MutableState<Boolean> = mutableStateOf(true)

    /** Immersive reading: the bars stay hidden and back leaves it first. */
    val immersive: MutableState<Boolean> = mutableStateOf(false)

    /** The side panel shown beside the pages. */
    val panelState: MutableState<PanelType> = mutableStateOf(PanelType.None)
    val goToVisible: MutableState<Boolean> = mutableStateOf(false)
    val infoVisible: MutableState<Boolean> = mutableStateOf(false)

    /** The time of the last scroll of the pages; the scrollbars show for a while after each one. */
    @JvmField val scrollEvents: MutableLongState = mutableLongStateOf(0L)

    /** Whether a scrollbar thumb is being dragged (the scrollbar then stays shown). */
    val scrollbarDragging: MutableState<Boolean> = mutableStateOf(false)

    fun currentTool(): Tool = tool.value

    fun isToolbarVisible(): Boolean = toolbarVisible.value

    fun isImmersive(): Boolean = immersive.value

    fun isNightMode(): Boolean = nightMode.value

    fun getPanel(): PanelType = panelState.value

    fun isGoToVisible(): Boolean = goToVisible.value

    fun isInfoVisible(): Boolean = infoVisible.value

    /** Shows the bars when hidden and hides them when shown (a tap on a page that hits nothing). */
    fun toggleControls() {
        toolbarVisible.value = !toolbarVisible.value
    }
}
