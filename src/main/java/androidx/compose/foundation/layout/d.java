package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import unnamed.ComposeCalls;
import unnamed.UiModifier;

/** SizeKt (fillMaxWidth, fillMaxSize, fillMaxHeight, height, size, width) under its obfuscated name, handing on to the real functions. */
public final class d {
    /** Modifier.fillMaxWidth() (the real FillElement, a class private to its file). */
    public static final UiModifier a = UiModifier.of(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f));
    /** Modifier.fillMaxSize(). */
    public static final UiModifier c = UiModifier.of(SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
    /** Modifier.fillMaxHeight(). */
    public static final UiModifier b = UiModifier.of(SizeKt.fillMaxHeight(Modifier.Companion, 1.0f));

    private d() {
    }

    /** Modifier.sizeIn(minWidth, minHeight, maxWidth, maxHeight), in dp (the context menu's items). */
    public static UiModifier o(Modifier modifier, float minWidth, float minHeight, float maxWidth, float maxHeight) {
        return UiModifier.of(unnamed.MenuModifiers.sizeIn(UiModifier.real(modifier), minWidth, minHeight, maxWidth, maxHeight));
    }

    /** Modifier.fillMaxSize() on the given modifier. */
    public static UiModifier u(Modifier modifier) {
        return UiModifier.of(SizeKt.fillMaxSize(UiModifier.real(modifier), 1.0f));
    }

    /** Modifier.height(height.dp). */
    public static UiModifier e(Modifier modifier, float height) {
        return UiModifier.of(ComposeCalls.height(UiModifier.real(modifier), height));
    }

    /** Modifier.defaultMinSize(minHeight = minHeight.dp); the mask's bit 0 leaves minWidth unspecified (every caller sets it). */
    public static UiModifier b(Modifier modifier, float minHeight, int defaults) {
        return UiModifier.of(ComposeCalls.defaultMinHeight(UiModifier.real(modifier), minHeight));
    }

    /** Modifier.size(size.dp). */
    public static UiModifier m(Modifier modifier, float size) {
        return UiModifier.of(ComposeCalls.size(UiModifier.real(modifier), size));
    }

    /** Modifier.width(width.dp). */
    public static UiModifier q(float width) {
        return UiModifier.of(ComposeCalls.width(Modifier.Companion, width));
    }

    /** Modifier.widthIn(max = max.dp). */
    public static UiModifier r(Modifier modifier, float max) {
        return UiModifier.of(ComposeCalls.widthInMax(UiModifier.real(modifier), max));
    }
}
