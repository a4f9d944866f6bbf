package unnamed

import androidx.lifecycle.ViewModel
import com.brasario.checador.data.model.Branch
import com.brasario.checador.data.model.UserProfile
import com.brasario.checador.data.model.UserSession
import kotlinx.coroutines.flow.MutableStateFlow

/** The branch picker's model: AttendanceCheckInCoroutine.loadBranches fills its state. */
class BranchSelectionViewModel : ViewModel() {
    val uiState = MutableStateFlow(BranchSelectionUiState())
    val userRepository = FirestoreRepository()
    val branchRepository = FirestoreRepository()
}

/** The branch picker's state: the branches the user may pick and the one picked. */
data class BranchSelectionUiState(
    val branches: List<Branch> = emptyList(),
    val selectedBranchId: String = "",
    val selectedBranchName: String = "",
    val isLoading: Boolean = false,
    val isSaving: Boolean = false,
    val errorMessage: String? = null,
    val infoMessage: String? = null,
)

/** The session held in memory, under the name loadBranches reads it by. */
object SessionCache {
    val current: UserSession? get() = SessionHolder.currentSession
    val currentSession: UserSession? get() = SessionHolder.currentSession
}

suspend fun FirestoreRepository.getUserProfile(uid: String): Result<UserProfile> = loadUserProfile(uid)

suspend fun FirestoreRepository.getBranches(companyId: String): Result<List<Branch>> = loadBranches(companyId)
