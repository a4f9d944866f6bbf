package unnamed;

/** CameraX's CameraUnavailableException: a camera could not be reached. */
public class CameraUnavailableError extends Exception {
    public CameraUnavailableError(Throwable cause) {
        super(cause);
    }
}
