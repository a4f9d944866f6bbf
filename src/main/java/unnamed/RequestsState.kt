/*
 * Keeps the requests screen's state in one immutable value whose fields all have defaults, so
 * SelectionValue() is an empty screen with form type "permiso" and a days count of 30. copyDefault
 * builds a new value field by field: a field comes from s when its bit in mask is set, and from
 * the matching argument when it is clear. copyDefaults passes every argument to it unchanged, and
 * the copy(errorMessage) extension changes only message. The alias fields are computed from the
 * primary fields at construction, so each copy computes them again.
 */
package unnamed

import com.brasario.checador.data.model.EmployeeRequest

/** The requests list filter (ComposeScreenLambda's chips). */
enum class RequestType { TODOS, PERMISOS, VACACIONES, OTROS }

/**
 * All three names denote the same class, so a value built under one name is accepted wherever
 * another is expected.
 */
typealias RequestsState = SelectionValue
typealias RequestsUiState = SelectionValue
typealias RequestForm = SelectionValue

/**
 * The requests screen's state (RequestsViewModel.state): the list filter, the user's own requests
 * (read as holidays: they count against the vacation balance), the requests waiting for this
 * approver, and the new-request form. Field order is the order of the masked copy.
 */
data class SelectionValue(
    @JvmField val filter: RequestType = RequestType.TODOS,
    @JvmField val holidays: List<EmployeeRequest> = emptyList(),
    @JvmField val pendingRequests: List<EmployeeRequest> = emptyList(),
    @JvmField val canApprove: Boolean = false,
    @JvmField val isLoading: Boolean = false,
    @JvmField val processingId: String? = null,
    @JvmField val submitSuccess: Boolean = false,
    @JvmField val type: String = "permiso",
    @JvmField val start: String = "",
    @JvmField val end: String = "",
    @JvmField val daysCount: Int = 30,
    @JvmField val reason: String = "",
    @JvmField val attachmentName: String? = null,
    @JvmField val attachmentMimeType: String? = null,
    @JvmField val attachmentBytes: ByteArray? = null,
    @JvmField val message: String? = null,
    @JvmField val selectedId: String? = null,
    @JvmField val vacationBalance: VacationBalance = VacationBalance(),
    @JvmField val requestedDays: Int = 0,
    @JvmField val excluded: Set<String> = emptySet(),
) {
    // The other names its readers use for the same fields.
    @JvmField val requests: List<EmployeeRequest> = pendingRequests
    /**
     * These fields are declared in the body, so the data class's equals, hashCode, toString and
     * copy ignore them and use only the constructor properties.
     */
    @JvmField val pendingApproval: List<EmployeeRequest> = pendingRequests
    @JvmField val loading: Boolean = isLoading
    /**
     * showCreateSheet is true exactly when submitSuccess is, so one flag drives both readers.
     */
    @JvmField val showCreateSheet: Boolean = submitSuccess
    @JvmField val requestType: String = type
    @JvmField val currentType: String = type
    @JvmField val startDate: String = start
    @JvmField val endDate: String = end
    /**
     * lateMinutes and quantity both read daysCount, so a default state reports 30 for each.
     */
    @JvmField val lateMinutes: Int = daysCount
    @JvmField val quantity: Int = daysCount
    @JvmField val comment: String = reason
    /**
     * refreshKey is null whenever no message is set.
     */
    @JvmField val refreshKey: String? = message
    @JvmField val workingDays: Int = requestedDays

    companion object {
        /** The masked copy: a set bit i of [mask] keeps field i of [s]. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun copyDefault(
            s: SelectionValue, filter: RequestType?, holidays: List<*>?, pendingRequests: List<*>?, canApprove: Boolean,
            isLoading: Boolean, processingId: String?, submitSuccess: Boolean, type: String?, start: String?, end: String?,
            daysCount: Int, reason: String?, attachmentName: String?, attachmentMimeType: String?, attachmentBytes: ByteArray?,
            message: String?, selectedId: String?, vacationBalance: VacationBalance?, requestedDays: Int, excluded: Set<*>?,
            mask: Int,
        ): SelectionValue {
            // Tests bit i. For mask 0b101 (5), keep(0) and keep(2) are true, so filter and
            // pendingRequests come from s, while keep(1) is false, so holidays comes from the
            // argument.
            fun keep(i: Int) = mask and (1 shl i) != 0
            // Arguments for kept fields are ignored and may be null. When a bit is clear, the
            // non-null fields go through !! or a cast, so a null argument there throws. A mask of
            // 0xFFFFF sets all 20 bits and returns a value equal to s.
            return SelectionValue(
                if (keep(0)) s.filter else filter!!,
                if (keep(1)) s.holidays else holidays as List<EmployeeRequest>,
                if (keep(2)) s.pendingRequests else pendingRequests as List<EmployeeRequest>,
                if (keep(3)) s.canApprove else canApprove,
                if (keep(4)) s.isLoading else isLoading,
                if (keep(5)) s.processingId else processingId,
                if (keep(6)) s.submitSuccess else submitSuccess,
                if (keep(7)) s.type else type!!,
                if (keep(8)) s.start else start!!,
                if (keep(9)) s.end else end!!,
                if (keep(10)) s.daysCount else daysCount,
                if (keep(11)) s.reason else reason!!,
                if (keep(12)) s.attachmentName else attachmentName,
                if (keep(13)) s.attachmentMimeType else attachmentMimeType,
                if (keep(14)) s.attachmentBytes else attachmentBytes,
                if (keep(15)) s.message else message,
                if (keep(16)) s.selectedId else selectedId,
                if (keep(17)) s.vacationBalance else vacationBalance!!,
                if (keep(18)) s.requestedDays else requestedDays,
                if (keep(19)) s.excluded else excluded as Set<String>,
            )
        }

        @JvmStatic
        fun copyDefaults(
            s: SelectionValue, filter: RequestType?, holidays: List<*>?, pendingRequests: List<*>?, canApprove: Boolean,
            isLoading: Boolean, processingId: String?, submitSuccess: Boolean, type: String?, start: String?, end: String?,
            daysCount: Int, reason: String?, attachmentName: String?, attachmentMimeType: String?, attachmentBytes: ByteArray?,
            message: String?, selectedId: String?, vacationBalance: VacationBalance?, requestedDays: Int, excluded: Set<*>?,
            mask: Int,
        ) = copyDefault(s, filter, holidays, pendingRequests, canApprove, isLoading, processingId, submitSuccess, type, start,
            end, daysCount, reason, attachmentName, attachmentMimeType, attachmentBytes, message, selectedId, vacationBalance,
            requestedDays, excluded, mask)
    }
}

/** ScreenActionTask's name for the form's message in its copies. */
fun SelectionValue.copy(errorMessage: String?): SelectionValue = copy(message = errorMessage)
