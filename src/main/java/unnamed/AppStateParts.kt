package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

// The names AppStateCoroutine's library parts use (a seekable transition's seek, a run under a
// mutex, a frame loop), handing on to Compose's public API.

/** A seek's length: the transition's total duration, in nanoseconds. */
class StoreFlow {
    val limit: MutableLongState = mutableLongStateOf(0L)
}

/** How far a seek has come, 0 to 1. */
fun MutableFloatState.fraction(): Float = floatValue

/** Runs [block] under the transition's mutex (MutatorMutex.mutate): a newer run cancels it. */
suspend fun runMutation(mutator: MutatorMutex, block: TransitionBlock) = mutator.mutate { block.invoke() }

/** A seek that had a target pending: the transition shows [source], with nothing pending and no progress left. */
class TransitionBlock(
    private val pending: Any?,
    private val shared: SharedState,
    private val source: Any?,
    private val completion: Any?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        shared.current.value = source
        shared.progress.floatValue = 0f
    }
}

/** animation-core's animate from [start] to [target] with [animationSpec], each frame's value to [block]. */
suspend fun animateBetween(start: Float, target: Float, animationSpec: AnimationSpec<Float>, block: AnimationBlock) =
    animate(start, target, 0f, animationSpec) { value, velocity -> block.invoke(value, velocity) }

fun tweenSpec(durationMillis: Int): AnimationSpec<Float> = tween(durationMillis)

/** The seek's animation back to its start: each frame's value is the seek's progress. */
class AnimationBlock(
    private val scope: CoroutineScope,
    private val shared: SharedState,
    private val source: Any?,
    private val kind: Byte,
) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        shared.progress.floatValue = value
    }
}

/** What runs while the lock is held (lockAndCoordinate), in a scope of its own. */
fun interface CoordinationPolicy {
    suspend fun coordinate(scope: CoroutineScope)
}

class CoordinatedBlock(private val policy: CoordinationPolicy, private val completion: Any?, private val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = policy.coordinate(scope)
}

/** What a frame loop (animateFrame) does with each frame's time; it returns the progress left, 0 when done. */
fun interface FrameCallbackHolder {
    fun onFrame(frameTimeNanos: Long, state: ValueHolder2): Float
}

/** One frame of animateFrame: the callback's progress becomes the loop's. */
class FrameBlock(
    private val state: ValueHolder2,
    private val frame: FrameCallbackHolder,
    private val progress: Ref.FloatRef,
    private val scope: CoroutineScope,
    private val kind: Byte,
) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
        progress.element = frame.onFrame(frameTimeNanos, state)
    }
}

/** The context's infinite-animation policy: a frame loop (animateFrame) does not run under one. */
val framePolicyKey: CoroutineContext.Key<InfiniteAnimationPolicy> = InfiniteAnimationPolicy.Key

fun unsupportedFramePolicy(): Nothing = throw UnsupportedOperationException("A frame loop does not run under an InfiniteAnimationPolicy")

fun frameClockOf(context: CoroutineContext): MonotonicFrameClock =
    checkNotNull(context[MonotonicFrameClock]) { "No MonotonicFrameClock in this context" }

suspend fun <R> MonotonicFrameClock.withFrame(onFrame: (Long) -> R): R = withFrameNanos(onFrame)

/** snapshotFlow of [reader]. */
fun <T> stateFlowOf(reader: () -> T): Flow<T> = snapshotFlow(reader)

/** Whether the watched state lets a finished frame loop run again: a value set and not false. */
class FramePredicate(private val arity: Int, private val completion: Any?) : suspend (Any?) -> Boolean {
    override suspend fun invoke(value: Any?): Boolean = value != null && value != false
}

// receiveTrackingChannel's names: the drag gesture node's (AbstractTrackingSession) channel events
// and the steps it takes for them.

typealias TrackingEvent = Any

/** A drag's start, stop and cancel, as the node's channel carries them. */
typealias OpenEvent = StartPayload

typealias ResultEvent = StopPayload

typealias CloseEvent = StopSignal

suspend fun AbstractTrackingSession.onOpen(event: OpenEvent) = sendSnapshot(event)

suspend fun AbstractTrackingSession.runSession(task: ScopedTask) = handle(task)

suspend fun AbstractTrackingSession.onResult(event: ResultEvent) = sendTick(event)

suspend fun AbstractTrackingSession.close() = flushPending()

/** A drag's run: each event after the start goes to the drag's step until the drag stops or is cancelled. */
class ScopedTask(
    private val event: Ref.ObjectRef<TrackingEvent?>,
    private val tracking: AbstractTrackingSession,
    private val completion: Any?,
    private val kind: Byte,
) : suspend ((Any?) -> Unit) -> Unit {
    override suspend fun invoke(forEachDelta: (Any?) -> Unit) {
        while (event.element !is ResultEvent && event.element !is CloseEvent) {
            val current = event.element
            if (current != null && current !is OpenEvent) forEachDelta(current)
            event.element = tracking.channel?.receive()
        }
    }
}
