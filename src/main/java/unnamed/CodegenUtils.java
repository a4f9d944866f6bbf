package unnamed;

/** Small helpers of compiled code: an enum's ordinal from its stored value (ordinal + 1), string joins. */
public final class CodegenUtils {
    private CodegenUtils() {
    }

    public static int ordinalOf(int value) {
        return value - 1;
    }

    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
