package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class BackCancelChannel(scope: CoroutineScope, var enabled: Boolean, handler: Function2<Any?, Any?, Any?>, holder: ScopeHolder) {
    val channel = Channel<Any>(Channel.BUFFERED, BufferOverflow.SUSPEND)
    val job = scope.launch(block = BackendCoroutine(holder, handler, this, 8))
    /**
     * The channel is cancelled first so pending senders and receivers fail with this cause, then
     * the launched job is stopped.
     */
    fun cancelOnBack() {
        val cancel = CancellationException("onBack cancelled")
        channel.cancel(cancel)
        job.cancel()
    }
}
