package unnamed

/** Kotlin collection functions under GeoCheckUtils' names. */
object CommonFunctions {
    @JvmStatic
    fun <T> listOfAll(items: Array<out T>): List<T> = items.asList()

    @JvmStatic
    fun <T> listOfOne(item: T): List<T> = listOf(item)

    /** foundation's ContextMenuArea in compiled form (TextContextMenuParts). */
    @JvmStatic
    fun textContextMenuArea(
        state: MenuState, onDismiss: Callback0, items: Callback1, modifier: Any?, enabled: Boolean, onOpen: Callback0,
        content: ComposableLambdaHolder, composer: androidx.compose.runtime.Composer, changed: Int,
    ) = textContextMenuHost(state, onDismiss, items, modifier, enabled, onOpen, content, composer, changed)

    /** A punch's stored status ("valid", or "pending_sync" while queued offline) as the receipt shows it. */
    @JvmStatic
    fun statusLabel(status: String): String = when (status) {
        "valid" -> "V\u00e1lido"
        "pending_sync" -> "Pendiente de env\u00edo"
        else -> status
    }
}

/** Kotlin's empty list under an invented name. */
object EmptyLists {
    @JvmField
    val EMPTY: List<Nothing> = emptyList()
}

/** The failed checks of Compose's internal helpers: check, require and an index out of range. */
object PreconditionErrors {
    @JvmStatic
    fun throwIllegalState(message: String) = Logger2.illegalState(message)
}

object RequirementErrors {
    @JvmStatic
    fun failRequirement(message: String) = Logger2.illegalArgument(message)
}

object IndexErrors {
    @JvmStatic
    fun failIndex(message: String): Nothing = throw IndexOutOfBoundsException(message)
}

/** GeoCheckUtils' name for the TextAlign box (uses1's TextStyle2). */
typealias TextAlignValue = TextStyle2
