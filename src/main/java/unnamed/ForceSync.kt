package unnamed

import kotlinx.coroutines.flow.update

/**
 * AppTaskLambda 7's check for the profile: the punches queued on the phone are sent now, then the
 * company's licence is checked (suspension or expiry date); a suspended company is reported in the
 * profile's message. The branch shown becomes the session's.
 */
suspend fun forceSyncAndCheckDate(viewModel: ProfileViewModel, companyId: String, branchId: String, branchName: String) {
    OfflineSyncManager.flush(true)
    val company = viewModel.repository.validateCompany(companyId).getOrNull()
    viewModel._uiState.update {
        it.copy(
            branchId = branchId,
            branchName = branchName,
            message = if (company?.isEffectivelySuspended == true) {
                "Empresa suspendida o licencia vencida. Contacte a su administrador."
            } else {
                it.message
            },
        )
    }
}
