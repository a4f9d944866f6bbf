package unnamed

/**
 * Compose's Animatable (of a float, such as a sheet's offset) under an invented name. Add members
 * where called.
 */
abstract class Dispatcher {
    abstract suspend fun animateTo(target: Float)

    // An Animatable of another value (such as an Offset, boxed): its value, an animation to a
    // value and a jump to one (snapTo).
    abstract fun currentValue(): Any?

    abstract suspend fun animateTo(target: Any?)

    abstract suspend fun update(value: Any?)
}
