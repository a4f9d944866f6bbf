package unnamed

object LoginInputRules {
    /** A user name with no letter or digit resolves to no account (emails are always accepted). */
    fun isInvalid(login: String): Boolean = !login.contains('@') && login.none { it.isLetterOrDigit() }
}
