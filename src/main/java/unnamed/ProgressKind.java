package unnamed;

/** gRPC's RpcProgress: how far a closed call got. */
public enum ProgressKind {
    PROCESSED,
    REFUSED,
    DROPPED,
    MISCARRIED
}
