package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Java access to Compose modifier functions whose JVM names are mangled (Dp, Color and Role are
 * value classes): Dp values are passed as floats, colours as packed longs, roles as their int.
 * Where the Kotlin function has default arguments, [defaults] has bit i set when the i-th
 * argument after the modifier takes its default.
 */
object ChannelFactory {
    /** Modifier.padding(start, top, end, bottom); defaults give 0. */
    @JvmStatic
    fun paddingSides(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(
            start = if (defaults and 1 != 0) 0.dp else start.dp,
            top = if (defaults and 2 != 0) 0.dp else top.dp,
            end = if (defaults and 4 != 0) 0.dp else end.dp,
            bottom = if (defaults and 8 != 0) 0.dp else bottom.dp,
        )

    /** Modifier.padding(horizontal, vertical). */
    @JvmStatic
    fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    /** Modifier.padding(horizontal, vertical); defaults give 0. */
    @JvmStatic
    fun paddingSymmetricDefaults(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(
            horizontal = if (defaults and 1 != 0) 0.dp else horizontal.dp,
            vertical = if (defaults and 2 != 0) 0.dp else vertical.dp,
        )

    /** Modifier.padding(all). */
    @JvmStatic
    fun paddingAll(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** Modifier.height(height). */
    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** Modifier.width(width). */
    @JvmStatic
    fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    /** Modifier.size(size). */
    @JvmStatic
    fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** Modifier.heightIn(min, max); defaults give Dp.Unspecified. */
    @JvmStatic
    fun heightIn(modifier: Modifier, min: Float, max: Float, defaults: Int): Modifier =
        modifier.heightIn(
            min = if (defaults and 1 != 0) Dp.Unspecified else min.dp,
            max = if (defaults and 2 != 0) Dp.Unspecified else max.dp,
        )

    /** Modifier.background(color, shape). */
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)

    /**
     * Modifier.clickable(enabled, onClickLabel, role, onClick); [role] is Role's int (0 Button,
     * 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList) or null. Defaults:
     * enabled true, no label, no role.
     */
    @JvmStatic
    fun clickable(
        modifier: Modifier,
        enabled: Boolean,
        onClickLabel: String?,
        role: Int?,
        onClick: () -> Unit,
        defaults: Int,
    ): Modifier =
        modifier.clickable(
            enabled = if (defaults and 1 != 0) true else enabled,
            onClickLabel = if (defaults and 2 != 0) null else onClickLabel,
            role = if (defaults and 4 != 0 || role == null) null else roleOf(role),
            onClick = onClick,
        )

    private fun roleOf(value: Int): Role = when (value) {
        0 -> Role.Button
        1 -> Role.Checkbox
        2 -> Role.Switch
        3 -> Role.RadioButton
        4 -> Role.Tab
        5 -> Role.Image
        else -> Role.DropdownList
    }

    /** Modifier.size(width, height). */
    @JvmStatic
    fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

    /** Modifier.border(width, color, shape). */
    @JvmStatic
    fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)

    /** Modifier.combinedClickable(enabled, onLongClick, onClick); defaults bit 0 gives enabled true. */
    @JvmStatic
    fun combinedClickable(
        modifier: Modifier,
        enabled: Boolean,
        onClick: () -> Unit,
        onLongClick: (() -> Unit)?,
        defaults: Int,
    ): Modifier =
        modifier.combinedClickable(
            enabled = if (defaults and 1 != 0) true else enabled,
            onLongClick = onLongClick,
            onClick = onClick,
        )

    /** Modifier.widthIn(min, max); defaults give Dp.Unspecified. */
    @JvmStatic
    fun widthIn(modifier: Modifier, min: Float, max: Float, defaults: Int): Modifier =
        modifier.widthIn(
            min = if (defaults and 1 != 0) Dp.Unspecified else min.dp,
            max = if (defaults and 2 != 0) Dp.Unspecified else max.dp,
        )

    /** Modifier.shadow(elevation, shape). */
    @JvmStatic
    fun shadow(modifier: Modifier, elevation: Float, shape: Shape): Modifier = modifier.shadow(elevation.dp, shape)

    /** Modifier.graphicsLayer(shadowElevation (in px), shape, clip), other layer properties at their defaults. */
    @JvmStatic
    fun graphicsLayer(modifier: Modifier, shadowElevation: Float, shape: Shape, clip: Boolean): Modifier =
        modifier.graphicsLayer(shadowElevation = shadowElevation, shape = shape, clip = clip)

    /**
     * Modifier.clickable(interactionSource, indication, enabled, onClickLabel, role = null, onClick).
     * Defaults: bit 2 gives enabled true, bit 3 no label (bit 4: role, always none).
     */
    @JvmStatic
    fun clickable(
        modifier: Modifier,
        interactionSource: MutableInteractionSource?,
        indication: Indication?,
        enabled: Boolean,
        onClickLabel: String?,
        onClick: () -> Unit,
        defaults: Int,
    ): Modifier =
        modifier.clickable(
            interactionSource = interactionSource,
            indication = indication,
            enabled = if (defaults and 4 != 0) true else enabled,
            onClickLabel = if (defaults and 8 != 0) null else onClickLabel,
            role = null,
            onClick = onClick,
        )
    /** Modifier.offset(x, y). */
    @JvmStatic
    fun offset(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(x.dp, y.dp)

    /** Modifier.offset(x, y); defaults give 0. */
    @JvmStatic
    fun offset(modifier: Modifier, x: Float, y: Float, defaults: Int): Modifier =
        modifier.offset(
            x = if (defaults and 1 != 0) 0.dp else x.dp,
            y = if (defaults and 2 != 0) 0.dp else y.dp,
        )

    /** Modifier.requiredSize(size). */
    @JvmStatic
    fun requiredSize(modifier: Modifier, size: Float): Modifier = modifier.requiredSize(size.dp)
}
