package unnamed;

import android.location.Location;

import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * Callback with three kinds. Kind 0 resumes a continuation with a location, kind 1 stores a
 * boolean on a tracking state, and kind 9 hands a task's result to a callback.
 */
public final class SuccessListener implements Callback, com.google.android.gms.tasks.OnSuccessListener<Object> {
    public final byte kind;
    public Object target;

    public SuccessListener(CancellableContinuationImpl cancellableContinuationImpl) {
        this.kind = (byte) 0;
        this.target = cancellableContinuationImpl;
    }

    @Override // unnamed.Callback
    public final Object invoke(Object obj) {
        byte b = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (b) {
            case 9:
                return ((Callback) this.target).invoke(obj);
            case 0:
                Location location = (Location) obj;
                ((CancellableContinuationImpl) this.target).resumeWith(location);
                return unitValue;
            default:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                TrackingState trackingState = (TrackingState) this.target;
                // Kind 1 ignores the value until target is set.
                if (trackingState != null) {
                    trackingState.enabled = booleanValue;
                }
                return unitValue;
        }
    }

    /** Kind 9 hands a task's result on to the callback (UiUtils.flushUsageCounters' batch commit). */
    public SuccessListener(Callback callback, byte kind) {
        this.kind = kind;
        this.target = callback;
    }

    @Override
    public void onSuccess(Object result) {
        invoke(result);
    }

    /**
     * Leaves target null, to be assigned a TrackingState later.
     */
    public SuccessListener() {
        this.kind = (byte) 1;
    }
}
