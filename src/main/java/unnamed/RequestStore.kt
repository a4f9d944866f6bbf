package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow

// The recomposer-like store StoreFlushLambda loops over, and the collections it hands
// around, written from their callers (Compose's own Recomposer keeps these private).

/** Work waiting for a frame: changes to apply, records to insert or drop, and the parked loop. */
class RequestStore(@JvmField val dispatcher: CoroutineContext = Dispatchers.Main) {
    @JvmField val lock = Any()
    @JvmField val stateLock = lock
    @JvmField val state = MutableStateFlow<Any?>(null)
    @JvmField var workContinuation: CancellableContinuation<Unit>? = null
    @JvmField val pendingChanges = ArrayList<Any?>()
    @JvmField val awaitingInsert = ArrayList<Any?>()
    @JvmField val removedRecords = ItemList(16)
    @JvmField val removedIndex = RecordIndex()
    @JvmField val releasedRecords = ArrayList<Any?>()
    @JvmField val recordStates = HashMap<Any?, Any?>()
    @JvmField val failures = ArrayList<ChangeTarget>()

    fun hasPendingChanges(): Boolean = pendingChanges.isNotEmpty()

    fun hasWork(): Boolean = hasPendingChanges() || awaitingInsert.isNotEmpty() || removedRecords.size != 0

    // The parked loop's continuation when there is work for it, taken once.
    fun takeContinuation(): CancellableContinuation<Unit>? {
        if (!hasWork()) return null
        val continuation = workContinuation
        workContinuation = null
        return continuation
    }

    fun recordFailure(target: ChangeTarget) {
        failures.add(target)
    }

    companion object {
        @JvmField
        val stateFlow = MutableStateFlow<Any?>(null)
    }
}

/** Two maps kept side by side for removed records. */
class RecordIndex {
    @JvmField var primary: Any? = null
    @JvmField var secondary: Any? = null
}

/** A composition whose changes are applied, or abandoned after a failure. */
interface ChangeTarget {
    fun abandonChanges()
    fun changesApplied()
}

/** A reference to a record that can be moved between compositions. */
interface RecordReference

/** The state a record is moved with. */
interface RecordState

typealias EntryPair = Pair<Any?, Any?>

/** A frame clock: runs the callback on the next frame and returns its result. */
interface ResultCollector {
    suspend fun collect(onFrame: Callback): Any?

    suspend fun withFrame(onFrame: Callback): Any? = collect(onFrame)
}

/** A growable list whose backing array and size are read directly. */
class ItemList(initialCapacity: Int) {
    @JvmField var content: Array<Any?> = arrayOfNulls(initialCapacity)
    @JvmField var size = 0

    fun add(element: Any?) {
        if (size == content.size) content = content.copyOf(maxOf(4, size * 2))
        content[size++] = element
    }

    fun clear() {
        content.fill(null, 0, size)
        size = 0
    }
}

object ItemLists {
    @JvmStatic
    fun copyOf(list: ItemList): ItemList {
        val copy = ItemList(list.size)
        for (i in 0 until list.size) copy.add(list.content[i])
        return copy
    }
}

object EmptyItems {
    @JvmField
    val instance = ItemList(0)
}

object SetSizing {
    const val defaultCapacity = 6
}

/** A read-only Set view of an ObjectSet. */
class ChannelWrapper<E>(@JvmField val backingSet: ObjectSet) : AbstractSet<E>() {
    override val size: Int get() = backingSet.size

    @Suppress("UNCHECKED_CAST")
    override fun iterator(): Iterator<E> =
        backingSet.elements.indices.filter { backingSet.isTaken(it) }.map { backingSet.elements[it] as E }.iterator()
}

/**
 * One frame of StoreFlushLambda's loop: the records awaiting insert are taken, the pending changes
 * join applyList, whose targets are marked applied, and the per-frame collections are emptied; a failure abandons
 * everything pending (StoreFlushLambda.clearState) and is rethrown.
 */
class LambdaSignature(
    private val store: RequestStore,
    private val valueSet: ObjectSet,
    private val doneSet: ObjectSet,
    private val workList: ArrayList<Any?>,
    private val insertList: ArrayList<Any?>,
    private val lateSet: ObjectSet,
    private val applyList: ArrayList<Any?>,
    private val completeSet: ObjectSet,
    private val valueSetView: ChannelWrapper<Any?>,
    private val kind: Int,
) : Callback {
    override fun invoke(frameTime: Any?): Any? {
        try {
            StoreFlushLambda.fillInsertList(insertList, store)
            synchronized(store.lock) {
                workList.addAll(store.pendingChanges)
                store.pendingChanges.clear()
            }
            applyList.addAll(workList)
            for (target in applyList) {
                (target as ChangeTarget).changesApplied()
            }
            applyList.clear()
            workList.clear()
            insertList.clear()
        } catch (e: Throwable) {
            StoreFlushLambda.clearState(store, workList, insertList, applyList, lateSet, completeSet, valueSet, doneSet)
            throw e
        }
        return UnitValue.INSTANCE
    }
}
