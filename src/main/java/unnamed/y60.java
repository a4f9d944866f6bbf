package unnamed;

/** ComposeUiNode.Companion's node factory and setters (NodeSlots) under their obfuscated names. */
public final class y60 {
    public static final dl1 b = NodeSlots.nodeFactory;
    public static final i60 d = NodeSlots.modifierSlot;
    public static final i60 e = NodeSlots.localMapSlot;
    public static final i60 f = NodeSlots.measurePolicySlot;
    public static final i60 g = NodeSlots.keyHashSlot;

    private y60() {
    }
}
