package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import unnamed.UiModifier;

/** BoxScopeInstance under its obfuscated name, handing on to the real one. */
public final class b {
    public static final b a = new b();

    private b() {
    }

    /** BoxScope's Modifier.align(alignment). */
    public Modifier align(Object modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(UiModifier.real(modifier), alignment);
    }
}
