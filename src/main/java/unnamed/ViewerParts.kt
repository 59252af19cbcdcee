package unnamed

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import io.github.brirovio.pdfcraft.R
import io.github.brirovio.pdfcraft.core.CommentInfo
import io.github.brirovio.pdfcraft.core.SearchHit
import kotlin.math.roundToInt
import kotlinx.coroutines.withContext

/* The viewer's parts (UiHelpers.PageItem): the pages, the bars and overlays, and its dialogs. */

private fun color(packed: Long) = Color(packed.toULong())

private fun pack(point: Offset): Long =
    (point.x.toRawBits().toLong() shl 32) or (point.y.toRawBits().toLong() and 0xFFFFFFFFL)

private fun unpack(packed: Long): Offset =
    Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits((packed and 0xFFFFFFFFL).toInt()))

/** Java access to the size modifiers and the viewer's gestures. */
object ViewerModifiers {
    @JvmStatic
    fun fillMaxSize(modifier: Modifier): Modifier = modifier.fillMaxSize()

    @JvmStatic
    fun fillMaxWidth(modifier: Modifier): Modifier = modifier.fillMaxWidth()

    /** A DpSize as its packed long (width in the high 32 bits, height in the low ones). */
    @JvmStatic
    fun dpSize(width: Float, height: Float): Long = pack(Offset(width, height))

    /**
     * Taps and drags outside the pages while text is selected: a tap calls [onTap]; a drag reports
     * each position to [onDrag] and an unspecified one when it ends. [touchSize] (a packed DpSize)
     * is the touch area of a selection handle.
     */
    @JvmStatic
    fun selectionGestures(modifier: Modifier, onTap: (Offset) -> Unit, onDrag: (Offset) -> Unit, touchSize: Long): Modifier =
        modifier.pointerInput(onTap, onDrag, touchSize) {
            detectDragGestures(
                onDragEnd = { onDrag(Offset.Unspecified) },
                onDragCancel = { onDrag(Offset.Unspecified) }
            ) { change, _ -> onDrag(change.position) }
        }
}

/** Java access to tween, fadeIn and fadeOut (the ints are the defaults masks of the Java calls). */
object ViewerAnim {
    @JvmStatic
    fun <T> tween(durationMillis: Int, easing: Easing?, defaults: Int): TweenSpec<T> =
        tween(durationMillis, 0, if (defaults and 4 != 0 || easing == null) FastOutSlowInEasing else easing)

    @JvmStatic
    fun fadeIn(spec: FiniteAnimationSpec<Float>?, defaults: Int): EnterTransition =
        if (spec == null || defaults and 1 != 0) fadeIn() else fadeIn(spec)

    @JvmStatic
    fun fadeOut(spec: FiniteAnimationSpec<Float>?, defaults: Int): ExitTransition =
        if (spec == null || defaults and 1 != 0) fadeOut() else fadeOut(spec)
}

/** The pages of a document as laid out by its [PageLayout], rendered by the engine. */
object PageCanvas {
    /**
     * Draws the visible pages of [layout] (with half a screen around them) and takes the
     * gestures: drag and pinch scroll and zoom; a tap (view point and the page point under it, null
     * beside the pages), long press (page and point) and double tap are handed on. [gap] is the space between pages in dp.
     */
    @JvmStatic
    fun Pages(
        layout: PageLayout,
        renderer: PageRenderer,
        generation: Long,
        tint: PageTint,
        modifier: Modifier?,
        gap: Float,
        allowSelection: Boolean,
        onTap: ((Offset, PagePoint?) -> Unit)?,
        onLongPress: ((Int, Offset) -> Unit)?,
        onDoubleTap: (() -> Unit)?,
        overlay: Any?,
        onAnnotationTap: ((CommentInfo) -> Unit)?,
        composer: Composer,
        changed: Int
    ) {
        val args = PagesArgs(layout, renderer, generation, tint, modifier, gap, allowSelection, onTap, onLongPress, onDoubleTap)
        ComposeNodes.invoke(pages, args, composer, 0)
    }

