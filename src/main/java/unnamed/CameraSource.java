package unnamed;

/** The camera state registry a camera's state machine (CameraCaptureHolder kind 16) reports to. */
public interface CameraSource {
}
