package unnamed;

import kotlin.jvm.functions.Function0;

/** A node factory (the real ComposeUiNode constructor function) under an invented name. */
public final class ApplierFn extends dl1 {
    public ApplierFn(Function0<?> factory) {
        super(factory);
    }
}
