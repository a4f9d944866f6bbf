package unnamed;

/** The names of CameraX's output target kinds, for logs. */
public final class TargetNames {
    private TargetNames() {
    }

    public static String nameOf(byte targetKind) {
        switch (targetKind) {
            case 1:
                return "PREVIEW";
            case 2:
                return "VIDEO_CAPTURE";
            case 4:
                return "IMAGE_CAPTURE";
            default:
                return "UNKNOWN";
        }
    }
}
