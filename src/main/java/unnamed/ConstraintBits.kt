package unnamed

import androidx.compose.ui.unit.Constraints

/**
 * Constraints for Java callers: the real getters are members of the value class Constraints, whose
 * JVM names are mangled, so Java reaches them here with the packed long.
 */
object ConstraintBits {
    @JvmStatic fun minWidth(bits: Long): Int = Constraints(bits).minWidth

    @JvmStatic fun maxWidth(bits: Long): Int = Constraints(bits).maxWidth

    @JvmStatic fun minHeight(bits: Long): Int = Constraints(bits).minHeight

    @JvmStatic fun maxHeight(bits: Long): Int = Constraints(bits).maxHeight
}
