package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/** The app's text colours as packed androidx.compose.ui.graphics.Color longs (see AppColors.kt for the palette). */
public final class AppColors {
    public static final long titleColor = ColorKt.Color(0xFF1F2933L);
    public static final long bodyColor = ColorKt.Color(0xFF52606DL);

    private AppColors() {
    }
}
