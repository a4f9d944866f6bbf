package unnamed

import kotlin.coroutines.Continuation

/**
 * DataStore's store implementation (DataStoreImpl) under an invented name, with its type
 * parameters; d is a compiled suspend step taking its continuation. Add members where called.
 */
abstract class SuspendableAction<A, B, R> {
    abstract fun d(continuation: Continuation<*>): Any?
}
