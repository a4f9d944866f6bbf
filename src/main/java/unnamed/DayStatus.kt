package unnamed

/** The home "Estado del día" card: today's title and detail, the schedule line and the next punch mode. */
data class DayStatus(
    val title: String = "",
    val detail: String = "",
    val message: String = "",
    val nextMode: Int? = null,
    val isFinished: Boolean = false,
    val autoExitMinutes: Int? = null,
    val isLoading: Boolean = false,
)
