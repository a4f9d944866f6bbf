package unnamed;

import android.graphics.Typeface;

import java.util.Set;

/**
 * Runnables picked by kind: 5 hands a typeface to its font callback; 21 tells each capture session
 * in the set that its camera closed.
 */
public final class TaskRunnable implements Runnable {
    public final byte kind;
    public final Object first;
    public final Object second;

    public TaskRunnable(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public TaskRunnable(Object first, byte kind) {
        this(first, null, kind);
    }

    @Override
    public void run() {
        switch (kind) {
            case 5:
                ((CallbackTarget) first).onTypefaceRetrieved((Typeface) second);
                return;
            default:
                for (Object session : (Set) first) {
                    ((ManagedCaptureSession) session).onCameraClosed();
                }
                return;
        }
    }
}
