package unnamed;

/** gRPC's Attributes (a resolved address list's key-value attributes) under an invented name. */
public final class Attributes {
}
