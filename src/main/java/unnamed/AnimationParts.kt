package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.AnimationVector3D
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.animate
import androidx.compose.foundation.gestures.AnchoredDragScope
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.lazy.LazyLayoutScrollScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.withFrameNanos
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

// Names the animation pieces (SliderAnimationJob, AnimateValueLambda, PollingLambda, ...) use.

/** kotlin.jvm.internal.Ref.FloatRef under an invented name: one float, read and written in place. */
class FrameCallback {
    @JvmField var value: Float = 0f
}

/** An animation's spec of a float. */
typealias FloatSpec = AnimationSpec<Float>

/** The scroll scope an animation scrolls by (foundation's ScrollScope). */
typealias AnimationValue = ScrollScope

/** foundation's AnchoredDragScope: an anchored drag moved to an offset. */
typealias FrameScope = AnchoredDragScope

/** The anchors of a sheet (AnchorPositions, foundation's MapDraggableAnchors): targetFor is positionOf. */
typealias SheetStateMap = AnchorPositions

fun SheetStateMap.targetFor(anchor: Any?): Float = positionOf(anchor)

/**
 * The step of an animation's frames, (value, velocity): with a scroll scope, the scroll by the
 * value's change since the last frame ([frameCallback] holds the distance scrolled so far, as
 * animateScrollBy keeps it); with an anchored drag scope, the drag to the value ([frameCallback]
 * holds the last value).
 */
class AnimationFrameWrapper(
    val frameCallback: FrameCallback,
    val value: AnimationValue?,
    val scope: FrameScope?,
) : (Float, Float) -> Unit {
    constructor(onFrame: FrameCallback, value: AnimationValue) : this(onFrame, value, null)

    constructor(scope: FrameScope, frameCallback: FrameCallback) : this(frameCallback, null, scope)

    override fun invoke(current: Float, velocity: Float) {
        if (scope != null) {
            scope.dragTo(current, velocity)
            frameCallback.value = current
        } else {
            frameCallback.value += value!!.scrollBy(current - frameCallback.value)
        }
    }
}

/** The animation calls the animation pieces make by named arguments (Compose's animate). */
object AnimationCalls {
    suspend fun animate(startValue: Float, endValue: Float, spec: FloatSpec, valueChange: (Float, Float) -> Unit) =
        animate(startValue, endValue, 0f, spec, valueChange)

    suspend fun animateFloat(
        initialValue: Float,
        targetValue: Float,
        initialVelocity: Float,
        animationSpec: FloatSpec,
        block: (Float, Float) -> Unit,
    ) = animate(initialValue, targetValue, initialVelocity, animationSpec, block)

    /** animate from [initialValue] to [targetValue] at no initial velocity (a spring when [animationSpec] is null). */
    suspend fun d(initialValue: Float, targetValue: Float, animationSpec: FloatSpec?, block: (Float, Float) -> Unit) =
        animate(initialValue, targetValue, 0f, animationSpec ?: spring(), block)
}

/** foundation's AnchoredDraggableState as an anchored sheet's animation reads it: its offset and spec. */
class LayoutWatcherSource(@JvmField val state: AnchoredDraggableState<*>, @JvmField val animationSpec: FloatSpec) {
    val offsetState: State<Float> = derivedStateOf { state.offset }
}

/** A lazy list's state (LazyListState) and its last measure result ([e]: a [uo1]). */
class ap1(@JvmField val state: LazyListState, @JvmField val e: State<uo1>)

/** A lazy list's measure result as animateScrollToItem reads it: its density. */
class uo1(@JvmField val i: Density)

/** foundation's LazyLayoutScrollScope of a lazy list's state within a scroll. */
@Suppress("UNUSED_PARAMETER")
fun wo1(scope: ScrollScope, source: ap1, kind: Byte): LazyLayoutScrollScope = LazyLayoutScrollScope(source.state, scope)

/**
 * A lazy layout's animated scroll to an item within a scroll (foundation's own is internal): more
 * than [numOfItemsForTeleport] items away it first jumps to that many before the item, then
 * animates by the distance the layout gives and settles on the item. [density] is not needed here.
 */
object LazyScrollCalls {
    @Suppress("UNUSED_PARAMETER")
    suspend fun m(scope: LazyLayoutScrollScope, index: Int, numOfItemsForTeleport: Int, density: Density) {
        val itemsAway = index - scope.firstVisibleItemIndex
        if (Math.abs(itemsAway) > numOfItemsForTeleport) {
            scope.snapToItem(if (itemsAway > 0) index - numOfItemsForTeleport else index + numOfItemsForTeleport, 0)
        }
        var scrolled = 0f
        animate(0f, scope.calculateDistanceTo(index, 0).toFloat()) { value, _ -> scrolled += scope.scrollBy(value - scrolled) }
        scope.snapToItem(index, 0)
    }
}

