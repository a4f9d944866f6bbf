package unnamed;

/** Library helpers under an invented name: equal is Guava's Objects.equal. */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static boolean equal(Object a, Object b) {
        return com.google.common.base.Objects.equal(a, b);
    }
}
