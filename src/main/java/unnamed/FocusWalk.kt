package unnamed

import java.util.concurrent.atomic.AtomicReference
import java.util.function.Supplier

// compose-ui's focus internals (FocusStateImpl, FocusInvalidationManager, FocusTargetNode,
// LayoutNode and its NodeChain, FocusOwnerImpl are internal there) as UiActionRunner 11/12 and
// DispatchLambda2 5 use them: only the members they call.

/** The focus states, as event nodes are told them. */
enum class FocusState(
    override val isFocused: Boolean,
    override val hasFocus: Boolean,
    override val isCaptured: Boolean,
) : androidx.compose.ui.focus.FocusState {
    Active(true, true, false),
    ActiveParent(false, true, false),
    Captured(true, true, true),
    Inactive(false, false, false),
}

// NodeLink's kind bits (0x400 focus target, 0x1000 focus event) and parent, from Modifier.Node.
fun NodeLink.`getKindSet$ui_release`(): Int = NodeKinds.kindSet(this)

fun NodeLink.`getAggregateChildKindSet$ui_release`(): Int = NodeKinds.aggregateChildKindSet(this)

fun NodeLink.`getParent$ui_release`(): NodeLink? = NodeKinds.parent(this) as? NodeLink

fun NodeLink.isAttached(): Boolean = isAttached

/** A node that hands its work on to other nodes; the tail of a layout node's chain. */
abstract class DelegatingNode : NodeLink()

/** A layout node's modifier nodes, from head to tail. */
class NodeChain(@JvmField val head: NodeLink, @JvmField val tail: NodeLink) {
    /** The outer coordinator, as UiUtils.populateAutofillStructure reads it (hidden or not). */
    @JvmField val outer = VisibilityState()
}

/** A layout node as the focus walk climbs it: its node chain and its parent. */
class Key(@JvmField val nodes: NodeChain, private val parent: Key?) {
    fun parentNode(): Key? = parent

    // Its semantics id, semantics, children and owner (null while detached), as
    // UiUtils.populateAutofillStructure reads them.
    @JvmField var semanticsId: Int? = null
    @JvmField var semantics: SemanticsNode? = null
    @JvmField var attachedOwner: Any? = null
    private val childNodes = NodeChildren()

    fun semanticsConfig(): SemanticsNode? = semantics

    fun children(): NodeChildren = childNodes

    fun owner(): Any? = attachedOwner
}

/**
 * A focus target: its node, the layout node it sits in (Dispatchers2.requireLayoutNode), and its
 * focus state. invalidateFocus() drops the focus of a target that can no longer take it.
 */
class FocusTargetRef(
    @JvmField val node: NodeLink,
    private val layoutNode: Key,
    private val canFocus: () -> Boolean,
) : Supplier<Key> {
    @JvmField var focusState: FocusState = FocusState.Inactive

    fun isAttached(): Boolean = node.isAttached

    fun invalidateFocus() {
        if (!canFocus() && focusState.isFocused) {
            focusState = FocusState.Inactive
        }
    }

    fun currentFocusState(): FocusState = focusState

    override fun get(): Key = layoutNode
}

/**
 * The focus event nodes waiting to be told their state, laid out as androidx.collection's
 * ScatterSet, which the walk scans directly: elements by slot, and per metadata long the bytes of
 * 8 slots (below 128 full, 0x80 empty); the last long closes the table, so the last group has 7
 * slots.
 */
class EventNodeSet {
    @JvmField var elements: Array<Any?> = arrayOfNulls(7)
    @JvmField var metadata: LongArray = longArrayOf(EMPTY_GROUP, EMPTY_GROUP)

    fun add(node: Any) {
        if (contains(node)) return
        var slot = freeSlot()
        if (slot < 0) {
            val old = elements.filterNotNull()
            val groups = (metadata.size - 1) * 2
            elements = arrayOfNulls(groups * 8 - 1)
            metadata = LongArray(groups + 1) { EMPTY_GROUP }
            old.forEachIndexed { i, e -> elements[i] = e; mark(i, 0) }
            slot = old.size
        }
        elements[slot] = node
        mark(slot, 0)
    }

    fun contains(node: Any?): Boolean = indexOf(node) >= 0

    fun remove(node: Any?): Boolean {
        val slot = indexOf(node)
        if (slot < 0) return false
        elements[slot] = null
        mark(slot, 0x80)
        return true
    }

    fun clear() {
        elements.fill(null)
        metadata.fill(EMPTY_GROUP)
    }

    private fun isFull(slot: Int) = (metadata[slot shr 3] ushr ((slot and 7) shl 3)) and 0xffL < 0x80L

    private fun indexOf(node: Any?): Int = elements.indices.firstOrNull { isFull(it) && elements[it] == node } ?: -1

    private fun freeSlot(): Int = elements.indices.firstOrNull { !isFull(it) } ?: -1

    private fun mark(slot: Int, value: Int) {
        val shift = (slot and 7) shl 3
        val group = slot shr 3
        metadata[group] = (metadata[group] and (0xffL shl shift).inv()) or (value.toLong() shl shift)
    }

    private companion object {
        const val EMPTY_GROUP = -0x7F7F7F7F7F7F7F80L
    }
}

/**
 * The focus invalidations of one pass (UiActionRunner 11): the invalidated targets, the event
 * nodes to tell, the active target, what runs when the pass is applied, and whether a pass is
 * scheduled.
 */
class ObserverRegistry(@JvmField val onApplied: () -> Unit) {
    @JvmField val invalidatedTargets: MutableSet<FocusTargetRef> = LinkedHashSet()
    @JvmField val eventNodes = EventNodeSet()
    @JvmField val activeTargetRef = AtomicReference<FocusTargetRef?>()
    @JvmField var isScheduled = false
}

/**
 * The focus owner: the root target, the active one, and what clears the host view's focus
 * (UiActionRunner 12). cancel(focusDirection, force, refreshFocusEvents) clears the focus; a
 * captured focus is kept unless forced. Gives whether the focus is cleared.
 */
class CancelableTask(@JvmField val rootTarget: FocusTargetRef, @JvmField val onClearFocus: () -> Unit) {
    @JvmField var activeTarget: FocusTargetRef? = null

    fun cancel(focusDirection: Int, force: Boolean, refreshFocusEvents: Boolean): Boolean {
        val target = activeTarget ?: return true
        if (!force && target.focusState == FocusState.Captured) return false
        target.focusState = FocusState.Inactive
        rootTarget.focusState = FocusState.Inactive
        activeTarget = null
        return true
    }
}
