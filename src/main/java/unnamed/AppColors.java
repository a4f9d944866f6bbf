package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/** The app's text colours as packed androidx.compose.ui.graphics.Color longs (see AppColors.kt for the palette). */
public final class AppColors {
    public static final long titleColor = ColorKt.Color(0xFF1F2933L);
    public static final long bodyColor = ColorKt.Color(0xFF52606DL);
    // GeoCheckUtils' panels (admin PIN, gear dialog, kiosk loading): the brand blue on light panels (AppColors.kt's
    // AppPrimary is lighter, for the home's dark header).
    public static final long primaryColor = ColorKt.Color(0xFF2B6CB0L);
    public static final long onPrimaryColor = ColorKt.Color(0xFFFFFFFFL);
    public static final long backgroundColor = ColorKt.Color(0xFFF4F6F8L);
    public static final long accentColor = ColorKt.Color(0xFF1B7A3AL);
    public static final long mutedTextColor = ColorKt.Color(0xFF7B8794L);
    public static final long outlineColor = ColorKt.Color(0xFF7B8794L);
    // The login screen's palette.
    public static final long textPrimary = titleColor;
    public static final long textSecondary = bodyColor;
    public static final long primary = primaryColor;
    public static final long surface = ColorKt.Color(0xFFFFFFFFL);
    public static final long outline = outlineColor;
    // The compiled screens' names: the accent (buttons, badge, spinners), the text on it, headings.
    public static final long ACCENT = primaryColor;
    public static final long ON_ACCENT = onPrimaryColor;
    public static final long HEADING = titleColor;

    private AppColors() {
    }
}
