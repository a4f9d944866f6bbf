package unnamed

private suspend fun FlowCollector2.walk(
    seed: TreeNode,
    childrenOf: ChildrenProvider,
    includeSelf: Boolean,
) {
    val stack = ArrayDeque<TreeNode>()
    stack.addLast(seed)

    // Walking starts at the seed's children, with the seed already pushed beneath them.
    for (c in childrenOf.list(seed)) {
        visitRecursively(childrenOf, stack, c, includeSelf, emitSelf = false)
    }
}

// Emits the node before its children, or after them when emitSelf is set; the stack holds the
// nodes above the one being visited.
private suspend fun FlowCollector2.visitRecursively(
    childrenOf: ChildrenProvider,
    stack: ArrayDeque<TreeNode>,
    node: TreeNode,
    includeSelf: Boolean,
    emitSelf: Boolean,
) {
    if (!emitSelf) emit(node)
    val children = childrenOf.list(node)
    if (children.isNotEmpty()) {
        stack.addLast(node)
        try {
            for (c in children) {
                visitRecursively(childrenOf, stack, c, includeSelf, emitSelf)
            }
        } finally {
            stack.removeLast()
        }
    }
    if (emitSelf) emit(node)
}
