package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import io.github.brirovio.pdfcraft.R
import io.github.brirovio.pdfcraft.core.AttachmentInfo
import io.github.brirovio.pdfcraft.core.CommentInfo
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/* The viewer's (UiHelpers.PageItem's) remembered callbacks, effects and slot contents. */

private fun Context.activity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.activity()
    else -> null
}

/**
 * Window flags of the viewer: in fullscreen the status bar hides while the bars are hidden; its
 * icons are dark on light colours. Leaving the viewer shows the status bar again.
 */
class WindowFlagsEffect(
    private val context: Context,
    private val view: View,
    private val fullscreen: Boolean,
    private val settings: DocumentTools,
    private val colors: AppColors,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val window = context.activity()?.window
        val controller = window?.let { WindowCompat.getInsetsController(it, view) }
        if (controller != null) {
            if (fullscreen && (!settings.isToolbarVisible() || settings.isImmersive())) {
                controller.hide(WindowInsetsCompat.Type.statusBars())
            } else {
                controller.show(WindowInsetsCompat.Type.statusBars())
            }
            controller.isAppearanceLightStatusBars = !colors.isDark
        }
        return scope.onDispose { controller?.show(WindowInsetsCompat.Type.statusBars()) }
    }
}

/** When a document shows: goes to the page it was left on (once the pages have a size). */
class PageOpenEffect(
    private val page: OpenDocument,
    private val viewModel: DocumentViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val target = viewModel.restorePage ?: return
        snapshotFlow { page.viewport.contentHeight.floatValue }.first { it > 0f }
        page.viewport.jumpToPage(target, null)
        viewModel.restorePage = null
    }
}

/**
 * Kind 6 (document, tools): records the time of every scroll or zoom of the pages in
 * scrollEvents. Kind 7 (tools, visible flag): shows the scrollbars after a scroll and hides them
 * 1.5 s later, or once a drag of the thumb ends.
 */
class SettingsEffect(
    private val first: Any,
    private val second: Any,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 6) {
            val layout = (first as OpenDocument).viewport
            val tools = second as DocumentTools
            snapshotFlow { Triple(layout.scrollX.floatValue, layout.scrollY.floatValue, layout.zoom.floatValue) }
                .drop(1)
                .collect { tools.scrollEvents.longValue = System.currentTimeMillis() }
        } else {
            val tools = first as DocumentTools
            @Suppress("UNCHECKED_CAST")
            val visible = second as MutableState<Boolean>
            if (tools.scrollEvents.longValue == 0L) return
            visible.value = true
            delay(1500)
            snapshotFlow { tools.scrollbarDragging.value }.first { !it }
            visible.value = false
        }
    }
}

/** After a zoom, shows the zoom in percent in the viewer's snackbar for a second. */
class ModeEffect(
    @Suppress("UNUSED_PARAMETER") settings: DocumentTools,
    private val page: OpenDocument,
    @Suppress("UNUSED_PARAMETER") viewModel: DocumentViewModel,
    private val message: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : suspend (CoroutineScope) -> Unit {
    private var lastZoom = page.viewport.zoom.floatValue

    override suspend fun invoke(scope: CoroutineScope) {
        val zoom = page.viewport.zoom.floatValue
        if (zoom == lastZoom) {
            message.value = null
            return
        }
        lastZoom = zoom
        message.value = "${(zoom * 100).roundToInt()}%"
        delay(1000)
        message.value = null
    }
}

/** Back in the viewer: clears the selection, else leaves the tool, else leaves immersive reading. */
class BackAction(
    private val selection: TextSelection,
    private val settings: DocumentTools,
    private val page: OpenDocument,
    private val viewModel: DocumentViewModel,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : () -> Unit {
    override fun invoke() {
        when {
            selection.current() != null -> selection.select(null)
            settings.currentTool() != Tool.None -> viewModel.exitTool(page)
            else -> settings.immersive.value = false
        }
    }
}

/** A tap beside the pages while text is selected clears the selection. */
class SelectionTap(@Suppress("UNUSED_PARAMETER") kind: Int, private val selection: TextSelection) : (Offset) -> Unit {
    override fun invoke(point: Offset) {
        selection.select(null)
    }
}

/** While a selection handle is dragged its position is the menu state (the menu hides); cleared at the end. */
class SelectionDrag(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val selection: TextSelection,
    @Suppress("UNUSED_PARAMETER") density: Density
) : (Offset) -> Unit {
    override fun invoke(point: Offset) {
        selection.menuState.value = if (point.isSpecified()) point else null
    }
}

private fun Offset.isSpecified(): Boolean = !x.isNaN() && !y.isNaN()

/**
 * Actions on the viewer's tools state: 12 closes the go-to dialog, 13 the info sheet; 14 (a tap
 * in reader mode) shows or hides the bars, 15 (double tap) switches immersive reading; 16/20 and
 * 18/21 start and end a drag of the scrollbar thumb.
 */
class ToolsAction(private val settings: DocumentTools, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            12 -> settings.goToVisible.value = false
            13 -> settings.infoVisible.value = false
            14 -> settings.toolbarVisible.value = !settings.toolbarVisible.value
            15 -> settings.immersive.value = !settings.immersive.value
            16, 20 -> settings.scrollbarDragging.value = true
            18, 21 -> settings.scrollbarDragging.value = false
        }
    }
}

