package unnamed

import androidx.compose.foundation.gestures.awaitHorizontalTouchSlopOrCancellation
import androidx.compose.foundation.gestures.awaitTouchSlopOrCancellation
import androidx.compose.foundation.gestures.awaitVerticalTouchSlopOrCancellation
import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.gestures.horizontalDrag
import androidx.compose.foundation.gestures.verticalDrag
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.unit.IntSize
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The names AbstractTrackingSession (foundation's drag gesture node, internal there) and
// ChannelForwarder (its pointer input: one drag gesture round, its events sent to the node's
// channel) use.

/** A node that delegates to other nodes (Compose's DelegatingNode): attach/detach a delegate. */
abstract class BaseNode : DelegatingNode() {
    fun <T : DelegatableNode> attach(node: T): T = delegate(node)

    fun detach(node: DelegatableNode) = undelegate(node)
}

typealias TouchEvent = PointerEvent

typealias TouchPass = PointerEventPass

/** A pointer input node (PointerInputModifierNode) under the names the session gives its calls. */
interface TouchInputNode : PointerInputModifierNode {
    fun update(pass: TouchEvent, pointer: TouchPass, timeNanos: Long)

    fun stopFrameJob()

    override fun onPointerEvent(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: IntSize) =
        update(pointerEvent, pass, (bounds.width.toLong() shl 32) or (bounds.height.toLong() and 0xffffffffL))

    override fun onCancelPointerInput() = stopFrameJob()
}

/**
 * The session's pointer input (a SuspendingPointerInputModifierNode): each pointer event's time,
 * in nanoseconds, goes to [handler]; update takes an event with the node's packed bounds.
 */
@Suppress("UNUSED_PARAMETER")
class FrameJob(first: Any?, second: Any?, private val handler: (Long) -> Unit) : DelegatingNode() {
    private val input = delegate(SuspendingPointerInputModifierNode {
        awaitPointerEventScope {
            while (true) {
                val event = awaitPointerEvent()
                event.changes.firstOrNull()?.let { handler(it.uptimeMillis * 1_000_000L) }
            }
        }
    })

    fun update(pass: TouchEvent, pointer: TouchPass, bounds: Long) =
        input.onPointerEvent(pass, pointer, IntSize((bounds shr 32).toInt(), bounds.toInt()))

    fun refresh() = input.resetPointerInputHandler()

    fun stop() = input.onCancelPointerInput()
}

/** A drag's run: given the step each drag event goes to (foundation's drag(forEachDelta)). */
typealias DragRun = suspend ((Any?) -> Unit) -> Unit

/** A drag's interactions (foundation's DragInteraction): its start, its cancel and its stop. */
typealias Snapshot = DragInteraction.Start

typealias SnapshotEvent = DragInteraction.Cancel

typealias TickEvent = DragInteraction.Stop

/** An interaction told without suspending (MutableInteractionSource.tryEmit). */
fun EventSink.emit(interaction: Interaction) = source.tryEmit(interaction)

suspend fun EventSink.send(interaction: Interaction) = source.emit(interaction)

typealias Orientation = androidx.compose.foundation.gestures.Orientation

/** A drag's start (its packed position) and stop (its packed velocity). */
class StartPayload(@JvmField val time: Long)

class StopPayload(@JvmField val vector: Long)

/** The drag was cancelled (sent to the node's channel). */
object StopSignal

/** A drag gesture's start: the down, the change that passed the touch slop, the offset past it. */
fun interface ForwardTarget {
    fun start(down: PointerInputChange, slopChange: PointerInputChange, overSlop: Offset)
}

/** A drag's end (the last change) or cancel (null). */
fun interface ChannelEndpoint {
    fun end(change: PointerInputChange?)
}

/** Whether a drag waits for the touch slop before it starts. */
fun interface ForwardConfig {
    fun awaitTouchSlop(): Boolean
}

/** A drag's move: the change and the amount dragged. */
fun interface DragCallback {
    fun drag(change: PointerInputChange, amount: Offset)
}

/** The offset past the touch slop of the round under way (an ObjectRef). */
typealias SnapshotHolder = ValueHolder2

/**
 * One drag gesture round (foundation's detectDragGestures, internal there): a down, the touch
 * slop along [orientation] (or none), the drag's moves, then its end or cancel.
 */
class ForwardBlock(
    private val onCancel: ChannelEndpoint,
    private val orientation: Orientation?,
    private val overSlop: SnapshotHolder,
    private val onStart: ForwardTarget,
    private val onDrag: DragCallback,
    private val onEnd: ChannelEndpoint,
    private val config: ForwardConfig,
) : SuspendFunction2 {
    private val roundBlock: suspend AwaitPointerEventScope.() -> Unit = { round() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        roundBlock.startCoroutineUninterceptedOrReturn(scope as AwaitPointerEventScope, continuation as Continuation<Unit>)

    private suspend fun AwaitPointerEventScope.round() {
        val down = awaitFirstDown(requireUnconsumed = false)
        overSlop.value = Offset.Zero
        val slopChange = if (!config.awaitTouchSlop()) down else when (orientation) {
            Orientation.Vertical -> awaitVerticalTouchSlopOrCancellation(down.id) { change, over ->
                change.consume(); overSlop.value = Offset(0f, over)
            }
            Orientation.Horizontal -> awaitHorizontalTouchSlopOrCancellation(down.id) { change, over ->
                change.consume(); overSlop.value = Offset(over, 0f)
            }
            null -> awaitTouchSlopOrCancellation(down.id) { change, over -> change.consume(); overSlop.value = over }
        } ?: return
        val over = overSlop.value as Offset
        onStart.start(down, slopChange, over)
        onDrag.drag(slopChange, over)
        val step: (PointerInputChange) -> Unit = { change ->
            val moved = change.positionChange()
            onDrag.drag(change, when (orientation) {
                Orientation.Vertical -> Offset(0f, moved.y)
                Orientation.Horizontal -> Offset(moved.x, 0f)
                null -> moved
            })
            change.consume()
        }
        val completed = when (orientation) {
            Orientation.Vertical -> verticalDrag(slopChange.id, step)
            Orientation.Horizontal -> horizontalDrag(slopChange.id, step)
            null -> drag(slopChange.id, step)
        }
        if (completed) onEnd.end(currentEvent.changes.firstOrNull { it.changedToUp() } ?: slopChange) else onCancel.end(null)
    }
}
