package unnamed

/** A day an employee is marked absent by hand (Firestore `manualAbsences`). */
data class ManualAbsence(
    val date: String,
    val payStatus: String,
    val justification: String,
)
