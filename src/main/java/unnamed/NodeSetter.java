package unnamed;

import kotlin.jvm.functions.Function2;

/** A node property setter (the real ComposeUiNode.Set* functions) under the name compiled files declare it with; ComposeNodeSlot is one. */
public abstract class NodeSetter {
    public final Function2 setter;

    protected NodeSetter(Function2 setter) {
        this.setter = setter;
    }
}
