package unnamed

import android.app.Application
import android.net.Uri
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.width
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.github.brirovio.pdfcraft.R
import io.github.brirovio.pdfcraft.core.CommentInfo
import java.io.File

private fun color(packed: Long) = Color(packed.toULong())

/** A composable block that Java hands to rememberComposableLambda as a (Composer, changed) function. */
abstract class ComposableBlock : Function2<Composer, Int, Unit> {
    protected abstract val content: @Composable () -> Unit

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = ((content as Any) as Function2<Composer, Int, Unit>).invoke(composer, changed)
}

/* ---- Comment actions sheet (RenderLambda tag 1) ---- */

/** Copy row of the comment actions sheet: closes the sheet and puts the comment's text on the clipboard. */
class CopyContentsAction(
    private val viewModel: DocumentViewModel,
    private val text: String,
    private val menuState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : () -> Unit {
    override fun invoke() {
        menuState.value = null
        viewModel.copyToClipboard(text)
    }
}

/** Rows of the comment actions sheet on one comment: kind 0 opens it for editing, 1 deletes it; both close the sheet. */
class CommentAction(
    private val viewModel: DocumentViewModel,
    private val document: OpenDocument,
    private val comment: CommentInfo,
    private val menuState: MutableState<Any?>,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        menuState.value = null
        if (kind == 0) viewModel.openCommentDetail(document, comment) else viewModel.deleteComment(document, comment)
    }
}

/* ---- Home menu (RenderLambda tag 3) ---- */

/** An item of a menu on the view model: closes the menu ([menuState] false), then kind 8 reloads the
 * recent files, 9 opens the settings tab, 10 clears the file selection (ViewModelAction's 9 and 10),
 * 13 opens the font picker. */
class ViewModelMenuAction(private val viewModel: DocumentViewModel, private val menuState: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        menuState.value = false
        when (kind) {
            8 -> viewModel.refreshRecents()
            13 -> viewModel.openFontPicker(FontRequest { viewModel.selectedFont.value = it })
            else -> ViewModelAction(viewModel, kind).invoke()
        }
    }
}

/** Writes two remembered states: kind 1 closes a menu and opens the dialog flag [second]; kinds 2 and 3
 * select entry 0 or 1 in [first] and close the menu [second]. */
class StatePairAction(private val first: MutableState<Any?>, private val second: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 1) {
            first.value = false
            second.value = true
        } else {
            first.value = kind - 2
            second.value = false
        }
    }
}

/** Label of the first item of the home menu: reload. */
class ViewModelContent(@Suppress("UNUSED_PARAMETER") viewModel: DocumentViewModel) : ComposableBlock() {
    override val content: @Composable () -> Unit = { Text(stringResource(R.string.action_refresh)) }
}

/** Fixed labels of menu items. */
object MenuLabels {
    @JvmField val clearItem: @Composable () -> Unit = { Text(stringResource(R.string.action_clear)) }
    @JvmField val settingsItem: @Composable () -> Unit = { Text(stringResource(HomeTab.Settings.titleRes)) }
    @JvmField val clearSelectionItem: @Composable () -> Unit = { Text(stringResource(R.string.cd_clear_selection)) }
    @JvmField val defaultFontItem: @Composable () -> Unit = { Text("Default") }
    @JvmField val systemFontItem: @Composable () -> Unit = { Text("System") }
    @JvmField val importFontItem: @Composable () -> Unit = { Text(stringResource(R.string.action_import)) }
}

/* ---- Number menu (RenderLambda tag 4) ---- */

/** Label of a number menu item. */
class NumberLabel(private val number: Int) : ComposableBlock() {
    override val content: @Composable () -> Unit = { Text(number.toString()) }
}

/** A number menu item: stores its index in [selected] and closes the menu. */
class IndexedMenuAction(private val selected: MutableState<Any?>, private val index: Int, private val expanded: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    override fun invoke() {
        selected.value = index
        expanded.value = false
    }
}

