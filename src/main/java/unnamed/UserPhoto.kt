package unnamed

/** The employee's face photo as the home header shows it: inline Base64 first, else the URL. */
data class UserPhoto(
    val photoBase64: String = "",
    val photoUrl: String = "",
)
