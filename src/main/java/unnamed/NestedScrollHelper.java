/*
 * Picks a scroll feedback implementation once: Api35ScrollFeedback wrapping the view on API 35 and
 * above, otherwise a SwitchedDelegate built without the view.
 */
package unnamed;

import android.os.Build;

import androidx.core.widget.NestedScrollView;

public final class NestedScrollHelper {
    public final ScrollFeedback scrollHelper;

    public NestedScrollHelper(NestedScrollView view) {
        if (Build.VERSION.SDK_INT >= 35) {
            this.scrollHelper = new Api35ScrollFeedback(view);
        } else {
            this.scrollHelper = new SwitchedDelegate((byte) 26);
        }
    }
}
