/*
 * Wraps a protobuf ByteString, exposing its size under two names and comparing by the wrapped
 * bytes.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.ByteString;

/** protobuf-lite's ByteString under an invented name. */
public final class ByteData {
    public final ByteString bytes;

    public ByteData(ByteString bytes) {
        this.bytes = bytes;
    }

    public int size() {
        return bytes.size();
    }

    public int length() {
        return size();
    }

    @Override
    public boolean equals(Object other) {
        // Equality and hashCode both defer to the ByteString, so equal contents give equal hashes.
        return other instanceof ByteData && bytes.equals(((ByteData) other).bytes);
    }

    @Override
    public int hashCode() {
        return bytes.hashCode();
    }
}
