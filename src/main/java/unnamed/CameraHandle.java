package unnamed;

import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;

import androidx.camera.camera2.interop.Camera2CameraInfo;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.Observable;

/** CameraX's CameraInternal as the preview reads it: its info, its sensor rectangle and its state. */
public class CameraHandle {
    /** The camera's control as the preview reads it: the sensor's active array. */
    public static final class Control {
        final CameraHandle camera;

        Control(CameraHandle camera) {
            this.camera = camera;
        }

        public Rect sensorRect() {
            return Camera2CameraInfo.from(camera.camera.getCameraInfo())
                    .getCameraCharacteristic(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        }
    }

    public final CameraInternal camera;
    /** The camera's control as tap-to-focus uses it (TouchFocusHandler). */
    public final CameraControls control = new CameraControls(this);

    public CameraHandle(CameraInternal camera) {
        this.camera = camera;
    }

    public CameraInfoInternal cameraInfo() {
        return camera.getCameraInfoInternal();
    }

    public Control cameraControl() {
        return new Control(this);
    }

    public Observable<CameraInternal.State> cameraState() {
        return camera.getCameraState();
    }

    /** Keeps the camera open while another client takes it, or not (LifecycleBoundList on resume/pause). */
    public void setActive(boolean active) {
        camera.setActiveResumingMode(active);
    }
}
