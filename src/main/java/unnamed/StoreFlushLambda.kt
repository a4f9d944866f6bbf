/*
 * Runs an endless flush loop for a RequestStore. Each round waits until the store reports work and
 * goes back to waiting when there are no pending changes. Otherwise it hands a frame holding the
 * store and a set of scratch lists and sets to the ResultCollector, then drains the store's
 * removed records under its lock. The scratch collections are created once per invoke and reused
 * on every round. The companion's clearState resolves every target still held in those collections
 * under the same lock, and fillInsertList moves the store's awaiting inserts into the insert list.
 */
package unnamed

import androidx.collection.MutableScatterMap
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

class StoreFlushLambda(
    private val store: RequestStore,
) : suspend (CoroutineScope, ResultCollector) -> Unit {

    /**
     * The loop has no exit of its own, so invoke ends only through cancellation or an exception.
     */
    override suspend fun invoke(scope: CoroutineScope, collector: ResultCollector) {
        // These collections are shared with the frame passed to withFrame, so whatever one round
        // leaves in them is still there in the next unless it is cleared.
        val workList = ArrayList<Any?>()
        val insertList = ArrayList<Any?>()
        val applyList = ArrayList<Any?>()
        SetSizing.defaultCapacity
        val lateSet = ObjectSet()
        val completeSet = ObjectSet()
        val valueSet = ObjectSet()
        val valueSetView = ChannelWrapper<Any?>(valueSet)
        val doneSet = ObjectSet()
        while (true) {
            RequestStore.stateFlow
            synchronized(store.lock) {}
            if (!store.hasWork()) {
                // Park until the store reports work, unless it already has some.
                suspendCancellableCoroutine<Unit> { continuation ->
                    val ready = synchronized(store.lock) {
                        if (store.hasWork()) {
                            continuation
                        } else {
                            store.workContinuation = continuation
                            null
                        }
                    }
                    // Resuming happens outside the synchronized block, so the lock is not held
                    // while the coroutine continues.
                    ready?.resume(Unit)
                }
            }
            RequestStore.stateFlow
            // Work without pending changes sends the loop back to the wait, with no frame and no
            // drain of removed records.
            if (!store.hasPendingChanges()) {
                continue
            }
            // withFrame gets the store together with the scratch collections, the same objects
            // that clearState and fillInsertList take as arguments.
            collector.withFrame(
                LambdaSignature(
                    store, valueSet, doneSet, workList, insertList,
                    lateSet, applyList, completeSet, valueSetView, 1
                )
            )
            RequestStore.stateFlow
            // The snapshot and the reset of the store's removal bookkeeping happen in one locked
            // step, so no other holder of the lock sees them half done.
            val removed: ItemList = synchronized(store.lock) {
                val removedRecords = store.removedRecords
                // With no removed records nothing is cleared, and the shared empty list is
                // returned without allocating.
                if (removedRecords.size != 0) {
                    val keys = ItemLists.copyOf(removedRecords)
                    store.removedRecords.clear()
                    val removedIndex = store.removedIndex
                    (removedIndex.primary as MutableScatterMap<*, *>).clear()
                    (removedIndex.secondary as MutableScatterMap<*, *>).clear()
                    store.releasedRecords.clear()
                    val pairs = ItemList(keys.size)
                    val content = keys.content
                    val size = keys.size
                    for (index in 0 until size) {
                        // Each removed reference is paired with the state taken out of
                        // recordStates for it, so removed [a, b] gives the pairs (a, state of a)
                        // and (b, state of b).
                        val reference = content[index] as RecordReference?
                        val state = store.recordStates.remove(reference)
                        pairs.add(EntryPair(reference, state))
                    }
                    // After the removed entries are taken, the rest of recordStates is dropped as
                    // well, so the map ends up empty whenever removed records existed.
                    store.recordStates.clear()
                    pairs
                } else {
                    EmptyItems.instance
                }
            }
            val entries = removed.content
            val count = removed.size
            for (index in 0 until count) {
                val pair = entries[index] as EntryPair
                val reference = pair.first as RecordReference?
                val state = pair.second as RecordState?
            }
        }
    }

    companion object {

        /**
         * Must be given the store whose lock guards these collections, and the whole reset runs
         * inside that lock. Targets in applyList, lateSet and doneSet are abandoned and reported
         * through recordFailure, and targets in completeSet are marked applied. valueSet, workList
         * and insertList are emptied without visiting their elements.
         */
        @JvmStatic
        fun clearState(
            store: RequestStore,
            workList: ArrayList<Any?>,
            insertList: ArrayList<Any?>,
            applyList: ArrayList<Any?>,
            lateSet: ObjectSet,
            completeSet: ObjectSet,
            valueSet: ObjectSet,
            doneSet: ObjectSet,
        ) {
            synchronized(store.lock) {
                workList.clear()
                insertList.clear()
                val applySize = applyList.size
                for (index in 0 until applySize) {
                    // Every entry must be a ChangeTarget, and abandonChanges is called before
                    // recordFailure for each one.
                    val target = applyList[index] as ChangeTarget
                    target.abandonChanges()
                    store.recordFailure(target)
                }
                applyList.clear()

                // Each metadata word covers eight slots; a low byte below 0x80 marks an occupied slot.
                val lateElements = lateSet.elements
                val lateMetadata = lateSet.metadata
                // lateLast is the index of the last metadata word scanned; an array shorter than
                // two words gives a negative value and skips the scan.
                val lateLast = lateMetadata.size - 2
                if (lateLast >= 0) {
                    var group = 0
                    while (true) {
                        var slot = lateMetadata[group]
                        if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                            // slotCount is 8 for every word before lateLast and 7 for lateLast
                            // itself. With metadata of size 3, lateLast is 1: group 0 gives
                            // (0-1).inv() = 0, shifted 0, so 8; group 1 gives 0.inv() = -1, ushr
                            // 31 = 1, so 7.
                            val slotCount = 8 - ((group - lateLast).inv() ushr 31)
                            for (offset in 0 until slotCount) {
                                if ((slot and 0xFFL) < 128L) {
                                    // Slot offset in a group maps to element index group*8 +
                                    // offset, so group 1, offset 2 is element 10.
                                    val target = lateElements[(group shl 3) + offset] as ChangeTarget
                                    target.abandonChanges()
                                    store.recordFailure(target)
                                }
                                // Shifting right by 8 brings the next slot's byte into the low
                                // position tested above.
                                slot = slot shr 8
                            }
                            // A short count occurs only on the last word, so this ends the scan
                            // right after it.
                            if (slotCount != 8) {
                                break
                            }
                        }
                        // Reached after a full word or when the word's test skipped it; the scan
                        // stops at lateLast.
                        if (group == lateLast) {
                            break
                        }
                        group++
                    }
                }
                lateSet.clear()

                // Same walk as for lateSet, but the targets found here are marked applied with
                // changesApplied instead of being abandoned and reported.
                val completeElements = completeSet.elements
                val completeMetadata = completeSet.metadata
                val completeLast = completeMetadata.size - 2
                if (completeLast >= 0) {
                    var group = 0
                    while (true) {
                        var slot = completeMetadata[group]
                        if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                            val slotCount = 8 - ((group - completeLast).inv() ushr 31)
                            for (offset in 0 until slotCount) {
                                if ((slot and 0xFFL) < 128L) {
                                    (completeElements[(group shl 3) + offset] as ChangeTarget).changesApplied()
                                }
                                slot = slot shr 8
                            }
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (group == completeLast) {
                            break
                        }
                        group++
                    }
                }
                completeSet.clear()
                valueSet.clear()

                // doneSet is walked like lateSet, and each occupied target is abandoned and
                // reported through recordFailure.
                val doneElements = doneSet.elements
                val doneMetadata = doneSet.metadata
                val doneLast = doneMetadata.size - 2
                if (doneLast >= 0) {
                    var group = 0
                    while (true) {
                        var slot = doneMetadata[group]
                        if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                            val slotCount = 8 - ((group - doneLast).inv() ushr 31)
                            for (offset in 0 until slotCount) {
                                if ((slot and 0xFFL) < 128L) {
                                    val target = doneElements[(group shl 3) + offset] as ChangeTarget
                                    target.abandonChanges()
                                    store.recordFailure(target)
                                }
                                slot = slot shr 8
                            }
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (group == doneLast) {
                            break
                        }
                        group++
                    }
                }
                doneSet.clear()
            }
        }

        /**
         * Replaces insertList's contents with the store's awaiting inserts in their order, then
         * empties awaitingInsert under the lock, so each awaiting reference is handed over once;
         * insertList is cleared before the lock is taken.
         */
        @JvmStatic
        fun fillInsertList(insertList: ArrayList<Any?>, store: RequestStore) {
            insertList.clear()
            synchronized(store.lock) {
                val awaiting = store.awaitingInsert
                val size = awaiting.size
                for (index in 0 until size) {
                    insertList.add(awaiting[index] as RecordReference?)
                }
                store.awaitingInsert.clear()
            }
        }
    }
}
