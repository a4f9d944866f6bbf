/*
 * Runs a ForwardBlock inside the given pointer input scope, wiring the session's renderer, a new
 * SnapshotHolder, the forward target, config, callback and both channel endpoints into it. On
 * cancellation it sends StopSignal to the session channel when one exists.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import java.util.concurrent.CancellationException

class ChannelForwarder(
    val session: AbstractTrackingSession,
    val sink: androidx.compose.ui.input.pointer.PointerInputScope,
    val source: ForwardTarget,
    val config: ForwardConfig,
    val sendChannel: ChannelEndpoint,
    val receiveChannel: ChannelEndpoint,
    val callback: DragCallback
) {
    suspend fun run(scope: CoroutineScope) {
        try {
            UiSupport.runWithContext(
                sink,
                ForwardBlock(
                    receiveChannel,
                    session.renderer,
                    SnapshotHolder(),
                    source,
                    callback,
                    sendChannel,
                    config,
                )
            )
        } catch (e: CancellationException) {
            // Signal the session's channel; only rethrow when the calling scope is no longer active
            session.channel?.trySend(StopSignal)
            // Returning normally here lets a still-active caller carry on after forwarding is cut
            // short.
            if (!scope.isActive) throw e
        }
    }
}
