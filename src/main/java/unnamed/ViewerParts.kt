package unnamed

import android.graphics.Bitmap
import android.media.MediaRecorder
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.NonSkippableComposable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import io.github.brirovio.pdfcraft.R
import io.github.brirovio.pdfcraft.core.CommentInfo
import io.github.brirovio.pdfcraft.core.SearchHit
import java.io.File
import kotlin.math.roundToInt
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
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
     * beside the pages), long press (page and point) and double tap are handed on; a tap on a page goes first to
     * [onAnnotationTap] (the active tool's, AnnotationTapHandler), and on to [onTap] when that leaves it. [gap] is the
     * space between pages in dp; [overlay] (PdfOverlayRenderer mode 0) draws over the pages.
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
        onAnnotationTap: ((PagePoint) -> Boolean)?,
        composer: Composer,
        changed: Int
    ) {
        val args = PagesArgs(layout, renderer, generation, tint, modifier, gap, allowSelection, onTap, onLongPress, onDoubleTap, overlay, onAnnotationTap)
        ComposeNodes.invoke(pages, args, composer, 0)
    }

    private class PagesArgs(
        val layout: PageLayout, val renderer: PageRenderer, val generation: Long, val tint: PageTint, val modifier: Modifier?,
        val gap: Float, val allowSelection: Boolean, val onTap: ((Offset, PagePoint?) -> Unit)?, val onLongPress: ((Int, Offset) -> Unit)?,
        val onDoubleTap: (() -> Unit)?, val overlay: Any?, val onAnnotationTap: ((PagePoint) -> Boolean)?
    )

    private val pages: @Composable (PagesArgs) -> Unit = { args ->
        with(args) { PagesContent(layout, renderer, generation, tint, modifier, gap, allowSelection, onTap, onLongPress, onDoubleTap, overlay, onAnnotationTap) }
    }

    @Composable
    private fun PagesContent(
        layout: PageLayout, renderer: PageRenderer, generation: Long, tint: PageTint, modifier: Modifier?, gap: Float,
        allowSelection: Boolean, onTap: ((Offset, PagePoint?) -> Unit)?, onLongPress: ((Int, Offset) -> Unit)?, onDoubleTap: (() -> Unit)?,
        overlay: Any?, onAnnotationTap: ((PagePoint) -> Boolean)?
    ) {
        val density = LocalDensity.current
        val snaps = rememberCoroutineScope()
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
                .pointerInput(layout) {
                    // Once the fingers of a pinch lift, the zoom snaps back to at least 1x (ZoomSnapJob).
                    awaitEachGesture {
                        awaitFirstDown(false)
                        val start = layout.zoom.floatValue
                        var centroid = Offset.Zero
                        do {
                            val event = awaitPointerEvent(PointerEventPass.Final)
                            if (event.changes.size > 1) centroid = event.calculateCentroid(false)
                        } while (event.changes.any { it.pressed })
                        val zoom = layout.zoom.floatValue
                        if (zoom != start) snaps.launch { ZoomSnapJob(zoom, maxOf(zoom, 1f), layout, centroid).run() }
                    }
                }
                .pointerInput(layout, onTap, onLongPress, onDoubleTap, allowSelection, onAnnotationTap) {
                    detectTapGestures(
                        // A double tap zooms in to 2x around the tap, or back out to 1x, and is handed on.
                        onDoubleTap = { point ->
                            val zoom = layout.zoom.floatValue
                            snaps.launch { ZoomSnapJob(zoom, if (zoom > 1.01f) 1f else 2f, layout, point).run() }
                            onDoubleTap?.invoke()
                        },
                        onLongPress = { point ->
                            val hit = layout.findPageAt(pack(point), false)
                            if (hit != null && allowSelection) onLongPress?.invoke(hit.page, point)
                        },
                        onTap = { point ->
                            val hit = layout.findPageAt(pack(point), false)
                            if (hit == null || onAnnotationTap?.invoke(hit) != true) onTap?.invoke(point, hit)
                        }
                    )
                }
                .drawWithContent {
                    drawContent()
                    @Suppress("UNCHECKED_CAST")
                    (overlay as? (DrawScope) -> Any?)?.invoke(this)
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
            // A new generation (an edit) or a new scale renders the page anew; the old image shows until then.
            if (scale > 0f) value = render(renderer, index, generation, scale) ?: value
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
        // The text starts below the top bar and the page label under it (one line of text).
        val label = with(LocalDensity.current) { LocalTextStyle.current.lineHeight.toDp() }
        LazyColumn(
            Modifier.fillMaxSize().background(color(colors.background)).pointerInput(onTap) { detectTapGestures { onTap() } },
            contentPadding = androidx.compose.foundation.layout.PaddingValues(16.dp, topPadding.dp + label, 16.dp, bottomPadding.dp)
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

    /**
     * The form field a tap focused (text, combo or list): its value is edited here and set on Done or
     * on moving to the previous or next field; with "formSuggestions" on, values entered before
     * (the "suggestions" history) that start with the text are offered.
     */
    @Composable
    @JvmStatic
    fun FieldEditor(viewModel: DocumentViewModel, page: OpenDocument) {
        val focus = viewModel.focusedField()?.takeIf { it.document == page } ?: return
        val widget = focus.widget
        var text by remember(widget) { mutableStateOf(page.fieldValues[widget.field].orEmpty()) }
        val history = viewModel.prefs.getStringSet("suggestions", emptySet()).orEmpty()
        fun commit() {
            if (text != page.fieldValues[widget.field].orEmpty()) viewModel.setFieldValue(page, widget.field, text)
            if (text.isNotBlank()) viewModel.prefs.edit().putStringSet("suggestions", history + text).apply()
        }
        val colors = AppTheme.LocalColors.current
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Column(Modifier.fillMaxWidth().background(color(colors.surface)).padding(8.dp)) {
                OutlinedTextField(text, { text = it }, Modifier.fillMaxWidth(), label = { Text(widget.field) }, singleLine = widget.kind != "text")
                if (viewModel.formSuggestions.value) {
                    history.filter { it != text && it.startsWith(text, true) }.sorted().take(3).forEach { suggestion ->
                        TextButton(onClick = { text = suggestion }) { Text(suggestion) }
                    }
                }
                Row {
                    TextButton(onClick = { commit(); viewModel.focusAdjacentField(page, widget, false) }) { Text(stringResource(R.string.form_previous_field)) }
                    TextButton(onClick = { commit(); viewModel.focusAdjacentField(page, widget, true) }) { Text(stringResource(R.string.form_next_field)) }
                    TextButton(onClick = { commit(); viewModel.setFocusedField(null) }) { Text(stringResource(R.string.action_done)) }
                }
            }
        }
    }

    /** A progress line at the top while the view model is busy. */
    @Composable
    @JvmStatic
    fun PageTopOverlay(viewModel: DocumentViewModel, page: OpenDocument) {
        if (viewModel.busy.value) LinearProgressIndicator(Modifier.fillMaxWidth())
    }

    /**
     * The find bar (SettingsComponentsKt.SettingsScreen) while find is on: the query searches the
     * document as it is typed, previous and next move between the hits, and the count shows below.
     */
    @Composable
    @JvmStatic
    fun FindBar(viewModel: DocumentViewModel, page: OpenDocument) {
        if (!viewModel.findVisible.value) return
        val query = viewModel.searchQuery()
        val count = page.search.hits.size
        Column(Modifier.fillMaxWidth()) {
            SettingsComponentsKt.SettingsScreen(
                query, { text: Any? -> viewModel.search(page, text as String) }, count > 0,
                { viewModel.addRecentSearch(query) }, { viewModel.search(page, "") },
                { viewModel.search(page, ""); viewModel.setFindVisible(false) },
                { viewModel.moveSearchHit(page, -1) }, { viewModel.moveSearchHit(page, 1) }, currentComposer, 0
            )
            if (query.isNotBlank()) {
                val colors = AppTheme.LocalColors.current
                Text(
                    pluralStringResource(R.plurals.search_result_count, count, count),
                    Modifier.background(color(colors.surface)).padding(horizontal = 16.dp, vertical = 4.dp), color = color(colors.textSecondary)
                )
            }
        }
    }

    /** The read-aloud player (PdfViewerPanel kind 0) in a sheet while this document is read aloud, its options the language; closing it stops reading. */
    @Composable
    @JvmStatic
    fun ReadAloudPanel(viewModel: DocumentViewModel, page: OpenDocument) {
        val player = viewModel.readAloud()?.takeIf { it.document == page } ?: return
        val close = remember(player) { { player.stop() } }
        val options = remember { mutableStateOf(false) }
        val warned = remember(player) { mutableStateOf(false) }
        LaunchedEffect(player) {
            // Each second read aloud counts; ExportJob 15 warns once when reading has gone on for 29 minutes.
            while (true) {
                delay(1000)
                if (player.playing.value) player.session.elapsed.addAndGet(1000)
                ExportJob(player.session, viewModel, warned, null, 15).invokeSuspend(Unit)
            }
        }
        val body = PdfViewerPanel(page, AppTheme.LocalColors.current, player, close, stringResource(R.string.cd_close_sheet), remember { mutableStateOf<Any?>(null) }, options, remember { mutableStateOf(false) })
        ComponentsKt.drawSlider(close, null, false, 0.85f, 0f, false, null, 0f, false, false, body, currentComposer, 3072, 1014)
        if (options.value) ModifierExt.languageDialog(player) { options.value = false }
    }

    /** Edit mode: the paragraphs of the current page, outlined; the selected one in the accent colour. */
    @Composable
    @JvmStatic
    fun EditLayer(viewModel: DocumentViewModel, page: OpenDocument) {
        val current = page.viewport.findPageIndex()
        LaunchedEffect(page, current, page.info().generation) { viewModel.loadParagraphs(page, current) }
        val colors = AppTheme.LocalColors.current
        viewModel.paragraphs[current]?.forEach { paragraph ->
            val r = paragraph.rect
            val selected = viewModel.selectedParagraph.value == paragraph
            PageRect(page, current, r[0], r[1], r[2], r[3], Modifier.border(1.dp, color(if (selected) colors.accent else colors.border)))
        }
        viewModel.selectedImage.value?.let { ImageHandles(viewModel, page, it) }
    }

    /** Draw tool: a drag on a page draws a stroke (the document's InkSession), drawn over the pages until the tool is left. */
    @Composable
    @JvmStatic
    fun DrawLayer(viewModel: DocumentViewModel, page: OpenDocument) {
        val layout = page.viewport
        // The ink options' colour and width (toolSettings), as the ink comment takes them.
        val ink = color(viewModel.toolSettings.colorFor(ToolKind.Ink))
        val width = viewModel.toolSettings.inkWidth.floatValue
        var strokes by remember(page) { mutableStateOf(page.ink) }
        Box(Modifier.fillMaxSize().pointerInput(page) {
            awaitEachGesture {
                val stroke = mutableListOf<PagePoint>()
                var change = awaitFirstDown()
                while (change.pressed) {
                    change.consume()
                    layout.findPageAt(pack(change.position), false)?.let { stroke.add(it) }
                    change = awaitPointerEvent().changes.firstOrNull { it.id == change.id } ?: break
                }
                val first = stroke.firstOrNull()
                if (stroke.size > 1 && first != null) {
                    val session = page.ink?.takeIf { it.page == first.page } ?: InkSession(first.page).also { page.ink = it }
                    session.add(stroke.filter { it.page == first.page })
                    strokes = session
                }
            }
        }.drawBehind {
            strokes?.strokes?.forEach { stroke ->
                val points = stroke.map { unpack(layout.getPagePosition(it.x, it.y, it.page)) }
                points.zipWithNext { a, b -> drawLine(ink, a, b, width.dp.toPx()) }
            }
        })
    }

    /** The selected image, outlined; dragging it moves it (moveImage) by the distance dragged. */
    @Composable
    private fun ImageHandles(viewModel: DocumentViewModel, page: OpenDocument, image: ImageRef) {
        val r = image.rect
        var drag by remember(image) { mutableStateOf(Offset.Zero) }
        val colors = AppTheme.LocalColors.current
        PageRect(page, image.page, r[0], r[1], r[2], r[3], Modifier.offset { IntOffset(drag.x.roundToInt(), drag.y.roundToInt()) }
            .border(2.dp, color(colors.accent))
            .pointerInput(image) {
                detectDragGestures(onDragEnd = {
                    val layout = page.viewport
                    val moved = layout.findPageAt(pack(unpack(layout.getPagePosition(r[0], r[1], image.page)) + drag), true)
                    if (moved != null && moved.page == image.page) {
                        val dx = moved.x - r[0]
                        val dy = moved.y - r[1]
                        viewModel.moveImage(page, image, floatArrayOf(r[0] + dx, r[1] + dy, r[2] + dx, r[3] + dy))
                    }
                    drag = Offset.Zero
                }) { change, amount ->
                    change.consume()
                    drag += amount
                }
            })
    }

    /**
     * The handle at the bottom-right corner of the selected comment (the one its ring marks): dragging it
     * resizes the comment about its top-left corner (resizeComment), by the ratio of the dragged diagonal
     * to the old one. Text markup follows its text and takes none.
     */
    @Composable
    @JvmStatic
    fun CommentHandles(viewModel: DocumentViewModel, page: OpenDocument, comment: CommentInfo) {
        val r = comment.rect
        if (r.size < 4 || comment.subtype in setOf("Highlight", "Underline", "StrikeOut", "Squiggly")) return
        val layout = page.viewport
        val topLeft = unpack(layout.getPagePosition(r[0], r[1], comment.page.toInt()))
        val corner = unpack(layout.getPagePosition(r[2], r[3], comment.page.toInt()))
        var drag by remember(comment) { mutableStateOf(Offset.Zero) }
        var end by remember(comment) { mutableStateOf(corner) }
        val half = with(LocalDensity.current) { 12.dp.toPx() }
        Box(
            Modifier.offset { IntOffset((corner.x + drag.x - half).roundToInt(), (corner.y + drag.y - half).roundToInt()) }
                .size(24.dp).background(color(AppTheme.LocalColors.current.accent), CircleShape)
                .pointerInput(comment, corner, topLeft) {
                    detectDragGestures(onDragEnd = {
                        val scale = (end - topLeft).getDistance() / (corner - topLeft).getDistance()
                        drag = Offset.Zero
                        viewModel.resizeComment(page, comment, scale)
                    }) { change, amount ->
                        change.consume()
                        // Where the finger is on the page (the handle's drag leaves out the touch slop).
                        end = corner + drag + change.position - Offset(half, half)
                        drag += amount
                    }
                }
        )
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

    /** The handles at both ends of the selection; dragging one moves that end. */
    @Composable
    @JvmStatic
    fun SelectionHandles(viewModel: DocumentViewModel, page: OpenDocument, selection: SearchHit) {
        val rects = selection.rects
        if (rects.size < 4) return
        val pageIndex = selection.range.page.toInt()
        val accent = color(AppTheme.LocalColors.current.accent)
        val scope = rememberCoroutineScope()
        // Where each handle (start, end) sits, and the move of the selection under way.
        val origins = remember { arrayOf(Offset.Zero, Offset.Zero) }
        val move = remember { arrayOfNulls<Job>(1) }
        fun handle(fromStart: Boolean): Modifier {
            val which = if (fromStart) 0 else 1
            return Modifier.onGloballyPositioned { origins[which] = it.positionInParent() }.pointerInput(page, fromStart) {
                detectDragGestures { change, _ ->
                    val at = page.viewport.findPageAt(pack(origins[which] + change.position), false) ?: return@detectDragGestures
                    move[0]?.cancel()
                    if (at.page == pageIndex) move[0] = scope.launch { viewModel.extendSelection(page, fromStart, at.x, at.y) }
                }
            }
        }
        // The rect of a point is empty: the handles take their size whatever it allows, centred on it.
        PageRect(page, pageIndex, rects[0], rects[3], rects[0], rects[3], Modifier.requiredSize(16.dp).background(accent, CircleShape).then(handle(true)))
        PageRect(page, pageIndex, rects[rects.size - 2], rects[rects.size - 1], rects[rects.size - 2], rects[rects.size - 1], Modifier.requiredSize(16.dp).background(accent, CircleShape).then(handle(false)))
    }

    /**
     * The menu of a selection: copy it, mark it up (TextDecorationAction 0/1/2: highlight,
     * underline, strikethrough), read aloud from there, or clear it; it scrolls sideways on a narrow screen.
     */
    @Composable
    @JvmStatic
    fun SelectionMenu(viewModel: DocumentViewModel, page: OpenDocument, selection: SearchHit) {
        val colors = AppTheme.LocalColors.current
        Box(Modifier.fillMaxSize().padding(bottom = 96.dp), contentAlignment = Alignment.BottomCenter) {
            Row(Modifier.background(color(colors.menuBackground), CircleShape).padding(horizontal = 8.dp).horizontalScroll(rememberScrollState())) {
                TextButton(onClick = { viewModel.copySelection(page, selection) }) { Text(stringResource(R.string.comment_copy_text)) }
                listOf(R.string.annotation_type_highlight, R.string.annotation_type_underline, R.string.annotation_type_strikethrough).forEachIndexed { kind, label ->
                    TextButton(onClick = TextDecorationAction(viewModel, page, selection.range.page.toInt(), selection, {}, kind)::invoke) { Text(stringResource(label)) }
                }
                TextButton(onClick = { viewModel.startReadAloud(page, true) }) { Text(stringResource(R.string.read_aloud)) }
                TextButton(onClick = { page.selection.select(null) }) { Text(stringResource(R.string.action_cancel)) }
            }
        }
    }

    /** The page scrollbar of single-page mode: a thumb along the bottom, one step per page. */
    @Composable
    @NonSkippableComposable
    @JvmStatic
    fun SinglePageScrollbar(page: OpenDocument, visible: Boolean, bottomPadding: Float, onDragStart: () -> Unit, onDragEnd: () -> Unit) {
        if (!visible) return
        Scrollbar(page, false, 0f, bottomPadding, onDragStart, onDragEnd)
    }

    /** The scrollbar of continuous mode: a thumb down the right side between the bars. */
    @Composable
    @NonSkippableComposable
    @JvmStatic
    fun ContinuousScrollbar(page: OpenDocument, visible: Boolean, topPadding: Float, bottomPadding: Float, onDragStart: () -> Unit, onDragEnd: () -> Unit) {
        if (!visible) return
        Scrollbar(page, true, topPadding, bottomPadding, onDragStart, onDragEnd)
    }

    /**
     * The page slider along the bottom (PdfViewerPanel kind 2) or the thumb down the right side
     * (PageItemContent mode 1), each with its page label; a tap on the thumb opens the go-to dialog.
     */
    @Composable
    private fun Scrollbar(page: OpenDocument, vertical: Boolean, topPadding: Float, bottomPadding: Float, onDragStart: () -> Unit, onDragEnd: () -> Unit) {
        val dragging = remember { mutableStateOf(false) }
        val position = remember { mutableFloatStateOf(0f) }
        LaunchedEffect(dragging.value) { if (dragging.value) onDragStart() }
        val density = LocalDensity.current
        val colors = AppTheme.LocalColors.current
        val onTap = { page.tools.goToVisible.value = true }
        val content = if (vertical) PageItemContent(density, page.viewport, page, colors, onTap, onDragEnd, dragging)
            else PdfViewerPanel(density, page, page.viewport, colors, onTap, onDragEnd, dragging, position)
        @Suppress("UNCHECKED_CAST")
        val thumb = content as Function3<BoxWithConstraintsScope, Composer, Int, Unit>
        Box(Modifier.fillMaxSize().padding(top = topPadding.dp, bottom = bottomPadding.dp), contentAlignment = Alignment.BottomCenter) {
            BoxWithConstraints(if (vertical) Modifier.fillMaxSize() else Modifier.fillMaxWidth().padding(24.dp, 16.dp).height(30.dp)) {
                thumb(this, currentComposer, 0)
            }
        }
    }

    /** A short message at the bottom of the viewer, while [message] is not null; with the button of [action] when it has one. */
    @Composable
    @JvmStatic
    fun Snackbar(message: String?, modifier: Modifier? = null, action: SnackbarMessage? = null, bottomPadding: Float = 0f) {
        if (message == null) return
        val colors = AppTheme.LocalColors.current
        Box(Modifier.fillMaxSize().padding(bottom = (bottomPadding + 96f).dp), contentAlignment = Alignment.BottomCenter) {
            Row((modifier ?: Modifier).background(color(colors.toolbar), CircleShape).padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(message, color = color(colors.textPrimary))
                val run = action?.action
                if (action?.actionLabel != null && run != null) TextButton(onClick = { run.invoke() }) { Text(action.actionLabel, color = color(colors.accent)) }
            }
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
        SheetBlock(onDismiss, modifier, content).invoke(composer, 0)
    }

    private class SheetBlock(val onDismiss: () -> Unit, val modifier: Modifier?, val body: Any) : ComposableBlock() {
        @OptIn(ExperimentalMaterial3Api::class)
        override val content: @Composable () -> Unit = {
            @Suppress("UNCHECKED_CAST")
            ModalBottomSheet(onDismissRequest = onDismiss, modifier = modifier ?: Modifier, content = body as @Composable ColumnScope.() -> Unit)
        }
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

    /** Asked once, when a comment tool is first picked (askAuthor): the name comments are signed with, kept in the "author" pref. */
    @Composable
    @JvmStatic
    fun AuthorPrompt(viewModel: DocumentViewModel) {
        if (!viewModel.askAuthor.value) return
        var name by remember { mutableStateOf("") }
        AlertDialog(
            onDismissRequest = { viewModel.askAuthor.value = false },
            confirmButton = {
                TextButton(onClick = {
                    viewModel.toolPrefs.prefs.edit().putString("author", name.trim()).apply()
                    viewModel.askAuthor.value = false
                }) { Text(stringResource(R.string.action_ok)) }
            },
            dismissButton = { TextButton(onClick = { viewModel.askAuthor.value = false }) { Text(stringResource(R.string.action_cancel)) } },
            text = { OutlinedTextField(name, { name = it }, label = { Text(stringResource(R.string.digital_id_name_hint)) }, singleLine = true) }
        )
    }

    /**
     * While a voice note waits to be recorded (audioTarget): the microphone records into the cache until
     * Stop adds the note where the page was tapped (addAudioNote) or Cancel drops it. While the rationale is
     * due (showAudioRationale): why the microphone is asked for, and the way to the app's settings.
     */
    @Composable
    @JvmStatic
    fun AudioNoteDialogs(viewModel: DocumentViewModel, page: OpenDocument) {
        val target = viewModel.audioTarget()?.takeIf { it.document == page }
        if (target != null) key(target) {
            val context = LocalContext.current
            val file = remember { File.createTempFile("note", ".m4a", context.cacheDir) }
            @Suppress("DEPRECATION")
            val recorder = remember {
                MediaRecorder().apply {
                    setAudioSource(MediaRecorder.AudioSource.MIC)
                    setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                    setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                    setOutputFile(file)
                    prepare()
                    start()
                }
            }
            DisposableEffect(recorder) { onDispose { recorder.release() } }
            fun stop(add: Boolean) {
                val stopped = runCatching { recorder.stop() }.isSuccess
                if (add && stopped) viewModel.addAudioNote(target, file) else { file.delete(); viewModel.setAudioTarget(null) }
            }
            AlertDialog(
                onDismissRequest = {},
                confirmButton = { TextButton(onClick = { stop(true) }) { Text(stringResource(R.string.stop)) } },
                dismissButton = { TextButton(onClick = { stop(false) }) { Text(stringResource(R.string.action_cancel)) } },
                text = { Text(stringResource(R.string.audio_note_recording)) }
            )
        }
        if (viewModel.showAudioRationale()) {
            AlertDialog(
                onDismissRequest = { viewModel.dismissAudioRationale(false) },
                confirmButton = { TextButton(onClick = { viewModel.dismissAudioRationale(true) }) { Text(stringResource(R.string.action_app_settings)) } },
                dismissButton = { TextButton(onClick = { viewModel.dismissAudioRationale(false) }) { Text(stringResource(R.string.action_cancel)) } },
                text = { Text(stringResource(R.string.audio_note_rationale)) }
            )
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
                val context = LocalContext.current
                TextButton(onClick = { SuspendLambdaImpl(UriLauncher(context), request.url, viewModel.openUrl, 15).invoke() }) { Text(stringResource(R.string.action_open)) }
            },
            dismissButton = { TextButton(onClick = { viewModel.openUrl.value = null }) { Text(stringResource(R.string.action_cancel)) } },
            title = { Text(stringResource(R.string.open_link_title)) },
            text = { Text(request.url) }
        )
    }

    /** Asks what happens to the changes of a document that is closed but can't be written back (save as, discard, stay). */
    @Composable
    @JvmStatic
    fun ClosePrompt(viewModel: DocumentViewModel, page: OpenDocument) {
        AlertDialog(
            onDismissRequest = { viewModel.onClosePromptResult(null) },
            confirmButton = { TextButton(onClick = { viewModel.onClosePromptResult(true) }) { Text(stringResource(R.string.action_save_as)) } },
            dismissButton = { TextButton(onClick = { viewModel.onClosePromptResult(false) }) { Text(stringResource(R.string.action_discard)) } },
            text = { Text(stringResource(R.string.close_prompt_text, page.displayName())) }
        )
    }

    /** The protect sheet: a password typed twice (ContentDetailsLambda mode 0) sets it; a protected document can drop it. */
    @Composable
    @JvmStatic
    fun ProtectDialog(viewModel: DocumentViewModel, sheet: ProtectSheet) {
        val password = remember { mutableStateOf("") }
        val visible = remember { mutableStateOf(false) }
        val confirm = remember { mutableStateOf("") }
        val tried = remember { mutableStateOf(false) }
        val focus = remember { FocusRequester() }
        val colors = AppTheme.colors(currentComposer)
        AlertDialog(
            onDismissRequest = { viewModel.setSheet(null) },
            confirmButton = {
                TextButton(onClick = {
                    tried.value = true
                    if (password.value.isNotEmpty() && password.value == confirm.value) viewModel.setPassword(sheet.document, password.value)
                }) { Text(stringResource(R.string.tool_set_password)) }
            },
            dismissButton = {
                if (sheet.document.info().encrypted) {
                    TextButton(onClick = { viewModel.setPassword(sheet.document, null) }) { Text(stringResource(R.string.action_remove_password)) }
                }
            },
            text = {
                Column {
                    ContentDetailsLambda(colors, tried.value && password.value.isEmpty(), focus, tried.value && password.value != confirm.value, password, visible, confirm)
                        .invoke(this, currentComposer, 6)
                }
            }
        )
    }

    /** The export sheet: the pages as PNG or JPEG images (ExportJob 6/7), or a copy of the PDF. */
    @Composable
    @JvmStatic
    fun ExportDialog(viewModel: DocumentViewModel, sheet: ExportSheet) {
        val export = { action: () -> Unit -> viewModel.setSheet(null); action() }
        AlertDialog(
            onDismissRequest = { viewModel.setSheet(null) },
            confirmButton = {},
            dismissButton = { TextButton(onClick = { viewModel.setSheet(null) }) { Text(stringResource(R.string.action_cancel)) } },
            title = { Text(stringResource(R.string.tool_export)) },
            text = {
                Column {
                    TextButton(onClick = { export { viewModel.exportPages(sheet.document, "png") } }) { Text(stringResource(R.string.export_pages_png)) }
                    TextButton(onClick = { export { viewModel.exportPages(sheet.document, "jpeg") } }) { Text(stringResource(R.string.export_pages_jpeg)) }
                    TextButton(onClick = { export { viewModel.exportCopy(sheet.document) } }) { Text(stringResource(R.string.export_pdf_copy)) }
                }
            }
        )
    }

    /** Offers a file of the document to share. */
    @Composable
    @JvmStatic
    fun ShareSheet(viewModel: DocumentViewModel, request: ShareRequest) {
        AlertDialog(
            onDismissRequest = { viewModel.shareRequestState.value = null },
            confirmButton = {
                TextButton(onClick = { viewModel.share(request) }) { Text(stringResource(R.string.action_share)) }
            },
            dismissButton = { TextButton(onClick = { viewModel.shareRequestState.value = null }) { Text(stringResource(R.string.action_cancel)) } },
            text = { Text(request.file.name) }
        )
    }

    /** About's user guide (the view model's info flag, ViewerActionCallback 29): what each tool of the Tools tab does. */
    @Composable
    @JvmStatic
    fun InfoPanel(viewModel: DocumentViewModel) {
        val close = { viewModel.infoVisible.value = false }
        AlertDialog(
            onDismissRequest = close,
            confirmButton = { TextButton(onClick = close) { Text(stringResource(R.string.action_ok)) } },
            title = { Text(stringResource(R.string.about_user_guide)) },
            text = {
                Column(Modifier.verticalScroll(rememberScrollState())) {
                    for ((tool, description) in GUIDE) {
                        Text(stringResource(tool), Modifier.padding(top = 8.dp), fontWeight = FontWeight.SemiBold)
                        Text(stringResource(description))
                    }
                }
            }
        )
    }

    /** The Tools tab's tools, each with the description its card shows. */
    private val GUIDE = listOf(
        R.string.tool_fill_sign to R.string.tool_fill_sign_description, R.string.tool_add_comment to R.string.tool_comment_description,
        R.string.tool_read_aloud to R.string.tool_read_aloud_description, R.string.tool_create_pdf to R.string.tool_create_pdf_description,
        R.string.tool_new_scan to R.string.tool_scan_description, R.string.tool_combine to R.string.tool_combine_description,
        R.string.tool_organize to R.string.tool_organize_description, R.string.tool_crop to R.string.tool_crop_description,
        R.string.tool_edit to R.string.tool_edit_description, R.string.tool_compress to R.string.tool_compress_description,
        R.string.tool_export to R.string.tool_export_description, R.string.tool_set_password to R.string.tool_set_password_description,
    )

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
        GoToPageDialog(request.page) { viewModel.gotoRequestState.value = null }
    }

    /** Asks which page to go to (the viewer's go-to dialog): its body is PageItemContent mode 0. */
    @Composable
    @JvmStatic
    fun GoToPageDialog(page: OpenDocument, onClose: () -> Unit) {
        val text = remember { mutableStateOf("") }
        val error = remember { mutableStateOf(false) }
        val go = IndexedLambda(page, onClose, text, error, 13)
        val body = PageItemContent(page, AppTheme.LocalColors.current, onClose, LocalTextStyle.current, null, text, error)
        ComponentsKt.drawDialog(onClose, null, stringResource(R.string.action_ok), { go.invoke(null) }, true, null, null, false, false, body, currentComposer, 0, 480)
    }

    /** Runs the action picked on the home screen for the document once it is open. */
    @Composable
    @JvmStatic
    fun PendingActionDialog(viewModel: DocumentViewModel, page: OpenDocument, action: PendingAction) {
        LaunchedEffect(page, action) { viewModel.runPendingAction(page) }
    }
}
