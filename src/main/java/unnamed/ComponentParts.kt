/*
 * Draws the visible parts of the app's shared components: a message plate, a dialog panel and its
 * buttons, a dim scrim, a draggable bottom sheet, a two-line text that shrinks to fit, and a
 * pill-shaped outline. The Java composables pass in resolved colours and sizes. The sheet's drag
 * offset and measured height are state those callers own; sheetPanel reads and writes them, so the
 * slide-in, the drag and the spring-back all move one offset. Colours arrive as packed longs, and
 * badge sizes as packed TextUnit longs that unitOf decodes.
 */
package unnamed

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * Bodies of the content lambdas of ComponentsKt (MessageContent, DialogBody, SheetScrim,
 * SheetBody, BadgeText hand their captured values to these). Colours are packed longs and sizes
 * plain floats in dp, as in the Java callers.
 */

/** drawButton's message: the text on a dark rounded plate, inset by [padding]. */
@Composable
fun messageBubble(message: String?, padding: Float) {
    // The first padding is an outer margin around the plate, and the second is the space between
    // its edge and the text. A null message draws an empty plate.
    Text(
        text = message ?: "",
        modifier = Modifier
            .padding(padding.dp)
            .background(Color(0xE6323232), RoundedCornerShape(8.dp))
            .padding(horizontal = 16.dp, vertical = 10.dp),
        color = Color.White,
        fontSize = 14.sp,
    )
}

/**
 * drawDialog's panel: the title, the caller's content, then the cancel and confirm buttons. The
 * confirm button is drawn in the error colour when [destructive], and does nothing while
 * [confirmEnabled] is false.
 */
@Composable
fun dialogPanel(
    wideLayout: Boolean,
    colors: AppColors,
    title: String?,
    content: Function3<ColumnScope, Composer, Int, Unit>?,
    confirmLabel: String?,
    cancelLabel: String?,
    onCancel: (() -> Unit)?,
    confirmEnabled: Boolean,
    destructive: Boolean,
    onConfirm: (() -> Unit)?,
) {
    Column(
        Modifier
            .fillMaxWidth(if (wideLayout) 0.95f else 0.85f)
            .clip(RoundedCornerShape(16.dp))
            .background(Color(colors.surface.toULong()))
            .padding(start = 20.dp, top = 20.dp, end = 12.dp, bottom = 8.dp),
    ) {
        if (!title.isNullOrEmpty()) {
            Text(
                title,
                modifier = Modifier.padding(end = 8.dp, bottom = 12.dp),
                color = Color(colors.textPrimary.toULong()),
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
        // Content runs in this Column's scope, between title and buttons; a null content leaves
        // only the title and buttons.
        content?.invoke(this, currentComposer, 0)
        // Cancel comes before confirm at the end of the row. A null label leaves that button out,
        // so a dialog can show one button or none.
        Row(Modifier.fillMaxWidth().padding(top = 8.dp), horizontalArrangement = Arrangement.End) {
            if (cancelLabel != null) {
                dialogButton(cancelLabel, Color(colors.textSecondary.toULong()), true, onCancel)
            }
            if (confirmLabel != null) {
                val confirmColor = if (destructive) colors.error else colors.accent
                dialogButton(confirmLabel, Color(confirmColor.toULong()), confirmEnabled, onConfirm)
            }
        }
    }
}

@Composable
private fun dialogButton(label: String, color: Color, enabled: Boolean, onClick: (() -> Unit)?) {
    // A disabled button keeps its label, drawn at alpha 0.38, and ignores taps. An enabled one
    // with a null onClick does nothing when tapped.
    Text(
        label,
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .clickable(enabled = enabled) { onClick?.invoke() }
            .padding(horizontal = 12.dp, vertical = 10.dp),
        color = if (enabled) color else color.copy(alpha = 0.38f),
        fontSize = 15.sp,
        fontWeight = FontWeight.SemiBold,
    )
}

/**
 * drawSlider's backdrop: a dim layer over the screen that closes the sheet when tapped, with a
 * close button at the top end when [showClose].
 */
@Composable
fun sheetScrim(showClose: Boolean, onDismiss: (() -> Unit)?, closeDescription: String?) {
    // Taps on the scrim dismiss without a ripple because indication is null; the remembered
    // interaction source survives recomposition.
    Box(
        Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.4f))
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
                onDismiss?.invoke()
            },
    ) {
        if (showClose) {
            Box(
                Modifier
                    .align(Alignment.TopEnd)
                    .statusBarsPadding()
                    .padding(8.dp)
                    .size(46.dp)
                    .clip(CircleShape)
                    .background(Color.Black.copy(alpha = 0.8f))
                    .clickable { onDismiss?.invoke() },
                contentAlignment = Alignment.Center,
            ) {
                AppIcons.withWord(AppIcons.closeIcon(), closeDescription, Modifier.size(24.dp), Color.White.value.toLong())
            }
        }
    }
}

