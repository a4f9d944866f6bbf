package unnamed;

/** CameraX's capture metadata states. */
public enum CaptureState {
    UNKNOWN
}
