package unnamed;

import java.util.List;

/** A capture session as its registry tracks it: its surfaces and its close step. */
public abstract class ManagedCaptureSession {
    public final Object lock = new Object();
    public List surfaces;
    public final Closer closer;

    protected ManagedCaptureSession(Closer closer) {
        this.closer = closer;
    }

    /** The session's camera closed or disconnected. */
    public abstract void onCameraClosed();

    /** The session's camera reported an error code. */
    public abstract void onCameraDeviceError(int error);

    /** Ends a session's close. */
    public interface Closer {
        void finish();
    }
}
