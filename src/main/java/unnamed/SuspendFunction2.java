package unnamed;

/** kotlin.jvm.functions.Function2 under an invented name (suspend blocks and composable lambdas). */
public interface SuspendFunction2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
