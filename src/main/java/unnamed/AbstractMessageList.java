package unnamed;

/** A protobuf-lite message with an index field; i sets it (IndexBuilder.setIndex). */
public abstract class AbstractMessageList extends MessageBase {
    public abstract void i(int index);
}
