package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import unnamed.ComposeCalls;
import unnamed.UiModifier;

/** BackgroundKt (background) and ClickableKt (clickable) under its obfuscated name, handing on to the real function. */
public final class a {
    private a() {
    }

    /** Modifier.background(color, shape). */
    public static UiModifier a(Modifier modifier, long color, Shape shape) {
        return UiModifier.of(ComposeCalls.background(UiModifier.real(modifier), color, shape));
    }

    /** Modifier.clickable(enabled, onClickLabel, onClick); bit 0 of defaults: enabled, bit 1: label. */
    public static UiModifier e(Modifier modifier, boolean enabled, String onClickLabel, kotlin.jvm.functions.Function0 onClick, int defaults) {
        return UiModifier.of(ComposeCalls.clickable(UiModifier.real(modifier), (defaults & 1) != 0 || enabled, (defaults & 2) != 0 ? null : onClickLabel, onClick));
    }
}
