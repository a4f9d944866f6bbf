package unnamed;

/** gRPC's ClientStreamTracer (what a stream tracer factory creates) under an obfuscated name. */
public abstract class ro3 {
}