    private class PagesArgs(
        val layout: PageLayout, val renderer: PageRenderer, val generation: Long, val tint: PageTint, val modifier: Modifier?,
        val gap: Float, val allowSelection: Boolean, val onTap: ((Offset, PagePoint?) -> Unit)?, val onLongPress: ((Int, Offset) -> Unit)?,
        val onDoubleTap: (() -> Unit)?
    )

    private val pages: @Composable (PagesArgs) -> Unit = { args ->
        with(args) { PagesContent(layout, renderer, generation, tint, modifier, gap, allowSelection, onTap, onLongPress, onDoubleTap) }
    }

    @Composable
    private fun PagesContent(
        layout: PageLayout, renderer: PageRenderer, generation: Long, tint: PageTint, modifier: Modifier?, gap: Float,
        allowSelection: Boolean, onTap: ((Offset, PagePoint?) -> Unit)?, onLongPress: ((Int, Offset) -> Unit)?, onDoubleTap: (() -> Unit)?
    ) {
        val density = LocalDensity.current
        layout.spacingX = gap * density.density
        layout.spacingY = gap * density.density
        Box(
            (modifier ?: Modifier).fillMaxSize().clipToBounds().background(color(tint.surface))
                .onSizeChanged {
                    layout.contentWidth.floatValue = it.width.toFloat()
                    layout.contentHeight.floatValue = it.height.toFloat()
                    layout.clampScroll()
                }
                .pointerInput(layout) {
                    detectTransformGestures { centroid, pan, zoom, _ ->
                        if (zoom != 1f) layout.zoomAround(pack(centroid), layout.zoom.floatValue * zoom)
                        layout.scrollBy(pan.x, pan.y)
                    }
                }
                .pointerInput(layout, onTap, onLongPress, onDoubleTap, allowSelection) {
                    detectTapGestures(
                        onDoubleTap = onDoubleTap?.let { action -> { _: Offset -> action() } },
                        onLongPress = { point ->
                            val hit = layout.findPageAt(pack(point), false)
                            if (hit != null && allowSelection) onLongPress?.invoke(hit.page, point)
                        },
                        onTap = { point -> onTap?.invoke(point, layout.findPageAt(pack(point), false)) }
                    )
                }
        ) {
            if (layout.contentWidth.floatValue > 0f && layout.getPageSizes().isNotEmpty()) {
                for (index in layout.getVisibleRect(0.5f)) {
                    key(index) { PageImage(layout, renderer, index, generation, tint) }
                }
            }
        }
    }

    @Composable
    private fun PageImage(layout: PageLayout, renderer: PageRenderer, index: Int, generation: Long, tint: PageTint) {
        val bounds = layout.getPageBounds(index)
        val scale = layout.getLayout().getScale(index)
        val bitmap by produceState(cached(renderer, index, generation), index, generation, scale) {
            if (value == null && scale > 0f) value = render(renderer, index, generation, scale)
        }
        val density = LocalDensity.current
        Box(
            Modifier.offset { IntOffset(bounds.left.roundToInt(), bounds.top.roundToInt()) }
                .size(with(density) { DpSize(bounds.width().toDp(), bounds.height().toDp()) })
                .background(color(tint.paper))
        ) {
            bitmap?.let {
                Image(
                    it.asImageBitmap(), null, Modifier.fillMaxSize(),
                    colorFilter = if (tint.night) NIGHT else null
                )
            }
        }
    }

    /** Inverts a page's colours for night mode. */
    private val NIGHT = ColorFilter.colorMatrix(
        ColorMatrix(floatArrayOf(-1f, 0f, 0f, 0f, 255f, 0f, -1f, 0f, 0f, 255f, 0f, 0f, -1f, 0f, 255f, 0f, 0f, 0f, 1f, 0f))
    )

