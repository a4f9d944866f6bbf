package unnamed;

import androidx.camera.core.SurfaceOutput;

/** A CameraX processing node's surface processor, as it is handed each output surface. */
public interface SurfaceOutputConsumer {
    void onSurfaceOutput(SurfaceOutput output);
}
