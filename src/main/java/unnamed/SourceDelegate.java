package unnamed;

/** okio's Source (reads bytes into a buffer, -1 at the end) under an invented name. */
public interface SourceDelegate {
    long read(ByteBuffer2 sink, long byteCount);
}
