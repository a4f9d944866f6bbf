/*
 * A single static method that passes progress-indicator arguments unchanged to
 * ProgressIndicator.render.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/** material3's CircularProgressIndicator under an obfuscated name (see ProgressIndicator). */
public final class zp2 {
    private zp2() {
    }

    /**
     * No argument is checked or replaced; the composer and the flag ints go straight through.
     */
    public static void a(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap, Composer composer, int changed, int defaults) {
        ProgressIndicator.render(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, defaults);
    }
}
