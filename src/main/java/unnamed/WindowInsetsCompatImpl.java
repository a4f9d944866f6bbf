/*
 * A WindowInsets-backed insets implementation. Each query converts the compat type mask to the
 * platform type, asks the wrapped platform insets, and converts the result back through
 * Insets.from.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsCompatImpl extends GestureWindowInsets {

    /**
     * A compat wrapper around the platform's consumed insets, created once when the class loads
     * and passed a null view.
     */
    public static final WindowInsetsCompat CONSUMED;

    static {
        CONSUMED = WindowInsetsCompat.toCompat(null, WindowInsets.CONSUMED);
    }

    /**
     * Both constructors pass the host and the source insets straight to GestureWindowInsets.
     */
    public WindowInsetsCompatImpl(WindowInsetsCompat host, WindowInsets insets) {
        super(host, insets);
    }

    public WindowInsetsCompatImpl(WindowInsetsCompat host,
            WindowInsetsCompatImpl insets) {
        super(host, insets);
    }

    @Override
    public final void attachView(View view) {
    }

    @Override
    public Insets getInsets(int typeMask) {
        return Insets.from(platformInsets.getInsets(WindowInsetsTypes.toPlatformType(typeMask)));
    }

    @Override
    public Insets getInsetsIgnoringVisibility(int typeMask) {
        return Insets.from(platformInsets.getInsetsIgnoringVisibility(
                WindowInsetsTypes.toPlatformType(typeMask)));
    }

    @Override
    public boolean isVisible(int typeMask) {
        return platformInsets.isVisible(WindowInsetsTypes.toPlatformType(typeMask));
    }
}
