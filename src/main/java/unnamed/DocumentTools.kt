package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** The tool state of an open document: the active tool and its options. */
class DocumentTools {
    val tool: MutableState<Tool> = mutableStateOf(Tool.None)
    val shape: MutableState<ShapeKind> = mutableStateOf(ShapeKind.None)
    val inkMode: MutableState<InkMode> = mutableStateOf(InkMode.None)

    /** The tool's options panel. */
    val panelOpen: MutableState<Boolean> = mutableStateOf(false)

    /** Whether the tool bar is shown for the tool. */
    val active: MutableState<Boolean> = mutableStateOf(false)
    val nightMode: MutableState<Boolean> = mutableStateOf(false)
    val findOpen: MutableState<Boolean> = mutableStateOf(false)

    fun currentTool(): Tool = tool.value

    fun showFind(show: Boolean) {
        findOpen.value = show
    }
}
