package unnamed

import com.brasario.checador.data.model.UserProfile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

// Emite el valor actual del almacén y después sus actualizaciones.
internal suspend fun FlowCollector<Any?>.loadEmployeeTask(store: ld0) {
    // The current value is read on store.c_2's context before the update stream is built, so it is
    // available for the filter on updates below.
    val current = withContext(
        store.c_2.coroutineContext,
        dd0(store, null, 1.toByte()) as suspend CoroutineScope.() -> cb3
    )
    // An hc0 is emitted, a vp3 is an internal error, a tr2 rethrows its b, and a gv0 ends the flow
    // without subscribing. Any other type subscribes without emitting first.
    if (current is hc0) {
        emit(current.b)
    } else {
        if (current is vp3) {
            error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
        }
        if (current is tr2) {
            throw current.b
        }
        if (current is gv0) {
            return
        }
    }
    val updates = (store.P.a as MutableStateFlow<Any?>)
        .onStart(sc0(store, null, 0.toByte()) as suspend FlowCollector<Any?>.() -> Unit)
        .takeWhile(tc0(2, null, 0.toByte()) as suspend (Any?) -> Boolean)
        .dropWhile(ac0(current, null, 1.toByte()) as suspend (Any?) -> Boolean)
    emitAll(
        xc0(updates, 0.toByte())
            .onCompletion(uc0(store, null) as suspend FlowCollector<Any?>.(Throwable?) -> Unit)
    )
}

internal suspend fun WorkdayViewModel.loadUserProfileTask(profile: UserProfile) {
    PendingRecords.sync(false)
    mutableState.update { it.copy(loading = true, error = null) }
    val workDate = AppClock.today()
    // The same date is used as start and end, so only today's records are fetched.
    val recordsResult = checkInRepository.getRecords(profile.companyId, profile.uid, workDate, workDate)
    // A failed company lookup becomes null, and loading continues.
    val company = validateCompanyTask(profile).getOrNull()
    // Sin empresa cargada, la comida se considera habilitada.
    val lunchEnabled = !(company != null && !company.lunchEnabled)
    val failure = recordsResult.exceptionOrNull()
    // On success the state is replaced outright rather than merged with its earlier fields.
    if (failure == null) {
        mutableState.value = WorkdayStateMapper.buildState(recordsResult.getOrThrow(), profile, lunchEnabled)
        return
    }
    // On failure the state is rebuilt from scratch, so earlier fields are dropped and nextAction
    // becomes 0.
    mutableState.update {
        WorkdayState(
            loading = false,
            title = "No se pudo cargar el d\u00eda",
            message = failure.message ?: "Intente de nuevo",
            employeeLabel = WorkdayStateMapper.employeeLabel(profile),
            nextAction = 0,
            error = failure.message
        )
    }
}

private suspend fun WorkdayViewModel.validateCompanyTask(profile: UserProfile) =
    directoryRepository.getCompany(profile.companyId)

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
    // Lunch is passed as enabled here, and the company's setting is not consulted.
    val workday = WorkdayStateMapper.buildState(records, employee, true)
    val selectedAction = workday.nextAction ?: 0
    state.update {
        it.copy(
            screen = KioskStep.CONFIRM_EMPLOYEE,
            profile = employee,
            selectedAction = selectedAction,
            nextAction = workday.nextAction,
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
