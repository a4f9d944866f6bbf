package unnamed;

import androidx.datastore.preferences.protobuf.CodedOutputStream;

/** protobuf-lite's size arithmetic under an invented name. */
public final class SerializedSizes {
    private SerializedSizes() {
    }

    /** size plus a length-delimited field: its tag, the length varint and the bytes. */
    public static int addDelimited(int lengthPrefix, int length, int tagSize, int size) {
        return size + tagSize + CodedOutputStream.computeUInt32SizeNoTag(lengthPrefix) + length;
    }
}
