package unnamed;

import android.view.WindowInsets;

/** androidx.core's WindowInsetsCompat.Impl28 (platform insets with a display cutout). */
public class WindowInsetsBase extends BasicInsetsImpl {
    public WindowInsetsBase(WindowInsetsCompat host, WindowInsets insets) {
        super(host, insets);
    }

    public WindowInsetsBase(WindowInsetsCompat host, WindowInsetsBase other) {
        super(host, other);
    }
}
