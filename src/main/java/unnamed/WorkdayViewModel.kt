/*
 * Holds the workday screen state in a flow that loadWorkday fills, and exposes the offline sync
 * manager's pending count and message flows directly. Loading needs a session. With a profile it
 * refreshes the pending count and launches the load task; without one it writes an error state.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class WorkdayViewModel : ViewModel() {
    val _state = MutableStateFlow(WorkdayUiState())
    val state: StateFlow<WorkdayUiState> = _state.asStateFlow()

    val repository = AttendanceService()
    val clock = FirestoreRepository()

    val headerState: StateFlow<Int> = OfflineSyncManager.pendingCountFlow
    val footerState: StateFlow<String?> = OfflineSyncManager.messageFlow

    fun loadWorkday() {
        val userProfile = SessionHolder.currentSession?.userProfile
        if (userProfile != null) {
            OfflineSyncManager.updatePendingCount()
            viewModelScope.launch(
                block = WorkdayLoadTask(this, userProfile, null, 1.toByte()) as suspend CoroutineScope.() -> Unit
            )
            return
        }
        // Replaces the whole state instead of copying it, so earlier workday data is cleared when
        // there is no session.
        _state.update { WorkdayUiState(error = "Sin sesión", message = "Inicie sesión para ver su jornada.") }
    }

    /** The pending banner's button: sends the punches queued on the phone, then reloads the day. */
    fun synchronizePendingCheckIns() {
        viewModelScope.launch {
            // loadWorkday runs only after flush returns, so the reload comes after the sync.
            OfflineSyncManager.flush(true)
            loadWorkday()
        }
    }

    companion object {
        @JvmField val dayKinds = listOf(0, 2, 3, 1)
        val pairKinds = listOf(0, 1)
    }
}
