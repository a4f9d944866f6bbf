/*
 * Runs a back-handling suspend function over a channel of progress events, in a coroutine started
 * as soon as the object is built, and lets the caller cancel both together. The coroutine does
 * nothing if the callback holder is disabled at that moment.
 */
package unnamed

import androidx.activity.OnBackPressedCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class BackCancelChannel(scope: CoroutineScope, var enabled: Boolean, handler: Function2<Any?, Any?, Any?>, holder: OnBackPressedCallback) {
    /**
     * With SUSPEND overflow, senders wait for buffer space instead of dropping events when the
     * handler falls behind.
     */
    val channel = Channel<Any>(Channel.BUFFERED, BufferOverflow.SUSPEND)
    @Suppress("UNCHECKED_CAST")
    val job = scope.launch {
        // The back handler gets the progress events as a flow and must collect it to the end.
        if (holder.isEnabled) {
            var completed = false
            (handler as suspend (Flow<Any>) -> Unit)(channel.consumeAsFlow().onCompletion { completed = true })
            // completed flips only when the flow terminates, so a handler that returns without
            // draining it throws IllegalStateException here.
            check(completed) { "You must collect the progress flow" }
        }
    }
    fun cancelOnBack() {
        val cancel = CancellationException("onBack cancelled")
        // Cancelling the channel first makes the handler's collection end with this cause before
        // the job itself is cancelled.
        channel.cancel(cancel)
        job.cancel()
    }
}
