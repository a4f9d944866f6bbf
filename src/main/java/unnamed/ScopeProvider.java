package unnamed;

/** CameraX's Camera as LifecycleBoundList gives it out: the camera's info. */
public interface ScopeProvider {
    CallbackScope getScope();
}
