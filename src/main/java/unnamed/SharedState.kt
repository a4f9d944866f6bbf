package unnamed

import kotlin.coroutines.Continuation

/**
 * Compose's seekable transition state under an invented name; process is a compiled suspend step
 * taking its continuation. Add members where called.
 */
abstract class SharedState {
    abstract fun process(continuation: Continuation<*>): Any?

    /** A seek to [fraction] within [scope] (CoroutineScopeRunner's step), with the values it carries. */
    abstract suspend fun seek(scope: kotlinx.coroutines.CoroutineScope, transition: Any?, target: Any?, message: Any, fraction: Float)
}
