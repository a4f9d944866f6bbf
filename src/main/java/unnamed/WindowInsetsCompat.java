/*
 * Wraps window insets in an implementation chosen by API level: 34 and up, 30, 29, 28, or older.
 * The platform constructor picks the class from SDK_INT alone, while the copy constructor reuses
 * the source's class when the running SDK allows it and then lets the source impl copy into the
 * new wrapper. toCompat also records root insets, root view and system UI visibility from an
 * attached view.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.lang.reflect.Field;
import java.util.Objects;

public final class WindowInsetsCompat {
    /**
     * Set once in the static block to the consumed-insets value for the API-level family in use.
     */
    public static WindowInsetsCompat consumedInsets;
    public final InsetsImpl impl;

    /**
     * Shrinks each side by the given amount, never below 0, and returns the same instance when
     * nothing changes. Example: (10, 20, 0, 5) inset by (4, 25, 3, 5) gives (6, 0, 0, 0).
     */
    public static Insets inset(final Insets insets, final int left, final int top, final int right, final int bottom) {
        final int max = Math.max(0, insets.left - left);
        final int max2 = Math.max(0, insets.top - top);
        final int max3 = Math.max(0, insets.right - right);
        final int max4 = Math.max(0, insets.bottom - bottom);
        if (max == insets.left && max2 == insets.top && max3 == insets.right && max4 == insets.bottom) {
            return insets;
        }
        return Insets.of(max, max2, max3, max4);
    }

    public static WindowInsetsCompat toCompat(final View view, final WindowInsets windowInsets) {
        // requireNonNull makes a null WindowInsets fail here with NullPointerException.
        final WindowInsetsCompat windowInsetsCompat = new WindowInsetsCompat(Objects.requireNonNull(windowInsets));
        // A null or detached view leaves the root-related state unset.
        if (view != null && view.isAttachedToWindow()) {
            final Field field = ViewReflection.reflectedField;
            final WindowInsetsCompat rootInsets = ViewInsetsHelper.getRootWindowInsets(view);
            final InsetsImpl impl = windowInsetsCompat.impl;
            impl.setRootWindowInsets(rootInsets);
            impl.setRootView(view.getRootView());
            impl.setSystemUiVisibility(view.getWindowSystemUiVisibility());
        }
        return windowInsetsCompat;
    }

    public final WindowInsets toWindowInsets() {
        final InsetsImpl impl = this.impl;
        WindowInsets platformInsets;
        if (impl instanceof PlatformInsetsImpl) {
            // Only the platform-backed impl holds a WindowInsets; any other impl type yields null.
            platformInsets = ((PlatformInsetsImpl) impl).platformInsets;
        }
        else {
            platformInsets = null;
        }
        return platformInsets;
    }
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof WindowInsetsCompat) {
            // Equality is the impl's equality, so two wrappers around equal impls are equal.
            return Objects.equals(this.impl, ((WindowInsetsCompat)o).impl);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        final InsetsImpl impl = this.impl;
        int hashCode;
        if (impl == null) {
            hashCode = 0;
        }
        else {
            hashCode = impl.hashCode();
        }
        return hashCode;
    }

    static {
        // Chosen once at class load from SDK_INT; API levels 28 and 29 fall through to the base
        // InsetsImpl value.
        if (Build.VERSION.SDK_INT >= 34) {
            WindowInsetsCompat.consumedInsets = InsetsImpl34.consumedInsets;
        }
        else if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsCompat.consumedInsets = WindowInsetsCompatImpl.CONSUMED;
        }
        else {
            WindowInsetsCompat.consumedInsets = InsetsImpl.consumedInsets;
        }
    }

    public WindowInsetsCompat(final WindowInsetsCompat windowInsetsCompat) {
        if (windowInsetsCompat != null) {
            final InsetsImpl impl = windowInsetsCompat.impl;
            // The checks run newest first, and each needs both the SDK level and a matching source
            // class, so a source impl of an unmatched class gets a plain InsetsImpl.
            if (Build.VERSION.SDK_INT >= 34 && impl instanceof InsetsImpl34) {
                this.impl = new InsetsImpl34(this, (InsetsImpl34) impl);
            }
            else if (Build.VERSION.SDK_INT >= 30 && impl instanceof WindowInsetsCompatImpl) {
                this.impl = new WindowInsetsCompatImpl(this, (WindowInsetsCompatImpl) impl);
            }
            else if (Build.VERSION.SDK_INT >= 29 && impl instanceof GestureWindowInsets) {
                this.impl = new GestureWindowInsets(this, (GestureWindowInsets) impl);
            }
            else if (Build.VERSION.SDK_INT >= 28 && impl instanceof WindowInsetsBase) {
                this.impl = new WindowInsetsBase(this, (WindowInsetsBase) impl);
            }
            else if (impl instanceof BasicInsetsImpl) {
                this.impl = new BasicInsetsImpl(this, (BasicInsetsImpl) impl);
            }
            else if (impl instanceof PlatformInsetsImpl) {
                this.impl = new PlatformInsetsImpl(this, (PlatformInsetsImpl) impl);
            }
            else {
                this.impl = new InsetsImpl(this);
            }
            // copyTo runs on the source impl after this.impl is assigned, with the new wrapper as
            // its target.
            impl.copyTo(this);
        }
        else {
            // A null source yields a wrapper around a plain InsetsImpl.
            this.impl = new InsetsImpl(this);
        }
    }

    public WindowInsetsCompat(final WindowInsets windowInsets) {
        // Picks the impl from SDK_INT alone; below 28, a BasicInsetsImpl is built from the
        // platform insets.
        if (Build.VERSION.SDK_INT >= 34) {
            this.impl = new InsetsImpl34(this, windowInsets);
        }
        else if (Build.VERSION.SDK_INT >= 30) {
            this.impl = new WindowInsetsCompatImpl(this, windowInsets);
        }
        else if (Build.VERSION.SDK_INT >= 29) {
            this.impl = new GestureWindowInsets(this, windowInsets);
        }
        else if (Build.VERSION.SDK_INT >= 28) {
            this.impl = new WindowInsetsBase(this, windowInsets);
        }
        else {
            this.impl = new BasicInsetsImpl(this, windowInsets);
        }
    }
}
