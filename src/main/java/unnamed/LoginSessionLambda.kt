package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class LoginSessionLambda(
    private val viewModel: LoginViewModel,
    private val username: String,
    private val credentials: LoginUiState,
    private val validateFields: Boolean
) {
    suspend fun invoke(cs: CoroutineScope) {
        val companyId = credentials.companyId
        val branchId = credentials.branchId

        viewModel.mutableState.update { it.copy(isLoading = true, errorMessage = null) }

        // Blank IDs are still sent to login; they are checked only after success, and only when
        // validateFields is true.
        viewModel.passwordService.login(username, credentials.password, companyId, branchId).fold(
            onSuccess = { session ->
                SessionHolder.currentSession = session

                if (validateFields && (companyId.isBlank() || branchId.isBlank())) {
                    // The session is already in SessionHolder but nothing is persisted yet; loading
                    // stops and the company setup is requested.
                    viewModel.mutableState.update { it.copy(showCompanySetup = true, isLoading = false) }
                    // fold is inline, so this return leaves invoke and skips persistence, both
                    // syncs and isLoginSuccess.
                    return
                }

                SessionHolder.branchIdCache = branchId
                SessionHolder.companyNameCache = credentials.companyName
                SessionHolder.setIds(session.userProfile.companyId, session.userProfile.branchId)

                // Persist the session and the company/branch selection
                viewModel.companyDataSource.saveSession(session, username)
                viewModel.companyDataSource.saveSelection(
                    credentials.companyId,
                    credentials.companyName,
                    credentials.branchId,
                    credentials.branchName
                )

                // Failures of the follow-up sync steps do not block the login; cancellation is passed on
                try {
                    UserSync.shared.syncUser(session.userProfile.uid)
                } catch (e: CancellationException) {
                    throw e
                } catch (ignored: Throwable) {
                }

                try {
                    // Log sync runs on the IO dispatcher; any other Throwable it throws is dropped
                    // and login still succeeds, but cancellation is passed on.
                    withContext(Dispatchers.IO) {
                        com.brasario.checador.utils.LocalLogDataSource.sync(session.userProfile.uid)
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (ignored: Throwable) {
                }

                viewModel.mutableState.update {
                    it.copy(
                        isLoading = false,
                        isLoginSuccess = true,
                        welcomeName = session.userProfile.displayName
                    )
                }
            },
            onFailure = { err ->
                // The server asks for a password to be created first
                if ((err.message ?: "").startsWith("Crear contraseña", ignoreCase = true)) {
                    // The previous job is cancelled so only one createPasswordMode launch stays
                    // active. The match ignores case, and a null message counts as empty.
                    viewModel.refreshJob?.cancel()
                    viewModel.refreshJob = viewModel.viewModelScope.launch { viewModel.createPasswordMode(true) }
                }
                viewModel.mutableState.update { it.copy(isLoading = false, errorMessage = err.message ?: "Error de conexión: desconocido") }
            }
        )
    }
}
