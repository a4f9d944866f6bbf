/*
 * Waits for the action's readiness deferred before collecting its source's updates. It runs the
 * action once, unless its state manager already holds a terminal result.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.conflate

internal suspend fun <R> SuspendableAction<*, *, R>.collectLabels() {
    (this.readiness.deferred as CompletableDeferred<*>).await()
    // conflate drops intermediate updates while EmissionHandler is still busy with an earlier one.
    this.source().updates.conflate().collect(EmissionHandler(this, 1))
}

internal suspend fun <R> SuspendableAction<*, *, R>.collectErrors(): ActionResult<R> {
    val manager: DrawerManager<*, *> = this.stateManager
    if (manager.currentState() is TerminalResult) {
        return manager.currentState() as ActionResult<R>
    }
    try {
        this.prepare()
    } catch (exception: Throwable) {
        return ReadError(-1, exception)
    }
    return this.execute(false)
}
