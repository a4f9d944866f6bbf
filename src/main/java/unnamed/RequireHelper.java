/*
 * Throws IllegalArgumentException with the given message; invalidArgument, requireFailed and
 * throwIllegalArgument each delegate to fail, so none of them returns normally.
 */
package unnamed;

/** kotlin.require's failure under an invented name. */
public final class RequireHelper {
    private RequireHelper() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void invalidArgument(String message) {
        fail(message);
    }

    public static void requireFailed(String message) {
        fail(message);
    }

    public static void throwIllegalArgument(String message) {
        fail(message);
    }
}