    private fun cached(renderer: PageRenderer, index: Int, generation: Long): Bitmap? =
        synchronized(renderer.lock) { renderer.bitmaps[index to generation] }

    /** Renders the page on the engine's thread at [scale] and keeps it within the cache's bytes. */
    private suspend fun render(renderer: PageRenderer, index: Int, generation: Long, scale: Float): Bitmap? =
        runCatching {
            withContext(renderer.engine.dispatcher) {
                CoroutineUtils.toBitmap(renderer.engine.engine.renderPage(renderer.id, index.toUInt(), scale, null))
            }
        }.getOrNull()?.also { bitmap ->
            synchronized(renderer.lock) {
                renderer.bitmaps.put(index to generation, bitmap)?.let { renderer.cachedBytes -= it.byteCount }
                renderer.cachedBytes += bitmap.byteCount
                val eldest = renderer.bitmaps.entries.iterator()
                while (renderer.cachedBytes > renderer.cacheBytes && renderer.bitmaps.size > 1 && eldest.hasNext()) {
                    val entry = eldest.next()
                    renderer.cachedBytes -= entry.value.byteCount
                    eldest.remove()
                }
            }
        }
}

/** The viewer's bars, overlays, scrollbars, snackbar, panels and sheet. */
object ViewerBars {
    /** Height of the top bar, dp. */
    @JvmField val TOOLBAR_HEIGHT = 57f

    /** The strip under the status bar: clear while the status bar shows, black when it is hidden. */
    @JvmField val STATUS_BAR_LIGHT: Long = Color.Transparent.value.toLong()
    @JvmField val STATUS_BAR_DARK: Long = Color.Black.value.toLong()

    /** Reader mode: the text of every page, in paragraphs, between the bars; a tap calls [onTap]. */
    @Composable
    @JvmStatic
    fun ReflowPage(viewModel: DocumentViewModel, page: OpenDocument, topPadding: Float, bottomPadding: Float, onTap: () -> Unit) {
        val colors = AppTheme.LocalColors.current
        LazyColumn(
            Modifier.fillMaxSize().background(color(colors.background)).pointerInput(onTap) { detectTapGestures { onTap() } },
            contentPadding = androidx.compose.foundation.layout.PaddingValues(16.dp, topPadding.dp, 16.dp, bottomPadding.dp)
        ) {
            items(page.pageCount()) { index ->
                val paragraphs by produceState(emptyList<Paragraph>(), page, index) {
                    value = runCatching { viewModel.extractParagraphs(page, index) }.getOrDefault(emptyList())
                }
                Column {
                    paragraphs.forEach { Text(it.text, Modifier.padding(vertical = 6.dp), color = color(colors.text)) }
                }
            }
        }
    }

    /** The highlight flashed on a page after a jump to it. */
    @Composable
    @JvmStatic
    fun PageContentOverlay(viewModel: DocumentViewModel, page: OpenDocument) {
        val flash = page.flash.value ?: return
        if (flash.rect.size < 4) return
        val colors = AppTheme.LocalColors.current
        PageRect(page, flash.page, flash.rect[0], flash.rect[1], flash.rect[2], flash.rect[3], Modifier.background(color(colors.highlight).copy(alpha = 0.5f)))
    }

    /** A progress line at the top while the view model is busy. */
    @Composable
    @JvmStatic
    fun PageTopOverlay(viewModel: DocumentViewModel, page: OpenDocument) {
        if (viewModel.busy.value) LinearProgressIndicator(Modifier.fillMaxWidth())
    }

    /** Edit mode: the paragraphs of the current page, outlined; the selected one in the accent colour. */
    @Composable
    @JvmStatic
    fun EditLayer(viewModel: DocumentViewModel, page: OpenDocument) {
        val current = page.viewport.findPageIndex()
        LaunchedEffect(page, current) { viewModel.loadParagraphs(page, current) }
        val colors = AppTheme.LocalColors.current
        viewModel.paragraphs[current]?.forEach { paragraph ->
            val r = paragraph.rect
            val selected = viewModel.selectedParagraph.value == paragraph
            PageRect(page, current, r[0], r[1], r[2], r[3], Modifier.border(1.dp, color(if (selected) colors.accent else colors.border)))
        }
    }

