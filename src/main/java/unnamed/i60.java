package unnamed;

import kotlin.jvm.functions.Function2;

/** ComposeNodeSlot (a node property setter) under its obfuscated name, in its chain. */
public class i60 extends NodeSetter {
    public i60(Function2 setter) {
        super(setter);
    }
}
