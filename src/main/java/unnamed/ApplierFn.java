package unnamed;

import kotlin.jvm.functions.Function0;

/** A node factory (the real ComposeUiNode constructor function) under an invented name. */
public final class ApplierFn extends dl1 {
    /** ColorDefaults' default of its static local (the fallback-ripple switch): off. */
    public static final ApplierFn TRANSPARENT_DEFAULT = new ApplierFn(() -> Boolean.FALSE);
    /** ColorDefaults' default of its other local (nothing in the tree reads or provides it). */
    public static final ApplierFn DISABLED_DEFAULT = new ApplierFn(() -> null);

    public ApplierFn(Function0<?> factory) {
        super(factory);
    }
}
