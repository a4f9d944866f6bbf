package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class SuspendableLatch : SignalAwaiter {
    var waiter: CancellableContinuation<Unit>? = null
    var released: Boolean = false

    // Parks the caller as the new waiter; once resumed, wakes the waiter it replaced
    override suspend fun awaitSignal() {
        // Once released, returns at once without suspending.
        if (released) {
            return
        }
        val continuation: CancellableContinuation<Unit>? = waiter
        // Nothing here resumes the new waiter; it stays parked until the stored continuation is
        // resumed elsewhere.
        suspendCancellableCoroutine<Unit> { next ->
            waiter = next
        }
        continuation?.resume(Unit)
    }
}
