package unnamed;

import androidx.camera.core.impl.Config;

/** CameraX's Config.Option under an invented name: an id, a value class and a token. */
public final class Option {
    public final Config.Option option;

    public Option(String id, Class valueClass, Object token) {
        this.option = Config.Option.create(id, valueClass, token);
    }
}
