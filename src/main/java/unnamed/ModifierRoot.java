package unnamed;

import androidx.compose.ui.Modifier;

/** The empty modifier (Modifier.Companion) under an invented name. */
public final class ModifierRoot extends UiModifier {
    public static final ModifierRoot instance = new ModifierRoot();
    public static final ModifierRoot base = instance;

    private ModifierRoot() {
        super(Modifier.Companion);
    }
}
