package unnamed;

import java.io.IOException;

/** gRPC's CompositeReadableBuffer.ReadOperation: reads value bytes of a buffer into dest from offset. */
public interface BufferReadOperation {
    int read(ReadBuffer buffer, int value, Object dest, int offset) throws IOException;
}
