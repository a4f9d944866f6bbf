/*
 * Adapts one owner object to three callback interfaces by casting it to whatever the invoked
 * method needs: a CaptureSession in apply, a LocalStore in get, and a
 * FirebaseAuthCredentialsProvider in then, each also receiving mode. An instance therefore works
 * only through the interface that matches its owner, and any other call throws ClassCastException.
 */
package unnamed;

import android.hardware.camera2.TotalCaptureResult;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.auth.FirebaseAuthCredentialsProvider;
import com.google.firebase.firestore.local.LocalStore;
import com.google.firebase.firestore.util.Supplier;

public final class CaptureResultHandler implements AsyncTransform, Continuation, Supplier
{
    public final int mode;
    public final Object owner;

    public CaptureResultHandler(final Object o, final int mode) {
        this.owner = o;
        this.mode = mode;
    }

    @Override
    public final CaptureOutcome apply(final Object o) {
        final CaptureSession session = (CaptureSession)this.owner;
        final TotalCaptureResult captureResult = (TotalCaptureResult)o;
        // The timeout is set before the consumer runs, and whatever process returns is passed back
        // unchanged.
        if (CaptureUtils.isMatchingResult(this.mode, captureResult)) {
            // 5 seconds in nanoseconds
            session.timeoutNanos = 5000000000L;
        }
        return session.resultConsumer.process(captureResult);
    }

    @Override
    public final Object get() {
        return LocalStore.a((LocalStore)this.owner, this.mode);
    }
    
    @Override
    public final Object then(Task task) {
        return FirebaseAuthCredentialsProvider.a((FirebaseAuthCredentialsProvider)this.owner, this.mode, task);
    }
}
