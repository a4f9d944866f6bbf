/*
 * Republishes the NodeSlots node factory and four setters under other names; each field holds the
 * very NodeSlots object, and initialising this class initialises NodeSlots first.
 */
package unnamed;

/** The ComposeUiNode constructor and setters under GeoCheckUtils' names; see NodeSlots. */
public final class NodeSetters {
    public static final ApplierFn constructor = NodeSlots.nodeFactory;
    public static final ComposeNodeSlot setMeasurePolicy = NodeSlots.measurePolicySlot;
    public static final ComposeNodeSlot setLocals = NodeSlots.localMapSlot;
    public static final ComposeNodeSlot setCompositeKeyHash = NodeSlots.keyHashSlot;
    public static final ComposeNodeSlot setModifier = NodeSlots.modifierSlot;

    private NodeSetters() {
    }
}
