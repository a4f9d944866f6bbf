package unnamed;

import kotlin.ranges.RangesKt;

/** Library helpers under an invented name: clamp is Kotlin's coerceIn. */
public final class IconCache {
    private IconCache() {
    }

    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
