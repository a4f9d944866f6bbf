package unnamed

/**
 * The login kept in DataStore by CompanyDataSource: "remember me", the account and the company and
 * branch chosen on this device.
 */
data class SavedLogin(
    val rememberMe: Boolean = false,
    val email: String = "",
    val password: String = "",
    val displayName: String = "",
    val companyId: String = "",
    val companyName: String = "",
    val branchId: String = "",
    val branchName: String = "",
)
