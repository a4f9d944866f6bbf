package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** ViewCompat.getRootWindowInsets under an invented name. */
public final class ViewInsetsHelper {
    private ViewInsetsHelper() {
    }

    /** The insets the view's window root gets, with that root; null when the view is not attached. */
    public static WindowInsetsCompat getRootWindowInsets(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        if (insets == null) {
            return null;
        }
        WindowInsetsCompat rootInsets = new WindowInsetsCompat(insets);
        rootInsets.impl.setRootWindowInsets(rootInsets);
        rootInsets.impl.setRootView(view.getRootView());
        return rootInsets;
    }
}
