package unnamed

import kotlinx.coroutines.isActive
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

internal class ActiveJobRunner(
    private val watchedContext: CoroutineContext,
) {
    suspend fun InputEventScope.runWhileActive(
        block: suspend InputEventScope.() -> Unit,
    ) {
        // Each round runs the block once, then waits for every pointer to be released before the
        // next round starts.
        while (watchedContext.isActive) {
            try {
                block()
                awaitAllReleased(EventPass.Final)
            } catch (e: CancellationException) {
                // a cancelled round is swallowed only while the watched context is still active
                if (!watchedContext.isActive) {
                    throw e
                }
                // Waiting for release here too keeps a pointer that is still down from starting
                // the next round.
                awaitAllReleased(EventPass.Final)
            }
        }
    }
}

private suspend fun InputEventScope.trackPress(listener: PressListener) {
    val down = awaitFirstPress()
    listener.onPressStart()
    // wait until the pointer that went down is no longer pressed
    do {
        val changes = awaitEvent(EventPass.Main).changes
    } while (changes.any { it.id == down.id && it.pressed })
    listener.onPressEnd()
}
