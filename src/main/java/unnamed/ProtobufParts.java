package unnamed;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

/*
 * protobuf-javalite's internals (the stream encoder BufferedCodedWriter, the list field schema
 * ListFieldHelper) under invented names. Where protobuf keeps a piece package-private it is written
 * here with only the members those files call; public protobuf members are handed on to.
 */

/** protobuf's CodedOutputStream: the write calls an encoder gives, and its shared helpers. */
abstract class CodedWriterBase {
    /** Whether array writes go through sun.misc.Unsafe (protobuf's UnsafeUtil check). */
    static final boolean useUnsafeWrites = UnsafeAccess.UNSAFE != null;

    /** The writer a schema serializes a message into: this stream. */
    final CodedWriterBase adapter = this;

    /** The size of a value as an unsigned varint. */
    static int varintSize(int value) {
        return CodedOutputStream.computeUInt32SizeNoTag(value);
    }

    /** A string with an unpaired surrogate is written as Java's UTF-8 bytes for it (as protobuf does). */
    void writeStringFallback(String value, EncodingException cause) throws IOException {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        writeInt32NoTag(bytes.length);
        writeBytes(bytes, 0, bytes.length);
    }

    public abstract void writeInt32(int field, int value) throws IOException;

    public abstract void writeInt32NoTag(int value) throws IOException;

    public abstract void writeInt64Field(int fieldNumber, long value) throws IOException;

    public abstract void writeInt64NoTag(long value) throws IOException;

    public abstract void writeBoolField(int field, boolean value) throws IOException;

    public abstract void writeByte(byte value) throws IOException;

    public abstract void writeByteArray(byte[] value, int length) throws IOException;

    public abstract void writeByteString(int field, ByteSequence value) throws IOException;

    public abstract void writeByteStringNoTag(ByteSequence value) throws IOException;

    public abstract void writeBytes(byte[] data, int offset, int length) throws IOException;

    public abstract void writeFixed32(int field, int value) throws IOException;

    public abstract void writeFixed32NoTag(int value) throws IOException;

    public abstract void writeFixed64Field(int fieldNumber, long value) throws IOException;

    public abstract void writeFixed64NoTag(long value) throws IOException;

    public abstract void writeInt32Value(int value) throws IOException;

    public abstract void writeMessage(int field, ProtoMessage message, ProtoSchema schema) throws IOException;

    public abstract void writeMessageNoTag(ProtoMessage value) throws IOException;

    public abstract void writeString(int field, String value) throws IOException;

    public abstract void writeStringNoTag(String value) throws IOException;

    public abstract void writeTag(int field, int wireType) throws IOException;

    public abstract void writeUInt32(int field, int value) throws IOException;
}

/** protobuf's ByteString as a writer takes it. */
final class ByteSequence {
    final ByteString bytes;

    ByteSequence(ByteString bytes) {
        this.bytes = bytes;
    }

    int size() {
        return this.bytes.size();
    }

    void writeContentTo(CodedWriterBase out) throws IOException {
        out.writeBytes(this.bytes.toByteArray(), 0, this.bytes.size());
    }
}

/** protobuf's MessageLite as a writer takes it. */
interface ProtoMessage {
    int getSerializedSize();

    void writeTo(CodedWriterBase out) throws IOException;
}

/** protobuf's AbstractMessageLite: its size as its schema computes it. */
abstract class BaseProtoMessage implements ProtoMessage {
    int getSerializedSize(ProtoSchema schema) {
        return schema.getSerializedSize(this);
    }
}

/** protobuf's Schema: a message's size and its fields written to a writer. */
interface ProtoSchema {
    int getSerializedSize(ProtoMessage message);

    void serialize(ProtoMessage message, CodedWriterBase writer) throws IOException;
}

/** protobuf's Utf8.UnpairedSurrogateException. */
final class EncodingException extends IllegalArgumentException {
    EncodingException(int index, int length) {
        super("Unpaired surrogate at index " + index + " of " + length);
    }
}

/** protobuf's CodedOutputStream.OutOfSpaceException (its constructors are package-private there). */
final class OutOfSpaceException extends IOException {
    OutOfSpaceException(Throwable cause) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.", cause);
    }
}

/** protobuf's Utf8 (package-private there): a string's UTF-8 length and its encoding into an array. */
final class Utf8Support {
    static final Utf8Support ENCODER = new Utf8Support();

    /** The UTF-8 length; an unpaired surrogate throws EncodingException. */
    static int encodedLength(String value) {
        int length = value.length();
        int bytes = 0;
        for (int i = 0; i < length; i++) {
            char c = value.charAt(i);
            if (c < 0x80) {
                bytes += 1;
            } else if (c < 0x800) {
                bytes += 2;
            } else if (!Character.isSurrogate(c)) {
                bytes += 3;
            } else {
                if (!Character.isHighSurrogate(c) || i + 1 >= length || !Character.isLowSurrogate(value.charAt(i + 1))) {
                    throw new EncodingException(i, length);
                }
                i++;
                bytes += 4;
            }
        }
        return bytes;
    }

