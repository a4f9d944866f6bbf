package unnamed

import android.view.Choreographer
import kotlinx.coroutines.CancellableContinuation

/**
 * Compose ui's frame dispatch on a Choreographer (AndroidUiDispatcher): callbacks queued under the
 * lock run together on one posted frame callback.
 */
class AppScope(@JvmField val choreographer: Choreographer) {
    @JvmField val lock = Any()
    @JvmField var frameCallbacks = ArrayList<Choreographer.FrameCallback>()
    @JvmField var frameScheduled = false

    @JvmField val dispatchCallback = Choreographer.FrameCallback { frameTimeNanos ->
        val callbacks = synchronized(lock) {
            frameScheduled = false
            frameCallbacks.also { frameCallbacks = ArrayList() }
        }
        for (callback in callbacks) callback.doFrame(frameTimeNanos)
    }
}

/** A gate frame waiters park on until it opens (Compose runtime's Latch). */
class FrameGate {
    @JvmField val lock = Any()
    @JvmField var isOpen = true
    @JvmField var awaiters: MutableList<Any?> = ArrayList()
}

/** Runs onFrame with the frame time and resumes the waiting coroutine with its result. */
class FrameCallbackImpl(
    private val continuation: CancellableContinuation<Any?>,
    private val clock: FrameAwaiter,
    private val onFrame: Callback,
) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        continuation.resumeWith(runCatching { onFrame.invoke(frameTimeNanos) })
    }
}

/**
 * Cancellation of a frame wait: kind 6 takes the callback out of the AppScope's queue, kind 7
 * removes it from the FrameAwaiter's Choreographer.
 */
class CancellationHandler(
    private val owner: Any,
    private val callback: Choreographer.FrameCallback,
    private val kind: Byte,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        when (kind.toInt()) {
            6 -> {
                val scope = owner as AppScope
                synchronized(scope.lock) { scope.frameCallbacks.remove(callback) }
            }
            else -> ((owner as FrameAwaiter).source as Choreographer).removeFrameCallback(callback)
        }
    }
}

/** Takes a cancelled waiter off the gate. */
class FrameRemover(private val gate: FrameGate, private val waiter: Any?, private val kind: Byte) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        synchronized(gate.lock) { gate.awaiters.remove(waiter) }
    }
}
