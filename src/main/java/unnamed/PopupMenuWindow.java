package unnamed;

import android.view.View;

import java.util.ArrayList;

/** AppCompat's cascading menu popup (CascadingMenuPopup) under an invented name: its shown items and anchor. */
public abstract class PopupMenuWindow implements LayoutTarget {
    public final ArrayList<PopupItem> items = new ArrayList<>();
    public View anchorView;
}
