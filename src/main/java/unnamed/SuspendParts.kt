package unnamed

import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.runtime.State
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

// The library parts SuspendTask's kinds 0 to 5, 7, 27 and 28 reach under invented names. Where the
// library type is public it is aliased; where it is internal, only the members SuspendTask uses.

/** A state the compiled code reads through getValue(). */
interface db3 {
    fun getValue(): Any?
}

/** A writable state as the compiled code uses it (getValue/setValue). */
interface l62 : db3 {
    fun setValue(value: Any?)
}

/** The anchored-draggable state as kinds 2 and 3 read it: [m] is the scope its drag runs in. */
interface r5 {
    val m: Any?
}

val Pair<*, *>.a: Any? get() = first
val Pair<*, *>.b: Any? get() = second

/** A holder kind 27 reads its flow from. */
interface zd1 {
    fun a(): Flow<*>
}

/** What kind 27 hands each collected item to. */
interface ua {
    fun a(item: Any?, scope: CoroutineScope)
}

/** The owner of kinds 28/29: [j] is the scope the running block set, [k] the target the block runs on. */
open class c33 {
    @JvmField
    var j: Any? = null

    @JvmField
    var k: Any? = null
}

/** A mutable reference cell (kotlin.jvm.internal.Ref.ObjectRef). */
class qs2 {
    @JvmField
    var a: Any? = null
}

/** Cancels a scope whose block has finished (kind 0). */
class ScopeCancelled : CancellationException()

/** Ranges under an invented name. */
object gh {
    /** The "Filled.LockOpen" icon, built once (ScreenActionRenderer 20). */
    @JvmField
    var q: ia1? = null

    /** from until to. */
    @JvmStatic
    fun V(from: Int, to: Int): IntRange = from until to
}

val IntRange.a: Int get() = first
val IntRange.b: Int get() = last

fun Rect.d(other: Rect): Rect = intersect(other)

/** MutableVector's content, size and insert under the names kind 5 uses. */
val MutableVector<Any?>.a: List<Any?> get() = asMutableList()
val MutableVector<Any?>.c: Int get() = size

fun MutableVector<Any?>.a(index: Int, element: Any?) = add(index, element)

/** The queue of bring-into-view requests a node serves, newest last. */
class ViewRequestQueue {
    @JvmField
    val a: MutableVector<Any?> = mutableVectorOf()
}

/** The node that scrolls queued bring-into-view requests into its viewport (kind 5). */
interface ViewRequestNode {
    /** The viewport size. */
    val P: IntSize

    val d: ViewRequestQueue

    /** True while the scroll serving the queue runs. */
    val Q: Boolean

    /** True when [rect] already lies within a viewport of [size]. */
    fun q0(rect: Rect, size: IntSize): Boolean

    /** Starts the scroll that serves the queue. */
    fun r0()

    // As LambdaTask reads them: the offset that brings [rect] into a viewport of [size] (packed),
    // whether the focused child is being kept in view, its bounds, and the distance left to scroll.
    fun relocationOffset(rect: Rect, size: IntSize): Long

    var trackingFocus: Boolean

    fun focusedBounds(): Rect?

    fun targetFor(spec: BringIntoViewSpec): Float
}

/** The owner of kind 5: its node and its own coordinates. */
interface fp {
    val a: ViewRequestNode

    val coordinates: LayoutCoordinates?
}

/** One queued request: its current bounds and the caller waiting on it. */
class b90(@JvmField val a: () -> Any?, @JvmField val b: CancellableContinuation<Any?>)

/** The child's bounds (its own, or the whole child) in the owner's coordinates; null once either is gone. */
class BoundsLambda(private val owner: fp, private val child: LayoutCoordinates, private val bounds: () -> Any?) : () -> Any? {
    override fun invoke(): Any? {
        val parent = owner.coordinates
        if (parent == null || !parent.isAttached || !child.isAttached) {
            return null
        }
        val rect = bounds.invoke() as Rect? ?: Rect(Offset.Zero, child.size.toSize())
        return rect.translate(parent.localPositionOf(child, Offset.Zero))
    }
}

/** Kind 15: a cancelled request leaves the queue. */
class CallbackLambda(private val first: Any?, private val second: Any?, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind.toInt()) {
            15 -> (first as ViewRequestQueue).a.remove(second)
        }
        return Unit
    }
}

/** Kind 0 reads [source]'s value (kind 4's snapshot flow). */
class ValueReader(private val source: Any?, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = (source as State<*>).value
}

/** Runs a suspend block held in its compiled form with [argument]. */
internal suspend fun runBlock(block: (Any?, Any?) -> Any?, argument: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { block(argument, it) }

/**
 * Flow collectors: kind 0 runs the block on each value, cancelling the run for the previous one
 * (kept in the qs2 cell); kind 1 writes each value into the state.
 */
class ValueCollector(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Byte,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                val previous = first as qs2
                (previous.a as Job?)?.cancel()
                previous.a = (second as CoroutineScope).launch(start = CoroutineStart.UNDISPATCHED) {
                    runBlock(third as (Any?, Any?) -> Any?, value)
                }
            }
            1 -> (third as l62).setValue(value)
        }
    }
}

/** Kind 3: each collected item goes to the target with the collecting scope. */
class ItemCollector(private val target: Any?, private val scope: CoroutineScope, private val kind: Byte) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        (target as ua).a(value, scope)
    }
}

/** The block kind 28 hands to its action: the receiver it runs in and the owner it serves. */
class ScopedBlock(@JvmField val a: Any?, @JvmField val b: c33?, @JvmField val kind: Byte)

/** kotlin.Unit's instance under an invented name (Java reads it as an Object). */
object aq3 {
    @JvmField
    val a: Unit = Unit
}
