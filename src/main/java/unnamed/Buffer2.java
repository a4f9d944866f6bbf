package unnamed;

/** The sink AsyncSink hands its bytes on to (okio's Sink) under an invented name. */
public interface Buffer2 extends Sink {
}
