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

/** The kiosk configuration setupKiosk stores, by the names it passes: a KioskConfig2 with the same fields in order. */
fun KioskConfig(
    isKiosk: Boolean,
    deviceId: String,
    companyId: String,
    companyName: String,
    branchId: String,
    branchName: String,
    branchExternalId: String,
    branchNameFromQr: String,
    authUid: String,
    kioskRequestId: String,
    kioskRequestStatus: Boolean,
    latitude: Double?,
    longitude: Double?,
) = KioskConfig2(
    isKiosk, deviceId, companyId, companyName, branchId, branchName, branchExternalId, branchNameFromQr, authUid,
    kioskRequestId, kioskRequestStatus, latitude, longitude,
)
