package unnamed;

import android.hardware.camera2.CameraAccessException;

/** CameraX's CameraAccessExceptionCompat: a camera2 access failure, carried on. */
public class CameraAccessFailure extends Exception {
    public final int reason;

    public CameraAccessFailure(CameraAccessException cause) {
        super(cause.getMessage(), cause);
        reason = cause.getReason();
    }
}
