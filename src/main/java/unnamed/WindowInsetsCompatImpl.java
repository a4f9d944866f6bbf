package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsCompatImpl extends GestureWindowInsets {

    public static final InsetsWrapper CONSUMED;

    static {
        // Shared wrapper for the platform's consumed insets, created once with no host.
        CONSUMED = InsetsWrapper.toCompat(null, WindowInsets.CONSUMED);
    }

    public WindowInsetsCompatImpl(InsetsWrapper host, WindowInsets insets) {
        super(host, insets);
    }

    public WindowInsetsCompatImpl(InsetsWrapper host,
            WindowInsetsCompatImpl insets) {
        super(host, insets);
    }

    /**
     * Does nothing; this class keeps no reference to the view.
     */
    @Override
    public final void attachView(View view) {
    }

    /**
     * Compat type masks are converted to platform types before each query, so callers pass compat
     * masks only.
     */
    @Override
    public InsetValues getInsets(int typeMask) {
        return InsetValues.fromPlatform(platformInsets.getInsets(WindowInsetsTypes.toPlatformType(typeMask)));
    }

    @Override
    public InsetValues getInsetsIgnoringVisibility(int typeMask) {
        return InsetValues.fromPlatform(platformInsets.getInsetsIgnoringVisibility(
                WindowInsetsTypes.toPlatformType(typeMask)));
    }

    @Override
    public boolean isVisible(int typeMask) {
        return platformInsets.isVisible(WindowInsetsTypes.toPlatformType(typeMask));
    }
}
