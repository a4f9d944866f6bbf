package unnamed;

import androidx.camera.core.CameraInfo;

/** A bound camera's CameraInfo, as LifecycleBoundList hands it out. */
public final class CallbackScope {
    public final CameraInfo info;

    public CallbackScope(CameraInfo info) {
        this.info = info;
    }
}
