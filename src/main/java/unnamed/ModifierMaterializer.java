/*
 * Converts the given object to a Compose Modifier through UiModifier.real, has Compose materialize
 * it with the current composer, and wraps the result as a UiModifier.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;

/** androidx.compose.ui.materializeModifier under an invented name. */
public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static UiModifier materialize(Composer composer, Object modifier) {
        return UiModifier.of(ComposedModifierKt.materializeModifier(composer, UiModifier.real(modifier)));
    }
}
