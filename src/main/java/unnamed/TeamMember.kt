package unnamed

/**
 * One employee row of the team view, with today's punches as HH:mm (null when not punched).
 */
data class TeamMember(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val employeeId: Int,
    @JvmField val role: String,
    @JvmField val roleLabel: String,
    @JvmField val branchName: String,
    @JvmField val hasRecord: Boolean,
    @JvmField val photoBase64: String,
    @JvmField val photoUrl: String,
    @JvmField val status: AttendanceStatus,
    @JvmField val schedule: String,
    @JvmField val entry: String?,
    @JvmField val lunchOut: String?,
    @JvmField val lunchIn: String?,
    @JvmField val exit: String?,
    @JvmField val lateMinutes: Int,
) {
    // The names the team row (UiUtils.RequestItemCard) reads: the role shown beside the number,
    // the visitor flag with its branch, and the punches.
    @JvmField val number: Int = employeeId
    @JvmField val detail: String = roleLabel
    @JvmField val fromOtherBranch: Boolean = hasRecord
    @JvmField val checkIn: String? = entry
    @JvmField val lunchReturn: String? = lunchIn
    @JvmField val checkOut: String? = exit
}
