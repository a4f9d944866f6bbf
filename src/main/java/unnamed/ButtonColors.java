package unnamed;

import android.util.Log;

/** Statics of several roles under one invented name; log is CameraX's Logger.e. Others add theirs. */
public abstract class ButtonColors {
    /** material3 FloatingActionButton with its colours and elevation (the shape is left at its default). */
    public static void floatingButton(Object onClick, Object modifier, Object shape, long containerColor, long contentColor, Elevation elevation,
            Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        ComposeCalls.floatingButton((kotlin.jvm.functions.Function0) onClick, UiModifier.real(modifier), containerColor, contentColor, elevation.value,
                content, composer, 0);
    }

    public static void log(String tag, String message) {
        Log.e(tag, message);
    }

    /** foundation's Image(painter, contentDescription, modifier, alignment, contentScale, alpha) with no colour filter. */
    public static void image(androidx.compose.ui.graphics.painter.Painter painter, String contentDescription, Object modifier,
            androidx.compose.ui.Alignment alignment, androidx.compose.ui.layout.ContentScale contentScale, float alpha,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.foundation.ImageKt.Image(painter, contentDescription, UiModifier.real(modifier), alignment, contentScale,
                alpha, null, composer, changed, defaults | 0x40);
    }
}
