package unnamed;

import androidx.datastore.preferences.protobuf.MessageLiteOrBuilder;

/** protobuf-lite's MessageLiteOrBuilder under its obfuscated name. */
public interface q12 extends MessageLiteOrBuilder {
}
