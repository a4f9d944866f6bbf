/*
 * Adds no behaviour to PlatformInsetsImpl: one constructor wraps platform WindowInsets for a host,
 * the other builds from another instance for a host.
 */
package unnamed;

import android.view.WindowInsets;

/** androidx.core's WindowInsetsCompat.Impl21 (platform insets with stable insets). */
public class BasicInsetsImpl extends PlatformInsetsImpl {
    public BasicInsetsImpl(WindowInsetsCompat host, WindowInsets insets) {
        super(host, insets);
    }

    public BasicInsetsImpl(WindowInsetsCompat host, BasicInsetsImpl other) {
        super(host, other);
    }
}
