package unnamed

import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.sync.Mutex

/**
 * Compose animation's SeekableTransitionState as AttendanceCheckInCoroutine.seekTo drives it; the
 * seeking members are private there, so they stand here as the members seekTo calls.
 */
abstract class SeekableAnimationState {
    abstract val targetValueState: MutableState<Any?>
    abstract val currentValueState: State<Any?>
    abstract val fractionState: FloatState
    abstract val mutex: Mutex
    abstract val composedTargetState: Any?
    abstract val lastFrameTimeNanos: Long
    abstract val firstFrameCallback: (Long) -> Unit
    abstract val totalDurationNanos: Long
    abstract var currentAnimation: SeekAnimation?

    abstract fun endAllAnimations()
    abstract fun setFraction(fraction: Float)
    abstract fun setCurrentState(state: Any?)
    abstract suspend fun continueFromLastFrame()
    abstract suspend fun awaitComposition()
    abstract suspend fun runSeekAnimation()
    abstract suspend fun awaitTransitionSettled()

    companion object {
        /** No velocity, and the fraction a seek runs to (1: the target reached). */
        @JvmField val ZERO_VECTOR = VectorOne(0f)
        @JvmField val TARGET_VECTOR = VectorOne(1f)
    }
}

/** The Transition's internal target and play-time setters, as seekTo calls them. */
abstract class TransitionController {
    abstract fun updateTargetState(targetState: Any?)
    abstract fun setPlayTime(playTimeNanos: Long)
}

/** A one-value animation vector (Compose's AnimationVector1D, whose setter is internal). */
class VectorOne(@JvmField var value: Float) {
    fun set(value: Float, index: Int) {
        this.value = value
    }
}

/** The velocity of a running seek's spec at a play time. */
interface SeekSpec {
    fun velocityAt(playTimeNanos: Long, initialValue: VectorOne, targetValue: VectorOne, initialVelocity: VectorOne): VectorOne
}

/** The running seek animation (SeekableTransitionState's private SeekingAnimationState). */
class SeekAnimation {
    @JvmField var spec: SeekSpec? = null
    @JvmField var isComplete = false
    @JvmField var startValue = 0f
    @JvmField val startVector = VectorOne(0f)
    @JvmField var durationNanos = 0L
    @JvmField var progressNanos = 0L
    @JvmField var initialVelocity: VectorOne? = null
    @JvmField var remainingNanos = 0L
}

fun FloatState.read(): Float = floatValue

/** Waits for the next frame of this clock and runs [onFrame] with its time. */
suspend fun MonotonicFrameClock.awaitFrame(onFrame: (Long) -> Unit) = withFrameNanos(onFrame)

/** Kotlin's runtime failure as the decompiled loop of collectFlagged calls it: it always throws. */
object RuntimeChecks {
    fun fail(): Nothing = throw NullPointerException()
}

/** An item collectFlagged adds: its kind and value. */
class FlaggedItem(@JvmField val kind: Int, @JvmField val value: Any?)
