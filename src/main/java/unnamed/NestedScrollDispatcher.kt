/*
 * Forwards calls to a node reached from field a while a is attached, and method a falls back to
 * node b. Each Long result is wrapped in ot3, with 0 when no node answers. Method c returns the
 * scope that field c supplies and throws while there is none.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class NestedScrollDispatcher {
    var a: NestedScrollNode? = null
    var b: NestedScrollNode? = null
    var d: CoroutineScope? = null
    var c: () -> Any? = ReferenceHolder(this, 24.toByte())

    suspend fun a(l: Long, l1: Long): ot3 {
        val node = a
        // A missing or detached node in a counts as no node, so the call goes to b instead.
        val attached = if (node != null && node.isAttached) ex2.f(node) as NestedScrollNode? else null
        var result = 0L
        if (attached == null) {
            val parent = b
            if (parent != null) {
                result = parent.i0(l, l1).a
            }
        } else {
            val current = a
            val target = if (current != null && current.isAttached) ex2.f(current) as NestedScrollNode? else null
            if (target != null) {
                result = target.i0(l, l1).a
            }
        }
        return ot3(result)
    }

    suspend fun b(l: Long): ot3 {
        val node = a
        val attached = if (node != null && node.isAttached) ex2.f(node) as NestedScrollNode? else null
        // Unlike method a, this has no fallback to b: without an attached node it yields 0.
        val result = if (attached == null) {
            0L
        } else {
            attached.u(l).a
        }
        return ot3(result)
    }

    fun c(): CoroutineScope {
        val scope = c.invoke() as CoroutineScope?
        if (scope != null) {
            return scope
        }
        throw IllegalStateException("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
    }
}
