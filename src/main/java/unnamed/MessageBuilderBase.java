package unnamed;

/** protobuf-lite's GeneratedMessageLite.Builder under an invented name: the builder over a message's adapter. */
public abstract class MessageBuilderBase {
    public final GeneratedProto adapter;

    public MessageBuilderBase(GeneratedProto adapter) {
        this.adapter = adapter;
    }
}
