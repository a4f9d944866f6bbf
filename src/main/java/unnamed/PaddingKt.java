package unnamed;

import androidx.compose.ui.Modifier;

/** foundation's PaddingKt in the form the decompiled files call it, handing on to the real functions (foundation's a). */
public final class PaddingKt {
    private PaddingKt() {
    }

    /** Modifier.padding(all.dp) under its obfuscated name. */
    public static UiModifier h(Modifier modifier, float all) {
        return padding(modifier, all);
    }

    /** Modifier.padding(paddingValues). */
    public static UiModifier padding(Modifier modifier, androidx.compose.foundation.layout.PaddingValues padding) {
        return androidx.compose.foundation.layout.a.g(modifier, padding);
    }

    /** Modifier.padding(start, top, end, bottom) with defaults, under its obfuscated name. */
    public static UiModifier k(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return paddingSides(modifier, start, top, end, bottom, defaults);
    }

    /** Modifier.padding(all.dp). */
    public static UiModifier padding(Modifier modifier, float all) {
        return androidx.compose.foundation.layout.a.h(modifier, all);
    }

    /** Modifier.padding(horizontal.dp, vertical.dp) with defaults. */
    public static UiModifier paddingSymmetric(Modifier modifier, float horizontal, float vertical, int defaults) {
        return androidx.compose.foundation.layout.a.j(modifier, horizontal, vertical, defaults);
    }

    /** Modifier.padding(start, top, end, bottom) with defaults. */
    public static UiModifier paddingSides(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return androidx.compose.foundation.layout.a.k(modifier, start, top, end, bottom, defaults);
    }
}
