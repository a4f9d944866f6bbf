package unnamed;

import androidx.camera.core.impl.OptionsBundle;

/** CameraX's OptionsBundle under an invented name. */
public final class ConfigImpl implements Options {
    public final OptionsBundle bundle;

    public ConfigImpl(OptionsBundle bundle) {
        this.bundle = bundle;
    }
}
