package unnamed;

import android.view.View;

/**
 * androidx.core's WindowInsetsCompat.Impl (package-private there): insets with no platform insets
 * behind them, all sides 0 and every type visible. The platform-backed ones extend it
 * (PlatformInsetsImpl and on). g and q are getInsets and isVisible under obfuscated names.
 */
public class InsetsImpl {
    /** Insets with everything consumed. */
    public static final WindowInsetsCompat consumedInsets = new WindowInsetsCompat((WindowInsetsCompat) null);

    public final WindowInsetsCompat host;

    public InsetsImpl(WindowInsetsCompat host) {
        this.host = host;
    }

    public Insets getInsets(int typeMask) {
        return Insets.NONE;
    }

    public Insets getInsetsIgnoringVisibility(int typeMask) {
        return Insets.NONE;
    }

    public boolean isVisible(int typeMask) {
        return true;
    }

    public final Insets g(int typeMask) {
        return getInsets(typeMask);
    }

    public final boolean q(int typeMask) {
        return isVisible(typeMask);
    }

    public Insets getSystemGestureInsets() {
        return Insets.NONE;
    }

    public Insets getMandatorySystemGestureInsets() {
        return Insets.NONE;
    }

    public Insets getTappableElementInsets() {
        return Insets.NONE;
    }

    /** Insets shrunk by the given amounts; with nothing behind them, the consumed ones. */
    public WindowInsetsCompat inset(int left, int top, int right, int bottom) {
        return consumedInsets;
    }

    public void consumeStableInsets(Insets insets) {
    }

    public void setRootWindowInsets(WindowInsetsCompat rootInsets) {
    }

    public void setRootView(View rootView) {
    }

    public void setSystemUiVisibility(int visibility) {
    }

    public void attachView(View view) {
    }

    /** Copies what this impl keeps beside its insets (the root's) into target. */
    public void copyTo(WindowInsetsCompat target) {
    }
}
