/*
 * Gives protobuf-lite message builders a shared base whose constructor passes the message's
 * default instance straight to GeneratedMessageLite.Builder.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

/** protobuf-lite's GeneratedMessageLite.Builder under an invented name. */
public abstract class GeneratedBuilder extends GeneratedMessageLite.Builder {
    protected GeneratedBuilder(MessageBase defaultInstance) {
        super(defaultInstance);
    }
}
