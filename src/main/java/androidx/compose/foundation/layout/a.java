package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import unnamed.ComposeCalls;
import unnamed.UiModifier;

/** PaddingKt (padding) under its obfuscated name, handing on to the real function. */
public final class a {
    private a() {
    }

    /** Modifier.width(IntrinsicSize.Max) (the context menu's column). */
    public static UiModifier l(Modifier modifier) {
        return UiModifier.of(IntrinsicKt.width(UiModifier.real(modifier), IntrinsicSize.Max));
    }

    /** Modifier.padding(all.dp). */
    public static UiModifier h(Modifier modifier, float all) {
        return UiModifier.of(ComposeCalls.padding(UiModifier.real(modifier), all));
    }

    /** Modifier.padding(horizontal.dp, vertical.dp). */
    public static UiModifier i(Modifier modifier, float horizontal, float vertical) {
        return UiModifier.of(ComposeCalls.padding(UiModifier.real(modifier), horizontal, vertical));
    }

    /** Modifier.padding(horizontal.dp, vertical.dp) with defaults (a default is 0, as passed). */
    public static UiModifier j(Modifier modifier, float horizontal, float vertical, int defaults) {
        return i(modifier, horizontal, vertical);
    }

    /** Modifier.padding(start, top, end, bottom) with defaults (a default is 0, as passed). */
    public static UiModifier k(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return UiModifier.of(ComposeCalls.padding(UiModifier.real(modifier), start, top, end, bottom));
    }

    /** Modifier.padding(paddingValues). */
    public static UiModifier g(Modifier modifier, PaddingValues padding) {
        return UiModifier.of(PaddingKt.padding(UiModifier.real(modifier), padding));
    }
}
