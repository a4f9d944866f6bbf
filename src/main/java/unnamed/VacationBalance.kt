package unnamed

/**
 * VacationCalculator.calculateBalance's result for the current service year; an empty balance
 * (all zero) when the hire date is missing.
 */
data class VacationBalance(
    @JvmField val hireDate: String = "",
    @JvmField val serviceYears: Int = 0,
    @JvmField val entitlement: Int = 0,
    @JvmField val usedByRequests: Int = 0,
    @JvmField val seedUsed: Int = 0,
    @JvmField val used: Int = 0,
    @JvmField val available: Int = 0,
    @JvmField val anniversary: String = "",
    @JvmField val nextAnniversary: String = "",
) : LeaveSummaryState(entitlement, used, available) {
    /** The days still available, as RequestsViewModel and ScreenActionTask read it. */
    @JvmField val days: Int = available
    @JvmField val remainingDays: Int = available
}

/** The vacation summary as ComposableSlotContent shows it: days due this period, authorised (used), available. */
abstract class LeaveSummaryState(
    @JvmField val entitledDays: Int,
    @JvmField val authorizedDays: Int,
    @JvmField val availableDays: Int,
)
