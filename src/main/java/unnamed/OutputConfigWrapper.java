/*
 * Holds a camera2 OutputConfiguration and an optional physical camera id in an Impl, which the
 * constructor builds once and never replaces.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;

/** CameraX's OutputConfigurationCompat: a platform output configuration and its physical camera id. */
public final class OutputConfigWrapper {
    public final Impl impl;

    public OutputConfigWrapper(OutputConfiguration configuration, String physicalCameraId) {
        impl = new Impl(configuration, physicalCameraId);
    }

    public static final class Impl {
        public final OutputConfiguration configuration;
        public final String physicalCameraId;

        public Impl(OutputConfiguration configuration, String physicalCameraId) {
            this.configuration = configuration;
            this.physicalCameraId = physicalCameraId;
        }

        /**
         * Returned as Object, so callers must cast it back to OutputConfiguration before using it.
         */
        public Object getOutputConfiguration() {
            return configuration;
        }

        /**
         * Stored exactly as the constructor received it, so this may be null.
         */
        public String getPhysicalCameraId() {
            return physicalCameraId;
        }
    }
}
