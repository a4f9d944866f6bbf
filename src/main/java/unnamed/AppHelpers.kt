package unnamed

object AppHelpers {
    /** Admins sign in with their email; employees with a user name under a company. */
    fun isAdminUser(login: String): Boolean = login.trim().contains('@')
}
