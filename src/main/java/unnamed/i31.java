package unnamed;

/** kotlin.jvm.functions.Function2 under an invented name. */
public interface i31 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
