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

    abstract suspend fun animateTo(target: Any?, spec: androidx.compose.animation.core.AnimationSpec<Any?>)

    // As Animatable's run (animateCoroutine) reads and writes them: its running state, converter,
    // target and running flag as states, its bounds, and the end of a run.
    abstract val animationState: AnimationSnapshot

    abstract val converter: androidx.compose.animation.core.TwoWayConverter<Any?, androidx.compose.animation.core.AnimationVector>

    abstract val targetValueState: androidx.compose.runtime.MutableState<Any?>

    abstract val isRunningState: androidx.compose.runtime.MutableState<Boolean>

    abstract fun clampToBounds(value: Any?): Any?

    abstract fun endAnimation()

    companion object {
        /** animateTo in its compiled form: [mask] 12 leaves the initial velocity and end block at their defaults. */
        @Suppress("UNUSED_PARAMETER")
        fun runTo(target: Dispatcher, value: Any?, spec: androidx.compose.animation.core.AnimationSpec<Any?>, continuation: Any?, mask: Int): Any? =
            suspendCall(continuation) { target.animateTo(value, spec) }
    }
}
