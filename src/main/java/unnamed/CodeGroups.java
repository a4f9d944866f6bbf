package unnamed;

/** Compiler string-building helpers under an invented name. */
public final class CodeGroups {
    private CodeGroups() {
    }

    /** prefix + first + separator + second, as the compiled string template builds it. */
    public static String join(String prefix, int first, int second, String separator) {
        return prefix + first + separator + second;
    }
}
