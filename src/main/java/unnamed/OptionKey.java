package unnamed;

import androidx.camera.core.impl.Config;

/** A CameraX use-case option (Config.Option) under an invented name. */
public final class OptionKey {
    public final Config.Option option;

    public OptionKey(Config.Option option) {
        this.option = option;
    }
}