    /** The Fill & Sign item picked on the page, outlined. */
    @Composable
    @JvmStatic
    fun FillSignOverlay(viewModel: DocumentViewModel, page: OpenDocument, comment: CommentInfo) {
        val r = comment.rect
        if (r.size < 4) return
        PageRect(page, comment.page.toInt(), r[0], r[1], r[2], r[3], Modifier.border(2.dp, color(AppTheme.LocalColors.current.accent)))
    }

    /** A box over the page rect (x0, y0, x1, y1 in page units) of a page. */
    @Composable
    private fun PageRect(page: OpenDocument, pageIndex: Int, x0: Float, y0: Float, x1: Float, y1: Float, modifier: Modifier) {
        val layout = page.viewport
        if (pageIndex !in 0 until layout.getPageSizes().size || layout.contentWidth.floatValue <= 0f) return
        val a = unpack(layout.getPagePosition(minOf(x0, x1), minOf(y0, y1), pageIndex))
        val b = unpack(layout.getPagePosition(maxOf(x0, x1), maxOf(y0, y1), pageIndex))
        val density = LocalDensity.current
        Box(
            Modifier.offset { IntOffset(a.x.roundToInt(), a.y.roundToInt()) }
                .size(with(density) { DpSize((b.x - a.x).toDp(), (b.y - a.y).toDp()) })
                .then(modifier)
        )
    }

    /** The handles at both ends of the selection. */
    @Composable
    @JvmStatic
    fun SelectionHandles(page: OpenDocument, selection: SearchHit) {
        val rects = selection.rects
        if (rects.size < 4) return
        val pageIndex = selection.range.page.toInt()
        val accent = color(AppTheme.LocalColors.current.accent)
        PageRect(page, pageIndex, rects[0], rects[3], rects[0], rects[3], Modifier.offset((-8).dp, 0.dp).size(16.dp).background(accent, CircleShape))
        PageRect(page, pageIndex, rects[rects.size - 2], rects[rects.size - 1], rects[rects.size - 2], rects[rects.size - 1], Modifier.size(16.dp).background(accent, CircleShape))
    }

    /** The menu of a selection: read it aloud from there, or clear it. */
    @Composable
    @JvmStatic
    fun SelectionMenu(viewModel: DocumentViewModel, page: OpenDocument, selection: SearchHit) {
        val colors = AppTheme.LocalColors.current
        Box(Modifier.fillMaxSize().padding(bottom = 96.dp), contentAlignment = Alignment.BottomCenter) {
            Row(Modifier.background(color(colors.menuBackground), CircleShape).padding(horizontal = 8.dp)) {
                TextButton(onClick = { viewModel.startReadAloud(page, true) }) { Text(stringResource(R.string.action_open)) }
                TextButton(onClick = { page.selection.select(null) }) { Text(stringResource(R.string.action_cancel)) }
            }
        }
    }

    /** The page scrollbar of single-page mode: a thumb along the bottom, one step per page. */
    @Composable
    @JvmStatic
    fun SinglePageScrollbar(page: OpenDocument, visible: Boolean, bottomPadding: Float, onDragStart: () -> Unit, onDragEnd: () -> Unit) {
        if (!visible) return
        Scrollbar(page, false, 0f, bottomPadding, onDragStart, onDragEnd)
    }

    /** The scrollbar of continuous mode: a thumb down the right side between the bars. */
    @Composable
    @JvmStatic
    fun ContinuousScrollbar(page: OpenDocument, visible: Boolean, topPadding: Float, bottomPadding: Float, onDragStart: () -> Unit, onDragEnd: () -> Unit) {
        if (!visible) return
        Scrollbar(page, true, topPadding, bottomPadding, onDragStart, onDragEnd)
    }

