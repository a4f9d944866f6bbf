package unnamed;

import kotlin.jvm.functions.Function0;

/** A node factory (the real ComposeUiNode constructor function) under an invented name; see ApplierFn. */
public class PizLevelWithTimestamp implements NodeFactory {
    public final Function0<?> factory;

    public PizLevelWithTimestamp(Function0<?> factory) {
        this.factory = factory;
    }

    @Override
    public Object invoke() {
        return factory.invoke();
    }
}
