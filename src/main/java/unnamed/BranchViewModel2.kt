/*
 * Loads a company's team for one branch into screen state: loadBranchContext picks the branch from
 * the session cache or the profile, marks the state loading, then a viewModelScope coroutine
 * fetches the team and stores the result.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brasario.checador.data.model.UserProfile
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class BranchViewModel2() : ViewModel() {

    val repository = AttendanceRepository

    val mutableState = MutableStateFlow(ScreenState())
    val state = mutableState.asStateFlow()

    fun loadBranchContext() {
        // With no session or no profile the call returns and leaves the state unchanged.
        val session = SessionHolder.currentSession ?: return
        val profile = session.userProfile ?: return
        // Los valores en caché vacíos se sustituyen por los del perfil.
        val branchId = SessionHolder.branchIdCache?.takeIf { !it.isBlank() } ?: profile.branchId
        // For example, a cached name of " " falls back to the profile's name, and a blank profile
        // name shows "Todas las sucursales".
        val branchName = SessionHolder.branchNameCache?.takeIf { !it.isBlank() }
            ?: profile.branchName.let { if (it.isBlank()) "Todas las sucursales" else it }
        mutableState.value = mutableState.value.copy(loading = true, error = null, branchName = branchName)
        viewModelScope.launch {
            loadBranchData(profile, branchId, branchName)
        }
    }

    private suspend fun loadBranchData(profile: UserProfile, branchId: String?, branchName: String) {
        val result = repository.loadTeam(profile.companyId, branchId)
        // A failed load sets error to its message and empties items, while a successful one clears
        // error.
        mutableState.value = mutableState.value.copy(
            loading = false,
            error = result.exceptionOrNull()?.message,
            branchName = branchName,
            items = result.getOrDefault(emptyList()),
        )
    }
}
