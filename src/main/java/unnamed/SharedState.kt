package unnamed

import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation

/**
 * Compose's seekable transition state under an invented name; process is a compiled suspend step
 * taking its continuation. Add members where called.
 */
abstract class SharedState {
    abstract fun process(continuation: Continuation<*>): Any?

    /** A seek to [fraction] within [scope] (CoroutineScopeRunner's step), with the values it carries. */
    abstract suspend fun seek(scope: kotlinx.coroutines.CoroutineScope, transition: Any?, target: Any?, message: Any, fraction: Float)

    /** The state shown, the target a seek is heading to (null when none), the mutex seeks run under, and how far the seek has come (observeSavedState). */
    abstract val current: MutableState<Any?>
    abstract val pending: Any?
    abstract val mutator: MutatorMutex
    abstract val progress: MutableFloatState
}
