package unnamed;

import androidx.collection.MutableScatterMap;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

import kotlin.Unit;

/**
 * A layout node's semantics (Compose's SemanticsConfiguration, internal there): its properties
 * keyed by the real semantics keys, and whether it merges its descendants or clears theirs.
 */
public final class SemanticsNode {
    final MutableScatterMap properties = new MutableScatterMap(6);
    boolean mergesDescendants;
    boolean clearsSemantics;

    SemanticsNode copy() {
        SemanticsNode copy = new SemanticsNode();
        copy.mergesDescendants = mergesDescendants;
        copy.clearsSemantics = clearsSemantics;
        copy.properties.putAll(properties);
        return copy;
    }

    /** Takes in a child's properties, each merged with this node's value by its key's policy. */
    void mergeFrom(SemanticsNode child) {
        child.properties.forEach((key, value) -> {
            SemanticsPropertyKey propertyKey = (SemanticsPropertyKey) key;
            Object merged = propertyKey.merge(properties.get(key), value);
            if (merged != null) {
                properties.set(key, merged);
            }
            return Unit.INSTANCE;
        });
    }
}
