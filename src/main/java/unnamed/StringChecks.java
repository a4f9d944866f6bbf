package unnamed;

/** TextChecks under a second name. */
public abstract class StringChecks {
    public static boolean isBlank(String text) {
        return TextChecks.isBlank(text);
    }
}
