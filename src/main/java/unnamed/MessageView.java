package unnamed;

/** protobuf-lite's MessageLiteOrBuilder under an invented name. */
public interface MessageView {
}
