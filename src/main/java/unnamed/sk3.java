/*
 * A single static entry point that passes text-drawing arguments unchanged to ButtonText.text.
 */
package unnamed;

/** ButtonText (the Text composable) under its obfuscated name. */
public final class sk3 {
    private sk3() {
    }

    /**
     * Every argument goes on in the same order, including the composer and the changed, changed1
     * and defaults ints; nothing is checked or defaulted here.
     */
    public static void b(String text, Object modifier, long color, long fontSize, Object fontWeight, long letterSpacing, Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        ButtonText.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textDecoration, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
