package unnamed;

/** kotlin.jvm.functions.Function2 under an invented name. */
public interface Function2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
