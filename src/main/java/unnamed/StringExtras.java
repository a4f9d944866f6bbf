/*
 * Gives a null-tolerant blank check and prefix truncation through Kotlin's string functions.
 */
package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's isNullOrBlank and take under GeoCheckUtils' names. */
public final class StringExtras {
    private StringExtras() {
    }

    public static boolean isNullOrBlank(CharSequence text) {
        return text == null || StringsKt.isBlank(text);
    }

    /**
     * The count comes before the text, and a negative count throws.
     */
    public static String takeChars(int n, String text) {
        return StringsKt.take(text, n);
    }
}
