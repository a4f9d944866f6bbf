package unnamed

/**
 * The team screen: the branch shown and its staff today.
 */
data class ScreenState(
    val loading: Boolean = false,
    val error: String? = null,
    val branchName: String = "",
    @JvmField val items: List<TeamMember> = emptyList(),
)
