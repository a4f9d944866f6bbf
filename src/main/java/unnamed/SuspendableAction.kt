package unnamed

import kotlin.coroutines.Continuation

/**
 * DataStore's store implementation (DataStoreImpl) under an invented name, with its type
 * parameters; d is a compiled suspend step taking its continuation. Add members where called.
 */
abstract class SuspendableAction<A, B, R> {
    abstract fun d(continuation: Continuation<*>): Any?

    // As DataCollector calls them: the one-time initialisation, the coordinator, the in-memory
    // cache, the initialisation run, and the read of the data into the cache.
    abstract val readiness: RunOnceGate

    abstract fun source(): UpdateSource

    abstract val stateManager: DrawerManager<*, *>

    abstract suspend fun prepare()

    abstract suspend fun execute(requireLock: Boolean): ActionResult<R>
}
