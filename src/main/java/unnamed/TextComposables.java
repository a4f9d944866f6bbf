/*
 * Gives static entry points that pass every argument unchanged, either to ButtonText.text, the
 * compiled Text call with its composer and change masks, or to SpacingFactory.sp for sp text sizes
 * packed into a long.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/** GeoCheckUtils' name for the compiled Text call (ButtonText.text). */
public final class TextComposables {
    /**
     * The private constructor leaves only the static call in use.
     */
    private TextComposables() {
    }

    /**
     * Keeps the compiled argument order, with the composer and the three int masks last.
     */
    public static void text(String text, Object modifier, long color, long fontSize, Object fontWeight, long letterSpacing, Object textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Composer composer, int changed,
            int changed1, int defaults) {
        ButtonText.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
                minLines, style, composer, changed, changed1, defaults);
    }
}

/** GeoCheckUtils' name for sp text units (SpacingFactory.sp). */
final class TextUnits {
    private TextUnits() {
    }

    /**
     * The result is a packed unit value, not a pixel count.
     */
    public static long sp(int value) {
        return SpacingFactory.sp(value);
    }
}
