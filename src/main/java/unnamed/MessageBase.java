package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

/** protobuf-lite's GeneratedMessageLite under an invented name. */
public abstract class MessageBase extends GeneratedMessageLite {
}
