package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class BranchViewModel2() : ViewModel() {

    val repository = AttendanceRepository()

    val mutableState = MutableStateFlow(BackendCoroutine())
    val state = mutableState.asStateFlow()

    fun loadBranchContext() {
        // Without a session or profile, the state is left untouched and loading is never set.
        val session = SessionHolder.currentSession ?: return
        val profile = session.userProfile ?: return
        // Los valores en caché vacíos se sustituyen por los del perfil.
        val branchId = SessionHolder.branchIdCache?.takeIf { !it.isBlank() } ?: profile.branchId
        val branchName = SessionHolder.branchNameCache?.takeIf { !it.isBlank() }
            ?: profile.branchName.let { if (it.isBlank()) "Todas las sucursales" else it }
        // The name is shown before the launched load finishes.
        mutableState.value = mutableState.value.copy(loading = true, error = null, branchName = branchName)
        viewModelScope.launch {
            loadBranchData(profile, branchId, branchName)
        }
    }
}
