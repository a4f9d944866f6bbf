package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.ranges.RangesKt;

/** Library helpers under an invented name: clamp is Kotlin's coerceIn. */
public final class IconCache {
    /** The badge icon of the profile's employee-number row, built on first use and kept here. */
    public static ImageVector badge;

    private IconCache() {
    }

    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
