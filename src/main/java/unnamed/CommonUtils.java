/*
 * Forwards material3 Button and OutlinedButton calls, unwrapping the wrapped modifier and colours
 * and casting the other arguments, and compares objects with Guava.
 */
package unnamed;

/** Library helpers under an invented name: equal is Guava's Objects.equal. */
public final class CommonUtils {
    /** material3 Button with the compiled call's default mask. */
    public static void button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object contentPadding, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // The changed parameter is not passed on; the library gets 0 as its change bits.
        // Interaction source is passed as null, and ORing 0x100 (bit 8, its position) into the
        // mask marks it as defaulted, so Button makes its own.
        androidx.compose.material3.ButtonKt.Button((kotlin.jvm.functions.Function0) onClick, UiModifier.real(modifier), enabled,
                (androidx.compose.ui.graphics.Shape) shape, (androidx.compose.material3.ButtonColors) ComposeState.unwrap(colors),
                (androidx.compose.material3.ButtonElevation) elevation, (androidx.compose.foundation.BorderStroke) border,
                (androidx.compose.foundation.layout.PaddingValues) contentPadding, null, (kotlin.jvm.functions.Function3) content, composer, 0,
                defaults | 0x100);
    }

    /** material3 OutlinedButton (onClick, modifier, enabled, shape, colors, elevation, content) with the compiled call's default mask. */
    public static void secondaryButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // 0x1c0 sets bits 6, 7 and 8. Those mark border, content padding and interaction source,
        // the three nulls here, as defaulted, so OutlinedButton uses its own values for them.
        androidx.compose.material3.ButtonKt.OutlinedButton((kotlin.jvm.functions.Function0) onClick, UiModifier.real(modifier), enabled,
                (androidx.compose.ui.graphics.Shape) shape, (androidx.compose.material3.ButtonColors) ComposeState.unwrap(colors),
                (androidx.compose.material3.ButtonElevation) elevation, null, null, null, (kotlin.jvm.functions.Function3) content, composer, 0,
                defaults | 0x1c0);
    }

    private CommonUtils() {
    }

    /**
     * True when both are null or when a.equals(b) holds.
     */
    public static boolean equal(Object a, Object b) {
        return com.google.common.base.Objects.equal(a, b);
    }
}
