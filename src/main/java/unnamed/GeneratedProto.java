package unnamed;

/** A protobuf-lite generated message's adapter under an invented name. */
public interface GeneratedProto {
}
