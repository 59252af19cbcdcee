package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints

/**
 * LayoutModifierNode for Java nodes: the real measure takes Constraints, a value class, so its JVM
 * name is mangled and Java cannot override it. Java overrides measure with the packed constraints.
 */
interface LayoutModifierHandler : LayoutModifierNode {
    fun measure(scope: MeasureScope, measurable: Measurable, bounds: Long): MeasureResult

    // Constraints.value is the library's published packed form; only its Kotlin visibility is internal.
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult =
        measure(this, measurable, constraints.value)
}
