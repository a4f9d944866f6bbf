package unnamed;

/** CameraX's UseCaseConfig marker under an invented name. */
public interface StreamSharingConfigProvider {
}
