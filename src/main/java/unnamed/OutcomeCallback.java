package unnamed;

/** CameraX's FutureCallback (onSuccess, onFailure) under an invented name. */
public interface OutcomeCallback extends androidx.camera.core.impl.utils.futures.FutureCallback<Object> {
}
