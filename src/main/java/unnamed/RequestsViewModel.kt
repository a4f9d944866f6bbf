/*
 * Holds a requests screen's state in one StateFlow and keeps it in step with the signed-in
 * session. The user's own requests and, for approvers, a live feed of pending company requests
 * each load in their own job, and a profile change cancels and restarts both. The company's dates
 * are loaded once into the excluded set. The own-request and company loads pass the state through
 * withDateRange, which clamps a vacation range to the balance and counts the requested days.
 * Status changes go through submitRequest, which launches processRequest.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brasario.checador.data.model.EmployeeRequest
import com.brasario.checador.data.model.UserProfile
import com.brasario.checador.data.model.UserSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.text.Normalizer
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.regex.Pattern

class RequestsViewModel : ViewModel() {

    companion object {
        // Lower-cases and strips diacritics before matching the type prefix
        @JvmStatic
        fun parseRequestType(s: String): RequestType {
            val lowerCase: String = s.trim().lowercase(Locale.ROOT)
            val normalize: String = Normalizer.normalize(lowerCase, Normalizer.Form.NFD)
            // NFD splits an accented letter into its base letter plus a combining mark, and \p{M}
            // removes the mark, so "Vacación" becomes "vacacion" and matches "vacac".
            val replaceAll: String = Pattern.compile("\\p{M}").matcher(normalize).replaceAll("")
            // Any text that starts with neither prefix becomes OTROS.
            return if (replaceAll.startsWith("vacac", false)) {
                RequestType.VACACIONES
            } else if (replaceAll.startsWith("permis", false)) {
                RequestType.PERMISOS
            } else {
                RequestType.OTROS
            }
        }

        /**
         * Returns the input unchanged when there is no session or profile. Otherwise it recomputes
         * the balance for every type, but adjusts end and counts requestedDays only when type is
         * exactly "vacaciones".
         */
        @JvmStatic
        fun withDateRange(selectionValue: SelectionValue): SelectionValue {
            val session: UserSession = SessionHolder.currentSession ?: return selectionValue
            val userProfile: UserProfile = session.userProfile ?: return selectionValue
            val start: String = selectionValue.start
            var node: String = selectionValue.end
            val type: String = selectionValue.type
            val vacationBalance: VacationBalance = VacationCalculator.calculateBalance(userProfile, selectionValue.holidays, selectionValue.excluded)
            if (type == "vacaciones") {
                val days: Int = vacationBalance.days
                val dateFormat: DateTimeFormatter = VacationCalculator.dateFormat
                val parseDate: LocalDate? = VacationCalculator.parseDate(start)
                // When start does not parse, end becomes the first 10 characters of start.
                if (parseDate == null) {
                    node = start.take(10)
                } else {
                    // When end does not parse, it falls back to start, which gives a range of one
                    // day.
                    val parseDate2: LocalDate = VacationCalculator.parseDate(node) ?: parseDate
                    // With no balance left, the range collapses to the start day.
                    if (days <= 0) {
                        node = parseDate.format(dateFormat)
                    } else if (!parseDate2.isBefore(parseDate)) {
                        // Clamp the end date to the last day the vacation balance still covers
                        var countedDays: Int = 0
                        var currentDate: LocalDate = parseDate
                        var previousDate: LocalDate = parseDate
                        while (true) {
                            // Days that do not count as vacation use no balance, because
                            // ++countedDays runs only for counted days. Example, Mon to Fri with
                            // weekdays counting: with a balance of 3, Mon, Tue and Wed reach 3 and
                            // the walk stops on Wed. With a balance of 10, it passes Fri and steps
                            // back to it.
                            if (currentDate.isAfter(parseDate2) || VacationCalculator.countsAsVacation(userProfile, currentDate, selectionValue.excluded) && ++countedDays > days) {
                                currentDate = previousDate
                                break
                            }
                            if (countedDays >= days) {
                                break
                            }
                            previousDate = currentDate
                            currentDate = currentDate.plusDays(1)
                        }
                        node = currentDate.format(dateFormat)
                    } else {
                        // An end before start is reset to start.
                        node = parseDate.format(dateFormat)
                    }
                }
                // The dates are compared as text, not as dates, and an end that sorts before start
                // is replaced by start.
                if (node < start) {
                    node = start
                }
            }
            // requestedDays counts the vacation days from start to the final end, both inclusive,
            // so Mon to Wed with every day counting gives 3. It stays 0 for other types or when
            // either date fails to parse.
            var totalDays: Int = 0
            if (type == "vacaciones") {
                val parseDate3: LocalDate? = VacationCalculator.parseDate(start)
                if (parseDate3 != null) {
                    val parseDate4: LocalDate? = VacationCalculator.parseDate(node)
                    if (parseDate4 != null && !parseDate4.isBefore(parseDate3)) {
                        var day: LocalDate = parseDate3
                        while (!day.isAfter(parseDate4)) {
                            if (VacationCalculator.countsAsVacation(userProfile, day, selectionValue.excluded)) {
                                totalDays++
                            }
                            day = day.plusDays(1)
                        }
                    }
                }
            }
            return selectionValue.copy(start = start, end = node, vacationBalance = vacationBalance, requestedDays = totalDays)
        }
    }

    val repository: RequestRepository = RequestRepository()
    val listLoader: FirestoreRepository = FirestoreRepository()
    val statsLoader: FirestoreRepository = FirestoreRepository()
    /**
     * Built once at construction, so canApprove reflects the session at that moment until
     * reloadForProfile refreshes it.
     */
    val state: MutableStateFlow<SelectionValue> = MutableStateFlow<SelectionValue>(SelectionValue(RequestType.TODOS, emptyList(), emptyList(), canApproveRequests(SessionHolder.currentSession?.userProfile), false, null, false, "permiso", todayString(), todayString(), 30, "", null, null, null, null, null, VacationBalance(), 0, emptySet()))
    /**
     * The same object as state, not a read-only view, so writes through either one reach every
     * collector.
     */
    @JvmField val uiState: MutableStateFlow<SelectionValue> = state
    /**
     * loadJob runs loadOwnRequests and profileJob runs the live pending feed. reloadForProfile
     * cancels both before starting new ones.
     */
    var loadJob: Job? = null
    var profileJob: Job? = null
    /**
     * Key of the last load, built as companyId|uid|canApprove. A null key forces the next
     * reloadForProfile to run.
     */
    var lastProfileKey: String? = null
    var filters: Map<String, Any> = emptyMap()

    /**
     * Both loads read the session as it is now. Without a profile nothing loads until load or
     * refresh is called.
     */
    init {
        reloadForProfile()
        val session: UserSession? = SessionHolder.currentSession
        val profile: UserProfile? = session?.userProfile
        val companyId: String? = profile?.companyId
        if (companyId != null) {
            this.viewModelScope.launch {
                loadCompanyData(companyId)
            }
        }
    }

    fun setDaysCount(days: Int) {
        // Clamped to 1..720, so 0 becomes 1 and 1000 becomes 720.
        this.state.update { it.copy(daysCount = days.coerceIn(1, 720)) }
    }

    fun clearSelection() {
        // Resets only submitSuccess and leaves the other fields as they are.
        this.state.update { it.copy(submitSuccess = false) }
    }

    fun reloadForProfile() {
        // Without a profile this returns before touching state, so canApprove keeps its old value.
        val profile: UserProfile = SessionHolder.currentSession?.userProfile ?: return
        val canApprove: Boolean = canApproveRequests(profile)
        this.state.update { it.copy(canApprove = canApprove) }
        val key: String = "${profile.companyId}|${profile.uid}|${canApprove}"
        // The same key with a still-active loadJob means this profile's load is in flight, so it
        // is not restarted. A finished job with the same key reloads anyway.
        if (key == this.lastProfileKey) {
            val currentJob: Job? = this.loadJob
            if (currentJob != null && currentJob.isActive) {
                return
            }
        }
        // Cancelling profileJob ends its collection, and through awaitClose in produceRequests
        // this also removes the Firestore listener.
        this.loadJob?.cancel()
        this.profileJob?.cancel()
        this.lastProfileKey = key
        // The old profile's lists are cleared while the new loads run.
        this.state.update { it.copy(holidays = emptyList(), pendingRequests = emptyList(), isLoading = true) }
        this.loadJob = this.viewModelScope.launch {
            loadOwnRequests(profile)
        }
        // Non-approvers get no pending feed, so their pendingRequests stays the empty list set
        // above.
        if (canApprove) {
            this.profileJob = this.viewModelScope.launch {
                loadPendingRequests(profile)
            }
        }
    }

    fun submitRequest(reason: String, type: String?) {
        // Only approvers may act. The first argument is the request id: it is stored in
        // processingId and passed on as requestId, with type as the status.
        if (!this.state.value.canApprove) {
            return
        }
        this.state.update { it.copy(processingId = reason) }
        this.viewModelScope.launch {
            processRequest(reason, type)
        }
    }

    /** Admins, superadmins and platform developers review the company's pending requests. */
    fun canApproveRequests(profile: UserProfile?): Boolean =
        RoleAccess.isDeveloper(profile) || RoleAccess.isSuperAdmin(profile) || RoleAccess.isAdmin(profile)

    fun todayString(): String = AppClock.today()

    /** The company's holidays, which count as no vacation day; the form's range is measured again. */
    suspend fun loadCompanyData(companyId: String) {
        // A failed validation leaves the state unchanged.
        val company = statsLoader.validateCompany(companyId).getOrNull() ?: return
        // holidayDates become the excluded set, and the range and balance are recomputed against
        // it. update may run the lambda again if the state changes at the same time.
        state.update { withDateRange(it.copy(excluded = company.holidayDates.toSet())) }
    }

    /** The user's own requests (their vacations count against the balance). */
    suspend fun loadOwnRequests(profile: UserProfile) {
        // On failure, holidays keeps its previous list and message takes the error's text, falling
        // back to the old message. isLoading is cleared either way.
        val result = repository.getRequests(profile.companyId, profile.uid)
        state.update {
            withDateRange(
                it.copy(
                    holidays = result.getOrDefault(it.holidays),
                    isLoading = false,
                    message = result.exceptionOrNull()?.message ?: it.message,
                )
            )
        }
    }

    /** The company's pending requests, live; MultiCaseCollector kind 2 keeps those of this approver's branches. */
    suspend fun loadPendingRequests(profile: UserProfile) {
        // collect suspends for as long as the listener lives. A blank companyId sends one empty
        // list and then ends.
        callbackFlow<Result<List<EmployeeRequest>>> { produceRequests(profile.companyId, repository) }
            .collect(MultiCaseCollector(this, profile, 2.toByte()))
    }

    /** Sets a pending request's status ("approved" or "rejected"): SuspendTask kind 21. */
    suspend fun processRequest(requestId: String, status: String?) = coroutineScope {
        (SuspendTask(this@RequestsViewModel, requestId, status, null, 21.toByte()) as suspend CoroutineScope.() -> Unit)(this)
    }

    /** The screen's entry load (UiUtils starts it through AppTaskLambda variant 5). */
    fun load() = reloadForProfile()

    /** Reloads the lists after a submission, even while the profile's load is still running. */
    fun refresh() {
        // With no stored key, the same-key check in reloadForProfile cannot match, so both jobs
        // are cancelled and launched again.
        lastProfileKey = null
        reloadForProfile()
    }
}