/** Trailing mark of a menu item: a check in the accent colour while [selected] holds [index]. */
class IndexedContent(private val index: Int, private val selected: MutableState<Any?>, private val colors: AppColors) : ComposableBlock() {
    override val content: @Composable () -> Unit = {
        if (selected.value == index) Icon(AppIcons.checkIcon(), null, tint = color(colors.accent))
    }
}

/* ---- Font menu (RenderLambda tag 5) ---- */

/** Trailing mark of the default (0) and system (1) font items: a check while [selection] holds it. */
class StateColorContent(private val index: Int, private val selection: MutableState<Any?>, private val colors: AppColors) : ComposableBlock() {
    override val content: @Composable () -> Unit = {
        if (selection.value == index) Icon(AppIcons.checkIcon(), null, tint = color(colors.accent))
    }
}

/** Leading icon of the import item (kind 6) and of a custom font (kind 7). */
class ColorContent(private val colors: AppColors, private val kind: Int) : ComposableBlock() {
    override val content: @Composable () -> Unit = {
        Icon(if (kind == 6) AppIcons.importIcon.value else AppIcons.createIcon.value, null, tint = color(colors.iconTint))
    }
}

/** Label of a custom font item. */
class LabelContent(private val name: String) : ComposableBlock() {
    override val content: @Composable () -> Unit = { Text(name) }
}

/** A custom font item: makes that font the selected one and closes the menu. */
class UriAction(private val viewModel: DocumentViewModel, private val uri: Uri, private val menuState: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    override fun invoke() {
        val file = File(uri.path ?: return)
        viewModel.selectedFont.value = FontEntry(file.nameWithoutExtension, file)
        menuState.value = false
    }
}

/** The fonts the user added (FontCatalog's directory), as file URIs, and their names. */
object FontMenu {
    @JvmStatic
    fun customUris(application: Application): ArrayList<Uri> =
        FontCatalog(application).items().mapNotNullTo(ArrayList()) { entry -> entry.file?.let { Uri.fromFile(it) } }

    @JvmStatic
    fun displayName(application: Application, uri: Uri): String = File(uri.path ?: "").nameWithoutExtension
}

/* ---- Tool settings (RenderLambda tag 7) ---- */

/** The sections of a tool's settings: none, colour and thickness, ink, font size. */
enum class ToolSection { None, Style, Ink, FontSize }

/** The tools' colours and line widths, the ink width and the text size, kept in [ToolPrefs]. */
class MetricsHolder(private val toolPrefs: ToolPrefs) {
    @JvmField val inkWidth: MutableFloatState = mutableFloatStateOf(toolPrefs.prefs.getFloat("ink.width", 2f))
    @JvmField val fontSize: MutableFloatState = mutableFloatStateOf(toolPrefs.prefs.getFloat("text.size", 12f))
    private val version = mutableStateOf(0)

    /** The colour of [tool] as a packed Color. */
    fun colorFor(tool: ToolKind): Long {
        version.value
        return toolPrefs.colorFor(tool).value.toLong()
    }

    fun thicknessFor(tool: ToolKind): Float {
        version.value
        return toolPrefs.prefs.getFloat("width." + tool.name, 2f)
    }

    fun setColor(tool: ToolKind, color: Long) {
        toolPrefs.prefs.edit().putInt("color." + tool.name, color(color).toArgb()).apply()
        version.value++
    }

    fun setThickness(tool: ToolKind, width: Float) {
        toolPrefs.prefs.edit().putFloat("width." + tool.name, width).apply()
        version.value++
    }

    fun setInkWidth(width: Float) {
        inkWidth.floatValue = width
        toolPrefs.prefs.edit().putFloat("ink.width", width).apply()
    }

    fun setFontSize(size: Float) {
        fontSize.floatValue = size
        toolPrefs.prefs.edit().putFloat("text.size", size).apply()
    }
}