/**
 * foundation's scrolling logic (internal there) as the animation pieces call it: [targetFor] turns
 * a packed offset into the distance along the scroll's axis, [delay] is its suspending step after
 * a drag (taking a packed velocity; DelayContinuation is its continuation).
 */
abstract class InputViewModel {
    abstract fun targetFor(offset: Long): Float

    abstract suspend fun delay(velocity: Long): Any?
}

/** A local InputViewModel.delay keeps across its suspension. */
interface PendingState

/** The scroll scope a scrolling logic's animation scrolls in (foundation's ScrollScope). */
typealias MotionScope = ScrollScope

/** Kind 9: an animated scroll's frame step, scrolling [scope] by the change since the last frame. */
@Suppress("UNUSED_PARAMETER")
fun AnimateStep(listener: FrameCallback, viewModel: InputViewModel, scope: MotionScope, kind: Byte): (Float, Float) -> Unit =
    AnimationFrameWrapper(listener, scope)

/** The scroll scope a wheel scroll's animation scrolls in. */
typealias DeltaReceiver = ScrollScope

/** An animation state of a float (the library's AnimationState, as UiSupport names it). */
typealias ValueAnimationState = AnimationEndState

/**
 * A mouse wheel's animated scroll as AnimateToTargetCoroutine drives it: [applyDelta] scrolls,
 * [awaitMore] waits up to a time for more wheel scroll and adds it to the target, telling whether
 * there was some; [takePending] adds what has come in meanwhile (none: false).
 */
abstract class FlingController {
    open fun applyDelta(scope: DeltaReceiver, delta: Float) {
        scope.scrollBy(delta)
    }

    abstract suspend fun awaitMore(
        pending: ValueHolder2, target: FrameCallback, logic: InputViewModel, state: ValueHolder2, timeoutMillis: Long,
    ): Boolean

    abstract fun takePending(pending: ValueHolder2, target: FrameCallback, logic: InputViewModel): Boolean

    companion object {
        suspend fun runFling(
            flinger: FlingController, pending: ValueHolder2, target: FrameCallback, logic: InputViewModel,
            state: ValueHolder2, timeoutMillis: Long,
        ): Boolean = flinger.awaitMore(pending, target, logic, state, timeoutMillis)
    }
}

/** Kind 4: a wheel animation's check each frame; more wheel scroll sets [running] and ends this run. */
@Suppress("UNUSED_PARAMETER")
class ActionLambdas(
    private val flinger: FlingController,
    private val pending: ValueHolder2,
    private val target: FrameCallback,
    private val logic: InputViewModel,
    private val running: BooleanBox,
    kind: Int,
) : () -> Boolean {
    override fun invoke(): Boolean {
        if (flinger.takePending(pending, target, logic)) running.value = true
        return running.value
    }
}

/** Kind 4: a wheel animation's frame: scrolls by the change since the last frame, stops when [onStep] says so. */
@Suppress("UNUSED_PARAMETER")
class BlockLambdas(
    private val last: FrameCallback,
    private val flinger: FlingController,
    private val scope: DeltaReceiver,
    private val onStep: () -> Boolean,
    kind: Int,
) : (AnimationScope<Float, AnimationVector1D>) -> Unit {
    override fun invoke(frame: AnimationScope<Float, AnimationVector1D>) {
        flinger.applyDelta(scope, frame.value - last.value)
        last.value = frame.value
        if (onStep()) frame.cancelAnimation()
    }
}

object OffsetHelper {
    fun copyState(state: ValueAnimationState, value: Float, velocity: Float, defaults: Int): ValueAnimationState =
        UiSupport.copyWithDefaults(state, value, velocity, defaults)

    fun roundToInt(value: Float): Int = value.roundToInt()
}

/** An AnimationState's run to a target (animation-core's AnimationState.animateTo). */
suspend fun Animations.animateTo(
    state: ValueAnimationState, targetValue: Float, spec: AnimationSpec<*>, sequential: Boolean,
    block: (AnimationScope<Float, AnimationVector1D>) -> Unit,
) {
    @Suppress("UNCHECKED_CAST")
    state.animateTo(targetValue, spec as AnimationSpec<Float>, sequential, block)
}

object AnimationSpecs {
    fun tween(durationMillis: Int, delayMillis: Int, easing: EasingCurve?, mask: Int): TweenAnimationSpec =
        GeoCheckUtils.tweenWithDefaults(durationMillis, delayMillis, easing, mask)
}

/** A wheel scroll's easing: linear. */
object Easings {
    val curve: EasingCurve = LinearEasing
}

