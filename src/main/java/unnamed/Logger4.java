package unnamed;

/** protobuf-lite's immutability check under an invented name. */
public final class Logger4 {
    private Logger4() {
    }

    /** Compose runtime's error (ComposeSwitchLambda 22: an unexpected notification): IllegalStateException. */
    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    /** Logs an error (DispatchLambda2 9: no start destination to pop up to). */
    public static void error(String message) {
        android.util.Log.e("Logger4", message);
    }

    /** The rope balancer met a byte string type it does not know. */
    public static void throwIllegalArgument(Class type, String message) {
        throw new IllegalArgumentException(message + type);
    }

    /** A change to an immutable message part. */
    public static void rejectMutation() {
        throw new UnsupportedOperationException();
    }
}
