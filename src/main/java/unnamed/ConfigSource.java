package unnamed;

/** protobuf-lite's OrBuilder view of ConfigMessage. */
public interface ConfigSource extends q12 {
}
