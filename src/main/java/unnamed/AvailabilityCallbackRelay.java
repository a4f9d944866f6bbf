/*
 * Each availability callback checks disabled and queues the forward on the executor under the same
 * lock, so the wrapped callback runs through the executor rather than on the caller's thread.
 */
package unnamed;

import android.hardware.camera2.CameraManager;

import java.util.concurrent.Executor;

/**
 * Hands camera availability changes on to the wrapped callback, on the executor, until it is
 * disabled (set under lock when the callback is unregistered).
 */
public final class AvailabilityCallbackRelay extends CameraManager.AvailabilityCallback {
    public final Object lock = new Object();
    public boolean disabled;
    public final Executor executor;
    public final CameraManager.AvailabilityCallback callback;

    public AvailabilityCallbackRelay(Executor executor, CameraManager.AvailabilityCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public void onCameraAvailable(String cameraId) {
        synchronized (lock) {
            if (!disabled) {
                // The check and the hand-off share the lock, so once disabled is set under lock,
                // no new forward is queued; forwards already handed to the executor still run.
                executor.execute(() -> callback.onCameraAvailable(cameraId));
            }
        }
    }

    @Override
    public void onCameraUnavailable(String cameraId) {
        synchronized (lock) {
            if (!disabled) {
                executor.execute(() -> callback.onCameraUnavailable(cameraId));
            }
        }
    }

    @Override
    public void onCameraAccessPrioritiesChanged() {
        synchronized (lock) {
            if (!disabled) {
                executor.execute(callback::onCameraAccessPrioritiesChanged);
            }
        }
    }
}
