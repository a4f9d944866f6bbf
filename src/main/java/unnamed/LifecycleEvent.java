package unnamed;

/** androidx.lifecycle's Lifecycle.Event as LifecycleHook names it (same names). */
public enum LifecycleEvent {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY
}
