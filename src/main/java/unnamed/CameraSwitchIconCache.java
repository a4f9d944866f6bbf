package unnamed;

import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

/** Modifier.clip (androidx.compose.ui.draw) under an invented name. */
public final class CameraSwitchIconCache {
    /** The shared empty stack trace CancelledSignal (kind 0) installs. */
    public static final StackTraceElement[] stackTrace = new StackTraceElement[0];

    private CameraSwitchIconCache() {
    }

    public static UiModifier clip(Object modifier, Shape shape) {
        return UiModifier.of(ClipKt.clip(UiModifier.real(modifier), shape));
    }
}
