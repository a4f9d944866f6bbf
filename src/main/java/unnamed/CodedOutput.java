/*
 * Forwards writes to a protobuf-lite CodedOutputStream and exposes its static size computations. A
 * caller can size a message with tagSize and varint64Size first, then write it with the same tag
 * and field encodings.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.CodedOutputStream;

import java.io.IOException;

/** protobuf-lite's CodedOutputStream under an invented name. */
public final class CodedOutput {
    public final CodedOutputStream stream;

    public CodedOutput(CodedOutputStream stream) {
        this.stream = stream;
    }

    /**
     * Gives the size of the tag alone. The wire type does not change it, because the wire type
     * sits in the tag's low three bits.
     */
    public static int tagSize(int fieldNumber) {
        return CodedOutputStream.computeTagSize(fieldNumber);
    }

    /**
     * Gives the varint length with no tag: 300 takes two bytes, and any negative long takes ten.
     */
    public static int varint64Size(long value) {
        return CodedOutputStream.computeUInt64SizeNoTag(value);
    }

    public void writeTag(int fieldNumber, int wireType) throws IOException {
        stream.writeTag(fieldNumber, wireType);
    }

    public void writeUInt64(int fieldNumber, long value) throws IOException {
        stream.writeUInt64(fieldNumber, value);
    }

    public void writeFixed64(int fieldNumber, long value) throws IOException {
        stream.writeFixed64(fieldNumber, value);
    }

    public void writeFixed32(int fieldNumber, int value) throws IOException {
        stream.writeFixed32(fieldNumber, value);
    }

    /**
     * Writes the ByteData's bytes as a length-delimited field.
     */
    public void writeBytes(int fieldNumber, ByteData value) throws IOException {
        stream.writeBytes(fieldNumber, value.bytes);
    }
}
