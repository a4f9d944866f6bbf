/*
 * Suspends a caller until the right moment and then runs its frame work. In kind 0 that moment is
 * the next Choreographer frame: a frame callback resumes the suspended coroutine. It is either
 * batched into the AppScope's shared dispatch callback under that scope's lock, or posted straight
 * to this instance's own choreographer. In kind 1 the collector waits while its FrameGate is
 * closed, parking its continuation in the gate's awaiters, and then delegates to the wrapped
 * collector. In both modes a cancellation handler removes the pending callback or continuation.
 */
package unnamed

import android.view.Choreographer
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.ArrayList

/**
 * Frame clock that either waits for the next [Choreographer] frame, or waits for a gate to
 * open and then delegates to another clock; [kind] selects the mode.
 */
public class FrameAwaiter : ResultCollector {
    /**
     * Fixed by the constructor: 0 for the choreographer mode, 1 for the gated mode. It tells
     * collect how to cast source and frames.
     */
    public val kind: Byte
    public val source: Any
    public val frames: Any

    public constructor(choreographer: Choreographer, callback: AppScope) {
        kind = 0
        source = choreographer
        frames = callback
    }

    public constructor(source: ResultCollector) {
        kind = 1
        this.source = source
        frames = FrameGate()
    }

    override suspend fun collect(onFrame: Callback): Any? =
        if (kind.toInt() == 0) {
            val scope = frames as AppScope
            suspendCancellableCoroutine<Any?> { continuation ->
                val callback = FrameCallbackImpl(continuation, this, onFrame)
                if (
                    ObjectEquality.areEqual(
                        scope.choreographer,
                        (source as Choreographer),
                    )
                ) {
                    // Same choreographer: queue on the shared dispatcher and schedule one frame.
                    synchronized(scope.lock) {
                        scope.frameCallbacks.add(callback)
                        // The flag is checked and set inside the lock, so only the first collector
                        // in a batch posts the dispatch callback. Later collectors just join
                        // frameCallbacks until that frame fires.
                        if (!scope.frameScheduled) {
                            scope.frameScheduled = true
                            scope.choreographer.postFrameCallback(scope.dispatchCallback)
                        }
                    }
                    // On cancellation the handler receives the shared scope and the queued
                    // callback, so the callback can be taken out of the batch.
                    continuation.invokeOnCancellation(CancellationHandler(scope, callback, 6))
                } else {
                    (this.source as Choreographer).postFrameCallback(callback)
                    continuation.invokeOnCancellation(CancellationHandler(this, callback, 7))
                }
            }
        } else {
            val gate = frames as FrameGate
            // The gate state is read under the gate's lock.
            val open = synchronized(gate.lock) { gate.isOpen }
            if (!open)
                suspendCancellableCoroutine<Unit> { continuation ->
                    synchronized(gate.lock) {
                        (gate.awaiters as ArrayList<Any?>).add(continuation)
                    }
                    // If the coroutine is cancelled while parked, FrameRemover takes its
                    // continuation back out of the gate.
                    continuation.invokeOnCancellation(FrameRemover(gate, continuation, 0))
                }
            (source as ResultCollector).collect(onFrame)
        }
}
