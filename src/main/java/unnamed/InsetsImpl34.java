/*
 * Holds a shared consumed value that wraps the platform's WindowInsets.CONSUMED, built by toCompat
 * with a null first argument. Both constructors pass the host and the source to the parent
 * unchanged.
 */
package unnamed;

import android.view.WindowInsets;

/** androidx.core's WindowInsetsCompat.Impl34 (its types include the system overlays). */
public class InsetsImpl34 extends WindowInsetsCompatImpl {
    public static final WindowInsetsCompat consumedInsets = WindowInsetsCompat.toCompat(null, WindowInsets.CONSUMED);

    public InsetsImpl34(WindowInsetsCompat host, WindowInsets insets) {
        super(host, insets);
    }

    public InsetsImpl34(WindowInsetsCompat host, InsetsImpl34 other) {
        super(host, other);
    }
}
