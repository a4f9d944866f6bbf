package unnamed;

/** The face-capture screen's "request again" button: launches the camera permission request. */
public final class CameraPermissionRequest implements ZeroArgFunction {
    public final CameraPermissionState launcher;
    public final byte kind;

    public CameraPermissionRequest(CameraPermissionState launcher, byte kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        launcher.launch("android.permission.CAMERA");
        return UnitValue.INSTANCE;
    }
}
