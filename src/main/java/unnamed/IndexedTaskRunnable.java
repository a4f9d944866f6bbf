package unnamed;

import java.util.Set;

/** Kind 2: tells each capture session in the set of its camera's error code. */
public final class IndexedTaskRunnable implements Runnable {
    public final byte kind;
    public final Object target;
    public final int index;

    public IndexedTaskRunnable(Object target, int index, byte kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public void run() {
        for (Object session : (Set) target) {
            ((ManagedCaptureSession) session).onCameraDeviceError(index);
        }
    }
}
