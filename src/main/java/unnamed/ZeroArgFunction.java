package unnamed;

import kotlin.jvm.functions.Function0;

/** kotlin.jvm.functions.Function0 under an invented name. */
public interface ZeroArgFunction extends Function0<Object> {
}
