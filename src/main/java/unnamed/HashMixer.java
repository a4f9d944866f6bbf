package unnamed;

/** The compiler's data-class hash step (add a Boolean's hash, then multiply) under an invented name. */
public final class HashMixer {
    private HashMixer() {
    }

    public static int mix(int hash, boolean value, int multiplier) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
