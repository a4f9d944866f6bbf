package unnamed;

import okio.Buffer;
import okio.ByteString;

/** okio's Buffer under an invented name; `size` is kept as a field because callers read it so. */
public final class ByteBuffer2 {
    public final Buffer buffer = new Buffer();
    public long size;

    public long size() {
        return size;
    }

    public void write(ByteBuffer2 source, long byteCount) {
        buffer.write(source.buffer, byteCount);
        source.size = source.buffer.size();
        size = buffer.size();
    }

    /** Moves all of `source` into this buffer (okio's writeAll). */
    public void copyFrom(ByteBuffer2 source) {
        buffer.write(source.buffer, source.buffer.size());
        source.size = 0L;
        size = buffer.size();
    }

    public void write(ByteData data) {
        buffer.write(data.bytes.toByteArray());
        size = buffer.size();
    }

    public ByteString readAll() {
        ByteString bytes = buffer.readByteString();
        size = buffer.size();
        return bytes;
    }

    public ByteString read(int byteCount) {
        try {
            ByteString bytes = buffer.readByteString(byteCount);
            size = buffer.size();
            return bytes;
        } catch (java.io.EOFException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    public void clear() {
        buffer.clear();
        size = 0L;
    }
}
