package unnamed;

import androidx.compose.runtime.Composer;

/** Modifier materialization under another invented name; see ModifierMaterializer. */
public final class ModifierSupport {
    private ModifierSupport() {
    }

    public static UiModifier materialize(Composer composer, Object modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }
}
