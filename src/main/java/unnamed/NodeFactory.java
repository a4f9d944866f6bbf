package unnamed;

import kotlin.jvm.functions.Function0;

/** The node factory (the real ComposeUiNode constructor function) under the name compiled files declare it with; see ApplierFn. */
public interface NodeFactory extends Function0<Object> {
}