/**
 * drawSlider's sheet: a panel at the bottom of [scope], between [minFraction] and [maxFraction]
 * of its height (exactly [maxFraction] when [fullHeight]), that slides in while [visibility]'s
 * target is true. When [dismissible] it follows a downward drag in [dragOffset] (pixels) and
 * closes once dragged past a third of its height; otherwise it springs back.
 */
@Composable
fun sheetPanel(
    scope: BoxWithConstraintsScope,
    density: Density,
    fullHeight: Boolean,
    maxFraction: Float,
    minFraction: Float,
    visibility: MutableTransitionState<Boolean>,
    modifier: Modifier?,
    containerColor: Any?,
    borderColor: Long,
    dragOffset: MutableFloatState,
    measuredHeight: MutableIntState,
    cornerRadius: Float,
    coroutineScope: CoroutineScope,
    onDismiss: (() -> Unit)?,
    scrollable: Boolean,
    dismissible: Boolean,
    handleColor: Long,
    content: Function3<ColumnScope, Composer, Int, Unit>?,
) {
    // For example, in an 800dp box, fractions 0.9 and 0.3 give a 720dp cap and a 240dp floor.
    val maxHeight = scope.maxHeight * maxFraction
    val minHeight = scope.maxHeight * minFraction
    // The value is 0 when shown and 1 when hidden, animated over 250ms each time the target flips.
    // The offset below multiplies it by the measured height.
    val hidden by animateFloatAsState(if (visibility.targetState) 0f else 1f, tween(250), label = "sheet")
    val shape = RoundedCornerShape(topStart = cornerRadius.dp, topEnd = cornerRadius.dp)
    // Anything other than a Color, null included, falls back to the theme's surface colour.
    val background = (containerColor as? Color) ?: Color(AppTheme.colors(currentComposer).surface.toULong())
    // Deltas add up but never go below 0, so dragging up cannot lift the sheet above its rest
    // position.
    val dragState = rememberDraggableState { delta ->
        dragOffset.floatValue = (dragOffset.floatValue + delta).coerceAtLeast(0f)
    }
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        // Sizing and onSizeChanged come before offset, so measuredHeight is the sheet's own height
        // whatever the drag. Clip, background, border and draggable follow the offset and move
        // with it.
        Column(
            (modifier ?: Modifier)
                .fillMaxWidth()
                .then(if (fullHeight) Modifier.height(maxHeight) else Modifier.heightIn(min = minHeight, max = maxHeight))
                .onSizeChanged { measuredHeight.intValue = it.height }
                .offset {
                    // The offset is read at placement, so drag and slide move the sheet without
                    // recomposing it. For example, a 600px sheet with hidden 0.5 and drag 40 is
                    // placed 340px down.
                    IntOffset(0, (dragOffset.floatValue + hidden * measuredHeight.intValue).roundToInt())
                }
                .clip(shape)
                .background(background)
                .border(1.dp, Color(borderColor.toULong()), shape)
                .draggable(
                    dragState,
                    Orientation.Vertical,
                    enabled = dismissible,
                    onDragStopped = { velocity ->
                        val threshold = measuredHeight.intValue / 3f
                        if (dragOffset.floatValue > threshold || velocity > with(density) { 1000.dp.toPx() }) {
                            // Dismisses once dragged past a third of the height (300px for a 900px
                            // sheet) or on a downward fling faster than 1000dp per second;
                            // dragOffset itself is not reset here.
                            onDismiss?.invoke()
                        } else {
                            coroutineScope.launch {
                                // Otherwise the offset animates back to 0 in the caller's scope,
                                // each frame writing dragOffset.
                                animate(dragOffset.floatValue, 0f) { value, _ -> dragOffset.floatValue = value }
                            }
                        }
                    },
                ),
        ) {
            Box(
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(vertical = 8.dp)
                    .size(36.dp, 4.dp)
                    .clip(CircleShape)
                    .background(Color(handleColor.toULong())),
            )
            // Weight with fill = false caps this column at the height left after the handle and
            // spacer. Taller content is then cut, or scrolls when scrollable, while the handle
            // stays visible.
            Column(
                Modifier
                    .fillMaxWidth()
                    .weight(1f, fill = false)
                    .then(if (scrollable) Modifier.verticalScroll(rememberScrollState()) else Modifier),
            ) {
                content?.invoke(this, currentComposer, 0)
            }
            Spacer(Modifier.height(8.dp))
        }
    }
}

