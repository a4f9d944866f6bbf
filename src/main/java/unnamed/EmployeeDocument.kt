package unnamed

/** A document shown in the profile's "Documentos" section; unacknowledged ones count as pending. */
data class EmployeeDocument(
    val id: String = "",
    val title: String = "",
    val isAcknowledged: Boolean = false,
)
