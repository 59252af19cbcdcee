package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class ReadAloudSyncCoroutine(
    val owner: SignDocumentCoroutine,
) {

    suspend fun invoke(clock: FrameClock) {
        val refs = ArrayList<Any?>()
        val changes = ArrayList<Any?>()
        val targets = ArrayList<Any?>()
        SlotSets.EMPTY
        val touchedSet = SlotSet()
        val settledSet = SlotSet()
        val observedSet = SlotSet()
        val observedView = SlotSetView(observedSet)
        val abandonedSet = SlotSet()

        while (true) {
            synchronized(owner.lock) { }
            // Parks until the owner has work; the continuation is handed to the owner otherwise.
            if (!owner.hasWork()) {
                suspendCancellableCoroutine<Unit> { continuation ->
                    val resumeNow = synchronized(owner.lock) {
                        if (owner.hasWork()) {
                            continuation
                        } else {
                            owner.waiter = continuation
                            null
                        }
                    }
                    resumeNow?.resume(Unit)
                }
            }

            SignDocumentCoroutine.sharedState
            if (!owner.shouldRunFrame()) continue
            clock.awaitFrame(
                FrameTask(owner, observedSet, abandonedSet, refs, changes, touchedSet, targets, settledSet, observedView)
            )

            val snapshot = synchronized(owner.lock) {
                if (owner.pendingMoves.isNotEmpty()) {
                    val moved = MoveLists.snapshotOf(owner.pendingMoves)
                    owner.pendingMoves.clear()
                    val maps = owner.moveMaps
                    (maps.primary as SlotMap).clear()
                    (maps.secondary as SlotMap).clear()
                    owner.movedContent.clear()
                    val withStates = ItemList(moved.size)
                    val content = moved.content
                    val size = moved.size
                    for (i in 0 until size) {
                        val ref = content[i] as PendingRef
                        val state = owner.resolvedStates.get(ref)
                        withStates.add(Pair(ref, state))
                    }
                    owner.resolvedStates.clear()
                    withStates
                } else {
                    ItemLists.EMPTY
                }
            }
            val content = snapshot.content
            val size = snapshot.size
            for (i in 0 until size) {
                val pair = content[i] as Pair<*, *>
                val ref = pair.first as PendingRef
                val state = pair.second as PendingState?
            }

            val signal = owner.frameSignal
            (signal.pendingCount as AtomicCounter).set(0)
            (signal.notifier as Notifier).post(Callback(24, 0.toByte()))
        }
    }

    companion object {
        /**
         * Clears the lists and sets under the owner's lock. Targets held in [targets],
         * [releaseSet] and [abandonSet] are released and forgotten by the owner; those
         * in [finishSet] are finished.
         *
         * The sets are walked slot group by slot group: a metadata byte below 0x80
         * marks an occupied slot.
         */
        @JvmStatic
        fun clearAll(
            de: SignDocumentCoroutine,
            refs: MutableList<Any?>,
            changes: MutableList<Any?>,
            targets: MutableList<Any?>,
            releaseSet: SlotSet,
            finishSet: SlotSet,
            clearSet: SlotSet,
            abandonSet: SlotSet,
        ) {
            synchronized(de.lock) {
                refs.clear()
                changes.clear()
                val targetCount = targets.size
                for (i in 0 until targetCount) {
                    val target = targets[i] as ChangeTarget
                    target.release()
                    de.forget(target)
                }
                targets.clear()

                val releaseElements = releaseSet.elements
                val releaseMetadata = releaseSet.metadata
                val releaseLast = releaseMetadata.size - 2
                if (releaseLast >= 0) {
                    var group = 0
                    while (true) {
                        var slots = releaseMetadata[group]
                        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                            val count = 8 - ((group - releaseLast).inv() ushr 31)
                            for (slot in 0 until count) {
                                if ((slots and 0xffL) < 128L) {
                                    val target = releaseElements[(group shl 3) + slot] as ChangeTarget
                                    target.release()
                                    de.forget(target)
                                }
                                slots = slots shr 8
                            }
                            if (count != 8) break
                        }
                        if (group == releaseLast) break
                        group++
                    }
                }
                releaseSet.clear()

                val finishElements = finishSet.elements
                val finishMetadata = finishSet.metadata
                val finishLast = finishMetadata.size - 2
                if (finishLast >= 0) {
                    var group = 0
                    while (true) {
                        var slots = finishMetadata[group]
                        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                            val count = 8 - ((group - finishLast).inv() ushr 31)
                            for (slot in 0 until count) {
                                if ((slots and 0xffL) < 128L) {
                                    (finishElements[(group shl 3) + slot] as ChangeTarget).finish()
                                }
                                slots = slots shr 8
                            }
                            if (count != 8) break
                        }
                        if (group == finishLast) break
                        group++
                    }
                }
                finishSet.clear()

                clearSet.clear()

                val abandonElements = abandonSet.elements
                val abandonMetadata = abandonSet.metadata
                val abandonLast = abandonMetadata.size - 2
                if (abandonLast >= 0) {
                    var group = 0
                    while (true) {
                        var slots = abandonMetadata[group]
                        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                            val count = 8 - ((group - abandonLast).inv() ushr 31)
                            for (slot in 0 until count) {
                                if ((slots and 0xffL) < 128L) {
                                    val target = abandonElements[(group shl 3) + slot] as ChangeTarget
                                    target.release()
                                    de.forget(target)
                                }
                                slots = slots shr 8
                            }
                            if (count != 8) break
                        }
                        if (group == abandonLast) break
                        group++
                    }
                }
                abandonSet.clear()
            }
        }

        /** Moves the owner's pending references into [list]. */
        @JvmStatic
        fun drainPending(list: MutableList<Any?>, de: SignDocumentCoroutine) {
            list.clear()
            synchronized(de.lock) {
                val pending = de.pendingRefs
                val size = pending.size
                for (i in 0 until size) {
                    list.add(pending[i] as PendingRef)
                }
                de.pendingRefs.clear()
            }
        }
    }
}