    /**
     * Encodes value into bytes from offset, within length bytes, and gives the position after it;
     * an unpaired surrogate throws EncodingException, too little room ArrayIndexOutOfBoundsException.
     */
    int encode(String value, byte[] bytes, int offset, int length) {
        int limit = offset + length;
        int pos = offset;
        int count = value.length();
        for (int i = 0; i < count; i++) {
            char c = value.charAt(i);
            int needed = c < 0x80 ? 1 : c < 0x800 ? 2 : Character.isSurrogate(c) ? 4 : 3;
            if (needed == 4 && (!Character.isHighSurrogate(c) || i + 1 >= count || !Character.isLowSurrogate(value.charAt(i + 1)))) {
                throw new EncodingException(i, count);
            }
            if (pos + needed > limit) {
                throw new ArrayIndexOutOfBoundsException("Failed writing " + c + " at index " + pos);
            }
            if (needed == 1) {
                bytes[pos++] = (byte) c;
            } else if (needed == 2) {
                bytes[pos++] = (byte) (0xC0 | (c >>> 6));
                bytes[pos++] = (byte) (0x80 | (c & 0x3F));
            } else if (needed == 3) {
                bytes[pos++] = (byte) (0xE0 | (c >>> 12));
                bytes[pos++] = (byte) (0x80 | ((c >>> 6) & 0x3F));
                bytes[pos++] = (byte) (0x80 | (c & 0x3F));
            } else {
                int codePoint = Character.toCodePoint(c, value.charAt(++i));
                bytes[pos++] = (byte) (0xF0 | (codePoint >>> 18));
                bytes[pos++] = (byte) (0x80 | ((codePoint >>> 12) & 0x3F));
                bytes[pos++] = (byte) (0x80 | ((codePoint >>> 6) & 0x3F));
                bytes[pos++] = (byte) (0x80 | (codePoint & 0x3F));
            }
        }
        return pos;
    }
}

/** sun.misc.Unsafe's object field access at a raw offset (protobuf's UnsafeUtil); null when not reachable. */
final class UnsafeAccess {
    static final sun.misc.Unsafe UNSAFE = find();

    private UnsafeAccess() {
    }

    private static sun.misc.Unsafe find() {
        try {
            Field field = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (sun.misc.Unsafe) field.get(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    static Object getObject(long offset, Object target) {
        return UNSAFE.getObject(target, offset);
    }

    static void putObject(Object target, long offset, Object value) {
        UNSAFE.putObject(target, offset, value);
    }
}

/** protobuf's UnsafeUtil byte array writes. */
final class UnsafeBytes {
    private UnsafeBytes() {
    }

    static void putByte(byte[] target, long index, byte value) {
        UnsafeAccess.UNSAFE.putByte(target, (long) sun.misc.Unsafe.ARRAY_BYTE_BASE_OFFSET + index, value);
    }
}

/** protobuf's LazyStringList: its unmodifiable view. */
interface LazyList extends List {
    List unmodifiableView();
}

/** protobuf's PrimitiveNonBoxingCollection (a list of unboxed values). */
interface PrimitiveList {
}

/** protobuf's Internal.ProtobufList. */
interface FieldList extends List {
}

/** protobuf's AbstractProtobufList: a list that is mutable until made immutable. */
abstract class AbstractFieldList extends AbstractList implements FieldList {
    boolean isMutable = true;
}

/** protobuf's full list field schema: a message's list field made mutable in place. */
final class ListFactory extends ListFieldHelper {
    static final Class<?> unmodifiableListClass = Collections.unmodifiableList(Collections.emptyList()).getClass();

    /**
     * The list at offset, ready to add to: an empty one is replaced by a new list with room for
     * size more, an unmodifiable one by a mutable copy with that room.
     */
    static List mutableListAt(Object target, long offset, int size) {
        List list = (List) UnsafeAccess.getObject(offset, target);
        if (list.isEmpty()) {
            list = new ArrayList(size);
            UnsafeAccess.putObject(target, offset, list);
        } else if (unmodifiableListClass.isAssignableFrom(list.getClass())) {
            ArrayList copy = new ArrayList(list.size() + size);
            copy.addAll(list);
            UnsafeAccess.putObject(target, offset, copy);
            list = copy;
        }
        return list;
    }
}

/** protobuf's lite list field schema. */
final class EmptyListFactory extends ListFieldHelper {
}
