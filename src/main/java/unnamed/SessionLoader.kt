/*
 * Decides the app's starting screen when it launches and writes the chosen route into the shared
 * state holder. Device mode wins first; otherwise the stored remember-me flag and the Firebase
 * sign-in state decide whether to restore a session. A failed restore signs the user out and sends
 * them to login, keeping as much of the saved company and branch selection as the error message
 * allows. A successful restore fills `SessionHolder`, persists the resolved selection, opens home,
 * and then runs two user sync tasks whose failures are swallowed.
 */
package unnamed

import com.google.firebase.auth.FirebaseAuth
import com.brasario.checador.data.model.UserSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class SessionLoader(
    private val sessionStore: CompanyDataSource,
    private val authRepository: PasswordService,
    private val state: StateHolder<Any?>,
) {

    suspend fun run() {
        val setup = sessionStore.userFlow.first()
        if (setup.enabled) {
            state.value = DeviceModeState(setup.deviceId, setup.branchName)
            return
        }
        val hasSavedSession = sessionStore.sessionFlow.first().rememberMe
        val signedIn = (authRepository.auth as FirebaseAuth).currentUser != null
        val saved = sessionStore.sessionFlow.first()
        // Both a remembered session and a live Firebase user are required to restore. Otherwise
        // any live user is signed out, and the stored session is cleared only if one was
        // remembered.
        if (!hasSavedSession || !signedIn) {
            if (signedIn) {
                (authRepository.auth as FirebaseAuth).signOut()
            }
            SessionHolder.clear()
            if (hasSavedSession) {
                sessionStore.clearSession()
            }
            state.value = LoginRoute(saved.companyId, saved.companyName, saved.branchId, branchName = saved.branchName)
            return
        }
        val result = authRepository.restoreSession(saved.companyId, saved.branchId)
        if (result.isFailure) {
            val message = result.exceptionOrNull()?.message ?: ""
            // Matching is case-insensitive and checks the branch wording first, so a message
            // mentioning both keeps the company and clears only the branch.
            val branchRejected = message.contains("sucursal", ignoreCase = true)
            val companyRejected = message.contains("empresa", ignoreCase = true)
            (authRepository.auth as FirebaseAuth).signOut()
            SessionHolder.clear()
            sessionStore.clearSession()
            if (!branchRejected) {
                if (companyRejected) {
                    sessionStore.saveSelection("", "", "", "")
                    state.value = LoginRoute()
                    return
                }
                state.value = LoginRoute(saved.companyId, saved.companyName, saved.branchId, branchName = saved.branchName)
                return
            }
            sessionStore.saveSelection(saved.companyId, saved.companyName, "", "")
            val companyId = saved.companyId
            state.value = LoginRoute(
                companyId, saved.companyName, "", companyId.isNotBlank(), "",
                "Su sucursal fue actualizada. Seleccione de nuevo la sucursal."
            )
            return
        }
        val session: UserSession = result.getOrThrow()
        SessionHolder.currentSession = session
        SessionHolder.setIds(session.userProfile.companyId, session.userProfile.branchId)
        val savedCompanyId = saved.companyId
        // A blank saved branch falls back to the profile's branch, and the name cache falls back
        // the same way and may end up null.
        val branchId = saved.branchId.takeIf { it.isNotBlank() } ?: session.userProfile.branchId
        SessionHolder.branchIdCache = branchId
        SessionHolder.branchNameCache = saved.branchName.takeIf { it.isNotBlank() }
            ?: session.userProfile.branchName.takeIf { it.isNotBlank() }
        // The selection is persisted only when both the saved company and the resolved branch are
        // non-blank.
        if (savedCompanyId.isNotBlank() && branchId != null && branchId.isNotBlank()) {
            val selectedCompanyId = if (savedCompanyId.isBlank()) session.userProfile.companyId else savedCompanyId
            val selectedCompanyName =
                if (saved.companyName.isBlank()) session.userProfile.companyId else saved.companyName
            sessionStore.saveSelection(selectedCompanyId, selectedCompanyName, branchId, SessionHolder.branchNameCache ?: "")
        }
        val companyName = if (saved.companyName.isBlank()) session.userProfile.companyId else saved.companyName
        // Navigation happens before the sync calls, and `runCatching` keeps their failures from
        // affecting the chosen route.
        state.value = HomeRoute(session.userProfile.displayName, companyName)
        runCatching {
            UserSync.shared.syncUser(session.userProfile.uid)
        }
        runCatching {
            withContext(Dispatchers.IO, UserTask(session.userProfile.uid, null, 8.toByte()))
        }
    }
}
