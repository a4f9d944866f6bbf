package unnamed;

import android.hardware.camera2.CameraDevice;

/** CameraX's no-op device state callback; composite callbacks leave it out. */
public final class IgnoredStateCallback extends CameraDevice.StateCallback {
    @Override
    public void onOpened(CameraDevice camera) {
    }

    @Override
    public void onDisconnected(CameraDevice camera) {
    }

    @Override
    public void onError(CameraDevice camera, int error) {
    }
}
