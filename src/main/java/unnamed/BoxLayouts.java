package unnamed;

import androidx.compose.ui.Alignment;

/** The box's measure policy under another invented name; see BoxPolicies. */
public final class BoxLayouts {
    private BoxLayouts() {
    }

    public static BoxMeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxPolicies.measurePolicy(alignment, propagateMinConstraints);
    }
}
