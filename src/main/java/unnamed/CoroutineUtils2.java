package unnamed;

/** Kotlin stdlib failure helpers under an invented name. */
public final class CoroutineUtils2 {
    private CoroutineUtils2() {
    }

    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
