package unnamed;

import androidx.camera.core.impl.ImageCaptureConfig;

/** The ImageCapture option the face-capture screen sets: its capture mode. */
public final class CaptureOptions {
    public static final OptionKey key = new OptionKey(ImageCaptureConfig.OPTION_IMAGE_CAPTURE_MODE);
    /** The options UseCase's config merge reads: software JPEG, the buffer format and the output format. */
    public static final ConfigKey USE_SOFTWARE_JPEG = new ConfigKey(ImageCaptureConfig.OPTION_USE_SOFTWARE_JPEG_ENCODER);
    public static final ConfigKey BUFFER_FORMAT = new ConfigKey(ImageCaptureConfig.OPTION_BUFFER_FORMAT);
    public static final ConfigKey OUTPUT_FORMAT = new ConfigKey(ImageCaptureConfig.OPTION_OUTPUT_FORMAT);

    /** A use case's options (its UseCaseConfig), read by key (CaptureConfigurer). */
    public final androidx.camera.core.impl.Config config;

    private CaptureOptions() {
        this.config = androidx.camera.core.impl.OptionsBundle.emptyBundle();
    }

    public CaptureOptions(androidx.camera.core.impl.Config config) {
        this.config = config;
    }

    public Object get(OptionKey key, Object fallback) {
        return config.retrieveOption(key.option, fallback);
    }
}
