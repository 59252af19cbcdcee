@file:JvmName("Surfaces")

package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Clickable material3 Surface with colours as packed Color values and elevations in dp. */
@Composable
fun surface(
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    shape: Shape,
    containerColor: Long,
    contentColor: Long,
    tonalElevation: Float = 0f,
    shadowElevation: Float,
    interactionSource: MutableInteractionSource?,
    content: ComposableLambda,
) = Surface(
    onClick, modifier, enabled, shape, Color(containerColor.toULong()), Color(contentColor.toULong()),
    tonalElevation.dp, shadowElevation.dp, null, interactionSource,
) { content(currentComposer, 0) }
