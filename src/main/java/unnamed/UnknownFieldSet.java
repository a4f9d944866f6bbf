/*
 * Keeps unparsed protocol-buffer fields as parallel tag and value arrays, of which only the first
 * count slots are live. mergeFieldFrom reads one field from a CodedInput and stores it, recursing
 * for groups. getSerializedSize and writeTo walk the same arrays by wire type, and the size stays
 * cached until the next store. An instance accepts stores only while mutable is true, and merge
 * returns a new writable set.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

// Stores the tag and value of each unknown field; it can only be changed while mutable.
public final class UnknownFieldSet {

    /**
     * Shared empty set that is not mutable, so storing into it goes through rejectMutation.
     */
    public static final UnknownFieldSet EMPTY = new UnknownFieldSet(0, new int[0], new Object[0], false);

    public static UnknownFieldSet merge(UnknownFieldSet first, UnknownFieldSet second) {
        // The inputs are left unchanged: copyOf makes new arrays sized exactly to the sum. For
        // example, counts 2 and 3 give 5 entries, with the second set's entries at indices 2 to 4.
        int mergedCount = first.count + second.count;
        int[] mergedTags = Arrays.copyOf(first.tags, mergedCount);
        System.arraycopy(second.tags, 0, mergedTags, first.count, second.count);
        Object[] mergedValues = Arrays.copyOf(first.values, mergedCount);
        System.arraycopy(second.values, 0, mergedValues, first.count, second.count);
        return new UnknownFieldSet(mergedCount, mergedTags, mergedValues, true /* isMutable */);
    }

    // The number of elements in the set.
    public int count;
    // The tags of the stored fields.
    public int[] tags;
    // The values of the stored fields.
    public Object[] values;
    // Cached serialized size, or -1 if not computed yet.
    public int memoizedSize = -1;

    /**
     * Checked by checkMutable, which storeField and mergeFieldFrom call first.
     */
    public boolean mutable;

    public UnknownFieldSet() {
        // Starts writable with room for eight fields.
        this(0, new int[8], new Object[8], true /* isMutable */);
    }

    public UnknownFieldSet(int count, int[] fieldTags, Object[] fields, boolean isMutable) {
        this.count = count;
        this.tags = fieldTags;
        this.values = fields;
        mutable = isMutable;
    }

    /**
     * Returns true if the given object is an {@code UnknownFieldSet} with the same tags and values.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (!(o instanceof UnknownFieldSet)) {
            return false;
        }

        UnknownFieldSet other = (UnknownFieldSet) o;
        if (count != other.count) {
            return false;
        }

        int[] itags = tags;
        int[] otags = other.tags;
        // Only the first count entries are compared, so spare capacity never affects equality.
        // Values use their own equals, which recurses for nested groups.
        for (int i = 0; i < count; i++) {
            if (itags[i] != otags[i]) {
                return false;
            }
        }

        Object[] objects = values;
        Object[] otherObjects = other.values;
        for (int i = 0; i < this.count; i++) {
            if (!objects[i].equals(otherObjects[i])) {
                return false;
            }
        }

        return true;
    }

    /** Mutable methods */
    public void checkMutable() {
        if (!mutable) {
            Logger4.rejectMutation();
        }
    }

    public void ensureCapacity(int minCapacity) {
        if (minCapacity > this.tags.length) {
            // Make the array bigger for both fields.
            int newSize = count + (count / 2);
            newSize = newSize < minCapacity ? minCapacity : newSize;
            newSize = newSize < 8 ? 8 : newSize;
            tags = Arrays.copyOf(this.tags, newSize);
            values = Arrays.copyOf(values, newSize);
        }
    }

    /**
     * Get the number of bytes required to encode this field, including field number and wire type.
     */
    public int getSerializedSize() {
        // The size is cached on the first call, with -1 meaning not computed yet. storeField
        // clears memoizedSize.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        for (int i = 0; i < count; i++) {
            int tag = tags[i];
            // The low three bits are the wire type and the rest is the field number, so tag 26 is
            // field 3 with wire type 2.
            int fieldNumber = tag >>> 3;
            int tagWireType = tag & 7;
            switch (tagWireType) {
                    case 0:
                        long value = (Long) values[i];
                        size += CodedOutput.tagSize(fieldNumber) + CodedOutput.varint64Size(value);
                        break;
                    case 1:
                        // Fixed-width values only need a type check.
                        ((Long) values[i]).getClass();
                        size += CodedOutput.tagSize(fieldNumber) + 8;
                        break;
                    case 2:
                        ByteData bytes = (ByteData) values[i];
                        int tagSize = CodedOutput.tagSize(fieldNumber);
                        int bytesSize = bytes.size();
                        size = SerializedSizes.addDelimited(bytesSize, bytesSize, tagSize, size);
                        break;
                    case 3:
                        UnknownFieldSet messageSet = (UnknownFieldSet) values[i];
                        // A group costs its tag twice, for the start and end markers, plus its
                        // nested size.
                        size +=
                               (CodedOutput.tagSize(fieldNumber) * 2)
                                        + messageSet.getSerializedSize();
                        break;
                    case 5:
                        ((Integer) values[i]).getClass();
                        size += CodedOutput.tagSize(fieldNumber) + 4;
                        break;
                    default:
                        // Wire type 4 lands here too, since mergeFieldFrom returns before storing
                        // it.
                        throw new IllegalStateException(ProtocolErrors.invalidWireType());
            }
        }

        memoizedSize = size;
        return size;
    }

    /**
     * Reads the value of a field with the given tag from the input and appends it to the set.
     * Returns false at the end of a group.
     */
    public boolean mergeFieldFrom(int tag, CodedInput input)
            throws IOException {
        checkMutable();
        int fieldNumber = tag >>> 3;

        switch (tag & 7) {
                case 0:
                    storeField(tag, input.readInt64());
                    return true;
                case 1:
                    storeField(tag, input.readFixed64());
                    return true;
                case 2:
                    storeField(tag, input.readBytes());
                    return true;
                case 3:
                    {
                        // Nested fields are read until the input reports tag 0, or until the
                        // nested call meets an end-group tag and returns false.
                        final UnknownFieldSet group = new UnknownFieldSet();
                        int nextTag;
                        do {
                            nextTag = input.readTag();
                        } while (nextTag != 0 && group.mergeFieldFrom(nextTag, input));
                        // Requires the last tag read to close this group: field 5 expects 44,
                        // which is 5 shifted left by 3 with wire type 4.
                        input.checkLastTagWas(fieldNumber << 3 | 4);
                        storeField(tag, group);
                        return true;
                    }
                case 4:
                    {
                        // Stores nothing; returning false tells the enclosing group loop to stop.
                        return false;
                    }
                case 5:
                    storeField(tag, input.readFixed32());
                    return true;
                default:
                    throw ProtocolErrors.invalidWireType();
            }
    }

    /** Add a field to the {@code UnknownFieldSet}. */
    public void storeField(int tag, Object value) {
        checkMutable();

        // Grows before writing so that index count is valid. memoizedSize is cleared afterwards so
        // the next size query recomputes.
        ensureCapacity(count + 1);
        tags[count] = tag;
        values[count] = value;
        count++;
        memoizedSize = -1;
    }

    /** Write this field to the given writer. */
    public void writeTo(OutputWriter output) throws IOException {
        // An empty set writes nothing.
        if (count != 0) {
            CodedOutput out = (CodedOutput) output.stream;

            for (int i = 0; i < count; i++) {
                int tag = tags[i];
                Object value = values[i];
                int fieldNumber = tag >>> 3;

                switch (tag & 7) {
                        case 0:
                            out.writeUInt64(fieldNumber, (Long) value);
                            break;
                        case 1:
                            out.writeFixed64(fieldNumber, (Long) value);
                            break;
                        case 2:
                            out.writeBytes(fieldNumber, (ByteData) value);
                            break;
                        case 3:
                            // Groups are framed by a start tag and a matching end tag around the
                            // nested fields, mirroring how they were read.
                            out.writeTag(fieldNumber, 3);
                            ((UnknownFieldSet) value).writeTo(output);
                            out.writeTag(fieldNumber, 4);
                            break;
                        case 5:
                            out.writeFixed32(fieldNumber, (Integer) value);
                            break;
                        default:
                            // An unknown wire type stops the write at that field after the error
                            // is passed to Notifier.rethrow.
                            Notifier.rethrow(ProtocolErrors.invalidWireType());
                            return;
                    }
            }
        }
    }

    @Override
    public final int hashCode() {
        // Built from count, the live tags and the live values only, matching equals. An empty set
        // hashes to (16337+17)*31+17 = 506991.
        int initialHashCode = (527 + count) * 31;

        int result = 17;

        int[] fieldTags = this.tags;
        for (int i = 0; i < this.count; i++) {
            result = (result * 31) + fieldTags[i];
        }

        initialHashCode = (initialHashCode + result) * 31;

        result = 17;

        Object[] objects = this.values;
        for (int i = 0; i < this.count; i++) {
            result = (result * 31) + objects[i].hashCode();
        }

        return initialHashCode + result;
    }
}
