package unnamed;

import io.grpc.internal.ReadableBuffer;

/** gRPC's ReadableBuffer, with the read and skip its read operations call. */
public interface ReadBuffer extends ReadableBuffer {
    default int readByte() {
        return readUnsignedByte();
    }

    default void skip(int length) {
        skipBytes(length);
    }

    /** Fills dest from its position to its limit (the ByteBuffer read older gRPC buffers had). */
    default void readBytes(java.nio.ByteBuffer dest) {
        byte[] bytes = new byte[dest.remaining()];
        readBytes(bytes, 0, bytes.length);
        dest.put(bytes);
    }
}
