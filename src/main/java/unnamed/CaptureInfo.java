package unnamed;

import android.hardware.camera2.CaptureResult;

/** CameraX's CameraCaptureResult as the empty result answers it. */
public interface CaptureInfo {
    long getTimestamp();

    CaptureTags getTags();

    CaptureState getState();

    CaptureMode getMode();

    CaptureStatus getStatus();

    int getKind();

    CaptureResult getCaptureResult();
}
