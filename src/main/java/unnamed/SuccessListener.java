package unnamed;

import android.location.Location;

import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * Callback with two kinds. Kind 0 resumes a continuation with a location, and kind 1 stores a
 * boolean on a tracking state.
 */
public final class SuccessListener implements Callback {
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

    /**
     * Leaves target null, to be assigned a TrackingState later.
     */
    public SuccessListener() {
        this.kind = (byte) 1;
    }
}
