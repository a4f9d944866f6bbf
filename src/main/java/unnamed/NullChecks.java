package unnamed;

import java.util.Objects;

/** Null checks with a message (java.util.Objects under an invented name). */
public abstract class NullChecks {
    public static void reportNull(String message) {
        throw new NullPointerException(message);
    }

    public static Object requireNonNull(Object value, String name) {
        return Objects.requireNonNull(value, name);
    }
}
