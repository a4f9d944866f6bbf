package unnamed;

/** CameraX's capture metadata status. */
public enum CaptureStatus {
    UNKNOWN
}
