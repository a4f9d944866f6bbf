package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import unnamed.ComposeState;
import unnamed.UiModifier;

/** BoxScopeInstance under its obfuscated name, handing on to the real one. */
public final class b {
    public static final b a = new b();

    private b() {
    }

    /** BoxScope's Modifier.align(alignment); the alignment may come held in a ComposeState. */
    public Modifier align(Object modifier, Object alignment) {
        return BoxScopeInstance.INSTANCE.align(UiModifier.real(modifier), (Alignment) ComposeState.unwrap(alignment));
    }
}
