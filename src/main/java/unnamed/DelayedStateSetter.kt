/*
 * After the default delay, emits the value, then stores it as the target's document for variant 0
 * or its redactions otherwise.
 */
package unnamed

import kotlinx.coroutines.delay

class DelayedStateSetter(val delayOp: ValueEmitter, val value: DataSource, val target: CanvasState, val variant: Int) {
    suspend fun invoke() {
        delay(DelayDefaults.delayMillis)
        delayOp.emit(value)
        if (variant == 0) target.document = value else target.redactions = value
    }
}
