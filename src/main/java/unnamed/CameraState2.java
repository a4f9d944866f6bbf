package unnamed;

/** CameraX's capture option bundle (MutableOptionsBundle) under an invented name; add its members where called. */
public class CameraState2 {
    public final androidx.camera.core.impl.MutableOptionsBundle bundle;

    public CameraState2(androidx.camera.core.impl.MutableOptionsBundle bundle) {
        this.bundle = bundle;
    }

    public static CameraState2 empty() {
        return new CameraState2(androidx.camera.core.impl.MutableOptionsBundle.create());
    }

    public static CameraState2 of(UseCaseConfiguration options) {
        return new CameraState2(androidx.camera.core.impl.MutableOptionsBundle.from(options.real));
    }
}
