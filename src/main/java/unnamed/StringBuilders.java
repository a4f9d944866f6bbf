package unnamed;

/** Appends a value and a suffix to a builder and returns the text (Kotlin's outlined toString step). */
public abstract class StringBuilders {
    public static String appendAndBuild(StringBuilder sb, String value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }
}
