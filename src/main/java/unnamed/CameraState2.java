package unnamed;

/** CameraX's capture option bundle (MutableOptionsBundle) under an invented name; add its members where called. */
public class CameraState2 {
}
