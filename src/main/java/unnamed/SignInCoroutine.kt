/*
 * Creates a password for a user and then signs them in with it, updating a login screen's state
 * along the way. The suspend invoke first sets up the password through the auth data source and
 * logs in with that same password, company and branch only if setup succeeds. After a successful
 * login it fills SessionHolder, saves the session and the selection through the company data
 * source, runs two side steps whose failures are ignored, and marks the login as done. Either
 * failure ends the run early and puts an error message in the state.
 */
package unnamed

import com.brasario.checador.data.model.UserSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * The class is itself a suspend function over a CoroutineScope, so a caller can launch it
 * directly, with its three values fixed at construction.
 */
class SignInCoroutine(
    private val initialViewModel: LoginViewModel,
    private val initialState: LoginUiState,
    private val email: String
) : suspend (CoroutineScope) -> Unit {
    /** With the completion slot of the compiled block, as UiActionRunner 27 builds it. */
    constructor(viewModel: LoginViewModel, state: LoginUiState, email: String, completion: Any?) : this(viewModel, state, email)

    /**
     * The state used here is the snapshot taken at construction, so later edits to the form while
     * this runs are not seen.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val viewModel = initialViewModel
        val state = initialState
        val newPassword = state.newPassword
        val companyId = state.companyId

        // Turns on loading and clears any old error before the network calls, and every exit path
        // below sets isLoading back to false.
        viewModel.mutableState.update { it.copy(isLoading = true, errorMessage = null) }

        val setupResult = viewModel.authDataSource.setupPassword(companyId, email, newPassword)
        val setupError = setupResult.exceptionOrNull()
        if (setupError != null) {
            viewModel.mutableState.update {
                it.copy(
                    isLoading = false,
                    errorMessage = setupError.message ?: "No se pudo crear la contrase\u00f1a"
                )
            }
            return
        }

        // Uses newPassword from the snapshot, so the login tries exactly the password that was
        // just created.
        val signInResult = viewModel.passwordService.login(email, newPassword, companyId, state.branchId)
        val signInError = signInResult.exceptionOrNull()
        if (signInError != null) {
            // The password was created but the sign-in failed: move it to the login form.
            viewModel.mutableState.update {
                it.copy(
                    password = state.newPassword,
                    isLoading = false,
                    errorMessage = "Contrase\u00f1a creada. Inicie sesi\u00f3n: " + signInError.message,
                    createPasswordMode = false,
                    showCreatePasswordButton = false,
                    newPassword = "",
                    confirmPassword = ""
                )
            }
            return
        }

        val session: UserSession = signInResult.getOrThrow()
        SessionHolder.currentSession = session
        // These ids come from the returned profile, while the branch caches on the next lines come
        // from the user's selection in the form.
        SessionHolder.setIds(session.userProfile.companyId, session.userProfile.branchId)
        SessionHolder.branchIdCache = state.branchId
        SessionHolder.branchNameCache = state.branchName

        val sessionInfo = viewModel.companyDataSource
        sessionInfo.saveSession(session, email)
        sessionInfo.saveSelection(state.companyId, state.companyName, state.branchId, state.branchName)

        // Failures in these steps do not block the login.
        runCatching { UserRegistry.register(session.userProfile.uid) }
        // The worker starts on Dispatchers.IO, and runCatching swallows any error from it so the
        // success state below is still set.
        runCatching {
            val uid = session.userProfile.uid
            withContext(Dispatchers.IO) { LocationWorker.start(uid) }
        }

        // Clears password on success, unlike the sign-in failure path, which copies the new
        // password into it.
        viewModel.mutableState.update {
            it.copy(
                password = "",
                isLoading = false,
                isLoginSuccess = true,
                welcomeName = session.userProfile.displayName,
                createPasswordMode = false,
                showCreatePasswordButton = false,
                newPassword = "",
                confirmPassword = ""
            )
        }
    }
}
