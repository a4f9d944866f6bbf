/*
 * Exposes Compose's Alignment constants as static fields and builds text-field colours from
 * sixteen packed colour longs. buildColorSet passes them, with the composer, to
 * GeoCheckTypesKt.textFieldColorsOf and wraps the result in a ColorSet.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** Compose's Alignment values under the names GeoCheckUtils reads. */
public final class UiDefaults {
    public static final Alignment centerAlign = Alignment.Companion.getCenter();
    public static final Alignment topStartAlign = Alignment.Companion.getTopStart();
    public static final Alignment.Horizontal centerHorizontallyAlign = Alignment.Companion.getCenterHorizontally();

    /** OutlinedTextFieldDefaults.colors in compiled form, sixteen colours given (GeoCheckTypesKt.textFieldColorsOf). */
    public static ColorSet buildColorSet(long focusedText, long unfocusedText, long disabledText, long focusedContainer,
            long unfocusedContainer, long disabledContainer, long cursor, long focusedBorder, long unfocusedBorder, long disabledBorder,
            long focusedLeadingIcon, long unfocusedLeadingIcon, long focusedLabel, long unfocusedLabel, long focusedPlaceholder,
            long unfocusedPlaceholder, Composer composer, int changed) {
        // The last two ints handed on are always 0, whatever changed holds.
        return new ColorSet(GeoCheckTypesKt.textFieldColorsOf(focusedText, unfocusedText, disabledText, focusedContainer,
                unfocusedContainer, disabledContainer, cursor, focusedBorder, unfocusedBorder, disabledBorder, focusedLeadingIcon,
                unfocusedLeadingIcon, focusedLabel, unfocusedLabel, focusedPlaceholder, unfocusedPlaceholder, composer, 0, 0));
    }

    /**
     * No instances are made; only the statics are used.
     */
    private UiDefaults() {
    }
}
