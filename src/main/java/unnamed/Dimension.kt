package unnamed

import androidx.compose.ui.unit.Dp

/** Java access to Dp (a value class): values are passed as their float. */
object Dimension {
    /** Dp(value) boxed, typed Any so the JVM name stays unmangled (e.g. for CompositionLocal.provides). */
    @JvmStatic
    fun box(value: Float): Any = Dp(value)

    /** Dp equality of two values. */
    @JvmStatic
    fun isEqual(a: Float, b: Float): Boolean = Dp(a) == Dp(b)
}
