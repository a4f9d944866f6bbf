package unnamed;

/** Kotlin's error() (throws IllegalStateException) under an invented name; see Logger2. */
public final class c {
    private c() {
    }

    public static void o(String message) {
        Logger2.illegalState(message);
    }
}
