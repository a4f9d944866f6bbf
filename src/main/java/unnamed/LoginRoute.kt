package unnamed

import kotlinx.serialization.Serializable

/**
 * The login destination: the company and branch to preset, whether the company setup opens as a
 * developer, and a message to show.
 */
@Serializable
data class LoginRoute(
    val companyId: String = "",
    val companyName: String = "",
    val branchId: String = "",
    val branchName: String = "",
    val asDeveloper: Boolean = false,
    val extra: String? = null,
)
