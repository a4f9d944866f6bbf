package unnamed;

import androidx.compose.ui.Modifier;

/**
 * Modifier.Node's kind bits and parent link, internal to compose-ui (public to Java), handed on for
 * the focus walk's NodeLink members (FocusWalk.kt).
 */
public final class NodeKinds {
    private NodeKinds() {
    }

    public static int kindSet(Modifier.Node node) {
        return node.getKindSet$ui();
    }

    public static int aggregateChildKindSet(Modifier.Node node) {
        return node.getAggregateChildKindSet$ui();
    }

    public static Modifier.Node parent(Modifier.Node node) {
        return node.getParent$ui();
    }
}
