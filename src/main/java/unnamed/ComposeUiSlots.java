package unnamed;

import androidx.compose.runtime.Composer;

/** androidx.compose.ui.node.ComposeUiNode.Companion under an invented name (see NodeSlots). */
public final class ComposeUiSlots {
    public static final ComposeUiSlots instance = new ComposeUiSlots();

    private ComposeUiSlots() {
    }

    public static UiModifier materialize(Composer composer, Object modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }
}
