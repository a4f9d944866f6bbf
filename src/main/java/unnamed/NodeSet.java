package unnamed;

/** Compose's depth-sorted node set: nodes kept shallowest first. */
public final class NodeSet {
    public final byte kind;
    public final SortedNodeSet items = new SortedNodeSet(NodeComparators.depthOrder);

    public NodeSet(byte kind) {
        this.kind = kind;
    }

    public void add(TrackedNode node) {
        items.add(node);
    }
}
