package unnamed;

/** kotlin.jvm.functions.Function4 under an invented name (a lazy list item: scope, index, composer, changed). */
public interface QuadFunction extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}
