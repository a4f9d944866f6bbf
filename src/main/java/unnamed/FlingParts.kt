@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.findNearestAncestor
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.Job

// The names NestedScrollDispatcher (a fling handed up the nested scroll chain) and VelocityLambda
// (a draggable's drag start/stop) call: Compose foundation/ui types that are internal there.

/** A fling velocity: x in the high 32 bits of [a], y in the low ones (as Compose packs it). */
class ot3(@JvmField val a: Long) {
    companion object {
        /** The x part of a packed velocity. */
        @JvmStatic
        fun b(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

        /** The y part of a packed velocity. */
        @JvmStatic
        fun c(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())
    }
}

/** A node of the nested scroll chain: it takes a fling before ([u]) and after ([i0]) its child. */
abstract class NestedScrollNode : Modifier.Node(), TraversableNode {
    override val traverseKey: Any get() = NestedScrollNode::class

    /** What of [available] the node takes before its child flings. */
    abstract suspend fun u(available: Long): ot3

    /** What of [available] the node takes after its child took [consumed]. */
    abstract suspend fun i0(consumed: Long, available: Long): ot3

    companion object {
        /** The nearest nested scroll node above [node]. */
        fun parentOf(node: NestedScrollNode): NestedScrollNode? = node.findNearestAncestor()
    }
}

/** A nested scroll dispatcher's scope supplier (kind 24: the scope it was attached with). */
class ReferenceHolder(@JvmField val target: Any?, @JvmField val kind: Byte) : () -> Any? {
    /** Kind 25 (replaceAndRun): a run holding a slot, its job and the value it started with. */
    constructor(job: Job, value: Any?) : this(value, 25) {
        this.job = job
    }

    @JvmField var job: Job? = null
    val value: Any? get() = target

    override fun invoke(): Any? = (target as NestedScrollDispatcher).d
}

/** A draggable's default drag start (a suspend lambda of [arity] that does nothing). */
class im0(arity: Int, completion: Continuation<*>?, @JvmField val kind: Int) :
    SuspendLambda(arity, completion as Continuation<Any?>?) {
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        return Unit
    }
}
