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