/** Kotlin's SuspendLambda as the files call it (create with a Continuation2). */
typealias EnvironmentLambda = SuspendLambdaBase

typealias ResultChecks = CoroutineUtils

typealias SuspensionMarker = CoroutineSingletons

/** A float target, boxed. */
typealias IntCompare = Float

fun IntCompare(value: Float): IntCompare = value

/** An Animatable's default spec (a spring, as animateTo takes by default). */
object FloatSpecs {
    val defaultSpec: AnimationSpec<Any?> = spring()
}

/** The value a seek step carries on (its target, as the transition's state holds it). */
typealias MessageData = Any

/** The seek within a coroutine scope: SharedState's seek with the values it carries. */
class ScopeBlock(
    private val transition: Any?,
    private val target: Any?,
    private val state: SharedState,
    private val message: MessageData,
    private val fraction: Float,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.seek(scope, transition, target, message, fraction)
    }
}

/** An animation to a target (animation-core's Animation), as Animatable runs it. */
typealias TargetAnimation = androidx.compose.animation.core.Animation<Any?, AnimationVector>

typealias AnimationEndReason = androidx.compose.animation.core.AnimationEndReason

/**
 * An Animatable's running state (animation-core's AnimationState, whose velocity is set only
 * inside the library): value, velocity, frame times and whether it runs.
 */
class AnimationSnapshot(
    @JvmField val converter: TwoWayConverter<Any?, AnimationVector>,
    initialValue: Any?,
    @JvmField var velocity: AnimationVector,
    @JvmField var lastFrameTimeNanos: Long,
    @JvmField var finishedTimeNanos: Long,
    @JvmField var isRunning: Boolean,
) {
    @JvmField val valueState: MutableState<Any?> = mutableStateOf(initialValue)
}

/** How an Animatable's run ended (animation-core's AnimationResult, of an AnimationSnapshot). */
@Suppress("UNUSED_PARAMETER")
class AnimationRunResult(@JvmField val endState: AnimationSnapshot, @JvmField val endReason: AnimationEndReason, kind: Int)

val <T, V : AnimationVector> TwoWayConverter<T, V>.toVector: (T) -> V get() = convertToVector

/** A copy of [vector]. */
fun copyVector(vector: AnimationVector): AnimationVector = when (vector) {
    is AnimationVector1D -> AnimationVector1D(vector.value)
    is AnimationVector2D -> AnimationVector2D(vector.v1, vector.v2)
    is AnimationVector3D -> AnimationVector3D(vector.v1, vector.v2, vector.v3)
    is AnimationVector4D -> AnimationVector4D(vector.v1, vector.v2, vector.v3, vector.v4)
}

/**
 * Runs [animation] on [state] frame by frame from [startTimeNanos] (Long.MIN_VALUE: the first
 * frame), calling [block] after each frame, until it finishes or [block] stops it (isRunning off).
 */
suspend fun animate(state: AnimationSnapshot, animation: TargetAnimation, startTimeNanos: Long, block: (AnimationSnapshot) -> Unit) {
    val start = if (startTimeNanos == Long.MIN_VALUE) withFrameNanos { it } else startTimeNanos
    state.isRunning = true
    try {
        while (state.isRunning) {
            val frameTime = withFrameNanos { it }
            val playTime = frameTime - start
            state.valueState.value = animation.getValueFromNanos(playTime)
            state.velocity = animation.getVelocityVectorFromNanos(playTime)
            state.lastFrameTimeNanos = frameTime
            if (animation.isFinishedFromNanos(playTime)) {
                state.finishedTimeNanos = frameTime
                state.isRunning = false
            }
            block(state)
        }
    } catch (cause: CancellationException) {
        state.isRunning = false
        throw cause
    }
}

/**
 * Kind 2: an Animatable's frame: its own state takes the frame's; a value its bounds clamp ends
 * the run there and marks [boundReached].
 */
@Suppress("UNUSED_PARAMETER")
class FrameUpdateCallback(
    private val dispatcher: Dispatcher,
    private val endState: AnimationSnapshot,
    private val boundReached: Ref.BooleanRef,
    kind: Int,
) : (AnimationSnapshot) -> Unit {
    override fun invoke(frame: AnimationSnapshot) {
        val own = dispatcher.animationState
        own.valueState.value = frame.valueState.value
        own.velocity = copyVector(frame.velocity)
        own.lastFrameTimeNanos = frame.lastFrameTimeNanos
        own.finishedTimeNanos = frame.finishedTimeNanos
        own.isRunning = frame.isRunning
        val value = frame.valueState.value
        val clamped = dispatcher.clampToBounds(value)
        if (clamped != value) {
            own.valueState.value = clamped
            endState.valueState.value = clamped
            endState.isRunning = false
            boundReached.element = true
        }
    }
}
