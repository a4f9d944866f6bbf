package unnamed;

// The compiled data-class steps KioskConfig2's hashCode and toString call, under invented names.

/** One hashCode step: the running hash plus the value's hash (0 for null), times the multiplier. */
final class HashHelpers {
    static int addHash(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}

final class DataClassHelpers {
    /** One hashCode step for a boolean field. */
    static int addBooleanHash(int hash, boolean value, int multiplier) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** Appends a value, a label, the next value and the next label, as a data class toString does. */
    static void appendFields(StringBuilder builder, Object first, String label, Object second, String nextLabel) {
        builder.append(first).append(label).append(second).append(nextLabel);
    }
}
