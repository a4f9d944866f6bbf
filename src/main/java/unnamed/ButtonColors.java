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

    /** The shared buffer view locations are read into (UiUtils.windowOffsetBetween). */
    public static final int[] locationBuffer = new int[2];

    /**
     * foundation's lazy list: a LazyColumn (vertical, with its arrangement and alignment) or a
     * LazyRow; the invented parameter types hold the real values. Every parameter is given.
     */
    @SuppressWarnings("unchecked")
    public static void layoutList(Object modifier, Object state, Object contentPadding, boolean vertical, Object flingBehavior, boolean userScrollEnabled,
            Object overscrollEffect, Object horizontalAlignment, Object verticalArrangement, Object verticalAlignment, Object horizontalArrangement,
            kotlin.jvm.functions.Function1 content, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        androidx.compose.ui.Modifier realModifier = UiModifier.real(modifier);
        androidx.compose.foundation.lazy.LazyListState listState = (androidx.compose.foundation.lazy.LazyListState) ComposeState.unwrap(state);
        androidx.compose.foundation.layout.PaddingValues padding = (androidx.compose.foundation.layout.PaddingValues) ComposeState.unwrap(contentPadding);
        androidx.compose.foundation.gestures.FlingBehavior fling = (androidx.compose.foundation.gestures.FlingBehavior) ComposeState.unwrap(flingBehavior);
        androidx.compose.foundation.OverscrollEffect overscroll = (androidx.compose.foundation.OverscrollEffect) ComposeState.unwrap(overscrollEffect);
        if (vertical) {
            androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(realModifier, listState, padding, false,
                    (androidx.compose.foundation.layout.Arrangement.Vertical) ComposeState.unwrap(verticalArrangement),
                    (androidx.compose.ui.Alignment.Horizontal) horizontalAlignment, fling, userScrollEnabled, overscroll, content, composer, 0, 0);
        } else {
            androidx.compose.foundation.lazy.LazyDslKt.LazyRow(realModifier, listState, padding, false,
                    (androidx.compose.foundation.layout.Arrangement.Horizontal) ComposeState.unwrap(horizontalArrangement),
                    (androidx.compose.ui.Alignment.Vertical) verticalAlignment, fling, userScrollEnabled, overscroll, content, composer, 0, 0);
        }
    }

    /** foundation's Image of a bitmap (a ComposeState holding the ImageBitmap), cropped or fitted by contentScale. */
    public static void drawBitmap(Object bitmap, String contentDescription, Object modifier, androidx.compose.ui.layout.ContentScale contentScale,
            androidx.compose.runtime.Composer composer, int changed) {
        image(ComposeCalls.bitmapPainter((androidx.compose.ui.graphics.ImageBitmap) ComposeState.unwrap(bitmap)), contentDescription, modifier,
                androidx.compose.ui.Alignment.Companion.getCenter(), contentScale, 1.0f, composer, 0, 0);
    }

    /** foundation's Image(painter, contentDescription, modifier, alignment, contentScale, alpha) with no colour filter. */
    public static void image(androidx.compose.ui.graphics.painter.Painter painter, String contentDescription, Object modifier,
            androidx.compose.ui.Alignment alignment, androidx.compose.ui.layout.ContentScale contentScale, float alpha,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.foundation.ImageKt.Image(painter, contentDescription, UiModifier.real(modifier), alignment, contentScale,
                alpha, null, composer, changed, defaults | 0x40);
    }
}
