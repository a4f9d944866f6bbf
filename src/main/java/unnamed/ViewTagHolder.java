package unnamed;

import android.view.View;

/** A preview frame's children, kept in its tag: the two preview views and the overlay. */
public final class ViewTagHolder {
    public final View primary;
    public final View secondary;
    public final View overlay;

    public ViewTagHolder(View primary, View secondary, View overlay) {
        this.primary = primary;
        this.secondary = secondary;
        this.overlay = overlay;
    }
}
