/*
 * Produces a sequence body that yields the set's elements in link order, from storage.head until
 * the end marker, and stores each visited index in the cursor before yielding that element.
 */
@file:Suppress("INVISIBLE_REFERENCE", "ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")

package unnamed

class ArrayEmitJob(
    val target: LinkedSetView,
    val source: SetCursor,
) : suspend (SequenceScope<Any?>) -> Unit {
    override suspend fun invoke(scope: SequenceScope<Any?>) {
        val view = this.target
        val storage = view.set
        val links = storage.nodes
        var index = storage.head
        val cursor = this.source
        // Each link keeps the next index in bits 31-61; Int.MAX_VALUE ends the chain
        while (index != Int.MAX_VALUE) {
            val position = (links[index] shr 31 and 0x7FFFFFFFL).toInt()
            // Set before the yield, so while the consumer handles an item the cursor already
            // points at that item's index.
            cursor.currentIndex = index
            val item = view.set.elements[index]
            scope.yield(item)
            index = position
        }
    }
}
