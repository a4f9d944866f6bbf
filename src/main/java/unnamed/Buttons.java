/*
 * Thin entry points that cast loosely typed arguments to material3's types and call Button,
 * TextButton, the button colours and Icon, plus a shape alias. An argument of the wrong runtime
 * type fails with ClassCastException at its cast.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** GeoCheckUtils' compiled calls of material3's Button and TextButton (without an interaction source: always the default). */
public final class Buttons {
    private Buttons() {
    }

    public static void button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        // The modifier is cast directly, so it must already be a real Modifier rather than a
        // wrapped one; the interaction source is always null, and one more default bit is ORed
        // into the caller's mask.
        ButtonKt.Button((Function0) onClick, (Modifier) modifier, enabled, (Shape) shape, (ButtonColors) colors, (ButtonElevation) elevation,
                (BorderStroke) border, (PaddingValues) contentPadding, null, (Function3) content, composer, changed, defaults | 0x100);
    }

    public static void textButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object content, Composer composer, int changed, int defaults) {
        // Both the content padding and the interaction source go in as null, with further default
        // bits ORed into the mask.
        ButtonKt.TextButton((Function0) onClick, (Modifier) modifier, enabled, (Shape) shape, (ButtonColors) colors,
                (ButtonElevation) elevation, (BorderStroke) border, null, null, (Function3) content, composer, changed, defaults | 0x180);
    }
}

/** GeoCheckUtils' name for the rounded shape (RoundedShape.rounded). */
final class Shapes {
    private Shapes() {
    }

    public static Shape rounded(float radius) {
        // Returns whatever RoundedShape.rounded gives for the same radius.
        return RoundedShape.rounded(radius);
    }
}

/** ButtonDefaults.buttonColors(containerColor, contentColor) in compiled form (disabled colours at their defaults). */
final class ButtonDefaultsHolder {
    private ButtonDefaultsHolder() {
    }

    public static ButtonColors buttonColors(long containerColor, long contentColor, Composer composer, int defaults) {
        // The caller's default mask is ignored, and 0 is passed in its place.
        return ButtonColorsOfKt.buttonColorsOf(containerColor, contentColor, composer, 0);
    }
}

/** GeoCheckUtils' compiled Icon call (material3's Icon, through iconOf). */
final class IconComposables {
    private IconComposables() {
    }

    public static void icon(androidx.compose.ui.graphics.vector.ImageVector imageVector, String contentDescription, Object modifier,
            long tint, Composer composer, int changed, int defaults) {
        // defaults is handed on as iconOf's fifth argument, and 0 replaces changed.
        IconOfKt.iconOf(imageVector, contentDescription, modifier, tint, defaults, composer, 0);
    }
}
