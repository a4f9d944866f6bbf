/*
 * Wraps Modifier.Companion in a single shared instance, reachable under four static field names
 * that all refer to the same object.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/** androidx.compose.ui.Modifier.Companion (the empty modifier) under an invented name. */
public final class ModifierCompanion extends UiModifier {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();
    public static final ModifierCompanion instance = INSTANCE;
    public static final ModifierCompanion companion = INSTANCE;
    public static final ModifierCompanion a = INSTANCE;

    private ModifierCompanion() {
        super(Modifier.Companion);
    }
}
