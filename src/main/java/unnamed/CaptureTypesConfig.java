/*
 * Declares the CAPTURE_TYPES option under the key "camerax.core.streamSharing.captureTypes" with
 * List.class and null, and wraps a ConfigImpl that k returns as its Options.
 */
package unnamed;

import java.util.List;

public final class CaptureTypesConfig implements StreamSharingConfigProvider, ConfigGetter, ConfigMarker {
    public static final Option CAPTURE_TYPES = new Option("camerax.core.streamSharing.captureTypes", List.class, null);

    public final ConfigImpl config;

    public CaptureTypesConfig(ConfigImpl implConfig) {
        this.config = implConfig;
    }

    @Override
    public final Options k() {
        return this.config;
    }
}
