package unnamed;

/** Kotlin stdlib failure helpers under an invented name. */
public final class CoroutineUtils2 {
    private CoroutineUtils2() {
    }

    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /** Kotlin's error(message). */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
