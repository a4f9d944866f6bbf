package unnamed;

import androidx.camera.core.impl.ImageCaptureConfig;

/** The ImageCapture option the face-capture screen sets: its capture mode. */
public final class CaptureOptions {
    public static final OptionKey key = new OptionKey(ImageCaptureConfig.OPTION_IMAGE_CAPTURE_MODE);

    private CaptureOptions() {
    }
}
