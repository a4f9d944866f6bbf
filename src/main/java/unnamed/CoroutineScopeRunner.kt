/*
 * Runs a ScopeBlock built from its constructor values inside coroutineScope, so invoke returns
 * only once all its child coroutines finish.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

class CoroutineScopeRunner(
    val lessons: Any?,
    val converter: Any?,
    val state: SharedState,
    val message: MessageData,
    val text: Float
) : suspend () -> Unit {
    override suspend fun invoke() {
        coroutineScope(ScopeBlock(
            lessons,
            converter,
                state,
                message,
            text
        ))
    }
}