/**
 * drawBadge's text: [text] in [style], at the largest size from [fontSize] down to [minFontSize]
 * (packed TextUnits, in 1sp steps) at which [measurer] fits it in [scope]'s width on two lines.
 */
@Composable
fun badgeText(
    scope: BoxWithConstraintsScope,
    text: String,
    style: TextStyle,
    fontSize: Long,
    lineHeight: Long,
    minFontSize: Long,
    measurer: TextMeasurer,
) {
    // Pixel width from the box's constraints; as a remember key, a new width reruns the fitting.
    val maxWidth = scope.constraints.maxWidth
    val start = unitOf(fontSize)
    val lines = unitOf(lineHeight)
    val fitted = remember(text, style, maxWidth, start, lines, minFontSize) {
        // Only sp sizes are stepped. An em or unspecified start returns the style untouched,
        // without applying fontSize or lineHeight.
        if (!start.isSp) {
            style
        } else {
            // A minimum not in sp falls back to the start size, which allows only the first try.
            val min = unitOf(minFontSize).let { if (it.isSp) it.value else start.value }
            // Keeps line height proportional: 20sp text with 24sp lines gives a ratio of 1.2, so
            // 18sp text gets 21.6sp lines. Without an sp line height, the style's own line height
            // stays.
            val ratio = if (lines.isSp && start.value > 0f) lines.value / start.value else Float.NaN
            var size = start.value
            var candidate = style
            while (true) {
                candidate = style.copy(
                    fontSize = size.sp,
                    lineHeight = if (ratio.isNaN()) style.lineHeight else (size * ratio).sp,
                )
                val result = measurer.measure(
                    text,
                    candidate,
                    maxLines = 2,
                    constraints = Constraints(maxWidth = if (maxWidth == Constraints.Infinity) Constraints.Infinity else maxWidth),
                )
                // Stops at the first size that fits, or when one more step would pass min. From
                // 20sp with min 12sp it tries 20 down to 12 and keeps 12 even if the text still
                // overflows.
                if (!result.hasVisualOverflow || size - 1f < min) break
                size -= 1f
            }
            candidate
        }
    }
    // Text too long even at the minimum size is cut at two lines, just as it was measured.
    Text(text, style = fitted, maxLines = 2)
}

/** A TextUnit from its packed long (unit type in bits 32-39: 1 sp, 2 em; the value's float bits below). */
private fun unitOf(packed: Long): TextUnit {
    val value = Float.fromBits(packed.toInt())
    // Bits 32-39 give the type. With 2 there and the bits of 1.5f in the low word, the result is
    // 1.5.em; any other type, 0 included, gives Unspecified.
    return when (packed ushr 32 and 0xff) {
        1L -> value.sp
        2L -> value.em
        else -> TextUnit.Unspecified
    }
}

/** drawToggle's outline when unchecked: a pill-shaped 2dp stroke in [color] (a packed Color). */
class ToggleOutline(private val color: Long) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        with(scope) {
            // Insetting by half the stroke keeps the centred 2dp line inside the bounds, and a
            // corner radius of half the height rounds the ends into a pill.
            val stroke = 2.dp.toPx()
            drawRoundRect(
                color = Color(color.toULong()),
                topLeft = androidx.compose.ui.geometry.Offset(stroke / 2, stroke / 2),
                size = androidx.compose.ui.geometry.Size(size.width - stroke, size.height - stroke),
                cornerRadius = CornerRadius(size.height / 2),
                style = Stroke(width = stroke),
            )
        }
    }
}
