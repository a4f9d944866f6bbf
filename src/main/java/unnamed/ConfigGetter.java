package unnamed;

/** CameraX's ReadableConfig under an invented name; k is getConfig. */
public interface ConfigGetter {
    Options k();
}
