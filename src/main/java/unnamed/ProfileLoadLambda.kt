/*
 * Runs one of two steps on the session's pending request, chosen by id. Id 0 starts a new request
 * when none is pending. Any other id finishes the pending one by wrapping it in a result. Each
 * step hands its object to the listener on the session's scope, if a listener is set, then updates
 * pendingRequest.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ProfileLoadLambda(val owner: StreamSession, val id: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (id.toInt()) {
            0 -> {
                if (owner.pendingRequest == null) {
                    val request = RequestParams()
                    owner.listener?.let { listener ->
                        owner.coroutineScope.launch(block = CoroutineTaskRunner(listener, request, 0))
                    }
                    // Stored even when there is no listener, so later id 0 calls do nothing until
                    // a finishing call clears it.
                    owner.pendingRequest = request
                }
            }
            else -> {
                val request = owner.pendingRequest
                if (request != null) {
                    val result = ResultParams(request)
                    owner.listener?.let { listener ->
                        owner.coroutineScope.launch(block = CoroutineTaskRunner(listener, result, 1))
                    }
                    owner.pendingRequest = null
                }
            }
        }
    }
}
