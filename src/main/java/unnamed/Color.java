package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/** Colours as packed androidx.compose.ui.graphics.Color longs, under an invented name. */
public final class Color {
    /** Color.Unspecified: the text takes its colour from the style. */
    public static final long DEFAULT = 16L;
    /** The selected bottom-bar item. */
    public static final long ACTIVE = ColorKt.Color(0xFF2B6CB0L);
    /** An unselected bottom-bar item. */
    public static final long INACTIVE = ColorKt.Color(0xFF7B8794L);
    // The selected request row's highlight.
    public static final long highlight = ACTIVE;

    private Color() {
    }
}
