package unnamed

/** androidx.compose.ui.graphics.Path() under an invented name. */
object PathFactory {
    @JvmStatic
    fun create(): PathHolder = PathHolder()
}
