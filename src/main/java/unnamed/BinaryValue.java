package unnamed;

import androidx.datastore.preferences.protobuf.ByteString;

/** protobuf's ByteString as ConfigMessage takes it. */
public final class BinaryValue {
    public final ByteString bytes;

    public BinaryValue(ByteString bytes) {
        this.bytes = bytes;
    }
}
