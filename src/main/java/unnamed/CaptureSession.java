package unnamed;

import java.util.List;

/** CameraX's camera2 capture session as its failure handler reads it. */
public class CaptureSession {
    /** The session's reprocessing task, closed when the session fails. */
    public interface Task {
        void close();
    }

    public final Object lock = new Object();
    /** Callbacks waiting on the session; cancelled and dropped on failure. */
    public List pendingCallbacks;
    public Task reprocessTask;
    public SessionRegistry registry;

    /** The capture pipeline's 3A wait (CaptureResultHandler lengthens it when the flash fires). */
    public long timeoutNanos;
    /** The pipeline step given each capture result before the still capture. */
    public ResultConsumer resultConsumer;

    public interface ResultConsumer {
        CaptureOutcome process(android.hardware.camera2.TotalCaptureResult result);
    }
}
