package unnamed

import kotlin.coroutines.Continuation

/**
 * Compose's seekable transition state under an invented name; process is a compiled suspend step
 * taking its continuation. Add members where called.
 */
abstract class SharedState {
    abstract fun process(continuation: Continuation<*>): Any?
}
