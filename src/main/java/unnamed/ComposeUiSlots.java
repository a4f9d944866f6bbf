/*
 * Gives callers one shared handle and two static pass-throughs, sending modifier materialization
 * to ModifierMaterializer and column measure-policy creation to ColumnPolicies; neither method
 * keeps any state of its own.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/** androidx.compose.ui.node.ComposeUiNode.Companion under an invented name (see NodeSlots). */
public final class ComposeUiSlots {
    public static final ComposeUiSlots instance = new ComposeUiSlots();
    /**
     * Both fields point at the one instance made above.
     */
    public static final ComposeUiSlots slots = instance;

    /**
     * The private constructor means no other instance can exist.
     */
    private ComposeUiSlots() {
    }

    public static UiModifier materialize(Composer composer, Object modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    public static ColumnMeasurePolicy columnPolicy(androidx.compose.foundation.layout.Arrangement.Vertical arrangement, androidx.compose.ui.Alignment.Horizontal alignment, Composer composer, int changed) {
        // Arrangement, alignment, composer and changed bits go on unaltered.
        return ColumnPolicies.measurePolicy(arrangement, alignment, composer, changed);
    }
}
