package unnamed;

/** Tracing marks (PerfMark, not served) under an invented name: a plain stand-in that records nothing. */
public final class Tracer {
    private Tracer() {
    }

    public static void traceTask() {
    }
}
