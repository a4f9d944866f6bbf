package unnamed;

import android.content.Context;
import android.os.Handler;

/** CameraX's CameraManagerCompat: the camera manager role of CameraCaptureHolder (kind 13). */
public final class CameraManagerWrapper {
    public final CameraCaptureHolder impl;

    public CameraManagerWrapper(CameraCaptureHolder impl) {
        this.impl = impl;
    }

    /** The manager posts its callbacks to the handler (a kind 12 holder). */
    public static CameraManagerWrapper from(Context context, Handler handler) {
        return new CameraManagerWrapper(new CameraCaptureHolder(context, new CameraCaptureHolder(handler)));
    }
}
