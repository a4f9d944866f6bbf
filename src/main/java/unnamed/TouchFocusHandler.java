/*
 * Sends tap-to-focus metering requests to the control of the controller's camera while focusActive
 * is set, and tears focus handling down once when cancelled. Camera exceptions are swallowed in
 * both paths, so a failed request or cancel raises nothing to callers.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TouchFocusHandler {

    public final LifecycleBoundList controller;
    public final PreviewSurfaceView view;
    public final AtomicBoolean focusActive;
    public final CloseTask resetRunnable;

    public TouchFocusHandler(LifecycleBoundList controller, PreviewSurfaceView view) {
        this.controller = controller;
        this.view = view;
        this.focusActive = new AtomicBoolean(false);
        // cancelFocus removes this same instance from the view, and removeCallbacks matches by
        // identity, so the field must keep this object.
        this.resetRunnable = new CloseTask(this, (byte) 24);
    }

    public final void startFocusMetering(float x, float y, boolean autoCancel) {
        if (this.focusActive.get()) {
            LifecycleBoundList cameraController = this.controller;
            PreviewSurfaceView previewView = this.view;
            int width = previewView.getWidth();
            int height = previewView.getHeight();
            // A view with no size yet, such as before layout, gets no request.
            if (width <= 0 || height <= 0) {
                return;
            }
            try {
                // Tap coordinates are clamped against 0 and the view's width and height before the
                // point is made.
                FocusPoint meteringPoint = previewView.getMeteringPointFactory().createPoint(
                        IconCache.clamp(x, 0.0f, width),
                        IconCache.clamp(y, 0.0f, height));
                FocusActionBuilder action = new FocusActionBuilder(meteringPoint);
                // Cancel the focus after 3000 ms when requested, otherwise keep it.
                if (autoCancel) {
                    action.autoCancelMillis = 3000L;
                } else {
                    action.autoCancelMillis = 0L;
                }
                CameraHandle cameraHandle = cameraController.callbacks.camera;
                FocusActionBuilder actionCopy = new FocusActionBuilder(action);
                ((CameraControls) cameraHandle.control).startFocusMetering(actionCopy);
            } catch (Exception ignored) {
            }
        }
    }

    public final void cancelFocus() {
        // compareAndSet lets only one caller run the teardown each time focus was active; later or
        // concurrent calls see false and do nothing.
        if (this.focusActive.compareAndSet(true, false)) {
            CloseTask closeTask = this.resetRunnable;
            PreviewSurfaceView previewView = this.view;
            previewView.removeCallbacks(closeTask);
            // Removing the touch listener stops the view delivering touches to any listener set
            // earlier.
            previewView.setOnTouchListener(null);
            try {
                LifecycleBoundList cameraController = this.controller;
                CameraHandle cameraHandle = cameraController.callbacks.camera;
                ((CameraControls) cameraHandle.control).cancelFocusMetering();
            } catch (Exception ignored) {
            }
        }
    }
}
