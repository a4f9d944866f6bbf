package unnamed;

import java.util.ConcurrentModificationException;

/**
 * Throw helpers under an invented name (the outlined throws of Kotlin's error(), require(), check()
 * and the library checks); each throws, so the code after a call does not run.
 */
public abstract class Logger2 {
    /** An unexpected value (the library's AssertionError). */
    public static void log(String message) {
        throw new AssertionError(message);
    }

    /** Kotlin's error(message) / check(): IllegalStateException. */
    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        error(message);
    }

    public static void illegalState(String message) {
        error(message);
    }

    public static void raiseState(String message) {
        error(message);
    }

    public static void throwIllegalState(String message) {
        error(message);
    }

    public static void reportError(String message) {
        error(message);
    }

    public static void unreachable() {
        throw new IllegalStateException("unreachable");
    }

    /** A when with no matching branch: kotlin.NoWhenBranchMatchedException. */
    public static void noBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** Kotlin's require(): IllegalArgumentException. */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void raiseNull(String message) {
        throw new NullPointerException(message);
    }

    public static void nullParameter(String name) {
        throw new NullPointerException(name);
    }

    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }
}
