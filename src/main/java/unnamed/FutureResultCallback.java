package unnamed;

import androidx.camera.core.impl.utils.futures.FutureCallback;

/** CameraX's FutureCallback under an invented name. */
public interface FutureResultCallback extends FutureCallback<Object> {
}
