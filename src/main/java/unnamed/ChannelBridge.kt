/*
 * Pairs an unlimited channel with a ChannelBuffer for a scope. If the scope has a Job, a
 * BridgeCloseHandler (kind 18) holding the forwarder and this bridge runs when that job completes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel

class ChannelBridge(val scope: CoroutineScope, forwarder: ChannelForwarder2, val handler: CoroutineTaskRunner) {
    /**
     * UNLIMITED capacity means sends never suspend for lack of buffer space.
     */
    val channel: Channel<Any?> = Channel(Channel.UNLIMITED)
    val buffer: ChannelBuffer = ChannelBuffer()

    init {
        val job = scope.coroutineContext[Job]
        if (job != null) {
            val completionHandler = BridgeCloseHandler(forwarder, this, 18)
            job.invokeOnCompletion(completionHandler)
        }
    }
}
