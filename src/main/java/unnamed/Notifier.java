package unnamed;

import java.util.NoSuchElementException;

/** Throw helpers shared by library internals and the punch transactions. */
public abstract class Notifier {
    /** Iterator.next past the end. */
    public static void notifyExhausted() {
        throw new NoSuchElementException();
    }

    /** A use after close; as okio and the Kotlin check() do, an IllegalStateException. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** Fails with prefix + value + suffix, e.g. ("entrada", "Ya registró ", " el día de hoy."). */
    public static void failWith(String value, String prefix, String suffix) {
        throw new IllegalStateException(prefix + value + suffix);
    }

    public static void report(String value, String prefix, String suffix) {
        failWith(value, prefix, suffix);
    }

    /** A malformed zip, as okio reports it: an IOException (thrown unchecked, as Kotlin does). */
    public static void warn(String message) {
        Notifier.<RuntimeException>throwUnchecked(new java.io.IOException(message));
    }

    /** Throws the given error as it is, checked or not (as Kotlin code may). */
    public static void rethrow(Throwable error) {
        Notifier.<RuntimeException>throwUnchecked(error);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void throwUnchecked(Throwable error) throws T {
        throw (T) error;
    }
}
