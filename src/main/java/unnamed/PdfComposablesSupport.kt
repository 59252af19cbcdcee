package unnamed

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.runtime.Composer
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.unit.Density
import kotlin.math.pow
import kotlin.math.roundToInt

/** Shared semantics block; kind 17 marks the node as a button, other kinds leave it unchanged. */
class LambdaHolder(@JvmField val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        if (kind == 17) receiver.role = Role.Button
    }
}

/** Tag for the two shared modifier factories (0 default, 1 alternate). */
class LayoutArrangement(@JvmField val kind: Int)

/** Body of a shared composable lambda; draws nothing. */
class ComposableBody(@JvmField val kind: Int) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {}
}

/** Natural-order comparison of two comparable values (nulls first). */
class ComparisonFunction(@JvmField val kind: Int) : Comparator<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(a: Any?, b: Any?): Int = compareValues(a as Comparable<Any>?, b as Comparable<Any>?)
}

/** Interaction marker without ripple; enabled tells whether it reacts at all. */
class NoRippleInteractionSource(@JvmField val enabled: Boolean)

/** Shape factory of a shared shape set. */
class ShapeLambda(@JvmField val kind: Int)

/** Shape set: a size and the lambda that builds its shapes. */
class DefaultShapeSet(@JvmField val size: Int, @JvmField val factory: ShapeLambda)

/** Orders lazy list items by their index. */
class IndexComparator(@JvmField val kind: Int) : Comparator<LazyListItemInfo> {
    override fun compare(a: LazyListItemInfo, b: LazyListItemInfo): Int = a.index.compareTo(b.index)
}

/** Key function of the shared store: the item itself. */
class StoreKeyFunction(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = item
}

/** Value function of the shared store: the item itself. */
class StoreValueFunction(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = item
}

/** Store that maps items through a key function and a value function. */
class FlowItemStore(@JvmField val keyFunction: (Any?) -> Any?, @JvmField val valueFunction: (Any?) -> Any?)

/** Open-addressed map storage: size plus parallel key and value arrays. */
class EmptyMap(@JvmField val size: Int, @JvmField val keys: LongArray, @JvmField val values: Array<Any?>)

/** Density of 1 with font scale 1: one dp is one pixel. */
class DensityProvider : Density {
    override val density: Float get() = 1f
    override val fontScale: Float get() = 1f
}

object ColorMath {
    /** XYZ on a 0..100 scale to an opaque sRGB ARGB int (channels clamped to 0..255). */
    @JvmStatic
    fun xyzToArgb(x: Float, y: Float, z: Float): Int {
        val r = delinearized(3.2413774f * x - 1.5376652f * y - 0.49885366f * z)
        val g = delinearized(-0.96914525f * x + 1.8758853f * y + 0.041565856f * z)
        val b = delinearized(0.055620937f * x - 0.20395525f * y + 1.0571799f * z)
        return (0xFF shl 24) or (r shl 16) or (g shl 8) or b
    }

    private fun delinearized(rgbComponent: Float): Int {
        val normalized = rgbComponent / 100f
        val delinearized = if (normalized <= 0.0031308f) normalized * 12.92f
        else 1.055f * normalized.toDouble().pow(1.0 / 2.4).toFloat() - 0.055f
        return (delinearized * 255f).roundToInt().coerceIn(0, 255)
    }
}
