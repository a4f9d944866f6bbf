/*
 * Keeps a platform input configuration inside a nested Impl, built once in the constructor.
 * Callers reach it through impl.configuration, and neither final field can be reassigned.
 */
package unnamed;

import android.hardware.camera2.params.InputConfiguration;

/** CameraX's InputConfigurationCompat: a platform input configuration. */
public final class InputConfigWrapper {
    public final Impl impl;

    public InputConfigWrapper(InputConfiguration configuration) {
        impl = new Impl(configuration);
    }

    public static final class Impl {
        public final InputConfiguration configuration;

        public Impl(InputConfiguration configuration) {
            this.configuration = configuration;
        }
    }
}
