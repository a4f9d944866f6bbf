/*
 * Builds a column's measure policy from a vertical arrangement and a horizontal alignment through
 * Compose's columnMeasurePolicy, then wraps the result in ColumnMeasurePolicy. column and
 * columnMeasurePolicy hand their arguments unchanged to measurePolicy.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** androidx.compose.foundation.layout.columnMeasurePolicy under an invented name. */
public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    /**
     * Must run during composition, because the library call takes the composer. changed passes the
     * caller's change bits through unaltered.
     */
    public static ColumnMeasurePolicy measurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return new ColumnMeasurePolicy(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed));
    }

    public static ColumnMeasurePolicy column(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return measurePolicy(arrangement, alignment, composer, changed);
    }

    public static ColumnMeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return measurePolicy(arrangement, alignment, composer, changed);
    }
}
