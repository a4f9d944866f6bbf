package unnamed

/**
 * The team screen: the branch shown and its staff today.
 */
data class ScreenState(
    @JvmField val loading: Boolean = false,
    @JvmField val error: String? = null,
    val branchName: String = "",
    @JvmField val items: List<TeamMember> = emptyList(),
)
