package unnamed

/** A kiosk setup QR's contents: where the device goes and the account it signs in with. */
data class KioskSetup(
    val companyId: String,
    val branchId: String,
    val deviceId: String,
    val email: String,
    val password: String,
    val checkpointId: String?,
)
