/*
 * Builds Compose row measure policies wrapped in RowMeasurePolicy under several names, all ending
 * in RowKt.rowMeasurePolicy except the Object-typed a, which goes to qy2.a.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** androidx.compose.foundation.layout.rowMeasurePolicy under an invented name. */
public final class BoxMeasurePolicyFactory {
    private BoxMeasurePolicyFactory() {
    }

    public static RowMeasurePolicy rowPolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        // Each call allocates a new wrapper around the policy Compose returns.
        return new RowMeasurePolicy(RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed));
    }

    public static RowMeasurePolicy row(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return rowPolicy(arrangement, alignment, composer, changed);
    }

    /** rowMeasurePolicy of held arrangement/alignment (the notification card's button row). */
    static ry2 a(Object arrangement, Object alignment, Composer composer, int changed) {
        // Java overload resolution picks the typed public a when the arguments are statically an
        // Arrangement.Horizontal and an Alignment.Vertical, so only other static types reach this
        // one.
        return qy2.a(arrangement, alignment, composer, changed);
    }

    public static RowMeasurePolicy a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return rowPolicy(arrangement, alignment, composer, changed);
    }
}
