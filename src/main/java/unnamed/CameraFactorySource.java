package unnamed;

import java.util.List;

/** CameraX's camera factory as the camera repository (CameraCaptureHolder) reads it. */
public abstract class CameraFactorySource {
    public final List<String> availableCameraIds;

    protected CameraFactorySource(List<String> availableCameraIds) {
        this.availableCameraIds = availableCameraIds;
    }

    public abstract Object getCamera(String cameraId) throws CameraUnavailableError;
}
