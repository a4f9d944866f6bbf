package unnamed;

/** Kotlin's failure throws (error(), a when with no matching branch) under an invented name; see Logger2. */
public final class Failures {
    private Failures() {
    }

    /** After a call that never returns (Kotlin's Nothing): KotlinNothingValueException. */
    public static void unreachable() {
        throw new kotlin.KotlinNothingValueException();
    }

    public static void illegalState(String message) {
        Logger2.illegalState(message);
    }

    public static void noBranchMatched() {
        Logger2.noBranchMatched();
    }

    public static void noWhenBranchMatched() {
        Logger2.noBranchMatched();
    }

    public static void illegalArgument(String message) {
        Logger2.illegalArgument(message);
    }
}
