package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * CheckInViewModel's startup block (kind 1): a pending regulation that blocks the check-in for the
 * active branch is shown as the check-in block (qrRequest) as soon as the screen opens, with the
 * message QrCheckInCoroutine gives when it stops a punch for the same reason. A failed load shows
 * nothing; the punch itself checks again.
 */
class StartupTask(
    val viewModel: CheckInViewModel,
    val completion: Any?,
    val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val profile = SessionHolder.currentSession?.userProfile ?: return
        val branch = SessionHolder.branchIdCache ?: profile.branchId ?: ""
        val pendingRules = viewModel.reportState.fetchAgreements().getOrNull()
            ?.filter { !it.accepted && it.blocking && (it.appliesToBranchIds.contains("*") || branch.isBlank() || it.appliesToBranchIds.contains(branch)) }
            ?: emptyList()
        if (pendingRules.isEmpty()) return
        val rule = pendingRules.first()
        val more = if (pendingRules.size > 1) " (y ${pendingRules.size - 1} más)" else ""
        val message = "No has aceptado el «${rule.title}»$more. Para poder checar, ve a Perfil → Reglamento interno y acéptalo."
        viewModel._uiState.update { it.copy(qrRequest = ErrorAction(rule.id, message)) }
    }
}
