/*
 * Keeps the login screen's state in one MutableStateFlow, exposed read-only as uiState, and
 * changes it only by copying the current value. Edits to company, branch, user or password cancel
 * the running BranchValidator job and start a new one, so only the newest validation runs. login
 * checks the typed credentials and the company and branch setup, then hands the attempt to
 * LoginSessionLambda in the view model scope.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.AndroidViewModel
import android.app.Application
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LoginViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Holds the one validator job in flight; each restart cancels it first.
     */
    var refreshJob: Job? = null
    val passwordService = PasswordService()
    val authDataSource = AuthDataSource()
    val companyRepository = FirestoreRepository()
    val companyDataSource = CompanyDataSource(application)

    val mutableState = MutableStateFlow(
        LoginUiState(
            "", "", false, "", "", "", "", false, false, false, null, false, "",
            false, false, "", "", false, false, false, false
        )
    )
    @JvmField val uiState: StateFlow<LoginUiState> = mutableState.asStateFlow()

    fun updateCompanyBranch(companyId: String, companyName: String, branchId: String, branchName: String) {
        mutableState.update {
            it.copy(
                companyId = companyId,
                companyName = companyName,
                branchId = branchId,
                branchName = branchName
            )
        }
        // Blank ids and names are cached as null, e.g. a branchId of "  " leaves branchIdCache
        // null.
        SessionHolder.branchIdCache = branchId.takeIf { !StringUtils.isBlank(it) }
        SessionHolder.branchNameCache = branchName.takeIf { !StringUtils.isBlank(it) }
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch { BranchValidator(false, this@LoginViewModel).run() }
        // With no company the kiosk flags are cleared and credential validation is not started.
        if (StringUtils.isBlank(companyId)) {
            mutableState.update { it.copy(offersKiosk = false, hasPausedKioskDevice = false) }
            return
        }
        viewModelScope.launch(block = ValidateCredentials(this, companyId, branchId, null))
    }


    /**
     * Typing the user or password clears the error and checks again, after the validator's pause,
     * whether to offer "create password".
     */
    fun onUsernameChange(value: String) {
        mutableState.update { it.copy(username = value, errorMessage = null) }
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch { BranchValidator(false, this@LoginViewModel).run() }
    }

    fun onPasswordChange(value: String) {
        mutableState.update { it.copy(password = value, errorMessage = null) }
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch { BranchValidator(false, this@LoginViewModel).run() }
    }

    /**
     * Unlike user and password edits, these two fields do not restart the validator.
     */
    fun onNewPasswordChange(value: String) = mutableState.update { it.copy(newPassword = value, errorMessage = null) }

    fun onConfirmPasswordChange(value: String) = mutableState.update { it.copy(confirmPassword = value, errorMessage = null) }

    /**
     * companySetupAsDeveloper is cleared on close so it is recomputed the next time the dialog opens.
     */
    fun hideSettingsDialog() = mutableState.update { it.copy(showCompanySetup = false, companySetupAsDeveloper = false) }

    fun login() {
        val state = mutableState
        val current = state.value
        // Only the username is trimmed; " ana " is checked as "ana", while the password is checked
        // as typed.
        val username = StringUtils.trim(current.username).toString()
        if (!StringUtils.isBlank(username) && !StringUtils.isBlank(current.password)) {
            val isAdmin = AppHelpers.isAdminUser(username)
            // Admin users may sign in without a configured company and branch; others get the
            // setup message and the settings dialog.
            if (!isAdmin && (StringUtils.isBlank(current.companyId) || StringUtils.isBlank(current.branchId))) {
                state.update {
                    it.copy(
                        errorMessage = "Configure empresa y sucursal con el engrane antes de iniciar sesión"
                    )
                }
                showSettingsDialog()
                return
            }
            // The snapshot current is passed, so edits made after this call do not change the
            // attempt.
            viewModelScope.launch { LoginSessionLambda(this@LoginViewModel, username, current, isAdmin).invoke(this) }
            return
        }
        state.update {
            it.copy(
                errorMessage = "Usuario o contraseña incorrectos"
            )
        }
    }


    fun clearError() = mutableState.update { it.copy(errorMessage = null) }

    /** Shows or leaves the create-password form with its fields empty (the login's error stays). */
    fun createPasswordMode(enabled: Boolean) =
        mutableState.update { it.copy(createPasswordMode = enabled, newPassword = "", confirmPassword = "") }

    /**
     * The developer flag is worked out from the username at the moment the dialog opens.
     */
    fun showSettingsDialog() {
        mutableState.update {
            it.copy(
                showCompanySetup = true,
                companySetupAsDeveloper = AppHelpers.isAdminUser(it.username)
            )
        }
    }
}
