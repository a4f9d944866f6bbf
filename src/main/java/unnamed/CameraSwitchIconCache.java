package unnamed;

import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

/** Modifier.clip (androidx.compose.ui.draw) under an invented name. */
public final class CameraSwitchIconCache {
    /** The shared empty stack trace CancelledSignal (kind 0) installs. */
    public static final StackTraceElement[] stackTrace = new StackTraceElement[0];
    /** The notification card's regulation and close button labels. */
    static final ContentBlock i = new ContentBlock(false, 1391467601, new NotificationContent(null, (byte) 0));
    static final ContentBlock j = new ContentBlock(false, -1186210942, new NotificationContent(null, (byte) 2));

    private CameraSwitchIconCache() {
    }

    /** ComposeSwitchLambda 9: [content] drawn by its restart. */
    static void draw(IconContent content, Composer composer, int changed) {
        content.draw(composer, changed);
    }

    /**
     * A material3 Surface with the modifier, shape (a shape or a state holding one), colour
     * (packed) and tonal elevation (dp) SurfaceContentLambda passes; its colours and text style
     * are not used by the surface.
     */
    public static void content(Object modifier, Object colors, Object shape, Object typography, Object border, long color, float elevation,
            Object content, androidx.compose.runtime.Composer composer, int changed) {
        Object realShape = ComposeState.unwrap(shape instanceof androidx.compose.runtime.State ? ((androidx.compose.runtime.State) shape).getValue() : shape);
        ComposeCalls.surface(UiModifier.real(modifier), (Shape) realShape, color, elevation, content, composer, 0);
    }

    /** material3 Button (onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content). */
    public static void button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object contentPadding, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        Buttons.button(onClick, UiModifier.real(modifier), (defaults & 4) != 0 || enabled, ComposeState.unwrap(shape), ComposeState.unwrap(colors),
                elevation, border, ComposeState.unwrap(contentPadding), content, composer, 0, defaults);
    }

    public static void c(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object contentPadding, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, defaults);
    }

    /** material3 TextButton (onClick, modifier, enabled, shape, colors, elevation, content). */
    public static void l(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        Buttons.textButton(onClick, UiModifier.real(modifier), (defaults & 4) != 0 || enabled, ComposeState.unwrap(shape), ComposeState.unwrap(colors),
                elevation, null, content, composer, 0, defaults | 0x40);
    }

    public static UiModifier clip(Object modifier, Shape shape) {
        return UiModifier.of(ClipKt.clip(UiModifier.real(modifier), shape));
    }
}
