package unnamed;

import androidx.compose.ui.Modifier;

/** foundation's SizeKt in the form the decompiled files call it, handing on to the real functions (foundation's d). */
public final class SizeKt {
    /** Modifier.fillMaxWidth(). */
    public static final FillElement FillWholeMaxWidth = new FillElement(androidx.compose.foundation.layout.d.a);
    /** Modifier.fillMaxSize(). */
    public static final FillElement FillWholeMaxSize = new FillElement(androidx.compose.foundation.layout.d.c);
    /** Modifier.fillMaxSize() under its obfuscated name. */
    public static final FillElement c = FillWholeMaxSize;

    private SizeKt() {
    }

    /** Modifier.size(size.dp). */
    public static UiModifier m(Modifier modifier, float size) {
        return androidx.compose.foundation.layout.d.m(modifier, size);
    }

    /** Modifier.height(height.dp) under its obfuscated name. */
    public static UiModifier e(Modifier modifier, float height) {
        return height(modifier, height);
    }

    /** Modifier.height(height.dp). */
    public static UiModifier height(Modifier modifier, float height) {
        return androidx.compose.foundation.layout.d.e(modifier, height);
    }
}