/** A long press on a page with no tool selects the word under the finger; where the page has no text it opens the page's menu. */
class LongPressHandler(
    private val scope: TaskScope,
    private val page: OpenDocument,
    @Suppress("UNUSED_PARAMETER") density: Density,
    private val selection: TextSelection,
    private val settings: DocumentTools,
    private val viewModel: DocumentViewModel
) : (Int, Offset) -> Unit {
    override fun invoke(pageIndex: Int, point: Offset) {
        if (settings.currentTool() != Tool.None) return
        selection.select(null)
        val at = page.viewport.findPageAt(point.packedValue, false) ?: return
        scope.launch {
            if (!viewModel.selectWord(page, at.page, at.x, at.y)) viewModel.pageMenuState.value = PageMenu(page, pageIndex)
        }
    }
}

/**
 * A tap on a page while a comment tool is active: a comment there opens (with Fill & Sign, only a
 * Fill & Sign item, picked for its popup); with the Comment tool a tap beside the comments records a
 * voice note there. Any other tap is left to the page's tap handler (LambdaDispatcher: the text box,
 * the Fill & Sign mark); Draw takes its touches in its own layer.
 */
class AnnotationTapHandler(
    private val settings: DocumentTools,
    private val page: OpenDocument,
    private val viewModel: DocumentViewModel
) : (PagePoint) -> Boolean {
    override fun invoke(point: PagePoint): Boolean {
        val tool = settings.currentTool()
        if (tool != Tool.Comment && tool != Tool.Text && tool != Tool.FillSign) return false
        // Topmost first, with the 4-unit margin of LambdaDispatcher's hit; replies and comments with a state are never hit.
        val comment = page.comments.lastOrNull { c ->
            val r = c.rect
            c.page.toInt() == point.page && c.replyTo == null && c.state == null && r.size == 4 &&
                r[0] - 4f <= point.x && point.x <= r[2] + 4f && r[1] - 4f <= point.y && point.y <= r[3] + 4f
        }
        when {
            tool == Tool.FillSign -> if (comment?.fillSign == true) viewModel.fillSignComment.value = comment else return false
            comment != null -> viewModel.openCommentDetail(page, comment)
            tool == Tool.Comment -> viewModel.recordAudioNote(page, point)
            else -> return false
        }
        return true
    }
}

