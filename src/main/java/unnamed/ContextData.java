package unnamed;

/** gRPC's Metadata (a call's headers) under an invented name. */
public final class ContextData {
}
