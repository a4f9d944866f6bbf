package unnamed

/**
 * An employee's attendance today in the team view. UiUtils.statusColor picks colours by ordinal.
 */
enum class AttendanceStatus {
    WORKING,
    LATE,
    LUNCH,
    LEFT,
    NOT_CHECKED,
    REST,
}
