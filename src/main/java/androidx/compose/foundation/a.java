package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import unnamed.ComposeCalls;
import unnamed.UiModifier;

/** BackgroundKt (background) under its obfuscated name, handing on to the real function. */
public final class a {
    private a() {
    }

    /** Modifier.background(color, shape). */
    public static UiModifier a(Modifier modifier, long color, Shape shape) {
        return UiModifier.of(ComposeCalls.background(UiModifier.real(modifier), color, shape));
    }
}