/** Change of the ink width (kind 0) or of the text size (kind 1). */
class MetricsAction(private val metrics: MetricsHolder, private val kind: Int) : (Float) -> Unit {
    override fun invoke(value: Float) = if (kind == 0) metrics.setInkWidth(value) else metrics.setFontSize(value)
}

/** A colour picked for [tool]. */
class ToolColorAction(@Suppress("UNUSED_PARAMETER") kind: Int, private val metrics: MetricsHolder, private val tool: ToolKind) : (Long) -> Unit {
    override fun invoke(color: Long) = metrics.setColor(tool, color)
}

/** A line width picked for [tool]. */
class ToolThicknessAction(@Suppress("UNUSED_PARAMETER") kind: Int, private val metrics: MetricsHolder, private val tool: ToolKind) : (Float) -> Unit {
    override fun invoke(width: Float) = metrics.setThickness(tool, width)
}

/** The pickers of the tool settings. */
object ToolPickers {
    /** The palette's colours in a row; the current one ringed. */
    @Composable
    @JvmStatic
    fun colorPicker(current: Long, onPick: (Long) -> Unit) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 20.dp), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            ColorPalette.palette.take(9).forEach { pair ->
                val packed = ColorValue.unbox(pair.first!!)
                Box(Modifier.size(if (packed == current) 30.dp else 24.dp).background(color(packed), CircleShape).clickable { onPick(packed) })
            }
        }
    }

    /** The ink width, 1 to 10, on a slider in the ink colour. */
    @Composable
    @JvmStatic
    fun inkPicker(color: Long, width: Float?, onChange: (Float) -> Unit) {
        Slider(width ?: 2f, onChange, Modifier.fillMaxWidth().padding(horizontal = 20.dp), valueRange = 1f..10f)
    }

    /** The preset line widths; the current one in the tool's colour. */
    @Composable
    @JvmStatic
    fun thicknessPicker(color: Long, thickness: Float, onPick: (Float) -> Unit) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 20.dp), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            ColorPalette.fontSizes.forEach { width ->
                TextButton(onClick = { onPick(width) }) {
                    Text(width.toInt().toString(), color = if (width == thickness) color(color) else Color.Unspecified)
                }
            }
        }
    }
}

/* ---- Viewer toolbar, more-tools menu and tool grid (RenderLambda tags 8-10) ---- */

/** An item of the toolbar's menu. */
class MenuItem(@JvmField val title: String, @JvmField val icon: ImageVector, @JvmField val tint: Long, @JvmField val onClick: () -> Unit)

/** The more-tools menu items on the open document: 10 stars or unstars it, 11 reads it aloud, 12 picks
 * images to make a PDF of, 13 opens the organize sheet. */
class PageAction(private val viewModel: DocumentViewModel, private val document: OpenDocument, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            10 -> viewModel.toggleStarred(document)
            11 -> viewModel.startReadAloud(document, false)
            12 -> viewModel.requestPick(PickPurpose.Images)
            else -> viewModel.setSheet(OrganizeSheet(document))
        }
    }
}

/** A tool of the toolbar picked: it becomes the document's tool (or is turned off when active). */
class PageCallback(private val viewModel: DocumentViewModel, private val document: OpenDocument, @Suppress("UNUSED_PARAMETER") kind: Int) : (ToolbarItem) -> Unit {
    override fun invoke(item: ToolbarItem) = viewModel.selectTool(document, item.tool)
}

/** The more-tools button: opens the tool grid, or closes it when open. */
class ScreenCallback(private val settings: DocumentTools, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    override fun invoke() {
        settings.panelState.value = if (settings.getPanel() == PanelType.MoreTools) PanelType.None else PanelType.MoreTools
    }
}

