/*
 * Holds one camera's context, id and compat helper, and fetches its CameraCharacteristics once at
 * construction so that later reads need no manager.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;

/** CameraX's per-camera supported surface combinations: reads the camera's characteristics. */
public final class SurfaceCombinationSupport {
    public final Context context;
    public final String cameraId;
    public final CompatHelper helper;
    public final CameraCharacteristics characteristics;

    public SurfaceCombinationSupport(Context context, String cameraId, CameraManagerWrapper manager, CompatHelper helper)
            throws CameraUnavailableError {
        this.context = context;
        this.cameraId = cameraId;
        this.helper = helper;
        // A failed lookup surfaces as CameraUnavailableError, so no instance exists without
        // characteristics.
        try {
            characteristics = manager.impl.getCameraCharacteristics(cameraId);
        } catch (CameraAccessFailure e) {
            throw new CameraUnavailableError(e);
        }
    }
}
