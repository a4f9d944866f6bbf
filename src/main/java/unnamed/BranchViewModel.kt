/*
 * Holds the branch screen's state in a MutableStateFlow, exposed read-only as uiStateFlow. It
 * starts SuspendTask coroutines in viewModelScope to load branch data or store an employee photo.
 * These tasks are cancelled if the view model is cleared before they finish.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.brasario.checador.data.model.UserProfile
import com.brasario.checador.data.model.UserSession

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class BranchViewModel(application: Application) : AndroidViewModel(application) {

    val repository: FirestoreRepository = FirestoreRepository()

    val uiState = MutableStateFlow(BranchUiState(BranchLoadStatus.INITIAL, false, false, null, null))
    val uiStateFlow: StateFlow<BranchUiState> = uiState.asStateFlow()

    fun fetchBranchData() {
        // Returns without doing anything when there is no session, or when neither the cached
        // branch id nor the profile's branch id is set. The cached id wins when both exist.
        val session: UserSession = SessionHolder.currentSession ?: return
        val companyId: String = session.userProfile.companyId
        val branchId: String = SessionHolder.branchIdCache
            ?: session.userProfile.branchId
            ?: return

        viewModelScope.launch(
            block = SuspendTask(this, companyId, branchId, null, 13) as suspend CoroutineScope.() -> Unit
        )
    }

    /** Stores the photo taken for the employee (SuspendTask 14), then reloads the list. */
    fun uploadPhoto(profile: UserProfile, photo: ByteArray) = viewModelScope.launch(
        block = SuspendTask(this, profile, photo, null, 14) as suspend CoroutineScope.() -> Unit
    )

    /** SuspendTask's name for reloading the list after a photo is saved. */
    fun refresh() = fetchBranchData()
}
