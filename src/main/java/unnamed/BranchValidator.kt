/*
 * Decides whether the login state should show the create-password button. After an optional 450 ms
 * pause it reads the trimmed username and password once. Blank or rule-rejected input clears the
 * flag; otherwise the auth data source is asked whether that user needs password setup. Each write
 * is a compare-and-set retry loop, so concurrent changes to other state fields are kept.
 */
package unnamed

import kotlinx.coroutines.delay

class BranchValidator(val skipDelay: Boolean, val viewModel: LoginViewModel) {

    suspend fun run() {
        val stateFlow = viewModel.mutableState
        if (!skipDelay) {
            delay(450L)
        }
        val current = stateFlow.value
        val currentUserTrim = current.username.trim()
        val passwordValue = current.password

        if (passwordValue.isBlank() || currentUserTrim.isBlank() || LoginInputRules.isInvalid(currentUserTrim)) {
            while (true) {
                val old = stateFlow.value
                val next = old.copy(showCreatePasswordButton = false)
                if (stateFlow.compareAndSet(old, next)) {
                    break
                }
            }
        } else {
            val needsPasswordResult = runCatching {
                viewModel.authDataSource.needsPasswordSetup(current.companyId, currentUserTrim)
            }
            val exception = needsPasswordResult.exceptionOrNull()
            // A failed lookup counts as no setup needed, so the button stays hidden.
            val shouldShowButton = if (exception == null) {
                needsPasswordResult.getOrThrow()
            } else {
                false
            }

            while (true) {
                val old = stateFlow.value
                val next = old.copy(showCreatePasswordButton = shouldShowButton)
                if (stateFlow.compareAndSet(old, next)) {
                    break
                }
            }
        }
    }
}
