package unnamed;

/** CameraX's capture metadata modes. */
public enum CaptureMode {
    UNKNOWN
}
