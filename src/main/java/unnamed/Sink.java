package unnamed;

/** okio's Sink (over ByteBuffer2) under an invented name. */
public interface Sink {
    void write(ByteBuffer2 source, long byteCount);

    void flush();

    Timeout timeout();

    void close();
}
