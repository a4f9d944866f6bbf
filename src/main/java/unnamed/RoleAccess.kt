package unnamed

import com.brasario.checador.data.model.UserProfile
import java.util.Locale

/** A profile's role, compared without case; no profile has no role. */
object RoleAccess {
    fun roleOf(profile: UserProfile?): String = profile?.role?.trim()?.lowercase(Locale.ROOT) ?: ""

    fun isDeveloper(profile: UserProfile?): Boolean = profile?.isPlatformDeveloper == true

    fun isAdmin(profile: UserProfile?): Boolean = roleOf(profile) == "admin"

    fun isSuperAdmin(profile: UserProfile?): Boolean = roleOf(profile) == "superadmin"
}