    @Composable
    private fun Scrollbar(page: OpenDocument, vertical: Boolean, topPadding: Float, bottomPadding: Float, onDragStart: () -> Unit, onDragEnd: () -> Unit) {
        val layout = page.viewport
        val count = page.pageCount()
        val current = layout.findPageIndex()
        val accent = color(AppTheme.LocalColors.current.accent)
        BoxWithConstraints(Modifier.fillMaxSize().padding(top = topPadding.dp, bottom = bottomPadding.dp)) {
            val length = if (vertical) constraints.maxHeight.toFloat() else constraints.maxWidth.toFloat()
            val fraction = if (count > 1) current / (count - 1f) else 0f
            val density = LocalDensity.current
            Box(
                Modifier.align(if (vertical) Alignment.TopEnd else Alignment.BottomStart)
                    .offset { if (vertical) IntOffset(0, (fraction * (length - 48 * density.density)).roundToInt()) else IntOffset((fraction * (length - 48 * density.density)).roundToInt(), 0) }
                    .size(if (vertical) 8.dp else 48.dp, if (vertical) 48.dp else 8.dp)
                    .background(accent, CircleShape)
                    .pointerInput(page) {
                        detectDragGestures(onDragStart = { onDragStart() }, onDragEnd = onDragEnd, onDragCancel = onDragEnd) { change, _ ->
                            val along = if (vertical) change.position.y else change.position.x
                            val target = ((fraction * length + along) / length * (count - 1)).roundToInt()
                            layout.jumpToPage(target.coerceIn(0, count - 1), null)
                        }
                    }
            )
        }
    }

    /** A short message at the bottom of the viewer, while [message] is not null. */
    @Composable
    @JvmStatic
    fun Snackbar(message: String?, modifier: Modifier? = null, action: Any? = null, bottomPadding: Float = 0f) {
        if (message == null) return
        val colors = AppTheme.LocalColors.current
        Box(Modifier.fillMaxSize().padding(bottom = (bottomPadding + 96f).dp), contentAlignment = Alignment.BottomCenter) {
            Text(message, (modifier ?: Modifier).background(color(colors.toolbar), CircleShape).padding(horizontal = 16.dp, vertical = 8.dp), color = color(colors.textPrimary))
        }
    }

    /** A side panel on the right, while [panel] is not null. */
    @Composable
    @JvmStatic
    fun PanelHost(panel: PanelType?, content: Any) {
        if (panel == null) return
        // The content is a Java ComposableLambda of one argument: run through ComposeNodes (Kotlin's cast fails).
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.CenterEnd) { ComposeNodes.invoke(content, panel, currentComposer, 0) }
    }

    /**
     * A modal bottom sheet with [content] (a composable ColumnScope block); the other parameters
     * (skip half-expanded, elevation, corners, full height, title, width, scrolling, IME padding)
     * keep the sheet's defaults. Called from Java with the composer, its changed bits and defaults.
     */
    @JvmStatic
    fun Sheet(
        onDismiss: () -> Unit, modifier: Modifier?, skipPartiallyExpanded: Boolean, elevation: Float, cornerRadius: Float,
        fullHeight: Boolean, title: String?, maxWidth: Float, scrollable: Boolean, imePadding: Boolean, content: Any,
        composer: Composer, changed: Int, defaults: Int
    ) {
        @Suppress("UNCHECKED_CAST")
        (sheet as Function3<SheetArgs, Composer, Int, Unit>).invoke(SheetArgs(onDismiss, modifier, content), composer, 0)
    }

    private class SheetArgs(val onDismiss: () -> Unit, val modifier: Modifier?, val content: Any)

    @OptIn(ExperimentalMaterial3Api::class)
    private val sheet: @Composable (SheetArgs) -> Unit = { args ->
        @Suppress("UNCHECKED_CAST")
        ModalBottomSheet(onDismissRequest = args.onDismiss, modifier = args.modifier ?: Modifier, content = args.content as @Composable ColumnScope.() -> Unit)
    }
}