/** A tile of the tool grid: closes the grid and picks the tile's tool. */
class ToolAction(
    private val settings: DocumentTools,
    private val viewModel: DocumentViewModel,
    private val document: OpenDocument,
    private val item: ToolbarItem,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : () -> Unit {
    override fun invoke() {
        settings.panelState.value = PanelType.None
        viewModel.selectTool(document, item.tool)
    }
}

/** The more-tools panel (PanelType.MoreTools): RenderLambda tag 9 in a column, the toolbar editor closed at first. */
class MoreToolsPanel(private val viewModel: DocumentViewModel, private val document: OpenDocument) : ComposableBlock() {
    override val content: @Composable () -> Unit = {
        val editing = remember { mutableStateOf(false) }
        Column(Modifier.fillMaxWidth().background(color(AppTheme.LocalColors.current.background))) {
            @Suppress("UNCHECKED_CAST")
            (RenderLambda(viewModel, editing, document.tools, document, 9) as Function3<ColumnScope, Composer, Int, Unit>)(this, currentComposer, 0)
        }
    }
}

object ViewerToolbar {
    /**
     * The toolbar: ListSectionContent in a box of the full width (the pinned tools, the more-tools entry
     * marked while [moreSelected], and the menu [items] under its handle); [onHeight] hears how many
     * pixels the tools' row stands above its 70 dp (the pages end that much higher).
     */
    @Composable
    @JvmStatic
    fun toolbar(pinned: List<ToolbarItem>, onTool: (ToolbarItem) -> Unit, onMore: () -> Unit, moreSelected: Boolean, items: List<MenuItem>, onHeight: (Int) -> Unit) {
        val colors = AppTheme.LocalColors.current
        val expanded = remember { mutableStateOf(false) }
        val content = ListSectionContent(pinned, items, expanded, stringResource(R.string.show_more), onHeight, colors, onTool, onMore, moreSelected)
        BoxWithConstraints(Modifier.fillMaxWidth().background(color(colors.toolbar))) {
            @Suppress("UNCHECKED_CAST")
            (content as Function3<BoxWithConstraintsScope, Composer, Int, Unit>)(this, currentComposer, 0)
        }
    }

    /** An entry of the toolbar, [width] dp wide: [icon] over [label], with a dot while [marked], highlighted while [selected]. */
    @JvmStatic
    fun item(width: Float, changed: Int, defaults: Int, onClick: () -> Unit, composer: Composer, icon: ImageVector, label: String, marked: Boolean, selected: Boolean) =
        ToolbarEntry(width, onClick, icon, label, marked, selected).invoke(composer, 0)

    private class ToolbarEntry(
        val width: Float, val onClick: () -> Unit, val icon: ImageVector, val label: String, val marked: Boolean, val selected: Boolean
    ) : ComposableBlock() {
        override val content: @Composable () -> Unit = {
            val colors = AppTheme.LocalColors.current
            Column(
                Modifier.width(width.dp).background(if (selected) color(colors.highlight) else Color.Transparent).clickable(onClick = onClick).padding(vertical = 8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box {
                    Icon(icon, null, tint = color(colors.iconTint))
                    if (marked) Box(Modifier.align(Alignment.TopEnd).size(6.dp).background(color(colors.accent), CircleShape))
                }
                Text(label, color = color(colors.text), fontSize = 11.sp, textAlign = TextAlign.Center, maxLines = 2)
            }
        }
    }

    /** While a tool is active: its name and the button that leaves it. */
    @Composable
    @JvmStatic
    fun LayerDetailPanel(viewModel: DocumentViewModel, document: OpenDocument) {
        val colors = AppTheme.LocalColors.current
        val item = ToolbarItem.ALL.firstOrNull { it.tool == document.tools.currentTool() }
        Column(Modifier.fillMaxWidth().background(color(colors.toolbar))) {
            Row(Modifier.fillMaxWidth().background(color(colors.toolbar)).padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                if (item != null) Text(stringResource(item.titleRes), Modifier.weight(1f), color = color(colors.text))
                TextButton(onClick = { viewModel.exitTool(document) }) { Text(stringResource(R.string.action_done)) }
            }
            if (document.tools.currentTool() == Tool.Edit) EditTools.EditSection(viewModel, document)
            if (document.tools.currentTool() == Tool.FillSign) FillSignMarks(viewModel, document)
            if (document.tools.currentTool() == Tool.Draw) InkOptions(viewModel)
        }
    }

    /**
     * The ink options while Draw is active (LambdaDispatcher kind 3: width, colour, stylus only); the
     * part picked opens under them: the width slider or the colours. The strokes take both.
     */
    @Composable
    private fun InkOptions(viewModel: DocumentViewModel) {
        val state = remember { ViewerState() }
        val settings = remember { InkSettings(viewModel.toolPrefs) }
        val metrics = viewModel.toolSettings
        val mode = state.contentMode.value
        Row(Modifier.fillMaxWidth().background(color(AppTheme.LocalColors.current.toolbar)), verticalAlignment = Alignment.CenterVertically) {
            @Suppress("UNCHECKED_CAST")
            (LambdaDispatcher(mode, state, settings, viewModel, 3) as Function2<Composer, Int, Unit>)(currentComposer, 0)
        }
        when (mode) {
            ContentMode.Width -> ToolPickers.inkPicker(metrics.colorFor(ToolKind.Ink), metrics.inkWidth.floatValue, MetricsAction(metrics, 0))
            ContentMode.Color -> ToolPickers.colorPicker(metrics.colorFor(ToolKind.Ink), ToolColorAction(12, metrics, ToolKind.Ink))
            ContentMode.None -> {}
        }
    }

    /**
     * Fill & Sign's marks (ViewerActionCallback 0-5: text, cross, check, dot, box, line); a tap on the page puts the picked one.
     * The last button opens the signature chooser (FileChooserContent) below them.
     */
    @Composable
    private fun FillSignMarks(viewModel: DocumentViewModel, document: OpenDocument) {
        val colors = AppTheme.LocalColors.current
        val labels = listOf(R.string.fill_sign_tool_text, R.string.fill_sign_tool_cross, R.string.fill_sign_tool_check, R.string.fill_sign_tool_dot, R.string.fill_sign_tool_box, R.string.fill_sign_tool_line)
        var choosing by remember { mutableStateOf(false) }
        Row(Modifier.fillMaxWidth().background(color(colors.toolbar)).horizontalScroll(rememberScrollState())) {
            labels.forEachIndexed { index, label ->
                val picked = viewModel.fillSignTool.value == FillSignTool.entries[index]
                TextButton(onClick = ViewerActionCallback(viewModel, index)::invoke) { Text(stringResource(label), color = color(if (picked) colors.accent else colors.text)) }
            }
            val signing = viewModel.fillSignTool.value == FillSignTool.Signature || viewModel.fillSignTool.value == FillSignTool.Initials
            TextButton(onClick = { choosing = !choosing }) { Text(stringResource(R.string.fill_sign_tool_sign), color = color(if (signing) colors.accent else colors.text)) }
        }
        if (choosing) {
            val close = remember { { choosing = false } }
            @Suppress("UNCHECKED_CAST")
            val chooser = remember(document) { FileChooserContent(0, viewModel, close, document) as @Composable ColumnScope.() -> Unit }
            Column(Modifier.fillMaxWidth().background(color(colors.toolbar)), content = chooser)
        }
        viewModel.signaturePad.value?.let { SignaturePad.Pad(viewModel, it) }
    }

    /** The toolbar editor: every tool with a check while it is pinned to the bar; done closes it. */
    @Composable
    @JvmStatic
    fun editPanel(viewModel: DocumentViewModel, onClose: () -> Unit) {
        val colors = AppTheme.LocalColors.current
        val store = viewModel.settingsStore
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            ToolbarItem.ALL.forEach { item ->
                val pinned = store.getList().contains(item)
                Row(Modifier.fillMaxWidth().clickable { setPinned(store, item, !pinned) }, verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(pinned, { setPinned(store, item, it) })
                    Icon(item.icon, null, tint = color(item.tint))
                    Text(stringResource(item.titleRes), Modifier.padding(start = 12.dp), color = color(colors.text))
                }
            }
            TextButton(onClick = onClose, modifier = Modifier.align(Alignment.End)) { Text(stringResource(R.string.action_done)) }
        }
    }

    /** Pins [item] to the bar (at its end) or moves it to the grid, and stores both lists in "quick_toolbar". */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun setPinned(store: DocumentFiles, item: ToolbarItem, pinned: Boolean) {
        val barState = store.tertiary as MutableState<List<ToolbarItem>>
        val gridState = store.primary as MutableState<List<ToolbarItem>>
        barState.value = if (pinned) barState.value - item + item else barState.value - item
        gridState.value = if (pinned) gridState.value - item else gridState.value - item + item
        (store.secondary as android.content.SharedPreferences).edit()
            .putString("bar", barState.value.joinToString(",") { it.key })
            .putString("grid", gridState.value.joinToString(",") { it.key })
            .apply()
    }

    /** How many tools of the bar fit beside the fixed buttons on a screen [widthDp] wide (56 dp each), 1 to 6. */
    @JvmStatic
    fun columnsFor(widthDp: Int): Int = ((widthDp - 112) / 56).coerceIn(1, 6)

    /** A tile of the tool grid: the home screen's quick-action tile, centred in a cell of [modifier]. */
    @Composable
    @JvmStatic
    fun tile(icon: ImageVector, title: String, tint: Long, modifier: Modifier, onClick: () -> Unit) {
        Box(modifier, contentAlignment = Alignment.TopCenter) {
            PdfComposables.quickActionItem(icon, title, tint, onClick, currentComposer, 0)
        }
    }
}

/* ---- The toolbar's parts (ListSectionContent) ---- */

/** Drags on the toolbar (kind 3): up shows the menu items under its handle, down hides them. */
class SelectionGestureHandler(@Suppress("UNUSED_PARAMETER") kind: Int, private val items: Collection<*>, private val expanded: MutableState<Boolean>) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectVerticalDragGestures { _, amount -> if (items.isNotEmpty()) expanded.value = amount < 0 }
    }
}

