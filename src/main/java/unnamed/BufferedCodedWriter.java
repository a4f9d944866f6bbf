/*
 * Encodes protobuf wire-format fields into a fixed byte buffer and writes it to an OutputStream
 * whenever it runs short of room. Most field writers first call ensureSpace with an upper bound on
 * the bytes they will emit, flushing if the free tail is smaller, and then write tag and payload
 * straight into the buffer with no further checks. position is the shared cursor, and flushBuffer
 * resets it to zero. Raw bytes and strings handle overflow themselves, spilling large payloads
 * straight to the stream or encoding through a temporary array.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class BufferedCodedWriter extends CodedWriterBase {
    public final byte[] buffer;
    public final int limit;
    public final OutputStream out;
    /**
     * Index of the next free byte, kept between 0 and limit; bytes before it are pending and not
     * yet written to out.
     */
    public int position;

    /**
     * A negative size is rejected and anything under 20 is raised to 20 (0 becomes 20), so the
     * largest ensureSpace request in this class, 20 bytes, can always be met after a flush.
     */
    public BufferedCodedWriter(OutputStream out, int bufferSize) {
        if (bufferSize < 0) {
            Logger2.illegalArgument("bufferSize must be >= 0");
            throw null;
        }
        bufferSize = Math.max(bufferSize, 20);
        this.buffer = new byte[bufferSize];
        this.limit = bufferSize;
        if (out == null) {
            Logger2.nullParameter("out");
            throw null;
        }
        this.out = out;
    }

    @Override
    public void writeInt32(int field, int value) throws IOException {
        // Twenty bytes covers a tag of up to five bytes plus a ten-byte varint.
        this.ensureSpace(20);
        this.writeTagHeader(field, 0);
        // Negative values go through the 64-bit encoder, so they are sign-extended to ten bytes;
        // for example, -1 becomes nine 0xFF bytes followed by 0x01.
        if (value >= 0) {
            this.writeVarint32(value);
        } else {
            this.writeVarint64(value);
        }
    }

    @Override
    public void writeInt32NoTag(int value) throws IOException {
        this.ensureSpace(5);
        // writeVarint32 shifts unsigned, so a negative int here takes exactly five bytes, not the
        // ten that writeInt32 uses.
        this.writeVarint32(value);
    }

    @Override
    public void writeInt64Field(int fieldNumber, long value) throws IOException {
        this.ensureSpace(20);
        this.writeTagHeader(fieldNumber, 0);
        this.writeVarint64(value);
    }

    @Override
    public void writeInt64NoTag(long value) throws IOException {
        this.ensureSpace(10);
        this.writeVarint64(value);
    }

    /**
     * Writes four bytes little-endian, lowest first, so 0x12345678 becomes 78 56 34 12. There is
     * no bounds check, so callers reserve room with ensureSpace beforehand.
     */
    public void writeFixed32LE(int value) {
        byte[] bArr = this.buffer;
        int pos = this.position;
        pos++;
        this.position = pos;
        bArr[pos - 1] = (byte)(value & 0xFF);
        pos++;
        this.position = pos;
        bArr[pos - 1] = (byte)((value >> 8) & 0xFF);
        pos++;
        this.position = pos;
        bArr[pos - 1] = (byte)((value >> 16) & 0xFF);
        pos++;
        this.position = pos;
        bArr[pos - 1] = (byte)((value >> 24) & 0xFF);
    }

    /**
     * Uses the same low-byte-first layout over eight bytes, and the caller must have reserved
     * those eight bytes.
     */
    public void writeFixed64LE(long value) {
        byte[] bArr = this.buffer;
        int pos = this.position;
        pos++;
        this.position = pos;
        bArr[pos - 1] = (byte)((int) (value & 255));
        pos++;
        this.position = pos;
        bArr[pos - 1] = (byte)((int) ((value >> 8) & 255));
        pos++;
        this.position = pos;
        bArr[pos - 1] = (byte)((int) ((value >> 16) & 255));
        pos++;
        this.position = pos;
        bArr[pos - 1] = (byte)((int) ((value >> 24) & 255));
        pos++;
        this.position = pos;
        bArr[pos - 1] = (byte)((int) ((value >> 32) & 255));
        pos++;
        this.position = pos;
        bArr[pos - 1] = (byte)((int) ((value >> 40) & 255));
        pos++;
        this.position = pos;
        bArr[pos - 1] = (byte)((int) ((value >> 48) & 255));
        pos++;
        this.position = pos;
        bArr[pos - 1] = (byte)((int) ((value >> 56) & 255));
    }

    /**
     * The tag is the field number shifted left three bits OR the wire type; field 1 with wire type
     * 2 gives 0x0A. Nothing is reserved here, so callers call ensureSpace first.
     */
    public void writeTagHeader(int field, int wireType) {
        this.writeVarint32((field << 3) | wireType);
    }

    /**
     * Emits seven bits per byte, lowest group first, with the high bit set on every byte but the
     * last, so 300 becomes 0xAC 0x02. The unsigned shift makes any negative value end after five
     * bytes. Both branches produce the same bytes; the first stores through UnsafeBytes.putByte
     * instead of array indexing.
     */
    public void writeVarint32(int value) {
        int pos;
        int i;
        byte[] bArr;
        if (useUnsafeWrites) {
            while (true) {
                if ((value & ~0x7F) == 0) {
                    i = this.position;
                    this.position = i + 1;
                    UnsafeBytes.putByte(this.buffer, i, (byte)value);
                    return;
                }
                i = this.position;
                this.position = i + 1;
                UnsafeBytes.putByte(this.buffer, i, (byte)((value & 0x7F) | 0x80));
                value >>>= 7;
            }
        }
        while (true) {
            if ((value & ~0x7F) == 0) {
                bArr = this.buffer;
                pos = this.position;
                this.position = pos + 1;
                bArr[pos] = (byte)value;
                return;
            }
            bArr = this.buffer;
            pos = this.position;
            this.position = pos + 1;
            bArr[pos] = (byte)((value & 0x7F) | 0x80);
            value >>>= 7;
        }
    }

    /**
     * Same scheme for 64 bits: -128L masks every bit above the low seven, and a negative value
     * takes ten bytes.
     */
    public void writeVarint64(long value) {
        int i;
        byte[] bArr;
        if (useUnsafeWrites) {
            while (true) {
                i = this.position;
                if ((value & -128L) == 0) {
                    this.position = i + 1;
                    UnsafeBytes.putByte(this.buffer, i, (byte)value);
                    return;
                }
                this.position = i + 1;
                UnsafeBytes.putByte(this.buffer, i, (byte)((int)(value & 127 | 128)));
                value >>>= 7;
            }
        }
        while (true) {
            i = this.position;
            if ((value & -128L) == 0) {
                bArr = this.buffer;
                this.position = i + 1;
                bArr[i] = (byte)value;
                return;
            }
            this.position = i + 1;
            bArr = this.buffer;
            bArr[i] = (byte)((int)(value & 127 | 128));
            value >>>= 7;
        }
    }

    /**
     * Writes the pending range from 0 up to position to out, after which the whole buffer is free
     * again.
     */
    public void flushBuffer() throws IOException {
        int pos = this.position;
        this.out.write(this.buffer, 0, pos);
        this.position = 0;
    }

    /**
     * Flushes only when the free tail is shorter than size. The buffer never grows, so size must
     * not exceed limit.
     */
    public void ensureSpace(int size) throws IOException {
        if (this.limit - this.position < size) {
            this.flushBuffer();
        }
    }

    /**
     * Fills the free tail first, flushes, then either copies the rest to the start of the buffer
     * or, if it still would not fit, writes it straight to out. With limit 20, position 15 and
     * length 30, five bytes are copied, the buffer is flushed, and the remaining 25 exceed 20, so
     * they go directly to out.
     */
    public void writeRawBytes(byte[] value, int offset, int length) throws IOException {
        int i = this.position;
        int i2 = this.limit - i;
        byte[] bArr2 = this.buffer;
        if (i2 >= length) {
            System.arraycopy(value, offset, bArr2, i, length);
            this.position += length;
            return;
        }
        System.arraycopy(value, offset, bArr2, i, i2);
        int i3 = offset + i2;
        length -= i2;
        this.position = this.limit;
        this.flushBuffer();
        if (length <= this.limit) {
            System.arraycopy(value, i3, this.buffer, 0, length);
            this.position = length;
        } else {
            this.out.write(value, i3, length);
        }
    }

    @Override
    public void writeBoolField(int field, boolean value) throws IOException {
        // Eleven bytes covers a tag of up to five bytes plus the single 0 or 1 byte.
        this.ensureSpace(11);
        this.writeTagHeader(field, 0);
        int pos = this.position++;
        this.buffer[pos] = (byte) (value ? 1 : 0);
    }

    @Override
    public void writeByte(byte value) throws IOException {
        // Flushes only when the buffer is completely full, then stores the single byte.
        if (this.position == this.limit) {
            this.flushBuffer();
        }
        int pos = this.position++;
        this.buffer[pos] = value;
    }

    @Override
    public void writeByteArray(byte[] value, int length) throws IOException {
        // Writes the length prefix, then the bytes from offset 0, so length must not exceed
        // value.length.
        this.writeInt32NoTag(length);
        this.writeRawBytes(value, 0, length);
    }

    @Override
    public void writeByteString(int field, ByteSequence value) throws IOException {
        this.writeTag(field, 2);
        this.writeByteStringNoTag(value);
    }

    @Override
    public void writeByteStringNoTag(ByteSequence value) throws IOException {
        // After the size prefix, the sequence writes its own content back through this writer.
        this.writeInt32NoTag(value.size());
        value.writeContentTo(this);
    }

    @Override
    public void writeBytes(byte[] data, int offset, int length) throws IOException {
        this.writeRawBytes(data, offset, length);
    }

    @Override
    public void writeFixed32(int field, int value) throws IOException {
        this.ensureSpace(14);
        // Wire type 5 is fixed 32-bit; 14 bytes covers the tag plus the four data bytes.
        this.writeTagHeader(field, 5);
        this.writeFixed32LE(value);
    }

    @Override
    public void writeFixed32NoTag(int value) throws IOException {
        this.ensureSpace(4);
        this.writeFixed32LE(value);
    }

    @Override
    public void writeFixed64Field(int fieldNumber, long value) throws IOException {
        this.ensureSpace(18);
        // Wire type 1 is fixed 64-bit; 18 bytes covers the tag plus the eight data bytes.
        this.writeTagHeader(fieldNumber, 1);
        this.writeFixed64LE(value);
    }

    @Override
    public void writeFixed64NoTag(long value) throws IOException {
        this.ensureSpace(8);
        this.writeFixed64LE(value);
    }

    @Override
    public void writeInt32Value(int value) throws IOException {
        // Follows the same sign rule as writeInt32, so negatives take the ten-byte 64-bit form.
        if (value >= 0) {
            this.writeInt32NoTag(value);
        } else {
            this.writeInt64NoTag(value);
        }
    }

    @Override
    public void writeMessage(int field, ProtoMessage m, ProtoSchema schema) throws IOException {
        this.writeTag(field, 2);
        // The prefix comes from getSerializedSize(schema), so it must equal what schema.serialize
        // then writes through adapter, or the length-delimited boundary is wrong.
        this.writeInt32NoTag(((BaseProtoMessage)m).getSerializedSize(schema));
        schema.serialize(m, this.adapter);
    }

    @Override
    public void writeMessageNoTag(ProtoMessage value) throws IOException {
        this.writeInt32NoTag(value.getSerializedSize());
        value.writeTo(this);
    }

    @Override
    public void writeString(int field, String value) throws IOException {
        this.writeTag(field, 2);
        this.writeStringNoTag(value);
    }

    @Override
    public void writeStringNoTag(String value) throws IOException {
        byte[] bytes;
        int encodedLength;
        int pos;
        int newPos;
        int byteLength;
        try {
            // Each UTF-16 char encodes to at most three UTF-8 bytes, so length times three bounds
            // the encoded size.
            encodedLength = value.length() * 3;
            int outputStartPos = CodedWriterBase.varintSize(encodedLength);
            byteLength = encodedLength + outputStartPos;
            // If even an empty buffer could not hold that bound plus its prefix, the string is
            // encoded into a temporary array and copied out with writeRawBytes, which may write to
            // out directly.
            if (byteLength > this.limit) {
                bytes = new byte[encodedLength];
                int strLen = Utf8Support.ENCODER.encode(value, bytes, 0, encodedLength);
                this.writeInt32NoTag(strLen);
                this.writeRawBytes(bytes, 0, strLen);
                return;
            }
            // Flushing here guarantees the bound, and so the whole encoded string, fits in the
            // buffer from position onward.
            if (byteLength > this.limit - this.position) {
                this.flushBuffer();
            }
            newPos = value.length();
            int newStartPos = CodedWriterBase.varintSize(newPos);
            pos = this.position;
            bytes = this.buffer;
            try {
                // The real byte count lies between the char count and three times it, so when both
                // ends need the same varint size, the real count does too. For 10 chars the bound
                // is 30, one prefix byte either way; encoding starts at pos + 1 and the prefix is
                // written back at pos.
                if (newStartPos == outputStartPos) {
                    // the length prefix has a known size: encode in place after it, then fill it in
                    newPos = pos + newStartPos;
                    this.position = newPos;
                    newPos = Utf8Support.ENCODER.encode(value, bytes, newPos, this.limit - newPos);
                    this.position = pos;
                    byteLength = newPos - pos - newStartPos;
                    this.writeVarint32(byteLength);
                    this.position = newPos;
                    return;
                }
                // The prefix sizes differ here (50 chars need 1 byte, the bound 150 needs 2), so
                // the exact UTF-8 length is computed first and written before the text.
                byteLength = Utf8Support.encodedLength(value);
                this.writeVarint32(byteLength);
                this.position = Utf8Support.ENCODER.encode(value, bytes, this.position, byteLength);
            } catch (EncodingException encodingError) {
                // drop the partly written string before falling back
                this.position = pos;
                throw encodingError;
            } catch (ArrayIndexOutOfBoundsException indexError) {
                // Overrunning the buffer surfaces as OutOfSpaceException, with the index error as
                // its cause.
                throw new OutOfSpaceException(indexError);
            }
        } catch (EncodingException encodingError) {
            // An EncodingException from either the temporary-array path or the in-buffer path ends
            // in writeStringFallback with the original string.
            writeStringFallback(value, encodingError);
        }
    }

    @Override
    public void writeTag(int field, int wireType) throws IOException {
        // Unlike writeTagHeader, this goes through writeInt32NoTag, which reserves its own five
        // bytes.
        this.writeInt32NoTag((field << 3) | wireType);
    }

    @Override
    public void writeUInt32(int field, int value) throws IOException {
        // The value is written as an unsigned 32-bit varint, so a negative value uses five bytes.
        this.ensureSpace(20);
        this.writeTagHeader(field, 0);
        this.writeVarint32(value);
    }
}
