package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.TweenSpec;

/**
 * Compose's TweenSpec under an invented name, built as the library's defaults constructor is
 * called: bit 2 of defaults leaves the delay at 0.
 */
public final class AnimSpec {
    public final TweenSpec spec;

    public AnimSpec(int durationMillis, Easing easing, int defaults) {
        this.spec = new TweenSpec(durationMillis, 0, easing);
    }
}
