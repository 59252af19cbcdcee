package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Java access to animateDpAsState and animateColorAsState (their JVM names are mangled: Dp and
 * Color are value classes). The target is a float in dp or a packed colour; a null spec takes the
 * function's default spring.
 */
object Animations {
    @Composable
    @JvmStatic
    fun animateDpAsState(targetValue: Float, animationSpec: AnimationSpec<Dp>? = null): State<Dp> =
        animateDpAsState(targetValue.dp, animationSpec ?: spring(visibilityThreshold = Dp.VisibilityThreshold))

    @Composable
    @JvmStatic
    fun animateColorAsState(targetValue: Long, animationSpec: AnimationSpec<Color>? = null): State<Color> =
        animateColorAsState(Color(targetValue.toULong()), animationSpec ?: spring())
}
