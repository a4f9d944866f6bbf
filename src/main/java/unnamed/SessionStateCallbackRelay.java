/*
 * Forwards camera capture session state events to a wrapped StateCallback. Each call is posted to
 * the given executor, so the wrapped callback runs on that executor's threads rather than the
 * camera's delivery thread. The relay holds only those two final fields and passes the same
 * session object through. Callbacks it does not override, such as onSurfacePrepared, keep
 * StateCallback's empty defaults and are not forwarded.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

import java.util.concurrent.Executor;

/** Hands a capture session's state callbacks on to the wrapped callback, on the executor. */
public final class SessionStateCallbackRelay extends CameraCaptureSession.StateCallback {
    public final Executor executor;
    public final CameraCaptureSession.StateCallback callback;

    public SessionStateCallbackRelay(Executor executor, CameraCaptureSession.StateCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public void onConfigured(CameraCaptureSession session) {
        // The call is queued rather than run inline, so it may run after this method returns. The
        // order of events reaching the callback depends on the executor.
        executor.execute(() -> callback.onConfigured(session));
    }

    @Override
    public void onConfigureFailed(CameraCaptureSession session) {
        executor.execute(() -> callback.onConfigureFailed(session));
    }

    @Override
    public void onReady(CameraCaptureSession session) {
        executor.execute(() -> callback.onReady(session));
    }

    @Override
    public void onActive(CameraCaptureSession session) {
        executor.execute(() -> callback.onActive(session));
    }

    @Override
    public void onClosed(CameraCaptureSession session) {
        executor.execute(() -> callback.onClosed(session));
    }
}
