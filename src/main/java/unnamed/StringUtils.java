/*
 * Gives static Java entry points to kotlin.text functions, several under two names with identical
 * behaviour; the take and drop methods take the count before the string.
 */
package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

/** kotlin.text string functions under an invented name. */
public final class StringUtils {
    private StringUtils() {
    }

    /** Blank, or null: compiled isNullOrBlank checks (CompanySelectionContent's error text) call it too. */
    public static boolean isBlank(CharSequence s) {
        return s == null || StringsKt.isBlank(s);
    }

    /**
     * Unlike isBlank, this rejects null, because Kotlin's parameter check throws on it.
     */
    public static boolean isBlankText(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    public static CharSequence trim(CharSequence s) {
        return StringsKt.trim(s);
    }

    public static CharSequence trimText(CharSequence s) {
        return StringsKt.trim(s);
    }

    /**
     * Only the given characters are stripped from the end; with no characters, the text comes back
     * unchanged.
     */
    public static String trimEnd(String s, char... chars) {
        return StringsKt.trimEnd(s, chars);
    }

    /**
     * For example, take(3, "abcdef") gives "abc", and take(10, "ab") gives "ab".
     */
    public static String take(int n, String s) {
        return StringsKt.take(s, n);
    }

    /**
     * For example, takeLast(2, "abcd") gives "cd".
     */
    public static String takeLast(int n, String s) {
        return StringsKt.takeLast(s, n);
    }

    /**
     * For example, dropLastChars(2, "abcd") gives "ab"; a count past the length gives an empty
     * string.
     */
    public static String dropLastChars(int n, String s) {
        return StringsKt.dropLast(s, n);
    }

    public static boolean contains(CharSequence s, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(s, other, ignoreCase);
    }

    public static boolean L(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    public static CharSequence f0(CharSequence s) {
        return StringsKt.trim(s);
    }

    public static String part(int n, String s) {
        return StringsKt.take(s, n);
    }

    public static String dropLast(int n, String s) {
        return StringsKt.dropLast(s, n);
    }

    public static String removePrefix(String s, CharSequence prefix) {
        return StringsKt.removePrefix(s, prefix);
    }

    /**
     * For example, ("a:b:c", ":", "x") gives "b:c", and "missing" comes back when the delimiter is
     * absent.
     */
    public static String substringAfter(String s, String delimiter, String missing) {
        return StringsKt.substringAfter(s, delimiter, missing);
    }

    /**
     * The split is case-sensitive with no limit.
     */
    public static List<String> split(CharSequence s, String[] delimiters) {
        return StringsKt.split(s, delimiters, false, 0);
    }

    /**
     * The mask is ignored; the search is case-sensitive from startIndex and gives -1 when absent.
     */
    public static int indexOf(CharSequence s, char c, int startIndex, int mask) {
        return StringsKt.indexOf(s, c, startIndex, false);
    }
}
