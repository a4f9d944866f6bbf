package unnamed;

import androidx.compose.runtime.Composer;

/** Modifier materialize under GeoCheckUtils' name; see ModifierMaterializer. */
public final class ComposeNodes {
    private ComposeNodes() {
    }

    public static UiModifier materialize(Composer composer, Object modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }
}
