package unnamed

import kotlinx.coroutines.flow.FlowCollector

typealias FlowCollector2 = FlowCollector<Any?>

/** A node of a tree that is walked or kept sorted by depth. */
interface TreeNode {
    val depth: Int
    fun isAttached(): Boolean
}

/** The children of a node, in walking order. */
fun interface ChildrenProvider {
    fun list(node: TreeNode): List<TreeNode>
}
