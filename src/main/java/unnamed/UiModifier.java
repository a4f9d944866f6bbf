package unnamed;

import androidx.compose.ui.Modifier;

/** androidx.compose.ui.Modifier under an invented name, handing on to the real modifier it holds. */
public class UiModifier extends ComposeState implements d42 {
    public UiModifier(Modifier real) {
        super(real);
    }

    public static UiModifier of(Modifier modifier) {
        return modifier instanceof UiModifier ? (UiModifier) modifier : new UiModifier(modifier);
    }

    /** The real modifier inside (a wrapper given as a Modifier is taken apart). */
    public static Modifier real(Object modifier) {
        Object value = unwrap(modifier);
        return value == null ? Modifier.Companion : (Modifier) value;
    }
}
