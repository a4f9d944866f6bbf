package unnamed;

/** kotlin.jvm.functions.Function1 under an obfuscated name; Callback is one. */
public interface u21 extends kotlin.jvm.functions.Function1<Object, Object> {
}
