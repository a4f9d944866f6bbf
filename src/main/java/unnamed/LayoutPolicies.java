package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/*
 * Measure policies under the invented names the compiled screens use, each holding the real
 * androidx.compose.ui.layout.MeasurePolicy (see ComposeState).
 */

/** A layout's measure policy. */
class LayoutPolicy extends ComposeState {
    LayoutPolicy(Object real) {
        super(real);
    }
}

/** A column's measure policy. */
final class ColumnPolicy extends LayoutPolicy {
    ColumnPolicy(Object real) {
        super(real);
    }
}

/** A row's measure policy. */
final class RowPolicy extends LayoutPolicy {
    RowPolicy(Object real) {
        super(real);
    }
}

/** columnMeasurePolicy. */
final class ComposeBundleFactory {
    private ComposeBundleFactory() {
    }

    static ColumnPolicy create(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return new ColumnPolicy(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed));
    }
}

/** rowMeasurePolicy. */
final class RowPolicies {
    private RowPolicies() {
    }

    static RowPolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return new RowPolicy(RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
