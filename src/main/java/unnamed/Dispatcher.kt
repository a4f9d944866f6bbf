package unnamed

/**
 * Compose's Animatable (of a float, such as a sheet's offset) under an invented name. Add members
 * where called.
 */
abstract class Dispatcher {
    abstract suspend fun animateTo(target: Float)
}
