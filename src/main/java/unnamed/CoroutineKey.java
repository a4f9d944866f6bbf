/*
 * Holds the default alignments layouts start from: rows align children to the top, columns to the
 * start, boxes to the top-start corner.
 */
package unnamed;

import androidx.compose.ui.Alignment;

/** The default layout alignments (androidx.compose.ui.Alignment.Companion) under an invented name. */
public final class CoroutineKey {
    public static final Alignment.Vertical rowVerticalAlignment = Alignment.Companion.getTop();
    public static final Alignment.Horizontal columnHorizontalAlignment = Alignment.Companion.getStart();
    public static final BoxAlignment boxContentAlignment = new BoxAlignment(Alignment.Companion.getTopStart());

    private CoroutineKey() {
    }
}
