/*
 * Static forwarders to Compose's painterResource, Canvas and rememberUpdatedState that put the
 * arguments into the compiled signatures' order, with the composer ahead of the changed flags.
 */
package unnamed;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.jvm.functions.Function1;

/** painterResource, Canvas and rememberUpdatedState in their compiled form, under the names UiSupport calls. */
public final class PainterUtils {
    private PainterUtils() {
    }

    public static Painter painterResource(int id, int changed, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }

    /** Canvas(modifier, onDraw); onDraw gets the DrawScope. */
    public static void canvas(int changed, Composer composer, Callback onDraw, Object modifier) {
        // The modifier is unwrapped with UiModifier.real, and onDraw is cast to Function1, so the
        // callback passed in must be a Function1 at run time or this throws ClassCastException.
        CanvasKt.Canvas(UiModifier.real(modifier), (Function1) onDraw, composer, changed);
    }

    public static <T> State<T> rememberUpdated(T value, Composer composer) {
        // Passes 0 as the changed flags, so Compose gets no stability hint about value.
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }
}
