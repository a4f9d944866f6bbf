package unnamed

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
