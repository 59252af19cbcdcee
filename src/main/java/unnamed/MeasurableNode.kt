package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/**
 * Measurable.measure for Java callers: its Constraints parameter is a value class, so the JVM name
 * is mangled. Takes the constraints packed in a long or as the boxed Constraints a lambda receives.
 */
object MeasurableNode {
    @JvmStatic fun measure(measurable: Measurable, constraints: Long): Placeable = measurable.measure(Constraints(constraints))

    @JvmStatic fun measure(measurable: Measurable, constraints: Any): Placeable = measurable.measure(constraints as Constraints)
}
