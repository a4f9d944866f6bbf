package unnamed;

import android.view.View;

/** AppCompat's standard menu popup (StandardMenuPopup) under an invented name: its list window and anchor. */
public abstract class ActionPopup implements LayoutTarget {
    public ListPopupHelper helper;
    public View anchorView;
}
