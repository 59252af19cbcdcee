/*
 * Supplies the button building blocks that Java code calls. ButtonColorSet carries colours as
 * packed longs, ButtonElevation carries elevation as a dp float, and ButtonDefaultsHolder exposes
 * Material 3 defaults. InteractionCollector keeps a snapshot list of hover, focus and press
 * interactions that have started and not yet ended. ElevationAnimator moves the Animatable inside
 * an AnimatableHolder to a target elevation, and AnimatableState reads that value back as a
 * DpValue state. ButtonContents.content sets the content colour and label style and lays out the
 * label row.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Button colours as packed Color values, picked by enabled. */
class ButtonColorSet(
    @JvmField val containerColor: Long,
    @JvmField val contentColor: Long,
    @JvmField val disabledContainerColor: Long,
    @JvmField val disabledContentColor: Long,
)

/** Button elevation: the shadow (dp) the button animates to while pressed. */
class ButtonElevation(@JvmField val pressedElevation: Float)

/**
 * Material 3 button defaults, exposed as fields and a static method that Java can call.
 */
object ButtonDefaultsHolder {
    @JvmField val contentPadding: PaddingValues = ButtonDefaults.ContentPadding
    /**
     * Padding for text buttons; contentPadding is the one for filled buttons.
     */
    @JvmField val textPadding: PaddingValues = ButtonDefaults.TextButtonContentPadding

    /** Text-button colours: transparent container, primary content, disabled content at 38%. */
    @JvmStatic
    fun buttonColors(colors: ColorScheme): ButtonColorSet = ButtonColorSet(
        Color.Transparent.value.toLong(),
        colors.primary.value.toLong(),
        Color.Transparent.value.toLong(),
        colors.onSurface.copy(alpha = 0.38f).value.toLong(),
    )
}

/** Remembered interaction source of a button. */
class InteractionSourceState : MutableInteractionSource by MutableInteractionSource()

/** Toggle modifier: selected is the current value, onClick receives the new one. */
class SelectableElement(
    selected: Boolean,
    interactionSource: MutableInteractionSource?,
    enabled: Boolean,
    role: Any?,
    onClick: (Boolean) -> Unit,
) : Modifier by Modifier.toggleable(selected, interactionSource, null, enabled, role as Role?, onClick)

/** A dp value used as animation value and effect key. */
data class DpValue(@JvmField val value: Float)

/**
 * Holds the Dp-to-vector converter so Java can pass it to AnimatableHolder.
 */
object ModifierHelpers {
    @JvmField val dpConverter: TwoWayConverter<Dp, AnimationVector1D> = Dp.VectorConverter
}

/** Holds the animatable shadow elevation of a button. */
class AnimatableHolder(
    initial: DpValue,
    converter: TwoWayConverter<Dp, AnimationVector1D>,
    threshold: DpValue?,
    @Suppress("UNUSED_PARAMETER") flags: Int,
) {
    /**
     * initial and threshold are turned into Dp; a null threshold passes null, which leaves
     * Animatable its own default visibility threshold.
     */
    @JvmField val animatable = AnimatableState(Animatable(initial.value.dp, converter, threshold?.value?.dp))
}

/** The animatable and a state reading its current value as DpValue. */
class AnimatableState(@JvmField val real: Animatable<Dp, AnimationVector1D>) {
    /**
     * derivedStateOf reads real.value, which is snapshot state, so readers of valueState see each
     * animated value as a DpValue, for example 5 dp partway through an animation from 2 dp to 8
     * dp.
     */
    @JvmField val valueState: State<DpValue> = derivedStateOf { DpValue(real.value.value) }
}

/** Collects hover, focus and press interactions of source into interactions (ends removed). */
class InteractionCollector(
    private val source: InteractionSource,
    private val interactions: SnapshotStateList<Interaction>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Returns only when the interactions flow completes or the coroutine is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Each end event removes the start event it carries, not itself, so the list holds only
        // interactions still in progress. A press ended by Release or by Cancel is removed the
        // same way, and interaction types not matched here, such as drags, are left out.
        source.interactions.collect { interaction ->
            when (interaction) {
                is HoverInteraction.Enter -> interactions.add(interaction)
                is HoverInteraction.Exit -> interactions.remove(interaction.enter)
                is FocusInteraction.Focus -> interactions.add(interaction)
                is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
                is PressInteraction.Press -> interactions.add(interaction)
                is PressInteraction.Release -> interactions.remove(interaction.press)
                is PressInteraction.Cancel -> interactions.remove(interaction.press)
            }
        }
    }
}

/** Moves the holder's elevation to target: animated while enabled, snapped otherwise. */
class ElevationAnimator(
    private val holder: AnimatableHolder,
    private val target: Float,
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") elevation: ButtonElevation,
    @Suppress("UNUSED_PARAMETER") lastInteraction: Interaction?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * This is the same Animatable that AnimatableState wraps, so moving it here updates
     * valueState.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val animatable = holder.animatable.real
        // Compares against the target the Animatable is already heading for, so a repeat call with
        // an unchanged target leaves a running animation alone.
        if (animatable.targetValue != target.dp) {
            // animateTo suspends until the value reaches the target or another animateTo or snapTo
            // on the same Animatable cancels it. snapTo sets the value at once, for example from 2
            // dp to 8 dp with no frames in between.
            if (enabled) animatable.animateTo(target.dp) else animatable.snapTo(target.dp)
        }
    }
}

/**
 * Layout of a button's label, called from ButtonContent.
 */
object ButtonContents {
    /** Button content: content colour and label style provided, a centred min-size padded row. */
    @JvmStatic
    @Composable
    fun content(contentColor: Long, padding: PaddingValues, content: @Composable RowScope.() -> Unit) {
        // Color(ULong) unpacks the packed long from ButtonColorSet; Text and Icon inside content
        // that set no colour of their own take this one.
        CompositionLocalProvider(LocalContentColor provides Color(contentColor.toULong())) {
            ProvideTextStyle(MaterialTheme.typography.labelLarge) {
                // defaultMinSize comes before padding, so the minimum width and height include the
                // padding, and a short label still gets a full-size button.
                Row(
                    Modifier.defaultMinSize(ButtonDefaults.MinWidth, ButtonDefaults.MinHeight).padding(padding),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                    content = content,
                )
            }
        }
    }
}
