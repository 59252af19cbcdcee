package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.geometry.Offset

/** Each frame of a zoom animation: zooms [layout] to the animated value around [focus] (kind 1: the zoom snap). */
class ScaleAction(val kind: Int, val layout: PageLayout, val focus: Offset) : (Animatable<Float, AnimationVector1D>) -> Unit {
    override fun invoke(animatable: Animatable<Float, AnimationVector1D>) {
        layout.zoomAround(focus.packedValue, animatable.value)
    }
}
