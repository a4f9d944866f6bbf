package unnamed

/**
 * One employee row of the team view, with today's punches as HH:mm (null when not punched).
 */
data class TeamMember(
    val id: String,
    val name: String,
    val employeeId: Int,
    val role: String,
    val roleLabel: String,
    val branchName: String,
    val hasRecord: Boolean,
    val photoBase64: String,
    val photoUrl: String,
    val status: AttendanceStatus,
    val schedule: String,
    val entry: String?,
    val lunchOut: String?,
    val lunchIn: String?,
    val exit: String?,
    val lateMinutes: Int,
)
