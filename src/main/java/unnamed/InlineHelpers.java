/*
 * Holds only static, stateless calls, and the private constructor stops it from being created.
 * Four methods pass their arguments unchanged to ComposeKeyHelper. wrapInt is the only one that
 * does its own work.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/** String concatenations and the key-hash update under GeoCheckUtils' names; see ComposeKeyHelper. */
public final class InlineHelpers {
    private InlineHelpers() {
    }

    public static String concat2(String a, String b) {
        return ComposeKeyHelper.concat(a, b);
    }

    public static String concat3(String a, String b, String c) {
        return ComposeKeyHelper.concat3(a, b, c);
    }

    public static String concat5(String a, String b, String c, String d, String e) {
        return ComposeKeyHelper.concat5(a, b, c, d, e);
    }

    /**
     * Uses Java string concatenation, so wrapInt(7, "[", "]") gives "[7]" and a negative value
     * keeps its minus sign, as in "[-3]".
     */
    public static String wrapInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static void updateCompositeKeyHash(int keyHash, Composer composer, int value, NodeSetter slot) {
        ComposeKeyHelper.applyKeyHash(keyHash, composer, value, slot);
    }
}
