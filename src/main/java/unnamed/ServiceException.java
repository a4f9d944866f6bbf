package unnamed;

/** CameraX's camera-unavailable error (a camera service failure) under an invented name. */
public class ServiceException extends Exception {
}
