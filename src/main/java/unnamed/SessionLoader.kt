package unnamed

import com.google.firebase.auth.FirebaseAuth
import com.brasario.checador.data.model.UserSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class SessionLoader(
    private val sessionStore: SessionStore,
    private val authRepository: AuthRepository,
    private val state: StateHolder,
) {

    /**
     * A configured device switches to device mode before any user session is considered.
     */
    suspend fun run() {
        val setup = sessionStore.deviceSetup.first() as DeviceSetup
        if (setup.isConfigured) {
            state.value = DeviceModeState(setup.deviceId, setup.deviceName)
            return
        }
        val hasSavedSession = sessionStore.hasSavedSession.first() as Boolean
        val signedIn = (authRepository.auth as FirebaseAuth).currentUser != null
        val saved = sessionStore.savedLogin.first() as SavedLogin
        // Restoring needs both a saved session and a signed-in Firebase user. Otherwise both are
        // cleared and login is prefilled with the saved company and branch.
        if (!hasSavedSession || !signedIn) {
            if (signedIn) {
                (authRepository.auth as FirebaseAuth).signOut()
            }
            SessionCache.clear()
            if (hasSavedSession) {
                sessionStore.clearSession()
            }
            state.value = LoginState(saved.companyId, saved.companyName, 48, saved.branchId, saved.branchName)
            return
        }
        val result = authRepository.restoreSession(saved.companyId, saved.branchId)
        if (result.isFailure) {
            // A missing message becomes empty and matches neither check below.
            val message = result.exceptionOrNull()?.message ?: ""
            val branchRejected = message.contains("sucursal", ignoreCase = true)
            val companyRejected = message.contains("empresa", ignoreCase = true)
            (authRepository.auth as FirebaseAuth).signOut()
            SessionCache.clear()
            sessionStore.clearSession()
            // The branch match takes precedence. A branch rejection keeps the company and asks for
            // a new branch, and a company rejection resets login with no company. Any other
            // failure keeps the saved selection.
            if (!branchRejected) {
                if (companyRejected) {
                    StoreEdits.edit(DataStores.of(sessionStore.owner), SessionStoreEdit(sessionStore, null, 2.toByte()))
                    state.value = LoginState(null, null, 15, null, null)
                    return
                }
                state.value = LoginState(saved.companyId, saved.companyName, 48, saved.branchId, saved.branchName)
                return
            }
            StoreEdits.edit(DataStores.of(sessionStore.owner), SessionStoreEdit(sessionStore, null, 1.toByte()))
            val companyId = saved.companyId
            state.value = LoginState(
                companyId, saved.companyName, "", companyId.isNotBlank(), "",
                "Su sucursal fue actualizada. Seleccione de nuevo la sucursal."
            )
            return
        }
        val session: UserSession = result.getOrThrow()
        SessionCache.currentSession = session
        SessionCache.setScope(session.userProfile.companyId, session.userProfile.branchId)
        val savedCompanyId = saved.companyId
        // A non-blank saved branch wins over the profile's branch.
        val branchId = saved.branchId.takeIf { it.isNotBlank() } ?: session.userProfile.branchId
        SessionCache.branchId = branchId
        SessionCache.branchName = saved.branchName.takeIf { it.isNotBlank() }
            ?: session.userProfile.branchName.takeIf { it.isNotBlank() }
        // The selection is saved again only when both the saved company and the resolved branch
        // are non-blank.
        if (savedCompanyId.isNotBlank() && branchId != null && branchId.isNotBlank()) {
            val selectedCompanyId = if (savedCompanyId.isBlank()) session.userProfile.companyId else savedCompanyId
            val selectedCompanyName =
                if (saved.companyName.isBlank()) session.userProfile.companyId else saved.companyName
            sessionStore.saveSelection(selectedCompanyId, selectedCompanyName, branchId, SessionCache.branchName ?: "")
        }
        // A blank saved company name falls back to the profile's company id.
        val companyName = if (saved.companyName.isBlank()) session.userProfile.companyId else saved.companyName
        state.value = SignedInState(session.userProfile.displayName, companyName)
        // The signed-in state is already set, so sync failures are swallowed and do not undo it.
        runCatching {
            UserSync.shared.syncUser(session.userProfile.uid)
        }
        runCatching {
            withContext(Dispatchers.IO, UserTask(session.userProfile.uid, null, 8.toByte()))
        }
    }
}
