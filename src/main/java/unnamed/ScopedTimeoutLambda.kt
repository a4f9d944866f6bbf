/*
 * When the session is enabled and has a listener, it runs a press handler for the pointer position
 * inside a child coroutine scope.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

class ScopedTimeoutLambda(val owner: StreamSession) : suspend (PressScope, PointerPosition) -> Unit {
    override suspend fun invoke(pressScope: PressScope, offset: PointerPosition) {
        if (owner.enabled) {
            val listener = owner.listener ?: return

            coroutineScope(PressHandler(pressScope, offset, listener, owner))
        }
    }
}