/** The viewer's dialogs and popups. */
object ViewerDialogs {
    /** An export, print or save in progress, with its cancel button. */
    @Composable
    @JvmStatic
    fun ProgressDialog(viewModel: DocumentViewModel, task: ProgressTask, dismissButton: @Composable () -> Unit) {
        AlertDialog(
            onDismissRequest = {},
            confirmButton = {},
            dismissButton = dismissButton,
            title = { Text(task.title) },
            text = {
                val progress = task.progress
                if (progress == null) LinearProgressIndicator(Modifier.fillMaxWidth()) else LinearProgressIndicator({ progress }, Modifier.fillMaxWidth())
            }
        )
    }

    /** A comment's text and author; its buttons delete it (1), reply (2) or close (0). */
    @Composable
    @JvmStatic
    fun CommentPopup(page: OpenDocument, comment: CommentInfo, onAction: (Int, Any?) -> Unit, onUpdate: (String) -> Unit) {
        AlertDialog(
            onDismissRequest = { onAction(0, null) },
            confirmButton = { TextButton(onClick = { onAction(0, null) }) { Text(stringResource(R.string.action_ok)) } },
            dismissButton = if (comment.locked) null else {
                { TextButton(onClick = { onAction(1, null) }) { Text(stringResource(R.string.action_delete)) } }
            },
            title = comment.author?.let { author -> { Text(author) } },
            text = { Text(comment.contents.orEmpty()) }
        )
    }

    /**
     * The text asked for a tap of the Text tool (TextPromptHandler kind 1: a text box), of Fill &
     * Sign's text mark (2) or of the Edit tool's add text (3); OK hands it to that kind.
     */
    @Composable
    @JvmStatic
    fun TextPrompts(viewModel: DocumentViewModel, page: OpenDocument) {
        listOf(viewModel.textBoxPrompt, viewModel.fillTextPrompt, viewModel.addTextPrompt).forEachIndexed { index, state ->
            val prompt = state.value?.takeIf { it.document == page } ?: return@forEachIndexed
            key(index, prompt) {
                var text by remember { mutableStateOf("") }
                AlertDialog(
                    onDismissRequest = { state.value = null },
                    confirmButton = { TextButton(onClick = { TextPromptHandler(viewModel, index + 1).invoke(prompt, text) }) { Text(stringResource(R.string.action_ok)) } },
                    dismissButton = { TextButton(onClick = { state.value = null }) { Text(stringResource(R.string.action_cancel)) } },
                    text = {
                        val label = listOf(R.string.annotation_type_text_box, R.string.fill_sign_tool_text, R.string.annotation_type_insert_text)[index]
                        OutlinedTextField(text, { text = it }, label = { Text(stringResource(label)) }, singleLine = index != 0)
                    }
                )
            }
        }
    }

    /** "Back to page n" after a jump inside the document. */
    @Composable
    @JvmStatic
    fun PageJumpDialog(viewModel: DocumentViewModel, jump: PageJump) {
        Box(Modifier.fillMaxSize().padding(bottom = 96.dp), contentAlignment = Alignment.BottomCenter) {
            TextButton(onClick = {
                jump.page.viewport.jumpToPage(jump.fromPage, null)
                viewModel.pageJumpState.value = null
            }) { Text(stringResource(R.string.go_back_to_page, jump.fromPage + 1)) }
        }
    }

    /** Asks before a link opens an address outside the document. */
    @Composable
    @JvmStatic
    fun LinkDialog(viewModel: DocumentViewModel, request: LinkRequest) {
        AlertDialog(
            onDismissRequest = { viewModel.openUrl.value = null },
            confirmButton = {
                TextButton(onClick = {
                    viewModel.openUrl.value = null
                    viewModel.launchIntents.trySend(Intent(Intent.ACTION_VIEW, Uri.parse(request.url)))
                }) { Text(stringResource(R.string.action_open)) }
            },
            dismissButton = { TextButton(onClick = { viewModel.openUrl.value = null }) { Text(stringResource(R.string.action_cancel)) } },
            title = { Text(stringResource(R.string.open_link_title)) },
            text = { Text(request.url) }
        )
    }

