/*
 * Overrides dispatchDraw with an empty body, so this view group draws nothing there.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;

public final class BlankDrawView extends BaseViewGroup {
    @Override
    public final void dispatchDraw(final Canvas canvas) {
    }

    public BlankDrawView(final Context context) {
        super(context);
    }
}
