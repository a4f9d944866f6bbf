/*
 * Performs one of two suspend operations through a ProfileViewModel, chosen by variant: 0 loads
 * the company's branches and any other value links the phone held in the UI state. Results go back
 * through the view model's _uiState. On failure, only message is set, from the exception. A
 * successful phone link also rewrites the shared SessionHolder.currentSession, so later readers of
 * the session see the digits-only phone.
 */
package unnamed

import com.brasario.checador.data.model.Branch
import com.brasario.checador.data.model.UserProfile
import com.brasario.checador.data.model.UserSession

import kotlinx.coroutines.flow.update

class BranchLoader(
    val viewModel: ProfileViewModel,
    val companyId: String,
    val variant: Byte,
) {
    suspend fun run() {
        // Any nonzero variant, such as 1 or -1, takes the phone-linking path.
        if (variant.toInt() == 0) {
            loadBranches()
        } else {
            linkPhone()
        }
    }

    private suspend fun loadBranches() {
        val result: Result<List<Branch>> = viewModel.repository.loadBranches(companyId)
        val exception: Throwable? = result.exceptionOrNull()

        if (exception == null) {
            val branches: List<Branch> = result.getOrThrow()
            viewModel._uiState.update { state: ListUiState ->
                val selectedBranch: Branch? = branches.firstOrNull {
                    it.id == state.branchId
                } ?: branches.firstOrNull()

                state.copy(
                    branches = branches,
                    branchId = selectedBranch?.id ?: state.branchId,
                    branchName = selectedBranch?.name ?: state.branchName,
                )
            }
        } else {
            viewModel._uiState.update {
                it.copy(message = exception.message)
            }
        }
    }

    private suspend fun linkPhone() {
        val phone: String = viewModel.uiState.value.phone
        val result: Result<Unit> = viewModel.userRepository.linkPhone(companyId, phone)
        val exception = result.exceptionOrNull()
        if (exception == null) {
            val session: UserSession? = SessionHolder.currentSession
            if (session != null) {
                val userProfile: UserProfile = session.userProfile
                // Only digits are stored, so "55 1234-5678" becomes "5512345678"; the session is
                // left alone when nobody is signed in.
                val normalized: String = viewModel.uiState.value.phone.filter { it.isDigit() }
                SessionHolder.currentSession =
                    session.copy(userProfile = userProfile.copy(phone = normalized))
            }
            viewModel._uiState.update {
                it.copy(
                    phone = viewModel.uiState.value.phone.filter { c -> c.isDigit() },
                    isLinkingPhone = false,
                    message = "Teléfono vinculado",
                )
            }
        } else {
            viewModel._uiState.update {
                it.copy(message = exception.message)
            }
        }
    }
}
