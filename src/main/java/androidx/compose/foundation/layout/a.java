package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import unnamed.ComposeCalls;
import unnamed.UiModifier;

/** PaddingKt (padding) under its obfuscated name, handing on to the real function. */
public final class a {
    private a() {
    }

    /** Modifier.padding(all.dp). */
    public static UiModifier h(Modifier modifier, float all) {
        return UiModifier.of(ComposeCalls.padding(UiModifier.real(modifier), all));
    }
}
