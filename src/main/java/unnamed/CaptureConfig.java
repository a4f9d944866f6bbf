package unnamed;

import androidx.camera.core.ImageCapture;

/** The face-capture screen's photo use case (a built ImageCapture). */
public final class CaptureConfig {
    public final ImageCapture capture;

    public CaptureConfig(ImageCapture capture) {
        this.capture = capture;
    }
}
