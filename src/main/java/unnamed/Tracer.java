package unnamed;

/** Tracing marks (PerfMark, not served) under an invented name: a plain stand-in that records nothing. */
public final class Tracer {
    public static final Tracer instance = new Tracer();

    private Tracer() {
    }

    public static void begin() {
    }

    public static void traceTask() {
    }
}
