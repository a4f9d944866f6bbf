package unnamed;

/** When a transport context may next be called. */
public final class RetryEvent {
    public final long nextCallTime;
    public final EventContext context;

    public RetryEvent(long nextCallTime, EventContext context) {
        this.nextCallTime = nextCallTime;
        this.context = context;
    }
}
