package unnamed

// MappingFlowCollector's names for the saved-login store (SessionStore, CompanyDataSource): the
// names of the saved login (kind 1) and the kiosk keys (kind 2).

val CompanyDataSource.companyKey get() = companyNameKey
val CompanyDataSource.branchKey get() = branchNameKey
val CompanyDataSource.userKey get() = emailKey

/** The saved login's names (company, branch, user, display name) as MappingFlowCollector reads them. */
@Suppress("FunctionName")
fun NameInfo(company: String, branch: String, user: String, displayName: String) =
    SavedLogin(email = user, displayName = displayName, companyName = company, branchName = branch)

val CompanyDataSource.kioskIdKey get() = kioskCheckpointIdKey
val CompanyDataSource.kioskNameKey get() = kioskCheckpointNameKey
val CompanyDataSource.deviceNameKey get() = kioskDeviceIdKey
val CompanyDataSource.pinKey get() = kioskUnlockSecretKey
val CompanyDataSource.pinHashedKey get() = kioskUnlockIsHashKey
val CompanyDataSource.latitudeKey get() = kioskArmLatKey
val CompanyDataSource.longitudeKey get() = kioskArmLngKey

