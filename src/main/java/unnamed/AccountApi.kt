package unnamed

import kotlinx.coroutines.CoroutineScope

/** CheckInViewModel.checkPendingSync's block (kind 11): sends the queued punches, then refreshes the pending count. */
class AccountApi(
    val viewModel: CheckInViewModel,
    val completion: Any?,
    val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        OfflineSyncManager.flush(true)
        viewModel.refreshPendingCount()
    }
}
