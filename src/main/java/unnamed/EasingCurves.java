package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

/** Compose's default easing under an invented name. */
public abstract class EasingCurves {
    public static final Easing DEFAULT_CURVE = EasingKt.getFastOutSlowInEasing();
}
