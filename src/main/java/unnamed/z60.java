package unnamed;

/** androidx.compose.ui.node.ComposeUiNode (ComposeUiSlots) under its obfuscated name. */
public final class z60 {
    public static final ComposeUiSlots l = ComposeUiSlots.slots;

    private z60() {
    }
}
