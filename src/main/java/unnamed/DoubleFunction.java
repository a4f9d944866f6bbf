package unnamed;

import kotlin.jvm.functions.Function1;

/** kotlin.jvm.functions.Function1 of a (Double) -> Double lambda under an invented name. */
public interface DoubleFunction extends Function1<Object, Object> {
}
