/*
 * Routes each collected value to one of three behaviors chosen by kind. The four constructor
 * objects are typed Any and cast to whatever that behavior needs, so a mismatched combination
 * fails with ClassCastException on the first k call. Kind 0 swaps the value held in holder's e for
 * a new one built from the incoming value. Kind 1 switches on a Boolean. Any other kind keeps
 * three counters and mirrors whether each is positive into flags on collector.
 */
package unnamed

class DispatchingFlowCollector : q80 {
    val kind: Int
    val holder: Any
    val scope: Any
    val flowOwner: Any
    val collector: Any

    constructor(
        holder: Any,
        scope: Any,
        flowOwner: Any,
        collector: Any,
        kind: Int
    ) {
        this.kind = kind
        this.holder = holder
        this.scope = scope
        this.flowOwner = flowOwner
        this.collector = collector
    }

    override suspend fun k(value: Any?) {
        when (kind) {
            0 -> {
                // cancel and wait for the previously launched child before starting a new one
                val previous = (holder as re1).e as yk0?
                if (previous != null) {
                    previous.a(yk("Child of the scoped flow was cancelled", 0))
                    previous.x()
                }
                (holder as re1).e = DocumentFiles.H(
                    scope as pu,
                    null,
                    pk(flowOwner as sk, collector as q80, value, null),
                    1
                )
            }
            1 -> {
                // The value must be a Boolean. im.W runs only when it is true and state.b() also
                // returns true; every other case goes to im.B.
                val enabled = value as Boolean
                val state = holder as br0
                val owner = flowOwner as mx1
                if (enabled && state.b()) {
                    im.W(scope as ay1, state, owner.n(), collector as ah0, owner.b)
                } else {
                    im.B(state)
                }
            }
            else -> {
                val holderCount = holder as pe1
                val scopeCount = scope as pe1
                val ownerCount = flowOwner as pe1
                // Each listed value type moves exactly one counter by one. A value of any other
                // type changes no counter, but the flags below are still compared.
                when (value) {
                    is jb1 -> holderCount.e++
                    is kb1 -> holderCount.e--
                    is ib1 -> holderCount.e--
                    is ag0 -> scopeCount.e++
                    is bg0 -> scopeCount.e--
                    is c90 -> ownerCount.e++
                    is d90 -> ownerCount.e--
                }
                // A flag is true only while its counter is above zero, so a counter driven below
                // zero still reads false. For example, jb1, jb1, kb1 leaves holderCount at 1 and t
                // true; a following ib1 drops it to 0, t becomes false and lm.A runs once.
                val holderActive = holderCount.e > 0
                val scopeActive = scopeCount.e > 0
                val ownerActive = ownerCount.e > 0
                val node = collector as jv
                var changed = false
                if (node.t != holderActive) {
                    node.t = holderActive
                    changed = true
                }
                if (node.u != scopeActive) {
                    node.u = scopeActive
                    changed = true
                }
                if (node.v != ownerActive) {
                    node.v = ownerActive
                    changed = true
                }
                if (changed) {
                    lm.A(node)
                }
            }
        }
    }
}
