package unnamed;

/** camera2's CameraAccessException (in its compat form) under an invented name. */
public class CameraAccessError extends Exception {
}
