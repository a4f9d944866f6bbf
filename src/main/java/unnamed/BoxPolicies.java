/*
 * Wraps the box measure policy that BoxKt.maybeCachedBoxMeasurePolicy returns for an alignment and
 * the min-constraint flag in a BoxMeasurePolicy; boxPolicy and boxMeasurePolicy are aliases of
 * measurePolicy.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;

/** The box's measure policy (androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy) under an invented name. */
public final class BoxPolicies {
    private BoxPolicies() {
    }

    public static BoxMeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        // A new wrapper is allocated on every call, whatever the inner policy is.
        return new BoxMeasurePolicy(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }

    public static BoxMeasurePolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return measurePolicy(alignment, propagateMinConstraints);
    }

    public static BoxMeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return measurePolicy(alignment, propagateMinConstraints);
    }
}
