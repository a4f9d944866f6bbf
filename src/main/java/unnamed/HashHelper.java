package unnamed;

/** The hash step Kotlin's generated hashCode uses: adds a string's hash, then multiplies. */
public abstract class HashHelper {
    public static int combine(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }
}
