/*
 * Builds the protobuf-lite exception for a message tag with a wire type the parser cannot handle,
 * as a new instance per call.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

/** protobuf-lite's InvalidProtocolBufferException factories under an invented name. */
public final class ProtocolErrors {
    private ProtocolErrors() {
    }

    public static InvalidProtocolBufferException invalidWireType() {
        return new InvalidProtocolBufferException.InvalidWireTypeException("Protocol message tag had invalid wire type.");
    }
}
