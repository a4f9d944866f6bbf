/*
 * Builds the profile screen state once, at construction, from the active session: name, ID, email,
 * phone, a role label, an onboarding flag and the active branch. Developer, superadmin and admin
 * profiles also load the company's branches in the background and merge them into the same state.
 * The remaining methods each flip one flag, and handleNavigationEvent consumes a one-shot route.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.AndroidViewModel
import android.app.Application
import android.content.Context
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Expone el estado del perfil activo y la sucursal activa de la sesión.
 */
class ProfileViewModel(application: Application) : AndroidViewModel(application) {

    val userRepository = AttendanceRepository
    private val branchRepository = FirestoreRepository()
    val repository get() = branchRepository
    private val session = CompanyDataSource(application)
    val _uiState = MutableStateFlow(ListUiState())
    /**
     * Exposes the same mutable flow as _uiState, so callers can write to it as well.
     */
    val uiState: MutableStateFlow<ListUiState> = _uiState

    init {
        // El perfil se construye una vez desde la sesión activa y la sucursal en caché.
        val profile = SessionHolder.currentSession?.userProfile
        // Branch ID and branch name each fall back separately (session cache, then profile, then
        // empty string), so the two can come from different sources.
        val activeBranchId = SessionHolder.branchIdCache
            ?: profile?.branchId
            ?: ""
        val activeBranchName = SessionHolder.branchNameCache
            ?: profile?.branchName
            ?: ""
        // onboarded is false when there is no profile, or for a non-developer whose role is
        // employee. isSuperAdmin is true for any of developer, superadmin or admin.
        _uiState.update { current ->
            current.copy(
                displayName = profile?.displayName ?: "",
                employeeId = profile?.employeeId ?: 0,
                role = when {
                    // Order matters: developer status, by a fixed email compared trimmed and
                    // lowercased or by flag, wins over an assigned role name, which wins over the
                    // raw role string. For example, role "HR" with no assigned name yields
                    // "Recursos Humanos".
                    profile == null -> ""
                    profile.email?.trim()?.lowercase(Locale.ROOT) == "developer@company.example" ||
                        profile.isPlatformDeveloper -> "Desarrollador"

                    !profile.assignedRoleName.isNullOrBlank() -> profile.assignedRoleName
                    profile.role.lowercase(Locale.ROOT) == "admin" -> "Administrador"
                    profile.role.lowercase(Locale.ROOT) == "hr" -> "Recursos Humanos"
                    profile.role.lowercase(Locale.ROOT) == "superadmin" -> "Superadministrador"
                    // This is reached only when the role matches none of the known strings.
                    profile.multiBranch -> "Empleado multisucursal"
                    else -> "Empleado"
                },
                email = profile?.email ?: "",
                onboarded = !(profile == null ||
                    (!RoleAccess.isDeveloper(profile) && RoleAccess.roleOf(profile) == "employee")),
                phone = profile?.phone ?: "",
                branchId = activeBranchId,
                branchName = activeBranchName,
                isSuperAdmin = RoleAccess.isDeveloper(profile) || RoleAccess.isSuperAdmin(profile) ||
                    RoleAccess.isAdmin(profile),
            )
        }
        // Los perfiles con acceso ampliado cargan las sucursales de la empresa.
        val isDev = RoleAccess.isDeveloper(profile) || RoleAccess.isSuperAdmin(profile) ||
            RoleAccess.isAdmin(profile)
        // Same test as isSuperAdmin above; without a company ID nothing loads and
        // availableBranches keeps its default.
        if (isDev) {
            val companyId = SessionHolder.currentSession?.userProfile?.companyId
            if (companyId != null) {
                viewModelScope.launch {
                    // A failed load becomes an empty list, so the UI cannot tell a failure apart
                    // from a company with no branches.
                    val branches = branchRepository.loadBranches(companyId).getOrDefault(emptyList())
                    _uiState.update { current ->
                        current.copy(availableBranches = branches)
                    }
                }
            }
        }
    }

    fun resetState() {
        _uiState.update { it.copy(isSaved = false) }
    }

    fun setLoading(isLoading: Boolean) {
        _uiState.update { it.copy(isLoading = isLoading) }
    }

    fun hidePhoneDialog() {
        _uiState.update { it.copy(showPhoneDialog = false) }
    }

    /** Opens the pending route once: the event is cleared before onNavigate runs. */
    fun handleNavigationEvent(state: ListUiState, context: Context, onNavigate: (String) -> Unit) {
        // Nothing happens when no route is pending.
        val route = state.navigationEvent ?: return
        // The event is cleared before navigating, so a recomposition triggered by onNavigate sees
        // no event and returns at the null check above.
        _uiState.update { it.copy(navigationEvent = null) }
        onNavigate(route)
    }
}
