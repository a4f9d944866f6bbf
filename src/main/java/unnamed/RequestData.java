package unnamed;

/** gRPC's ClientStreamTracer.StreamInfo (what a tracer is created for) under an invented name. */
public final class RequestData {
}
