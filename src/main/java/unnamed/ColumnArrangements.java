package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** The column's default arrangement (Arrangement.Top) under an invented name. */
public final class ColumnArrangements {
    public static final Arrangement.Vertical defaultArrangement = Arrangement.INSTANCE.getTop();

    private ColumnArrangements() {
    }
}
