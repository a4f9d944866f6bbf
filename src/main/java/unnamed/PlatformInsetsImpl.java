/*
 * Wraps one platform WindowInsets and answers each inset query by delegating to an androidx
 * WindowInsetsCompat built from it once in the constructor, converting each result with
 * Insets.from. The root insets, root view and system UI visibility are plain mutable fields
 * written only by their setters, and copyTo pushes them into another compat's impl. The copy
 * constructor duplicates the platform insets before wrapping, so the two impls hold separate
 * WindowInsets objects.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;

/**
 * androidx.core's WindowInsetsCompat.Impl20: insets backed by the platform's WindowInsets, read
 * through androidx.core's public WindowInsetsCompat of them; it keeps the root's insets and view.
 */
public class PlatformInsetsImpl extends InsetsImpl {
    public final WindowInsets platformInsets;
    public final androidx.core.view.WindowInsetsCompat compat;
    public WindowInsetsCompat rootInsets;
    public View rootView;
    public int systemUiVisibility;

    public PlatformInsetsImpl(WindowInsetsCompat host, WindowInsets insets) {
        super(host);
        this.platformInsets = insets;
        this.compat = androidx.core.view.WindowInsetsCompat.toWindowInsetsCompat(insets);
    }

    public PlatformInsetsImpl(WindowInsetsCompat host, PlatformInsetsImpl other) {
        // The platform WindowInsets copy constructor makes a new object; the root insets, root
        // view and visibility of the other impl are not taken here, copyTo is what carries those.
        this(host, new WindowInsets(other.platformInsets));
    }

    @Override
    public Insets getInsets(int typeMask) {
        return Insets.from(this.compat.getInsets(typeMask));
    }

    @Override
    public Insets getInsetsIgnoringVisibility(int typeMask) {
        return Insets.from(this.compat.getInsetsIgnoringVisibility(typeMask));
    }

    @Override
    public boolean isVisible(int typeMask) {
        return this.compat.isVisible(typeMask);
    }

    @Override
    public Insets getSystemGestureInsets() {
        return Insets.from(this.compat.getInsets(androidx.core.view.WindowInsetsCompat.Type.systemGestures()));
    }

    @Override
    public Insets getMandatorySystemGestureInsets() {
        return Insets.from(this.compat.getInsets(androidx.core.view.WindowInsetsCompat.Type.mandatorySystemGestures()));
    }

    @Override
    public Insets getTappableElementInsets() {
        return Insets.from(this.compat.getInsets(androidx.core.view.WindowInsetsCompat.Type.tappableElement()));
    }

    @Override
    public WindowInsetsCompat inset(int left, int top, int right, int bottom) {
        // Shrinks the insets in androidx, unwraps them to platform WindowInsets and wraps those
        // again in this package's WindowInsetsCompat, passing null as toCompat's first argument.
        return WindowInsetsCompat.toCompat(null, this.compat.inset(left, top, right, bottom).toWindowInsets());
    }

    @Override
    public void setRootWindowInsets(WindowInsetsCompat rootInsets) {
        this.rootInsets = rootInsets;
    }

    @Override
    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public void setSystemUiVisibility(int visibility) {
        this.systemUiVisibility = visibility;
    }

    @Override
    public void copyTo(WindowInsetsCompat target) {
        // Copies only the three root fields into the target's impl; the target's own insets are
        // left as they are.
        target.impl.setRootWindowInsets(this.rootInsets);
        target.impl.setRootView(this.rootView);
        target.impl.setSystemUiVisibility(this.systemUiVisibility);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PlatformInsetsImpl)) {
            return false;
        }
        PlatformInsetsImpl other = (PlatformInsetsImpl) o;
        // Root insets and root view play no part in equality, and an object that is not a
        // PlatformInsetsImpl is never equal.
        return Objects.equals(this.platformInsets, other.platformInsets) && this.systemUiVisibility == other.systemUiVisibility;
    }

    @Override
    public int hashCode() {
        // Hashes only the platform insets, a subset of what equals compares, so equal impls always
        // hash alike.
        return Objects.hashCode(this.platformInsets);
    }
}
