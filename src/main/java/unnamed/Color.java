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
    // The company selection's colours: its buttons and notices, the text on them, its hint text.
    public static final long brand = AppColors.primaryColor;
    public static final long onBrand = AppColors.onPrimaryColor;
    public static final long muted = AppColors.mutedTextColor;
    /** The screens' dark text (AppTextDark). */
    public static final long darkText = ColorKt.Color(0xFF1F2933L);
    /** The brand blue on light screens (AppColors.kt's AppPrimary is lighter, for the home's dark header). */
    public static final long primary = ACTIVE;
    /** Secondary text (the placeholders' colour). */
    public static final long secondary = ColorKt.Color(0xFF52606DL);
    // The face camera's switch button (over the preview) and its progress wheel.
    public static final long background = ColorKt.Color(0x99000000L);
    public static final long foreground = ColorKt.Color(0xFFFFFFFFL);
    public static final long accent = ACTIVE;

    private Color() {
    }
}
