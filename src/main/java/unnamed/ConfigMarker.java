package unnamed;

/** CameraX's ThreadConfig marker under an invented name. */
public interface ConfigMarker {
}
