package unnamed;

import kotlin.jvm.functions.Function2;

/** A node property setter (the real ComposeUiNode.Set* functions) under an invented name. */
public final class ComposeNodeSlot extends i60 {
    public ComposeNodeSlot(Function2 setter) {
        super(setter);
    }
}
