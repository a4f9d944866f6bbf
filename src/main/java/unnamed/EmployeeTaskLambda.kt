package unnamed

import androidx.datastore.core.DataStore
import com.brasario.checador.data.model.UserProfile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.update

// Emite el valor actual del almacén y después sus actualizaciones.
// DataStore's own data flow (its current value, then its updates), as the served library gives it.
internal suspend fun FlowCollector<Any?>.loadEmployeeTask(store: DataStore<*>) {
    emitAll(store.data)
}

internal suspend fun WorkdayViewModel.loadUserProfileTask(profile: UserProfile) {
    OfflineSyncManager.flush(false)
    _state.update { it.copy(isLoading = true) }
    val workDate = AppClock.today()
    // The same date is used as start and end, so only today's records are fetched.
    val recordsResult = repository.getRecords(profile.companyId, profile.uid, workDate, workDate)
    // A failed company lookup becomes null, and loading continues.
    val company = validateCompanyTask(profile).getOrNull()
    // Sin empresa cargada, la comida se considera habilitada.
    val lunchEnabled = !(company != null && !company.lunchEnabled)
    val failure = recordsResult.exceptionOrNull()
    // On success the state is replaced outright rather than merged with its earlier fields.
    if (failure == null) {
        _state.value = UiSupport.buildDayStatus(recordsResult.getOrThrow(), profile, lunchEnabled)
        return
    }
    // On failure the state is rebuilt from scratch, so earlier fields are dropped and the next
    // punch mode becomes 0 (entrada).
    _state.update {
        DayStatus(
            title = "No se pudo cargar el d\u00eda",
            detail = failure.message ?: "Intente de nuevo",
            nextMode = 0,
        )
    }
}

private suspend fun WorkdayViewModel.validateCompanyTask(profile: UserProfile) =
    clock.validateCompany(profile.companyId)

internal suspend fun KioskViewModel.confirmEmployeeTask(employeeNumber: Int) {
    state.update { it.copy(busy = true, message = null) }
    // Only a company that loads and is suspended blocks check-in. A failed lookup does not.
    val company = companyDirectory.getCompany(kiosk.companyId).getOrNull()
    if (company != null && company.isEffectivelySuspended) {
        state.update { it.copy(busy = false, message = "Empresa suspendida o licencia vencida. No es posible registrar asistencia.") }
        return
    }
    val employeeResult = employeeDirectory.findEmployee(kiosk.companyId, employeeNumber)
    val failure = employeeResult.exceptionOrNull()
    if (failure != null) {
        state.update {
            it.copy(
                employeeNumber = "",
                busy = false,
                message = failure.message ?: "Empleado no encontrado"
            )
        }
        return
    }
    val employee = employeeResult.getOrThrow()
    val workDate = AppClock.today()
    val records = checkInRepository.getRecords(kiosk.companyId, employee.uid, workDate, workDate)
        .getOrDefault(emptyList())
    // Lunch follows the company's setting; without a loaded company it counts as enabled.
    val workday = UiSupport.buildDayStatus(records, employee, company?.lunchEnabled ?: true)
    val selectedAction = workday.nextMode ?: 0
    state.update {
        it.copy(
            screen = KioskStep.CONFIRM_EMPLOYEE,
            profile = employee,
            selectedAction = selectedAction,
            nextAction = workday.nextMode,
            busy = false
        )
    }
}

// Espera a que termine el trabajo previo antes de ejecutar el bloque.
internal suspend fun CoroutineScope.wait(
    job: Job,
    block: suspend CoroutineScope.() -> Unit
) {
    job.join()
    block()
}
