package unnamed

import com.brasario.checador.data.model.CheckInMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/**
 * LoginViewModel.updateCompanyBranch's check of the chosen company: whether it checks in by
 * kiosk (the login then offers the kiosk button) and whether this device holds a paused kiosk
 * setup for it (the button then reads "Volver a modo kiosko"). A failed lookup offers no kiosk.
 */
class ValidateCredentials(
    val viewModel: LoginViewModel,
    val companyId: String,
    val branchId: String,
    val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val company = viewModel.companyRepository.validateCompany(companyId).getOrNull()
        val kiosk = viewModel.companyDataSource.userFlow.first()
        val paused = !kiosk.enabled && !kiosk.deviceId.isNullOrBlank() && kiosk.companyId == companyId
        viewModel.mutableState.update {
            it.copy(offersKiosk = company != null && CheckInMode.offersKiosk(company.checkInMode), hasPausedKioskDevice = paused)
        }
    }
}
