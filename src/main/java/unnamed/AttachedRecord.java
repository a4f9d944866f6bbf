package unnamed;

/** A protobuf-lite message held by ConfigMessage. */
public abstract class AttachedRecord extends MessageBase {
}
