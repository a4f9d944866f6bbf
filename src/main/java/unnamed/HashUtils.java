package unnamed;

/** One step of a generated hashCode: the running hash plus the value's hash, times the multiplier. */
public final class HashUtils {
    private HashUtils() {
    }

    public static int combineLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
