package unnamed;

/** kotlin.jvm.functions.Function3 under an invented name. */
public interface ThreeArgLambda extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
