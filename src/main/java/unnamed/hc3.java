/*
 * Static forwarders for Kotlin's isBlank and for contains with an ignoreCase flag on character
 * sequences.
 */
package unnamed;

/** kotlin.text.StringsKt under an obfuscated name. */
public final class hc3 {
    private hc3() {
    }

    /** isBlank. */
    public static boolean L(CharSequence text) {
        return StringUtils.isBlank(text);
    }

    /** contains(other, ignoreCase). */
    public static boolean B(CharSequence text, CharSequence other, boolean ignoreCase) {
        // This passes straight to StringsKt.contains, so an empty other gives true.
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }
}
