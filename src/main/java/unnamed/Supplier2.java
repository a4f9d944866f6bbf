package unnamed;

import kotlin.jvm.functions.Function0;

/** kotlin.jvm.functions.Function0 under an invented name. */
public interface Supplier2 extends Function0<Object>, FunctionDelegate {
}
