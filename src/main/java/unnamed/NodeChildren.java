package unnamed;

/** A layout node's children (items, count of them in use). */
public final class NodeChildren {
    final NodeItems items = new NodeItems();

    boolean isEmpty() {
        return items.count == 0;
    }
}
