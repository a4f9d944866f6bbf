package unnamed;

/** CameraX capture node's request: its id. */
public final class CaptureRequestEntry {
    public final int requestId;

    public CaptureRequestEntry(int requestId) {
        this.requestId = requestId;
    }
}
