package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// The names DataCollector (DataStore's store: its update collection and its read of the state)
// uses; DataStore keeps these internal.

/** A store's state as DataStore keeps it in memory (its State of the data), with its version. */
abstract class ActionResult<out R>(@JvmField val version: Int)

/** The final state: the store is closed, with the cause. */
class TerminalResult(@JvmField val finalException: Throwable) : ActionResult<Nothing>(Int.MAX_VALUE)

/** A failed read (DataStore's ReadException), with the version it was read at. */
class ReadError(version: Int, @JvmField val readException: Throwable) : ActionResult<Nothing>(version)

/** A store's in-memory cache of its state. */
abstract class DrawerManager<A, B> {
    abstract fun currentState(): ActionResult<*>
}

/** A store's one-time initialisation: [deferred] completes when it has run. */
class RunOnceGate {
    @JvmField val deferred: Any = CompletableDeferred<Unit>()
}

/** A store's coordinator as the update collection reads it: its notifications of changes. */
interface UpdateSource {
    val updates: Flow<Unit>
}

/** Kind 1: on each change notification, a store not yet final reads its data again (taking the lock). */
@Suppress("UNUSED_PARAMETER")
class EmissionHandler(private val action: SuspendableAction<*, *, *>, kind: Int) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        if (action.stateManager.currentState() !is TerminalResult) action.execute(true)
    }
}
