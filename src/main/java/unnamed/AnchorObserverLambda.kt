/*
 * Runs a refresh of a RequestStore on the store's dispatcher and, when the holder carries an
 * anchor state, feeds that state's tracker from a StateFlow of values for as long as the refresh
 * lasts. The finally block cancels that collector and removes the observer from the lifecycle
 * however the refresh ends.
 */
package unnamed

import android.view.View
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AnchorObserverLambda(
    private val holder: StoreHolder,
    private val store: RequestStore,
    private val lifecycleOwner: Navigator,
    private val observer: ViewModelBase,
    private val anchorView: View,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        var job: Job? = null
        try {
            // holder.current must be null or an AnchorState, otherwise this cast throws before any
            // work starts.
            val anchorState = holder.current as AnchorState?
            if (anchorState != null) {
                val flow: StateFlow<*> = AnchorStates.valueFlow(anchorView.context.applicationContext)
                // The flow's value must be a Number; the tracker is seeded with it so it holds the
                // present reading before the launched collector runs.
                val floatValue = (flow.value as Number).toFloat()
                anchorState.tracker.update(floatValue)
                job = scope.launch(block = FlowCollectTask(flow, anchorState, 9))
            }
            val flush = StoreFlushLambda(store)
            val collector = CoroutineUtils.collectorOf(coroutineContext)
            withContext(store.dispatcher, RefreshLambda(store, flush, collector))
        } finally {
            // Stop the value collection and detach the observer however the work ends.
            job?.cancel()
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}
