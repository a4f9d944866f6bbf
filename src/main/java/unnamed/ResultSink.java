package unnamed;

/** concurrent-futures' Completer as TimeoutFuture names it; ResultProcessor is the full one. */
public interface ResultSink extends Listener {
}
