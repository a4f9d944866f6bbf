/*
 * Throws the exceptions callers ask for, and both methods always throw, so neither returns
 * normally.
 */
package unnamed;

import java.util.NoSuchElementException;

/** Kotlin's compiled throws under GeoCheckUtils' names. */
public final class ExceptionHelpers {
    private ExceptionHelpers() {
    }

    public static void throwIllegalArgumentFor(Object value, String prefix) {
        // The message is prefix then value, e.g. "Bad: " and 3 give "Bad: 3".
        throw new IllegalArgumentException(prefix + value);
    }

    public static void throwNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }
}
