@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.Snapshot
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow

// The library parts SuspendTask's kinds 8 to 29 reach under invented names. Where the library type
// is public it is aliased; where it is internal, only the members SuspendTask uses.

/** Runs [block] with [continuation] as its completion: a suspend call in the compiled (explicit continuation) form. */
private fun callWith(continuation: Any?, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

/** What kind 8 waits on for the value it stores (bx1.v). */
interface xj3 {
    suspend fun read(): Any?
}

/** DataStore's store (internal there) as kind 9 reads it: [P] gives the state a write starts from, [T] queues the writes. */
class ld0(@JvmField val P: Cache, @JvmField val T: Queue) {
    fun interface Cache {
        fun L(): Any?
    }

    /** One worker at a time, launched in [a], drains [c]; [d] counts the requests not yet handled. */
    class Queue(@JvmField val a: CoroutineScope, private val consume: suspend (QueuedRequest) -> Unit) {
        @JvmField
        val c = Channel<QueuedRequest>(Channel.UNLIMITED)

        @JvmField
        val d = Count()

        suspend fun drain() {
            do {
                consume(c.receive())
            } while (d.a.decrementAndGet() != 0)
        }
    }

    class Count {
        @JvmField
        val a = AtomicInteger(0)
    }
}

/** A queued write: its transform, the caller's deferred, the state it was asked against and the caller's context. */
class QueuedRequest(
    @JvmField val block: ((Any?, Any?) -> Any?)?,
    @JvmField val deferred: CompletableDeferred<Any?>,
    @JvmField val session: Any?,
    @JvmField val context: CoroutineContext,
)

/** The blocks SuspendTask launches: kind 2 writes each value of a flow into a produce-state scope; kind 5 drains a write queue. */
class LaunchedBlock private constructor(
    private val first: Any?,
    private val second: Any?,
    private val kind: Byte,
    @Suppress("UNUSED_PARAMETER") marker: Unit,
) : suspend (CoroutineScope) -> Unit {
    constructor(queue: ld0.Queue?, completion: Continuation<*>?, kind: Byte) : this(queue, null, kind, Unit)

    constructor(flow: Flow<*>?, scope: Any?, completion: Continuation<*>?, kind: Byte) : this(flow, scope, kind, Unit)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            2 -> (first as Flow<Any?>).collect { (second as MutableState<Any?>).value = it }
            else -> (first as ld0.Queue).drain()
        }
    }
}

/** repeatOnLifecycle's inner part (kind 26): runs [block] each time [lifecycle] is started, cancelling it on stop. */
class LifecycleBlock(
    private val lifecycle: Lifecycle?,
    private val scope: CoroutineScope,
    private val block: LaunchedBlock?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        lifecycle!!.repeatOnLifecycle(Lifecycle.State.STARTED) { block!!.invoke(this) }
    }
}

/** Kind 11's body: [block] runs on [receiver] holding [mutex] at [priority]. */
class MutateBlock(
    private val priority: MutatePriority?,
    private val mutex: MutatorMutex,
    private val block: Any?,
    private val receiver: ScrollScope,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(p1: CoroutineScope): Any? =
        mutex.mutateWith(receiver, priority ?: MutatePriority.Default, block as suspend ScrollScope.() -> Any?)
}

/** foundation's default scrollable state (internal there) as kinds 10/11 read it: scope, mutex, is-scrolling state. */
class sg0(@JvmField val b: ScrollScope, @JvmField val c: MutatorMutex, @JvmField val d: l62)

/**
 * foundation's draggable node (internal there); SuspendTask only hands it to CallbackLambda,
 * VelocityLambda reads its orientation [T] and its drag stop [W] (a compiled suspend block of scope
 * and velocity).
 */
abstract class lm0 {
    abstract val T: Orientation
    abstract val W: (Any?, Any?, Any?) -> Any?
}

val MutableInteractionSource.a: Flow<Interaction> get() = interactions

fun MutableInteractionSource.b(interaction: Interaction?, continuation: Any?): Any? {
    val source = this
    return callWith(continuation) { source.emit(interaction!!) }
}

fun Lifecycle.getCurrentState(): Lifecycle.State = currentState

/** Compose's snapshot-apply flag (kind 19): [b] is set again once a notification is sent. */
object e51 {
    @JvmField
    val b = AtomicBoolean(false)
}

/**
 * Compose's global snapshot as kind 19 reads it: [b] the lock, [i] the holder of the global snapshot, [c] sends
 * the apply notifications (Snapshot.sendApplyNotifications, which checks the global snapshot's changes itself).
 */
object s93 {
    @JvmField
    val b = Any()

    @JvmField
    val i = GlobalRef()

    @JvmStatic
    fun c() {
        Snapshot.sendApplyNotifications()
    }

    class GlobalRef {
        @JvmField
        var h: Global? = Global()
    }

    class Global {
        /** Whether changes may be pending; the exact check is sendApplyNotifications' own. */
        fun h(): Boolean = true
    }
}

fun SeekableTransitionState<*>.p(fraction: Float, target: Any?, continuation: Any?): Any? {
    val state = this as SeekableTransitionState<Any?>
    return callWith(continuation) { state.seekTo(fraction, target) }
}

/** A float state in the compiled code. */
interface j52 : l62

/** A float state whose value [f] reads. */
interface gi2 : j52 {
    fun f(): Float
}

/** The recomposer's run loop and the frame clock it gets (kind 24). */
fun StoreFlushLambda.invoke(scope: Any?, collector: Any?, continuation: Any?): Any? {
    val action = this
    return callWith(continuation) { action.invoke(scope as CoroutineScope, collector as ResultCollector) }
}