/** The cancel button of the export (1), print (2) and save (3) progress dialogs. */
class DismissAction(private val viewModel: DocumentViewModel, private val kind: Int) : Function2<Composer, Int, Unit>, Function3<Any?, Composer, Int, Unit> {
    private val content: @Composable () -> Unit = {
        TextButton(onClick = {
            val state = when (kind) {
                1 -> viewModel.exportProgressState
                2 -> viewModel.printProgressState
                else -> viewModel.saveProgressState
            }
            state.value?.cancel?.invoke()
            state.value = null
        }) { Text(stringResource(R.string.action_cancel)) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) =
        ((content as Any) as Function2<Composer, Int, Unit>).invoke(composer, changed)

    /** The dialogs cast the button to a scoped content lambda on the way (UiHelpers.PageItem): the scope is not used. */
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = invoke(composer, changed)
}

/**
 * An action of a comment's popup: 0 closes it, 1 deletes the comment. Kind 1 is the viewer's
 * comment popup, kind 2 the Fill & Sign item's.
 */
class CommentPopupAction(
    private val viewModel: DocumentViewModel,
    private val page: OpenDocument,
    private val comment: CommentInfo,
    private val kind: Int
) : (Int, Any?) -> Unit {
    override fun invoke(action: Int, argument: Any?) {
        if (kind == 2) viewModel.fillSignComment.value = null else viewModel.setCommentDetail(null)
        if (action == 1) viewModel.deleteComment(page, comment)
    }
}

/** New text of a comment (kind 9: a comment, 10: a Fill & Sign text). */
class CommentUpdate(
    private val viewModel: DocumentViewModel,
    private val page: OpenDocument,
    private val comment: CommentInfo,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : (String) -> Unit {
    override fun invoke(text: String) {
        viewModel.runCommand(page, "comment_edit", DocumentViewModel.commentArgs(comment) + ("contents" to text))
    }
}

/**
 * The viewer's top bar (SettingsComponentsKt.SettingsSection): back (closes the document), the undo
 * and redo menu (MoreMenuAction 8, 9: the Draw tool's strokes first, else the engine's last edit),
 * read aloud (a switch while reading), find (ViewerActionCallback 9 opens the find bar), share and
 * the "more" button, which opens the more menu (ContentDetailsLambda mode 1) under the bar as the
 * panel More, and closes it.
 */
class ToolbarContent(
    private val settings: DocumentTools,
    @Suppress("UNUSED_PARAMETER") pageCache: PageCacheMap,
    private val viewModel: DocumentViewModel,
    private val page: OpenDocument,
    @Suppress("UNUSED_PARAMETER") selection: TextSelection,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    private val content: @Composable () -> Unit = {
        val colors = AppTheme.LocalColors.current
        val ink = page.inkSession()
        val info = page.info()
        // One column: the bar, the page "n / count" centred under it (a tap opens the go-to
        // dialog) and the more menu below them.
        Column(Modifier.fillMaxWidth().background(Color(colors.toolbar.toULong()))) {
            SettingsComponentsKt.SettingsSection(
                false, false, ink?.canUndo() ?: (info.undo != null), ink?.canRedo() ?: (info.redo != null), { viewModel.closeCurrentDocument() },
                MoreMenuAction(viewModel, page, settings, 8), MoreMenuAction(viewModel, page, settings, 9), viewModel.readAloud() != null,
                { viewModel.readAloud()?.stop() ?: MoreMenuAction(viewModel, page, settings, 12).invoke() }, ViewerActionCallback(viewModel, 9),
                { viewModel.requestShare(page) }, { settings.panelState.value = if (settings.getPanel() == PanelType.More) PanelType.None else PanelType.More },
                settings.getPanel() == PanelType.More, null,
                if (ink != null) stringResource(R.string.action_undo) else info.undo?.let { stringResource(R.string.menu_undo_action, it) },
                if (ink != null) stringResource(R.string.action_redo) else info.redo?.let { stringResource(R.string.menu_redo_action, it) },
                currentComposer, 0
            )
            Text(
                stringResource(R.string.page_position, page.viewport.findPageIndex() + 1, page.pageCount()),
                Modifier.align(Alignment.CenterHorizontally).clickable { settings.goToVisible.value = true }.padding(horizontal = 16.dp),
                color = Color(colors.textSecondary.toULong())
            )
            if (settings.getPanel() == PanelType.More) {
                val menu = ContentDetailsLambda(rememberScrollState(), settings, viewModel, page, viewModel.isStarred(page), colors, viewModel.isBookmarked(page))
                Column(Modifier.fillMaxWidth().heightIn(max = 480.dp)) {
                    @Suppress("UNCHECKED_CAST")
                    (menu as Function3<ColumnScope, Composer, Int, Unit>)(this, currentComposer, 0)
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) =
        ((content as Any) as Function2<Composer, Int, Unit>).invoke(composer, changed)
}

/**
 * The content of a side panel, each in a sheet: view options (OptionsSection 0), contents and
 * bookmarks (PdfViewerPanel kind 3), signatures (SignatureUiKt.drawSignButton), the tool grid
 * (RenderLambda tag 9), the page grid (PageGrid, as organize shows it) and the attachments the
 * engine lists. The comments panel draws itself (CommentPanels.showCommentList).
 */
class PanelContent(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val viewModel: DocumentViewModel,
    private val page: OpenDocument
) : Function3<PanelType, Composer, Int, Unit> {
    private val content: @Composable (PanelType) -> Unit = { panel ->
        val tools = page.tools
        val colors = AppTheme.LocalColors.current
        val tab = remember { mutableStateOf(0) }
        val outline = remember { mutableStateOf<List<Any?>?>(null) }
        val expanded = remember { mutableStateOf(-1) }
        val bookmarkTarget = remember { mutableStateOf<Bookmark?>(null) }
        val editorVisible = remember { mutableStateOf(false) }
        val body: Any? = when (panel) {
            PanelType.ViewOptions -> OptionsSection(tools, viewModel, page, 0)
            PanelType.Outline -> PdfViewerPanel(tools, colors, page, viewModel, tab, outline, expanded, bookmarkTarget)
            PanelType.MoreTools -> RenderLambda(viewModel, tools, page, editorVisible, 9)
            PanelType.Pages -> object : Function3<ColumnScope, Composer, Int, Unit> {
                override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = ComposeNodes.invoke(pages, scope, composer, changed)
            }
            PanelType.Attachments -> object : Function3<ColumnScope, Composer, Int, Unit> {
                override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = ComposeNodes.invoke(attachments, scope, composer, changed)
            }
            else -> null
        }
        if (panel == PanelType.Outline) LaunchedEffect(page) { outline.value = viewModel.loadOutline(page) }
        if (panel == PanelType.Signatures) SignatureUiKt.drawSignButton(viewModel, page, currentComposer, 0)
        if (body != null) {
            ComponentsKt.drawSlider(PanelCloseAction(tools, 2), null, false, 0.85f, 0f, false, null, 0f, false, false, body as Function3<*, *, *, *>, currentComposer, 3072, 1014)
        }
    }

    /** The page thumbnails under the panel's title; a tapped page closes the panel (PageClickAction). */
    private val pages: @Composable ColumnScope.() -> Unit = {
        ComponentsKt.drawHeader(stringResource(R.string.menu_pages), PanelCloseAction(page.tools, 2), currentComposer, 0)
        PageGrid.Pages(viewModel, page, false, remember { PageCacheMap() }) {}
    }

    /** The files embedded in the document, by name; a tap asks where to save one (ActivityResultHandler 4 writes it). */
    private val attachments: @Composable ColumnScope.() -> Unit = {
        val files by produceState<List<Any?>>(emptyList(), page) { value = viewModel.loadAttachments(page) }
        ComponentsKt.drawHeader(stringResource(R.string.menu_attachments), PanelCloseAction(page.tools, 2), currentComposer, 0)
        files.forEach { Text((it as AttachmentInfo).name, Modifier.clickable { viewModel.pendingAttachment = page to it; viewModel.createDocumentRequests.trySend(it.name) }.padding(20.dp, 10.dp), color = Color(AppTheme.LocalColors.current.textPrimary.toULong())) }
    }

    override fun invoke(panel: PanelType, composer: Composer, changed: Int) = ComposeNodes.invoke(content, panel, composer, changed)
}

/** The hint shown when a document opens: its page count. */
class PageLambda(@Suppress("UNUSED_PARAMETER") kind: Int, private val page: OpenDocument) :
    Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    private val content: @Composable () -> Unit = {
        val colors = AppTheme.LocalColors.current
        Text(
            stringResource(R.string.cd_page_count, page.pageCount()),
            Modifier.background(Color(colors.toolbar.toULong())).padding(horizontal = 12.dp, vertical = 6.dp),
            color = Color(colors.textPrimary.toULong())
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) =
        ((content as Any) as Function2<Composer, Int, Unit>).invoke(composer, changed)
}

/** Where the bars slide from and to: the bottom bar (4) below its place, the top bar (5, 6) above. */
class OffsetLambda(private val kind: Int) : (IntSize) -> IntOffset {
    override fun invoke(size: IntSize): IntOffset = IntOffset(0, if (kind == 4) size.height else -size.height)
}
