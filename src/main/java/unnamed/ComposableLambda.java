package unnamed;

import kotlin.jvm.functions.Function3;

/** A composable lambda with a receiver scope: (scope, composer, changed), kotlin's Function3. */
public interface ComposableLambda extends Function3<Object, Object, Object, Object> {
}
