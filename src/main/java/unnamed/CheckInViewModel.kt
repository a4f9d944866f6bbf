/*
 * Keeps the check-in screen's state in a StateFlow; each public method replaces it with a copy
 * that changes only a few fields. Construction builds the services, consumes a pending tab request
 * and seeds the state from the local file count and today's QR requirement. It then refreshes the
 * pending-sync count, starts a sync job if work is pending and launches a startup task in
 * viewModelScope.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.AndroidViewModel
import android.app.Application
import com.brasario.checador.data.model.UserSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CheckInViewModel(application: Application) : AndroidViewModel(application) {
    val repository: AttendanceService
    val primaryStore: FirestoreRepository
    val secondaryStore: FirestoreRepository
    val timer: FaceEmbeddingExtractor
    val sessionStore: CompanyDataSource
    val reportState: AgreementApi

    val _uiState: MutableStateFlow<CheckInUiState>
    val uiState: StateFlow<CheckInUiState>

    init {
        val localStore = TypedHolder(application)
        repository = AttendanceService(localStore)
        primaryStore = FirestoreRepository()
        var qrScanDone = false
        secondaryStore = FirestoreRepository()
        timer = FaceEmbeddingExtractor(application)
        sessionStore = CompanyDataSource(application)
        reportState = AgreementApi()

        // The pending tab is read and cleared here, so a requested tab applies to one view model
        // only; without a request, tab 0 is selected.
        val pendingIndex = SessionHolder.pendingCheckInTab
        SessionHolder.pendingCheckInTab = null
        val selectedIndex = pendingIndex ?: 0
        val localCount = localStore.countJsonFiles()
        val session: UserSession? = SessionHolder.currentSession
        if (session != null) {
            val userProfile = session.userProfile
            // qrScanDone turns true only when a session has a profile that needs no QR scan today;
            // with no session or no profile it stays false, and the tenth state argument,
            // !qrScanDone, is then true.
            if (userProfile != null && !userProfile.requiresQrScanToday()) {
                qrScanDone = true
            }
        }
        _uiState = MutableStateFlow(
            CheckInUiState(false, null, null, true, selectedIndex, null, localCount, null, null, !qrScanDone, true)
        )
        uiState = _uiState.asStateFlow()

        // Runs before checkPendingSync, so pendingSyncCount already holds the manager's figure
        // when the sync check reads that same flow.
        refreshPendingCount()

        checkPendingSync()

        viewModelScope.launch(
            block = StartupTask(this, null, 1.toByte()) as (suspend CoroutineScope.() -> Unit),
        )
    }

    fun setSelectedIndex(index: Int) {
        _uiState.update {
            it.copy(selectedIndex = index)
        }
    }

    /**
     * Called by ActionLambda's check-in body once a QR request has been handled.
     */
    fun markScanComplete() {
        _uiState.update { it.copy(isLoading = false, isCameraActive = true) }
    }

    fun clearErrorFlags() {
        _uiState.update { it.copy(errorMessage = null, errorDetail = null) }
    }

    fun clearLoadingFlags() {
        // Only qrRequest is reset here; the other fields keep their values.
        _uiState.update { it.copy(qrRequest = null) }
    }

    /** ActionInvoker's name for clearing the regulation block. */
    fun clearRegulationBlock() = clearLoadingFlags()

    fun clearScanFlags() {
        _uiState.update {
            it.copy(
                errorMessage = null,
                infoMessage = null,
                lastResult = null
            )
        }
    }

    fun refreshPendingCount() {
        OfflineSyncManager.updatePendingCount()
        _uiState.update {
            // The flow's value is cast to Number, so a value of another type fails here.
            it.copy(pendingSyncCount = (OfflineSyncManager.pendingCountFlow.value as Number).toInt())
        }
    }

    fun checkPendingSync() {
        // Returns without launching only when the manager reports nothing pending and the
        // repository's store has no JSON files; a null store counts as zero. For example, a count
        // of 0 with 2 files still starts the sync job.
        if ((OfflineSyncManager.pendingCountFlow.value as Number).toInt() <= 0) {
            val store = repository.store
            if ((store?.countJsonFiles() ?: 0) <= 0) {
                return
            }
        }
        viewModelScope.launch(
            block = AccountApi(this, null, 11.toByte()) as (suspend CoroutineScope.() -> Unit),
        )
    }
}
