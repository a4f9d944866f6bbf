package unnamed;

/** The remembered permission launcher (a PermissionRequester) under the name the face-capture screen declares it with. */
public abstract class CameraPermissionState extends PermissionRequester {
}
