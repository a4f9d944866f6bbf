package unnamed;

import kotlin.jvm.functions.Function0;

/** ApplierFn (the node factory) under its obfuscated name, in its chain. */
public class dl1 extends PizLevelWithTimestamp {
    public dl1(Function0<?> factory) {
        super(factory);
    }
}
