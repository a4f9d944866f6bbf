package unnamed;

/** The value a tracked node's state (CameraCaptureHolder kind 28) holds. */
public class StateValue {
}
