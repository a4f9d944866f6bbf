package unnamed;

import androidx.lifecycle.Lifecycle;

/** androidx.lifecycle's Lifecycle.State values under an invented name. */
public final class LifecycleState {
    public static final Lifecycle.State STARTED = Lifecycle.State.STARTED;

    private LifecycleState() {
    }
}