    /** Offers a file of the document to share. */
    @Composable
    @JvmStatic
    fun ShareSheet(viewModel: DocumentViewModel, request: ShareRequest) {
        AlertDialog(
            onDismissRequest = { viewModel.shareRequestState.value = null },
            confirmButton = {
                TextButton(onClick = {
                    viewModel.shareRequestState.value = null
                    viewModel.shareIntents.trySend(request.file)
                }) { Text(stringResource(R.string.action_share)) }
            },
            dismissButton = { TextButton(onClick = { viewModel.shareRequestState.value = null }) { Text(stringResource(R.string.action_cancel)) } },
            text = { Text(request.file.name) }
        )
    }

    /** The open document's info (from the view model's info flag). */
    @Composable
    @JvmStatic
    fun InfoPanel(viewModel: DocumentViewModel) {
        val doc = viewModel.currentDocument() ?: return
        DocumentInfoDialog(doc) { viewModel.infoVisible.value = false }
    }

    /** The document's info (from the viewer's tools state). */
    @Composable
    @JvmStatic
    fun InfoSheet(viewModel: DocumentViewModel, page: OpenDocument, onClose: () -> Unit) {
        DocumentInfoDialog(page, onClose)
    }

    @Composable
    private fun DocumentInfoDialog(doc: OpenDocument, onClose: () -> Unit) {
        val info = doc.info()
        AlertDialog(
            onDismissRequest = onClose,
            confirmButton = { TextButton(onClick = onClose) { Text(stringResource(R.string.action_ok)) } },
            title = { Text(stringResource(R.string.cd_document_info)) },
            text = {
                Column {
                    listOf(doc.displayName(), info.title, info.author, info.subject, info.producer, "PDF ${info.pdfVersion}",
                        stringResource(R.string.cd_page_count, doc.pageCount())).filterNot { it.isNullOrBlank() }.forEach { Text(it!!) }
                }
            }
        )
    }

    /** Asks which page to go to (a go-to request of the view model). */
    @Composable
    @JvmStatic
    fun GotoDialog(viewModel: DocumentViewModel, request: GotoRequest) {
        PageNumberDialog(request.page) { viewModel.gotoRequestState.value = null }
    }

    /** Asks which page to go to (the viewer's go-to dialog). */
    @Composable
    @JvmStatic
    fun GoToPageDialog(page: OpenDocument, onClose: () -> Unit) {
        PageNumberDialog(page, onClose)
    }

    @Composable
    private fun PageNumberDialog(page: OpenDocument, onClose: () -> Unit) {
        var text by remember { mutableStateOf("") }
        val number = text.toIntOrNull()?.takeIf { it in 1..page.pageCount() }
        AlertDialog(
            onDismissRequest = onClose,
            confirmButton = {
                TextButton(onClick = {
                    onClose()
                    if (number != null) page.viewport.jumpToPage(number - 1, null)
                }, enabled = number != null) { Text(stringResource(R.string.action_ok)) }
            },
            dismissButton = { TextButton(onClick = onClose) { Text(stringResource(R.string.action_cancel)) } },
            title = { Text(stringResource(R.string.page_number_label)) },
            text = {
                OutlinedTextField(
                    text, { value -> text = value.filter { it.isDigit() } },
                    label = { Text(stringResource(R.string.go_to_page_prompt, page.pageCount())) },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    singleLine = true
                )
            }
        )
    }

    /** Runs the action picked on the home screen for the document once it is open. */
    @Composable
    @JvmStatic
    fun PendingActionDialog(viewModel: DocumentViewModel, page: OpenDocument, action: PendingAction) {
        LaunchedEffect(page, action) { viewModel.runPendingAction(page) }
    }
}
