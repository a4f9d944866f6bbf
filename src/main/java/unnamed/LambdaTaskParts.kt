package unnamed

import android.view.View
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.State
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize
import androidx.customview.poolingcontainer.PoolingContainerListener
import androidx.customview.poolingcontainer.removePoolingContainerListener
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The names LambdaTask's bodies use: a bring-into-view node's bounds and request queue (the
// queue and node of SuspendParts), a recompose against another slot table, a watched value, a
// lazy list's item provider, a modal sheet's hide and expand, and a compose view's detach.

/** Kind 0: the bring-into-view owner (fp); localBoundsOf is a child's bounds in its coordinates. */
interface AlarmController : fp {
    companion object {
        fun localBoundsOf(owner: fp, child: LayoutCoordinates, bounds: () -> Any?): Rect? =
            BoundsLambda(owner, child, bounds).invoke() as Rect?
    }
}

val fp.nodeState: ViewRequestNode get() = a

/** The bounds a bring-into-view request gives (null: none). */
typealias Placement = () -> Any?

typealias Bounds = Rect

/** The rectangle moved by a packed offset (x in the high 32 bits, y in the low). */
fun Rect.translate(packedOffset: Long): Rect = translate(ot3.b(packedOffset), ot3.c(packedOffset))

object PackedSizes {
    /** Whether [size] packs (width high, height low) to [packed]. */
    fun equal(size: IntSize, packed: Long): Boolean =
        ((size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)) == packed
}

object IllegalStates {
    fun raise(message: String) = Logger2.error(message)
}

/** Kind 1: Compose's composition (internal there) as a recompose against another slot table uses it. */
abstract class CompositionRunner {
    abstract val state: RunnerState
    abstract var currentTable: SlotSnapshot?
    abstract var pendingIndices: Any?
    abstract var pendingChanges: Any?

    abstract fun recompose(invalidations: Any?, content: Any?)
}

/** The composition's current scope and whether reads are tracked. */
class RunnerState {
    @JvmField var activeScope: ActiveScope? = null
    @JvmField var trackingEnabled: Boolean = true
}

/** A recompose scope. */
interface ActiveScope

/** A composition's slot table. */
interface SlotSnapshot

/** Where a composition's changes are applied. */
interface ApplyContext

/** Kind 2: the bring-into-view node's queue of requests, newest last. */
val ViewRequestNode.requestQueue: ViewRequestQueue get() = d

val ViewRequestQueue.requests: MutableVector<Any?> get() = a

val MutableVector<Any?>.content: List<Any?> get() = asMutableList()

val ViewRequestNode.viewportSize: IntSize get() = P

fun ViewRequestNode.isVisible(rect: Rect, size: IntSize): Boolean = q0(rect, size)

/** A queued bring-into-view request (b90): its bounds and the caller waiting on it. */
typealias Extra = b90

val b90.boundsProvider: () -> Any? get() = a

val b90.continuation get() = b

/** The distance left to scroll (foundation's UpdatableAnimationState value). */
interface UnitState {
    var value: Float
}

typealias ScrollSpec = BringIntoViewSpec

/** Kind 8: keeps [target] at [source]'s value, read again after each snapshot change. */
@Suppress("UNUSED_PARAMETER")
class ObserveTask(
    private val target: MutableValue<*>,
    private val source: ValueSource,
    completion: Continuation<*>?,
    kind: Byte,
    started: Boolean,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow { source.computeValue() }.collect { (target as MutableValue<Any?>).value = it }
    }
}

/** Kind 4: a lazy list's latest content lambda, as state. */
typealias MeasurementSource = State<*>

/** A lazy list's state as its item provider reads it: the range of items near the visible ones. */
abstract class ListLayoutState {
    abstract val layoutInfo: ListRangeInfo
}

class ListRangeInfo(@JvmField val rangeState: State<*>)

/** The lazy item scope the provider gives its items. */
typealias ContentModifier = LazyItemScope

/** The keys of the items within [range] of a list's content, for finding an item by key. */
class NearestKeyIndexMap(@JvmField val range: IntRange, @JvmField val content: Measurement)

/** A lazy list's item provider: its state, content, item scope and key map. */
class Composite(
    @JvmField val state: ListLayoutState,
    @JvmField val content: Measurement,
    @JvmField val itemScope: ContentModifier,
    @JvmField val keyIndexMap: NearestKeyIndexMap,
)

/**
 * Kinds 5/6: a modal sheet's drag state as its dismiss and expand check it. SheetState does not
 * show the confirmValueChange it was made with; the app's sheets take the default, every value.
 */
class SheetDraggable(@JvmField val confirmValueChange: (Any?) -> Any?)

val ExpandState.draggable: SheetDraggable get() = SheetDraggable { true }

/** Kind 4 hides the sheet (ExpandAction 2), kind 5 expands it. */
@OptIn(ExperimentalMaterial3Api::class)
fun SheetTransition(state: ExpandState, completion: Continuation<*>?, kind: Byte): suspend (CoroutineScope) -> Unit =
    if (kind.toInt() == 5) { _ -> state.sheet.expand() } else ExpandAction(state, completion, 2.toByte())

/** Kind 0: once a hide ends, a sheet no longer shown is dismissed. */
@Suppress("UNUSED_PARAMETER")
class HideCompletionHandler(private val state: ExpandState, private val onDismiss: ZeroArgFunction, kind: Byte) : (Throwable?) -> Unit {
    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(cause: Throwable?) {
        if (!state.sheet.isVisible) onDismiss.invoke()
    }
}

/** The last kind: a compose view's listeners, removed when its composition strategy is released. */
typealias AttachListener = View.OnAttachStateChangeListener

typealias PoolListener = PoolingContainerListener

object ContainerListeners {
    fun holderOf(view: View): PoolingListenerHolder = PoolingListenerHolder(view)
}

class PoolingListenerHolder(view: View) {
    @JvmField val listeners = PoolingListenerList(view)
}

/** A view's pooling container listeners (androidx.customview.poolingcontainer). */
class PoolingListenerList(private val view: View) {
    fun remove(listener: PoolingContainerListener) = view.removePoolingContainerListener(listener)
}
