package unnamed;

/** A gRPC call counted by its tracker (counters: started, succeeded, failed). */
public final class TrackedCall {
    public final Tracker tracker;

    public TrackedCall(Tracker tracker) {
        this.tracker = tracker;
    }

    public static final class Tracker {
        public final FieldBundle counters;

        public Tracker(FieldBundle counters) {
            this.counters = counters;
        }
    }
}