/** The toolbar's handle (kind 18): shows or hides the menu items. */
class ExpandToggle(@Suppress("UNUSED_PARAMETER") kind: Int, private val expanded: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        expanded.value = !expanded.value
    }
}

/** The menu items under the toolbar's handle (kind 10), each its icon and title. */
class SelectionPreview(@Suppress("UNUSED_PARAMETER") kind: Int, private val items: Collection<*>) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    private val content: @Composable () -> Unit = {
        val colors = AppTheme.LocalColors.current
        Column(Modifier.fillMaxWidth()) {
            items.filterIsInstance<MenuItem>().forEach { item ->
                DropdownMenuItem(
                    text = { Text(item.title, color = color(colors.text)) },
                    onClick = item.onClick,
                    leadingIcon = { Icon(item.icon, null, tint = color(item.tint)) }
                )
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) =
        ((content as Any) as Function2<Composer, Int, Unit>).invoke(composer, 0)
}

/** Tells [onHeight] how many pixels the placed toolbar row stands above [base] (kind 5). */
class WidthReporter(private val onHeight: (Int) -> Unit, private val base: Int, @Suppress("UNUSED_PARAMETER") kind: Int) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) = onHeight((coordinates.size.height - base).coerceAtLeast(0))
}

/** A tool's entry of the toolbar picked (kind 11): hands the tool to [onSelect]. */
class ChoiceClickAction(@Suppress("UNUSED_PARAMETER") kind: Int, private val onSelect: (ToolbarItem) -> Unit, private val item: ToolbarItem) : () -> Unit {
    override fun invoke() = onSelect(item)
}
