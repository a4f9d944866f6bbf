package unnamed;

import androidx.compose.runtime.Composer;

/** GeoCheckUtils' name for the compiled progress indicator call (uses1's ProgressIndicator.circular). */
public final class ProgressIndicators {
    private ProgressIndicators() {
    }

    public static void circular(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap, Composer composer,
            int changed, int defaults) {
        ProgressIndicator.circular(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, defaults);
    }

    /** The face-capture screen's name for the same call. */
    public static void progress(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap, Composer composer,
            int changed, int defaults) {
        circular(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, defaults);
    }
}
