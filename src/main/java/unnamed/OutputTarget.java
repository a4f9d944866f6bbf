package unnamed;

/** A CameraX output surface's target kind (1 preview, 2 video capture, 4 image capture). */
public final class OutputTarget {
    public final byte targetKind;

    public OutputTarget(byte targetKind) {
        this.targetKind = targetKind;
    }
}
