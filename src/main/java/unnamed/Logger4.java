package unnamed;

/** protobuf-lite's immutability check under an invented name. */
public final class Logger4 {
    private Logger4() {
    }

    /** A change to an immutable message part. */
    public static void rejectMutation() {
        throw new UnsupportedOperationException();
    }
}
