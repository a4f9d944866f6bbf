package unnamed

import com.brasario.checador.data.model.UserSession
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The signed-in session kept in memory for the whole process, with the company/branch the user
 * picked. Filled at login or when a saved session is restored; cleared at sign-out.
 */
object SessionHolder {
    @JvmField @Volatile var currentSession: UserSession? = null

    /** The profile's own company and branch, set together with the session. */
    @JvmField @Volatile var companyId: String? = null
    @JvmField @Volatile var branchId: String? = null

    /** The selection made on this device; it wins over the profile's branch where set. */
    @JvmField @Volatile var companyIdCache: String? = null
    @JvmField @Volatile var companyNameCache: String? = null
    @JvmField @Volatile var branchIdCache: String? = null
    @JvmField @Volatile var branchNameCache: String? = null

    /** The check-in tab to open next; the check-in screen reads it once and clears it. */
    @JvmField @Volatile var pendingCheckInTab: Int? = null

    /** The last action payload handed on from a screen. */
    @JvmField val lastAction = MutableStateFlow<Any?>(null)

    @JvmStatic
    fun setIds(companyId: String?, branchId: String?) {
        this.companyId = companyId
        this.branchId = branchId
    }

    @JvmStatic
    fun clear() {
        currentSession = null
        companyId = null
        branchId = null
        companyIdCache = null
        companyNameCache = null
        branchIdCache = null
        branchNameCache = null
        pendingCheckInTab = null
        lastAction.value = null
    }
}
