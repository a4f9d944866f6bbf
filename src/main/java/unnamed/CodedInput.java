/*
 * Forwards reads to a protobuf-lite CodedInputStream, so callers can parse tags and fixed, varint
 * and byte fields through one held stream.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.CodedInputStream;

import java.io.IOException;

/** protobuf-lite's CodedInputStream under an invented name. */
public final class CodedInput {
    public final CodedInputStream stream;

    public CodedInput(CodedInputStream stream) {
        this.stream = stream;
    }

    /**
     * Returns zero once the input is used up, so a parsing loop can stop there.
     */
    public int readTag() throws IOException {
        return stream.readTag();
    }

    public void checkLastTagWas(int tag) throws IOException {
        stream.checkLastTagWas(tag);
    }

    public long readInt64() throws IOException {
        return stream.readInt64();
    }

    public long readFixed64() throws IOException {
        return stream.readFixed64();
    }

    public int readFixed32() throws IOException {
        return stream.readFixed32();
    }

    /**
     * Wraps the stream's ByteString in a new ByteData on each call.
     */
    public ByteData readBytes() throws IOException {
        return new ByteData(stream.readBytes());
    }
}
