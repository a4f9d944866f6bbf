/*
 * Sends the pin to the session's listener, if set: id 0 wraps it as removed, 1 passes it
 * unchanged, any other id wraps it as updated.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ConnectCallbackLambda(val owner: StreamSession, val arg: PinAdded, val id: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val listener = owner.listener ?: return
        when (id.toInt()) {
            0 -> listener.emit(PinRemoved(arg))
            1 -> listener.emit(arg)
            else -> listener.emit(PinUpdated(arg))
        }
    }
}
