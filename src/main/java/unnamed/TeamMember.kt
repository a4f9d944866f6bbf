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
)
