package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

// The names UiActionRunner's function references use for the login and password form states.

/** The login state under its second name (UiActionRunner 23-29). */
typealias LoginUiState2 = LoginUiState

var LoginViewModel.loginJob: Job?
    get() = refreshJob
    set(value) {
        refreshJob = value
    }

/** Creating a password with no company set opens the company setup, as login() does. */
fun LoginViewModel.refreshInputState() = showSettingsDialog()

val PasswordFormState.password get() = newPassword

val PasswordFormState.confirmation get() = confirmPassword

// The suspend blocks UiActionRunner launches, under the names of their compiled classes.

/** The login's delayed branch check (kind 28). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun BranchValidator(skipDelay: Boolean, viewModel: LoginViewModel, completion: Any?): suspend CoroutineScope.() -> Unit =
    { BranchValidator(skipDelay, viewModel).run() }

/** The kiosk's employee confirmation (kind 16). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun EmployeeTaskLambda(viewModel: KioskViewModel, employeeNumber: Int, completion: Any?): suspend CoroutineScope.() -> Unit =
    { viewModel.confirmEmployeeTask(employeeNumber) }

// The kiosk config's unlock secret and its hash flag, as kind 21 reads them.
val KioskConfig2.pinHash get() = unlockSecret

val KioskConfig2.pinSalt get() = unlockSecretIsHash
