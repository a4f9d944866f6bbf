package unnamed;

/** datatransport's TimeWindow (a start and end time in ms) under an invented name. */
public final class TimeWindow {
    public final long startMs;
    public final long endMs;

    public TimeWindow(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }
}
