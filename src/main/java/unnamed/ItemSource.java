package unnamed;

/** The items of a lazy layout (CameraCaptureHolder kind 1 keeps it with its wrapper). */
public interface ItemSource {
}
